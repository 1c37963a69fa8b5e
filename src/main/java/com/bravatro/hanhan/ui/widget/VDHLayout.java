/*
 * Lets the user drag its visible children sideways and dismisses a child pulled far enough to the
 * left. Touch interception and handling are both handed to a ViewDragHelper. When a child is
 * captured its position is saved in mAutoBackOriginPos. On release the child is either set GONE
 * and reported to the listener, or settled back to that saved point, with computeScroll running
 * the settle animation frame by frame.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * @Description: 支持横向拖动子View的父布局, 向左拖动超过一定比例时隐藏该View
 */
public class VDHLayout extends FrameLayout {
    /**
     * For example, a child 300 px wide must end with its left edge at -90 px or further to be
     * hidden.
     */
    public static final float HIDE_VIEW_MIN_RATIO = 0.3f;//view隐藏滑动距离比例
    /**
     * Overwritten on every capture, so a release always settles back to where the latest drag
     * began.
     */
    private Point mAutoBackOriginPos = new Point();

    private ViewDragHelper mDragger = ViewDragHelper.create(this, 1.0f,
            new ViewDragHelper.Callback() {
                // Every touched visible child is captured. Its position at capture is saved as the
                // place to settle back to.
                @Override
                public boolean tryCaptureView(@NonNull View child, int pointerId) {
                    // 只捕获可见的view
                    if (child.getVisibility() != View.VISIBLE) {
                        return false;
                    }
                    mAutoBackOriginPos.x = child.getLeft();
                    mAutoBackOriginPos.y = child.getTop();
                    return true;
                }

                /** 限制垂直方向拖动 */
                @Override
                public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                    // Returning the current top ignores dy, so the child moves horizontally only.
                    return child.getTop();
                }

                /** 水平方向不做限制 */
                @Override
                public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                    return left;
                }

                /** 松手时左移超过隐藏比例则隐藏, 否则回到原位 */
                @Override
                public void onViewReleased(@NonNull View releasedChild,
                                           float xvel, float yvel) {
                    // The test uses the child's left edge relative to this layout, not its
                    // distance from the saved origin: with width 200, left -60 hides it and left
                    // -59 sends it back.
                    if (releasedChild.getLeft() < 0 && Math.abs(releasedChild.getLeft()) >= releasedChild.getMeasuredWidth() * HIDE_VIEW_MIN_RATIO) {
                        releasedChild.clearAnimation();
                        releasedChild.setVisibility(View.GONE);
                        if (onViewReleaseListener != null){
                            onViewReleaseListener.onViewReleaseGone(releasedChild, xvel, yvel);
                        }
                    } else {
                        // Starts the settle, and the invalidate makes computeScroll run to drive
                        // the slide frame by frame.
                        mDragger.settleCapturedViewAt(mAutoBackOriginPos.x, mAutoBackOriginPos.y);
                        ViewCompat.postInvalidateOnAnimation(VDHLayout.this);
                    }

                }

                @Override public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                }

                @Override
                public int getViewHorizontalDragRange(@NonNull View child) {
                    // A non-zero range lets the helper take horizontal drags even over children
                    // that handle touches themselves.
                    return child.getMeasuredWidth();
                }
            });

    public VDHLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Left-edge drags are reported, but onEdgeDragStarted is empty, so they capture nothing.
        mDragger.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //全权委托给ViewDragHelper处理
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //全权委托给ViewDragHelper处理
        mDragger.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this layout after ACTION_DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        //调用滑动动画后, 刷新
        if (mDragger.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * 让布局下的所有View包括ViewGroup都不消费事件
     * @param vg / view
     */
    public void setAllViewEnableFalse(View vg) {
        // Disables only descendants, depth first; the view passed in stays enabled.
        if (vg == null) return;
        if (vg instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vg).getChildCount(); i++) {
                View child = ((ViewGroup) vg).getChildAt(i);
                child.setEnabled(false);
                if (child instanceof ViewGroup) {
                    setAllViewEnableFalse(((ViewGroup) vg).getChildAt(i));//递归消除所有viewgroup的事件
                }
            }
        }
    }

    public void setViewReleaseListener(OnViewReleaseListener onViewReleaseListener) {
        this.onViewReleaseListener = onViewReleaseListener;
    }

    /**
     * Null means a dismissed child is just set GONE with no callback.
     */
    private OnViewReleaseListener onViewReleaseListener;
    public interface OnViewReleaseListener{
        void onViewReleaseGone(View capturedView, float xvel, float yvel);
    }
}
