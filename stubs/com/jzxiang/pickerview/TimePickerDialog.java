// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), which no registry serves: a bottom dialog with
// year/month/day(/hour/minute) wheels kept inside the min-max range; "sure" reports the chosen time in ms.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "minute"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private Builder config;
    private final Calendar current = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public static class Builder {
        Type type = Type.ALL;
        String title = "";
        long minMillseconds;
        long maxMillseconds;
        long currentMillseconds;
        boolean cyclic = true;
        int themeColor = 0xFFE60012;
        int normalColor = 0xFF999999;
        int selectorColor = 0xFF404040;
        OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        /**
         * This stub stores the normal color but never applies it to any wheel, unlike the library,
         * which paints the unselected wheel items with it.
         */
        public Builder setWheelItemTextNormalColor(int color) {
            normalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            selectorColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        if (config == null) config = new Builder();
        if (config.minMillseconds > 0) {
            min.setTimeInMillis(config.minMillseconds);
        } else {
            min.set(2015, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (config.maxMillseconds > 0) {
            max.setTimeInMillis(config.maxMillseconds);
        } else {
            max.set(2037, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        current.setTimeInMillis(config.currentMillseconds > 0 ? config.currentMillseconds : System.currentTimeMillis());
        clamp();

        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(config.themeColor);
        int pad = (int) (16 * density);
        TextView cancel = text(context, "取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, config.title, 0);
        TextView sure = text(context, "确定", pad);
        sure.setOnClickListener(v -> {
            if (config.callBack != null) config.callBack.onDateSet(this, current.getTimeInMillis());
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        // Only YEAR_MONTH_DAY cuts the wheels down to three here, and every other type shows all
        // five, unlike the library, which shows just the wheels that its type names.
        int shown = config.type == Type.YEAR_MONTH_DAY ? 3 : FIELDS.length;
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            if (id != 0) wheel.setId(id);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setTextColor(config.selectorColor);
            final int field = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                current.set(FIELDS[field], field == 1 ? newVal - 1 : newVal);
                clamp();
                refresh();
            });
            if (i >= shown) wheel.setVisibility(View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        refresh();

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView text(Context context, String value, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(0xFFFFFFFF);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private void clamp() {
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        if (current.before(min)) current.setTimeInMillis(min.getTimeInMillis());
        if (current.after(max)) current.setTimeInMillis(max.getTimeInMillis());
    }

    /** Sets each wheel's range (narrowed where the fields above sit on the min or max) and value. */
    private void refresh() {
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = i == 1 ? 1 : 0;
            int low = atMin ? min.get(field) : current.getActualMinimum(field);
            int high = atMax ? max.get(field) : current.getActualMaximum(field);
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(low + offset);
            wheel.setMaxValue(high + offset);
            wheel.setWrapSelectorWheel(config.cyclic);
            wheel.setValue(current.get(field) + offset);
            atMin = atMin && current.get(field) == min.get(field);
            atMax = atMax && current.get(field) == max.get(field);
        }
    }
}
