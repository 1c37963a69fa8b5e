// Stand-in for the com.jasonvzhao.core floating-view library (a DoKit-style float view kit), which no registry serves:
// a view placed over an activity's content by margins, draggable, with create/resume/up hooks for subclasses.
package com.jasonvzhao.core;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AbsFloatView {
    protected FrameLayout.LayoutParams mFrameLayoutParams;
    protected String mTag;
    protected int screenWidth;
    protected int screenHeight;
    private FrameLayout mRootView;

    public abstract void onCreate(Context context);

    public abstract View onCreateView(Context context, FrameLayout rootView);

    public abstract void onViewCreated(FrameLayout rootView);

    public abstract void initDokitViewLayoutParams(@NonNull FloatViewLayoutParams layoutParams);

    public void onResume() {
    }

    public void onUp(int curX, int curY) {
    }

    public boolean canDrag() {
        return true;
    }

    public FrameLayout.LayoutParams getNormalLayoutParams() {
        return mFrameLayoutParams;
    }

    public void invalidate() {
        if (mRootView != null) mRootView.setLayoutParams(mFrameLayoutParams);
    }

    public void updateViewLayout(String tag, boolean isActivityResume) {
        invalidate();
    }

    View getRootView() {
        return mRootView;
    }

    void performCreate(Activity activity, int[] savedPosition) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        mTag = getClass().getSimpleName();
        onCreate(activity);
        mRootView = new DragFrame(activity);
        View content = onCreateView(activity, mRootView);
        if (content != null) mRootView.addView(content);
        onViewCreated(mRootView);
        FloatViewLayoutParams params = new FloatViewLayoutParams();
        initDokitViewLayoutParams(params);
        mFrameLayoutParams = new FrameLayout.LayoutParams(params.width, params.height, Gravity.TOP | Gravity.START);
        mFrameLayoutParams.leftMargin = savedPosition != null ? savedPosition[0] : params.x;
        mFrameLayoutParams.topMargin = savedPosition != null ? savedPosition[1] : params.y;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(mRootView, mFrameLayoutParams);
    }

    void performDestroy() {
        if (mRootView != null && mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mRootView = null;
    }

    /** Root that moves with the finger once a touch travels past the touch slop. */
    private class DragFrame extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        DragFrame(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = ev.getRawX();
                    downY = lastY = ev.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (canDrag() && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) dragging = true;
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && canDrag() && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) dragging = true;
                    if (dragging) {
                        mFrameLayoutParams.leftMargin += (int) (ev.getRawX() - lastX);
                        mFrameLayoutParams.topMargin += (int) (ev.getRawY() - lastY);
                        AbsFloatView.this.updateViewLayout(AbsFloatView.this.mTag, false);
                    }
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) AbsFloatView.this.onUp((int) ev.getRawX(), (int) ev.getRawY());
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }
    }
}
