/*
 * On each touch, finds the nearest ViewPager2 ancestor; with none, touches pass through unchanged.
 * A down event blocks every ancestor from intercepting. Once a move passes the touch slop, the
 * block is kept only while the gesture runs along the pager's axis and the first child can scroll
 * that way. The host leaves its own interception to FrameLayout's default result.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a horizontally scrolling child inside a ViewPager2 of the same direction: while the
 * child can still scroll that way, the pager does not take the gesture.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int mTouchSlop;
    private float mInitialX;
    private float mInitialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 parentPager() {
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) return false;
        // A finger moving right (delta > 0) means the content scrolls toward its start, so
        // direction -1 is checked.
        int direction = -(int) Math.signum(delta);
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = parentPager();
        if (pager != null) {
            int orientation = pager.getOrientation();
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                mInitialX = e.getX();
                mInitialY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - mInitialX;
                float dy = e.getY() - mInitialY;
                boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                // Motion along the pager's axis counts half, so a gesture needs twice the slop in
                // that direction before it is judged. Example, horizontal pager with slop 8: dx 20
                // and dy 5 give 10 and 5, so the gesture counts as horizontal and the child's
                // ability to scroll decides.
                float scaledDx = Math.abs(dx) * (horizontal ? 0.5f : 1f);
                float scaledDy = Math.abs(dy) * (horizontal ? 1f : 0.5f);
                if (scaledDx > mTouchSlop || scaledDy > mTouchSlop) {
                    if (horizontal == (scaledDy > scaledDx)) {
                        // A gesture across the pager's axis lifts the block.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, horizontal ? dx : dy));
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
