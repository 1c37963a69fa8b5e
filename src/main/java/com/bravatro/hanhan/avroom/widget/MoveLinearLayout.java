/*
 * Makes a LinearLayout draggable while drag mode is on, handling touches in onInterceptTouchEvent
 * before its children see them. The down event stores the finger's offset inside the view and its
 * raw start point. Down and move then clamp the view's top-left corner, in raw screen coordinates,
 * so the view fits inside the screen. Only after that is the parent's screen offset subtracted to
 * get the position for setX and setY. An up within 10 pixels of the start on both axes runs
 * performClick, and any longer up is consumed.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;

/**
 * @description: 能移动的LinearLayout
 */
public class MoveLinearLayout extends LinearLayout implements IMoveView {

    public Context mContext;
    /**
     * While false, every event goes straight to LinearLayout's own handling.
     */
    public boolean isDrag;
    public float touchX;
    public float touchY;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;

    public float starX;
    public float starY;

    public MoveLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MoveLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Called only from the constructors, so the screen sizes are read once and not refreshed
     * afterwards.
     */
    public final void init() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for the clamp; until the first layout pass both are zero, so the clamp then only
        // keeps the top-left corner on screen.
        width = getWidth();
        height = getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isDrag) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int dx = (int) Math.abs(event.getRawX() - starX);
                    int dy = (int) Math.abs(event.getRawY() - starY);

                    // Both differences are truncated to int first, so a move of 9.9 pixels still
                    // counts as a tap.
                    if (dx < 10 && dy < 10) {
                        return performClick();
                    } else {
                        return true;
                    }
                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();
                    starX = event.getRawX();
                    starY = event.getRawY();
                    // fall through: position the view for the down event as well
                case MotionEvent.ACTION_MOVE:
                    // 偏移量
                    float mTranslateX = event.getRawX() - touchX;
                    float mTranslateY = event.getRawY() - touchY;
                    // Example: raw y 30 with touchY 50 gives -20, which is clamped to 0, so the
                    // view's top stays at the screen top before the parent offset is applied.
                    if (mTranslateX < 0) {
                        mTranslateX = 0;
                    } else if (mTranslateX + width > screenWidth) {
                        mTranslateX = screenWidth - width;
                    }
                    if (mTranslateY < 0) {
                        mTranslateY = 0;
                    } else if (mTranslateY + height > screenHeight) {
                        mTranslateY = screenHeight - height;
                    }
                    int[] parentLoc = new int[2];
                    ((View) getParent()).getLocationOnScreen(parentLoc);
                    this.setX(mTranslateX - parentLoc[0]);
                    this.setY(mTranslateY - parentLoc[1]);
                    invalidate();
                    break;
            }
        }
        // Down and move also end here, so their return value comes from LinearLayout.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setDrag(boolean isDrag) {
        this.isDrag = isDrag;
    }

    @Override
    public boolean isDrag() {
        return isDrag;
    }
}
