/*
 * Turns a ConstraintLayout into a panel that the user can drag while drag mode is on. It does this
 * in onInterceptTouchEvent, so it sees touches before its children do. The down event records the
 * finger's offset inside the view and its raw screen start point. Each down or move then places
 * the view under the finger in the parent's coordinates, keeping it between the left edge and the
 * screen width and between topBoundary and bottomBoundary. On up, movement under 10 pixels on both
 * axes counts as a click; otherwise the up event is consumed. The sizes come from the last layout
 * pass and the screen values from init.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.utils.ScreenUtils;

/**
 * @description: 能移动的ConstraintLayout
 */
public class MoveConstraintLayout extends ConstraintLayout implements IMoveView {

    public Context mContext;
    /**
     * Set through setDrag; while it is false, every event goes straight to ConstraintLayout's own
     * handling.
     */
    public boolean isDrag;
    /**
     * Finger position inside the view at the down event. It is subtracted from raw positions so
     * the same point of the view stays under the finger.
     */
    public float touchX;
    public float touchY;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;

    public int topBoundary = 0; // 限制上边界
    /**
     * Lowest y in the parent the view's bottom edge may reach. It starts at the screen height from
     * init and setBottomBoundary can change it.
     */
    public int bottomBoundary;

    /**
     * Raw screen position of the down event. It is compared with the up position to tell a tap
     * from a drag.
     */
    public float starX;
    public float starY;

    public MoveConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MoveConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * In the layout editor this returns early, which leaves the screen sizes and bottomBoundary at
     * zero.
     */
    public final void init() {
        if (isInEditMode()) {
            return;
        }
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        bottomBoundary = screenHeight;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for the clamp in onInterceptTouchEvent; before the first layout pass both are
        // zero.
        width = getWidth();
        height = getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isDrag) {
            // getAction is not masked, so pointer down and up events from a second finger match no
            // case here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    int dx = (int) Math.abs(event.getRawX() - starX);
                    int dy = (int) Math.abs(event.getRawY() - starY);

                    // The differences are truncated to int, so a move of 9.8 pixels counts as 9
                    // and is still a tap.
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
                    // The parent's screen offset turns raw positions into the parent's
                    // coordinates, which setX/setY and the boundaries use.
                    int[] parentLocation = new int[2];
                    // When the parent is not a View, the offset stays at 0, 0 and the raw
                    // positions are used as they are.
                    if (getParent() instanceof View) {
                        ((View) getParent()).getLocationOnScreen(parentLocation);
                    }
                    // 偏移量
                    float mTranslateX = event.getRawX() - touchX - parentLocation[0];
                    float mTranslateY = event.getRawY() - touchY - parentLocation[1];
                    // Example: raw x 1050, touchX 40 and a parent at screen x 0 give 1010. With
                    // width 200, the right edge would be at 1210, past a screenWidth of 1080, so x
                    // becomes 880.
                    if (mTranslateX < 0) {
                        mTranslateX = 0;
                    } else if (mTranslateX + width > screenWidth) {
                        mTranslateX = screenWidth - width;
                    }
                    if (mTranslateY < topBoundary) {
                        mTranslateY = topBoundary;
                    } else if (mTranslateY + height > bottomBoundary) {
                        mTranslateY = bottomBoundary - height;
                    }
                    this.setX(mTranslateX);
                    this.setY(mTranslateY);
                    invalidate();
                    break;
            }
        }
        // Down and move break out of the switch to reach this line, so their return value is
        // whatever ConstraintLayout decides.
        return super.onInterceptTouchEvent(event);
    }

    public void setTopBoundary(int topBoundary) {
        this.topBoundary = topBoundary;
    }

    /**
     * Accepts any value; it is compared with the view's bottom edge in parent coordinates.
     */
    public void setBottomBoundary(int bottomBoundary) {
        this.bottomBoundary = bottomBoundary;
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
