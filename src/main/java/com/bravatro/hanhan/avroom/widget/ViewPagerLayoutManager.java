package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of page-sized items that can tell how far a position is from the
 * current scroll start (for ScrollHelper).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /** px to scroll (along the orientation) to bring position to the start. */
    public int getOffsetToPosition(int position) {
        View view = findViewByPosition(position);
        if (view != null) {
            return getOrientation() == VERTICAL ? getDecoratedTop(view) - getPaddingTop()
                    : getDecoratedLeft(view) - getPaddingLeft();
        }
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first == null) return 0;
        int size = getOrientation() == VERTICAL ? first.getHeight() : first.getWidth();
        int start = getOrientation() == VERTICAL ? getDecoratedTop(first) - getPaddingTop()
                : getDecoratedLeft(first) - getPaddingLeft();
        return start + (position - getPosition(first)) * size;
    }
}
