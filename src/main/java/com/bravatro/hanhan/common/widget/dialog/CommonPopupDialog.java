/*
 * Builds the popup's views in code in onCreate: a white vertical column of 50dp text rows with 1dp
 * grey dividers between them and an 8dp divider above the cancel row. The window is then made a
 * full-width sheet at the bottom of the screen. Every row's click goes through click, which
 * dismisses the popup first and then runs the item's listener, if it has one.
 */
package com.bravatro.hanhan.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.ButtonItem;

import java.util.List;

/**
 * Bottom popup menu: an optional title, one row per ButtonItem and a cancel row. A row runs its
 * listener and closes the popup. hasRedDot marks the first row with a red dot.
 */
public class CommonPopupDialog extends Dialog {

    private final String mTitle;
    private final List<ButtonItem> mButtons;
    private final ButtonItem mCancelItem;
    private final boolean mHasRedDot;

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, String cancelStr) {
        this(context, title, buttons, cancelStr, false);
    }

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, String cancelStr, boolean hasRedDot) {
        // The cancel item gets no listener, so tapping it only dismisses the popup. A cancel row
        // is added even when cancelStr is null.
        this(context, title, buttons, new ButtonItem(cancelStr, null), hasRedDot);
    }

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, ButtonItem cancelItem) {
        this(context, title, buttons, cancelItem, false);
    }

    /**
     * Passing a null cancelItem leaves out both the cancel row and the divider above it.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, ButtonItem cancelItem, boolean hasRedDot) {
        super(context);
        mTitle = title;
        mButtons = buttons;
        mCancelItem = cancelItem;
        mHasRedDot = hasRedDot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because the window takes feature requests only before
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A null or empty title is skipped, and so is the divider under it.
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = row(context, mTitle, density);
            title.setTextColor(Color.parseColor("#999999"));
            title.setTextSize(13);
            root.addView(title);
            root.addView(divider(context, density, 1));
        }
        if (mButtons != null) {
            for (int i = 0; i < mButtons.size(); i++) {
                ButtonItem item = mButtons.get(i);
                TextView tv = row(context, item.mText, density);
                // A color of 0 keeps the default #333333, so fully transparent text can't be set
                // this way.
                if (item.textColor != 0) tv.setTextColor(item.textColor);
                // Only the first row gets the dot, drawn to the right of its text with 4dp of
                // padding.
                if (mHasRedDot && i == 0) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.shape_red_solid_round, 0);
                    tv.setCompoundDrawablePadding((int) (4 * density));
                }
                tv.setOnClickListener(v -> click(item));
                root.addView(tv);
                // Dividers go only between rows: with three buttons, after rows 0 and 1.
                if (i < mButtons.size() - 1) {
                    root.addView(divider(context, density, 1));
                }
            }
        }
        if (mCancelItem != null) {
            root.addView(divider(context, density, 8));
            TextView cancel = row(context, mCancelItem.mText, density);
            cancel.setOnClickListener(v -> click(mCancelItem));
            root.addView(cancel);
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Set on the window's attributes after setContentView; MATCH_PARENT stretches the
            // sheet across the screen width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private void click(ButtonItem item) {
        // Dismissal comes first, so the popup is gone even if the listener throws.
        dismiss();
        if (item.mClickListener != null) {
            item.mClickListener.onClick();
        }
    }

    private static TextView row(Context context, String text, float density) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        // The row height is 50dp in pixels, for example 150px at density 3.0; the int cast drops
        // any fraction.
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        return tv;
    }

    private static View divider(Context context, float density, int heightDp) {
        View v = new View(context);
        v.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // heightDp is 1 for the separators and 8 for the gap above cancel; for example, 8dp at
        // density 2.5 is 20px.
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * density)));
        return v;
    }
}
