/*
 * Leaves a solid-colour gap between the items of a linear RecyclerView and can add extra space
 * before the first item and after the last. getItemOffsets reserves the space, and onDraw paints
 * the gap rectangles using the same skip rule, so a gap is drawn only where space was reserved.
 * Any orientation value other than LinearLayoutManager.VERTICAL is treated as horizontal.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of dividerSize px in the colour colorRes between the items of a linear list
 * (orientation 1 vertical: below each item; 0 horizontal: right of each item), none after the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared only against LinearLayoutManager.VERTICAL; 0 or any other value lays gaps to the
     * right of items.
     */
    private final int mOrientation;
    private final int mDividerSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Default 0; these apply only to the first and last adapter positions.
     */
    private int mMarginStart;
    private int mMarginEnd;

    public DividerItemDecoration(Context context, int orientation, int dividerSize, @ColorRes int colorRes) {
        mOrientation = orientation;
        mDividerSize = dividerSize;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    /** Extra space (px) before the first item and after the last one. */
    public void setMarginStartAndEnd(int start, int end) {
        mMarginStart = start;
        mMarginEnd = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0–3 get a gap and position 4 gets none; a view being removed
        // (NO_POSITION) gets no offset at all.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
        // Removed views get no edge margins either, since their position cannot be compared to the
        // first or last item.
        if (position == RecyclerView.NO_POSITION) return;
        boolean vertical = mOrientation == LinearLayoutManager.VERTICAL;
        // With a single item, position 0 is also the last, so it gets both the start and the end
        // margin and no gap.
        if (position == 0) {
            if (vertical) outRect.top = mMarginStart; else outRect.left = mMarginStart;
        }
        if (position == state.getItemCount() - 1) {
            if (vertical) outRect.bottom = mMarginEnd; else outRect.right = mMarginEnd;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so no gap is painted under the last item or under
            // a view that is being removed.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The gap starts at the child's bottom edge and spans the parent's width inside
                // its padding, filling the space reserved below that item.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
