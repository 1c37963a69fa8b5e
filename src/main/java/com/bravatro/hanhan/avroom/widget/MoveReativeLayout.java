/*
 * Makes a RelativeLayout draggable while drag mode is on by watching touches in
 * onInterceptTouchEvent. The down event stores the finger's offset inside the view and the raw
 * start point. Down and move clamp the view's top-left corner in screen coordinates so the view
 * fits on screen, using sizes cached by the last layout pass. The parent's screen offset is then
 * removed to get the value passed to setX and setY. An up that moved under 10 pixels on both axes
 * triggers performClick; a longer up is consumed.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;

/**
 * @description: 能拖动的RelativeLayout
 */
public class MoveReativeLayout extends RelativeLayout implements IMoveView {

    public Context mContext;
    /**
     * Toggled by setDrag; while false, onInterceptTouchEvent only delegates to RelativeLayout.
     */
    public boolean isDrag;
    public float touchX;
    public float touchY;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;

    /**
     * Raw screen point of the down event, used at up to measure how far the finger travelled.
     */
    public float starX;
    public float starY;

    public MoveReativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MoveReativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public final void init() {
        // Read once, at construction only.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached view size for the screen clamp; both are zero until the first layout pass.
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

                    // Casting to int truncates, so a travel of 9.7 pixels is treated as 9 and
                    // still clicks.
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
                    // Example: with width 300 and screenWidth 1080, a position of 900 would put
                    // the right edge at 1200, so it is pulled back to 780.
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
        // Down and move fall out of the switch here, so RelativeLayout decides whether to
        // intercept them.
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
