/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it has moved far enough sideways.
 * This leaves horizontal drags to scrolling children instead of turning them into a
 * pull-to-refresh.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FixHorTouchSwipeRefreshLayout extends SwipeRefreshLayout {
    private float mPreX;
    private int mTouchSlop;

    public FixHorTouchSwipeRefreshLayout(@NonNull Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FixHorTouchSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen X is recorded at touch-down, so the distance stays correct even if
                // this view moves during the gesture.
                mPreX = ev.getRawX();
                break;

            case MotionEvent.ACTION_MOVE:
                float dX = Math.abs(ev.getRawX() - mPreX);
                // Only horizontal travel counts, in pixels. For example, with a slop of 24 the
                // threshold is 84, so a 90 px sideways move returns false and the child gets the
                // gesture.
                if (dX > mTouchSlop + 60) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
