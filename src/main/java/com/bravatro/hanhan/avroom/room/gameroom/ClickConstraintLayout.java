/*
 * A ConstraintLayout that takes every touch gesture for itself, so its child views never receive
 * touch events.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ClickConstraintLayout extends ConstraintLayout {

    public ClickConstraintLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true even for the first down event sends the whole gesture to this layout's own
     * touch handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
