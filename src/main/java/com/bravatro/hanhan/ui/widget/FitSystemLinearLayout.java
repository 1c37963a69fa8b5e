/*
 * Keeps only the bottom system-window inset and zeroes the left, top and right insets before the
 * base class handles them. Any inset padding the base class applies therefore comes from the
 * bottom edge alone. Both the old Rect path and the newer WindowInsets path are overridden.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class FitSystemLinearLayout extends LinearLayout {

    public FitSystemLinearLayout(Context context) {
        super(context);
    }

    public FitSystemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitSystemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // The Rect is changed in place before the base call. Below KitKat, all four insets pass
        // through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // WindowInsets is immutable, so a copy carrying only the bottom inset is handed to the
            // base class.
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,insets.getSystemWindowInsetBottom()));
        }
        return insets;
    }

}
