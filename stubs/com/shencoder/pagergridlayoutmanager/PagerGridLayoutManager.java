// Stand-in for shencoder PagerGridLayoutManager, which no registry serves: lays items out in pages of rows x columns,
// snaps page after page, and reports the page count and the selected page.
package com.shencoder.pagergridlayoutmanager;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out as pages of rows times columns cells, each page one padded width or height of the
 * list, and scrolls by a single pixel offset clamped to the last page. onLayoutChildren and each
 * scroll refill only the pages in view; the page count and the page nearest the offset go to the
 * listener when they change, the index again when scrolling goes idle. PageSnapHelper settles a
 * fling on the first item of a whole page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int pageCount = -1;
    private int pageIndex = -1;
    private PagerChangedListener pageListener;
    private boolean handlingSlidingConflicts;
    private final PageSnapHelper snapHelper = new PageSnapHelper();
    private final RecyclerView.OnItemTouchListener conflictHandler = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, android.view.MotionEvent e) {
            if (handlingSlidingConflicts && e.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                rv.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
    };

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.pageListener = listener;
    }

    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        handlingSlidingConflicts = enabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(view);
        view.removeOnItemTouchListener(conflictHandler);
        view.addOnItemTouchListener(conflictHandler);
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
            if (pageListener != null) pageListener.onPagerCountChanged(pages);
        }
        selectPage();
    }

    private void selectPage() {
        int span = pageSpan();
        int index = span <= 0 || pageCount <= 0 ? 0 : Math.min(pageCount - 1, Math.round(offset / (float) span));
        if (index != pageIndex) {
            int previous = pageIndex;
            pageIndex = index;
            if (pageListener != null) pageListener.onPagerIndexSelected(previous, index);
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

    /** Settles on whole pages. */
    private static class PageSnapHelper extends androidx.recyclerview.widget.SnapHelper {
        @Override
        public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, android.view.View targetView) {
            int[] out = new int[2];
            if (!(layoutManager instanceof PagerGridLayoutManager)) return out;
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            int page = lm.getPosition(targetView) / lm.perPage();
            int distance = page * lm.pageSpan() - lm.getOffset();
            if (lm.canScrollHorizontally()) out[0] = distance; else out[1] = distance;
            return out;
        }

        @Override
        public android.view.View findSnapView(RecyclerView.LayoutManager layoutManager) {
            if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            int span = lm.pageSpan();
            if (span <= 0) return null;
            int page = Math.round(lm.getOffset() / (float) span);
            int first = page * lm.perPage();
            return lm.findViewByPosition(first);
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
            PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
            int span = lm.pageSpan();
            if (span <= 0 || lm.getItemCount() == 0) return RecyclerView.NO_POSITION;
            int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
            int page = lm.getOffset() / span;
            if (velocity > 0) page++;
            int pages = (lm.getItemCount() + lm.perPage() - 1) / lm.perPage();
            page = Math.max(0, Math.min(pages - 1, page));
            return page * lm.perPage();
        }
}
}
