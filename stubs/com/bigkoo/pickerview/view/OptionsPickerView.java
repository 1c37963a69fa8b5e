// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry serves: a top bar (cancel, title,
// submit) over one wheel of the given items, shown at the bottom of the decor view or in a dialog; submit reports the
// chosen index.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder.Options options;
    private final Context context;
    private final LinearLayout contentContainer;
    private WheelView wheel;
    private FrameLayout rootView;
    private ViewGroup decorView;
    private FrameLayout dialogContainerLayout;
    private Dialog dialog;
    private boolean showing;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder.Options options) {
        this.options = options;
        this.context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColor);
        contentContainer.setClickable(true);

        LinearLayout topBar = new LinearLayout(context);
        int topBarId = context.getResources().getIdentifier("rv_topbar", "id", context.getPackageName());
        if (topBarId != 0) topBar.setId(topBarId);
        topBar.setBackgroundColor(options.titleBgColor);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * density);
        TextView cancel = button("取消", options.cancelColor, pad);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextSize(options.titleSize);
        title.setTextColor(options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定", options.submitColor, pad);
        submit.setOnClickListener(v -> {
            if (options.selectListener != null && !items.isEmpty()) {
                // The second and third indices are always 0, because this stub has one wheel; the
                // library passes the positions of its second and third wheels there when linked
                // lists are set.
                options.selectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
            }
            dismiss();
        });
        topBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        contentContainer.addView(topBar);

        wheel = new WheelView(context);
        wheel.setCyclic(options.cyclic);
        wheel.setTextSize(options.contentTextSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(7);
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (options.isDialog) {
            dialogContainerLayout = new FrameLayout(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            lp.leftMargin = lp.rightMargin = (int) (30 * density);
            dialogContainerLayout.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout holder = new FrameLayout(context);
            holder.addView(dialogContainerLayout, lp);
            dialog = new Dialog(context);
            dialog.setCancelable(options.outSideCancelable);
            dialog.setContentView(holder);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            rootView = new FrameLayout(context);
            if (options.outSideColor != -1) rootView.setBackgroundColor(options.outSideColor);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            rootView.setOnClickListener(v -> {
                if (options.outSideCancelable) dismiss();
            });
            decorView = options.decorView;
            if (decorView == null) {
                Activity activity = activityOf(context);
                if (activity != null) decorView = (ViewGroup) activity.getWindow().getDecorView();
            }
        }
    }

    private TextView button(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
        final List<T> list = items;
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public T getItem(int index) {
                return index >= 0 && index < list.size() ? list.get(index) : null;
            }

            @Override
            public int indexOf(T o) {
                return list.indexOf(o);
            }
        });
        wheel.setCurrentItem(Math.max(0, Math.min(options.selectOption, items.size() - 1)));
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : showing;
    }

    public void show() {
        show(true);
    }

    /**
     * withAnim is ignored: the view is attached at once with no slide-in, whereas the library
     * plays its in-animation.
     */
    public void show(boolean withAnim) {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (showing || decorView == null) return;
        showing = true;
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The view is removed at once here; the library first plays its out-animation and removes the
     * view when that ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        if (!showing) return;
        showing = false;
        decorView.removeView(rootView);
    }
}
