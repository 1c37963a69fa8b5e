// Stand-in for gcssloop PagerGridLayoutManager, which no registry serves: lays items out in pages of rows x columns,
// scrolls page after page, and reports the page count and the selected page.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int pageCount = -1;
    private int pageIndex = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        if (pageListener != null && pageCount >= 0) {
            pageListener.onPageSizeChanged(pageCount);
            if (pageIndex >= 0) pageListener.onPageSelect(pageIndex);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    int pageSpan() {
        return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int perPage() {
        return rows * columns;
    }

    int getOffset() {
        return offset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            updatePages(0);
            return;
        }
        int pages = (state.getItemCount() + perPage() - 1) / perPage();
        offset = Math.max(0, Math.min(offset, (pages - 1) * pageSpan()));
        fill(recycler, state);
        updatePages(pages);
    }

    private void updatePages(int pages) {
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) pageListener.onPageSizeChanged(pages);
        }
        selectPage();
    }

    private void selectPage() {
        int span = pageSpan();
        int index = span <= 0 || pageCount <= 0 ? 0 : Math.min(pageCount - 1, Math.round(offset / (float) span));
        if (index != pageIndex) {
            pageIndex = index;
            if (pageListener != null) pageListener.onPageSelect(index);
        }
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int span = pageSpan();
        int count = state.getItemCount();
        if (span <= 0 || count == 0) return;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int itemWidth = width / columns;
        int itemHeight = height / rows;
        int firstPage = offset / span;
        int lastPage = (offset + span - 1) / span;
        for (int page = firstPage; page <= lastPage; page++) {
            for (int i = 0; i < perPage(); i++) {
                int position = page * perPage() + i;
                if (position >= count) break;
                int left = getPaddingLeft() + (i % columns) * itemWidth;
                int top = getPaddingTop() + (i / columns) * itemHeight;
                if (orientation == HORIZONTAL) {
                    left += page * span - offset;
                } else {
                    top += page * span - offset;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, width - itemWidth, height - itemHeight);
                layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (pageCount - 1) * pageSpan());
        int target = Math.max(0, Math.min(max, offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage();
    }

    /**
     * This stub has none of the library's page calls such as prePage, nextPage, scrollToPage or
     * smoothScrollToPage, so a page is reached only through a position. Both scrollToPosition and
     * smoothScrollToPosition round that position down to the first item of its page.
     */
    @Override
    public void scrollToPosition(int position) {
        offset = position / perPage() * pageSpan();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position / perPage() * perPage());
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = targetPosition / perPage() * pageSpan();
        float direction = Math.signum(target - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
