/*
 * A RecyclerView for use inside a horizontally paging parent. For each touch gesture it tells the
 * parent whether it may intercept: horizontal drags go to the parent, and vertical drags stay with
 * the list while it can still scroll that way. The top fading edge is turned off.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 是否处于ViewPager中，解决子View，父View滑动冲突
 */
public class InViewPagerRecyclerView extends RecyclerView {
    public InViewPagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InViewPagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // Returning zero draws no top fading edge, while the bottom edge keeps the default
        // strength.
        return 0;
    }

    public int startX;
    public int startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is stored per gesture and compared against every move.
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //父容器不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                //判断左右滑动
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    //父容器拦截事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    //param < 0 是否能向上滚动
                    //param > 0 是否能向下滚动
                    boolean b = canScrollVertically(startY - endY);
                    getParent().requestDisallowInterceptTouchEvent(b);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Releases the parent when the gesture ends or is cancelled, so the next gesture
                // starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        // The event always continues to normal RecyclerView dispatch; this method only changes the
        // parent's intercept flag.
        return super.dispatchTouchEvent(ev);
    }
}
