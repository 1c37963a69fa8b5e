/*
 * Lets horizontal swipes inside the current page's own paged content take priority over this
 * pager's paging. On each intercept call it finds the child closest to the current scroll position
 * and looks for an indicator in it. When that indicator shows more than one page, the swipe
 * direction measured from the last ACTION_DOWN decides the outcome. The pager takes the gesture
 * only when the inner content is already at its first or last page.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.FixedViewPager;
import com.zhpan.indicator.IndicatorView;

public class GiftViewPager extends FixedViewPager {
    public GiftViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * X position of the most recent ACTION_DOWN; the MOVE branch compares the current X against it
     * to get the swipe direction.
     */
    public float startX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops ancestors from intercepting, so this pager alone decides where the gesture goes.
        getParent().requestDisallowInterceptTouchEvent(true);
        View currentView = findCurrentPageView();
        if (currentView != null) {
            IndicatorView indicatorView = currentView.findViewById(R.id.indicator_view);
            if (indicatorView != null) {
                // With one page or none there is nothing to scroll inside, so normal pager
                // handling applies.
                if (indicatorView.getPageSize() <= 1) {
                    return super.onInterceptTouchEvent(ev);
                }
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Swiping right: if the inner content is past its first page (for example,
                        // position 2 of 3), return false so the child scrolls back. At position 0
                        // return true so this pager moves to its previous page.
                        if (ev.getX() > startX) {
                            if (indicatorView.getCurrentPosition() != 0) {
                                return false;
                            } else {
                                return true;
                            }
                        } else if (ev.getX() < startX) {
                            // Swiping left: the pager takes over only when the inner content is on
                            // its last page, for example position 2 when the page size is 3.
                            if (indicatorView.getCurrentPosition() != indicatorView.getPageSize() - 1) {
                                return false;
                            } else {
                                return true;
                            }
                        }

                        break;
                    // Only records the start point; it falls through to super so the pager still
                    // tracks the down event.
                    case MotionEvent.ACTION_DOWN:
                        startX = ev.getX();
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returns the child whose left edge is nearest scrollX plus left padding. With 500px pages,
     * scrollX 1000 and no padding, the child at left 1000 is chosen. Ties keep the earlier child,
     * and the result is null when there are no children.
     */
    private View findCurrentPageView() {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        int target = getScrollX() + getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(child.getLeft() - target);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }
}
