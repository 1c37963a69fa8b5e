/*
 * Smooth-scrolls a RecyclerView by the pixel offset that the layout manager reports for a
 * position, along the manager's orientation.
 */
package com.bravatro.hanhan.avroom.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑到指定位置
 */
public class ScrollHelper {
    public static void smoothScrollToPosition(RecyclerView mRecyclerView, ViewPagerLayoutManager layoutManager, int position) {
        int offsetPosition = layoutManager.getOffsetToPosition(position);
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Only the axis that matches the orientation gets the offset.
            mRecyclerView.smoothScrollBy(0, offsetPosition);
        } else {
            mRecyclerView.smoothScrollBy(offsetPosition, 0);
        }
    }
}
