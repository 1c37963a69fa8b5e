/*
 * A horizontal scroll row that reveals a delete view on a swipe and snaps fully open or closed
 * when the finger lifts. It expects a LinearLayout child whose second child is the delete view.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;

public class SliddingView extends HorizontalScrollView {

    public LinearLayout mLayout;
    public int deletewidth;
    public View delete;
    public boolean once;

    public SliddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs only on the first measure, forcing the delete view to 80dp and keeping that width
        // for snapping.
        if (!once) {
            mLayout = (LinearLayout) getChildAt(0);
            delete = mLayout.getChildAt(1);
            deletewidth = delete.getLayoutParams().width = ScreenUtils.dp2px(80.0F);
            once = true;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                int scrollX = getScrollX();
                // Half the width decides. With a 240px width, a scrollX of 130 opens to 240 and
                // 100 closes to 0. Returning true keeps the default lift handling from running.
                if (scrollX >= deletewidth / 2) {
                    this.smoothScrollTo(deletewidth, 0);
                } else {
                    this.smoothScrollTo(0, 0);
                }

                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

}
