/*
 * Gives each grid item left, right and top offsets from its adapter position, so the spacing is
 * shared evenly between columns and added above every row except the first.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacing px between the columns and rows of a grid of spanCount columns
 * (none on the outer edges).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpacing;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacing) {
        // Clamped to at least 1 so that the division and the modulo below never see zero.
        mSpanCount = Math.max(1, spanCount);
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        // For example, a spacing of 12 with four columns gives left/right offsets of 0/9, 3/6, 6/3
        // and 9/0. Every inner gap is 12, and every column loses 9 px.
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mSpacing;
        }
    }
}
