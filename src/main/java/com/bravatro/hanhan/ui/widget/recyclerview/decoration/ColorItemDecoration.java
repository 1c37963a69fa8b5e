/*
 * Splits horizontalSpace among the columns of a GridLayoutManager so that every column loses the
 * same width, and sets row gaps from the adapter position. onDraw then paints the offset areas
 * around each child in one colour. Any other layout manager is treated as a single column.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of horizontalSpace px between columns and verticalSpace px between rows, filled with
 * color (a linear list is one column); includeEdge adds them on the outer edges too.
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final boolean mIncludeEdge;

    public ColorItemDecoration(int color, int horizontalSpace, int verticalSpace, boolean includeEdge) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
        mIncludeEdge = includeEdge;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = spanCount(parent);
        // The column comes from the adapter position, so this assumes every item spans one column.
        int column = position % spanCount;
        if (mIncludeEdge) {
            // Each item gets spacing*(spanCount+1)/spanCount in total. For example, a space of 30
            // with three columns gives left/right offsets of 30/10, 20/20 and 10/30. Every inner
            // gap is then 10+20 = 30, and both outer edges are 30.
            outRect.left = mHorizontalSpace - column * mHorizontalSpace / spanCount;
            outRect.right = (column + 1) * mHorizontalSpace / spanCount;
            if (position < spanCount) outRect.top = mVerticalSpace;
            outRect.bottom = mVerticalSpace;
        } else {
            // Without edges, the same three columns get 0/20, 10/10 and 20/0, so the inner gaps
            // are still 30. The first row gets no top offset.
            outRect.left = column * mHorizontalSpace / spanCount;
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
            if (position >= spanCount) outRect.top = mVerticalSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // The decorated bounds include the offsets set above, so each comparison below finds
            // the non-empty gap on that side. The top and bottom bands span the full decorated
            // width, and the side bands only the child's height, so the corners are not painted
            // twice.
            parent.getDecoratedBoundsWithMargins(child, offsets);
            if (offsets.top < child.getTop()) {
                c.drawRect(offsets.left, offsets.top, offsets.right, child.getTop(), mPaint);
            }
            if (offsets.bottom > child.getBottom()) {
                c.drawRect(offsets.left, child.getBottom(), offsets.right, offsets.bottom, mPaint);
            }
            if (offsets.left < child.getLeft()) {
                c.drawRect(offsets.left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            }
            if (offsets.right > child.getRight()) {
                c.drawRect(child.getRight(), child.getTop(), offsets.right, child.getBottom(), mPaint);
            }
        }
    }
}
