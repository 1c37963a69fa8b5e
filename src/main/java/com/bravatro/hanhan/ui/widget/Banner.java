/*
 * Extends RollPagerView to settle touch conflicts with a scrolling parent and to report whether a
 * finger is down. Every event first stops the parent from intercepting. During a move, the parent
 * is let back in when the gesture began within 100 px of the left edge or when vertical travel
 * exceeds horizontal travel. isTouch becomes true on any event and false on up or cancel.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jude.rollviewpager.RollPagerView;

public class Banner extends RollPagerView {
    private boolean isTouch;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private float mLeft;
    /**
     * These totals add up the absolute step of each move since ACTION_DOWN, so back-and-forth
     * motion keeps growing them.
     */
    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        isTouch = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDistance = xDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                mLeft = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:

                float curX = ev.getX();
                float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // let the parent scroll for touches near the left edge or mostly vertical moves
                if (mLeft < 100 || xDistance < yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }
        // Every event is still forwarded to the pager, whatever the parent was told.
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTouch() {
        return isTouch;
    }
}
