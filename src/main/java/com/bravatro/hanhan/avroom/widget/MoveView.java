/*
 * Makes an ImageView follow the finger and snap sideways on release. The down event clears any
 * running animation and records the finger's offset inside the view and its raw start point. On
 * move, the view's x and y are set from the raw position minus that offset, kept within the
 * screen. Up or cancel animates translationX toward one side, chosen by whether the view's centre
 * lies right of mid-screen. An up within 12 pixels of the start also runs performClick. Sizes come
 * from the last layout pass and the screen values from the constructor.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;

/**
 * @description: 可移动的ImageView
 */
public class MoveView extends AppCompatImageView {
    public float touchX;
    public float touchY;
    public float width;
    public float height;
    public int barHeight; // 状态栏高度
    public int screenWidth; // 屏幕宽度
    public int screenHeight; // 屏幕高度
    public int halfScreenWidth;

    public float startX;
    public float startY;

    public MoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barHeight = StatusBarUtil.getStaticStatusBarHeight(context);
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // The shift halves the width: 1080 gives 540.
        halfScreenWidth = screenWidth >> 1;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a snap animation that is still running, so it does not fight the new drag.
                this.clearAnimation();
                touchX = event.getX();
                touchY = event.getY();
                startX = event.getRawX();
                startY = event.getRawY();
                // Returning true claims the gesture, so the move and up events that follow are
                // delivered to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 偏移量
                float mTranslateX = event.getRawX() - touchX;
                float mTranslateY = event.getRawY() - touchY;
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
                this.setX(mTranslateX);
                this.setY(mTranslateY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // snap to the nearer horizontal edge
                if (getX() + width / 2 > halfScreenWidth) {
                    this.animate().translationX(0).start();
                } else {
                    this.animate().translationX(width - screenWidth).start();
                }
                // Cleared at the end of each gesture; the next down sets them again.
                touchX = 0;
                touchY = 0;
                // Cancel only snaps the view; only a real up can count as a click.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float dx = Math.abs(event.getRawX() - startX);
                    float dy = Math.abs(event.getRawY() - startY);
                    if (dx < 12 && dy < 12) { // 同时回调点击事件
                        performClick();
                    }
                }
                return true;
        }
        // Unmasked pointer down and up actions from extra fingers reach this line and get the
        // image view's default handling.
        return super.onTouchEvent(event);
    }
}
