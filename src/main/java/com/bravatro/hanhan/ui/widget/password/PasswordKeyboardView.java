/*
 * Builds a three-column GridLayout of twelve TextView keys in code and turns each tap into a digit
 * call or a delete call on one listener.
 */
package com.bravatro.hanhan.ui.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Digit keypad (1-9, 0 and delete) of the payment password.
 */
public class PasswordKeyboardView extends GridLayout {

    public interface OnKeyListener {
        void onDigit(int digit);

        void onDelete();
    }

    private OnKeyListener mListener;

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // Twelve labels in three columns give four rows. The empty tenth label keeps 0 under 8 and
        // gets no click listener.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        // 52 dp, truncated to whole pixels.
        int height = (int) (52 * context.getResources().getDisplayMetrics().density);
        for (String key : keys) {
            TextView tv = new TextView(context);
            tv.setText(key);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(20);
            tv.setTextColor(Color.parseColor("#333333"));
            // Weight 1 on both axes, with a width of 0, makes every column take an equal share of
            // the keypad's width.
            LayoutParams lp = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            lp.width = 0;
            lp.height = height;
            if (!key.isEmpty()) {
                tv.setOnClickListener(v -> {
                    // The listener is read at tap time, so it may be set after construction; until
                    // then, taps do nothing.
                    if (mListener == null) return;
                    if ("删除".equals(key)) {
                        mListener.onDelete();
                    } else {
                        // Only the ten digit labels reach parseInt, so it cannot fail here.
                        mListener.onDigit(Integer.parseInt(key));
                    }
                });
            }
            addView(tv, lp);
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        mListener = listener;
    }
}
