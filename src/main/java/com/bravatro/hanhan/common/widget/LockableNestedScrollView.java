/*
 * A NestedScrollView that can be locked: while scrollable is false, it neither consumes nor
 * intercepts touch events and does not intercept hover events.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {
    /**
     * Defaults to true, so the view scrolls normally until it is locked.
     */
    public boolean scrollable = true;

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits, so while locked super never sees the event and returns false; the touch
        // is left for the parent to handle.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, children keep every gesture because this view never intercepts.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return scrollable && super.onInterceptHoverEvent(event);
    }

    /**
     * 设置滚动可用
     */
    public void setScrollingEnabled(boolean enabled) {
        // Takes effect from the next event onward; a gesture already in progress is not cancelled.
        scrollable = enabled;
    }

}
