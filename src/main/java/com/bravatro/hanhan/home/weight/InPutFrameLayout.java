/*
 * A LinearLayout that reports every touch event reaching its own onTouchEvent as handled.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InPutFrameLayout extends LinearLayout {
    public InPutFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public InPutFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Returning true claims touches that no child handled, so they do not pass up to the parent's
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
