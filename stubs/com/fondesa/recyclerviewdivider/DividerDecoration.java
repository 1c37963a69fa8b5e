// Stand-in for RecyclerViewDivider 3.x (com.fondesa.recyclerviewdivider), which no registry serves: spaces (and,
// unless built as a space, draws) a divider between the rows of a linear or grid list, and between grid columns.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final int insetStart;
    private final Drawable drawable;
    private final boolean showFirst;
    private final boolean showLast;

    DividerDecoration(int size, int insetStart, Drawable drawable, boolean showFirst, boolean showLast) {
        this.size = size;
        this.insetStart = insetStart;
        this.drawable = drawable;
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }

    public void addTo(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    private static boolean vertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) return;
        int spanCount = 1;
        int spanIndex = 0;
        int row = position;
        int rows = count;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
            rows = lookup.getSpanGroupIndex(count - 1, spanCount) + 1;
        }
        int before = row == 0 && showFirst ? size : 0;
        int after = row == rows - 1 ? (showLast ? size : 0) : size;
        int crossBefore = 0;
        int crossAfter = 0;
        if (spanCount > 1) {
            if (showFirst || showLast) {
                crossBefore = size - spanIndex * size / spanCount;
                crossAfter = (spanIndex + 1) * size / spanCount;
            } else {
                crossBefore = spanIndex * size / spanCount;
                crossAfter = size - (spanIndex + 1) * size / spanCount;
            }
        }
        if (vertical(parent)) {
            outRect.set(crossBefore, before, crossAfter, after);
        } else {
            outRect.set(before, crossBefore, after, crossAfter);
        }
    }

    /**
     * Only the strip after each item along the scroll axis is painted, never one before the first
     * item or between grid columns, although getItemOffsets leaves room for both; the real library
     * draws those as well.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null) return;
        boolean vertical = vertical(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (position == count - 1 && !showLast)) continue;
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (vertical) {
                int top = child.getBottom() + ty;
                drawable.setBounds(child.getLeft() + tx + insetStart, top, child.getRight() + tx, top + size);
            } else {
                int left = child.getRight() + tx;
                drawable.setBounds(left, child.getTop() + ty + insetStart, left + size, child.getBottom() + ty);
            }
            drawable.draw(c);
        }
    }
}
