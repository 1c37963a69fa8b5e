/*
 * Lays out RecyclerView items by copying the bounds of marked children inside a separate reference
 * ViewGroup. The constructor collects the direct children that implement IRefView and sorts them
 * by their index. onLayoutChildren then gives adapter item i the left, top, right and bottom of
 * the i-th sorted reference child. onMeasure sizes the RecyclerView to the reference group, so
 * that group must already be laid out for the sizes and positions to be non-zero.
 */
package com.bravatro.hanhan.avroom.room;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReferenceViewLayoutManager extends RecyclerView.LayoutManager {

    public final ViewGroup refView;

    public final List<View> refViewList = new ArrayList<>();

    public ReferenceViewLayoutManager(ViewGroup refView) {
        this.refView = refView;
        if (refView == null) {
            return;
        }
        findRefChildView(refView);
    }

    /**
     * Only direct children are scanned. The sort is ascending by getIndex, so children with
     * indices 2, 0 and 1 end up ordered 0, 1, 2.
     */
    public final void findRefChildView(ViewGroup view) {
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = view.getChildAt(i);
            if (childAt instanceof IRefView) {
                refViewList.add(childAt);
            }
        }
        Collections.sort(refViewList, (view1, view2) -> {
            int retain = ((IRefView) view1).getIndex() - ((IRefView) view2).getIndex();
            return retain;
        });
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public int getItemSize() {
        return refViewList.size();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // An empty adapter recycles every view and places nothing.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // With no reference views there is nowhere to place items, so the scrapped views stay
        // unattached.
        if (refViewList.isEmpty()) {
            return;
        }
        int itemCount = getItemCount();
        // Positions past the last reference view are never laid out. For example, 5 items and 3
        // reference views place only positions 0 to 2.
        for (int i = 0; i < itemCount; i++) {
            if (i >= refViewList.size()) {
                break;
            }
            View childRef = refViewList.get(i);
            View childAt = recycler.getViewForPosition(i);
            addView(childAt);
            measureChildWithMargins(childAt, 0, 0);
            // A hidden reference view gets a zero-size slot at its position
            if (childRef.getVisibility() == View.GONE) {
                layoutDecorated(childAt, childRef.getLeft(), childRef.getTop(), childRef.getLeft(), childRef.getTop());
            } else {
                layoutDecorated(childAt, childRef.getLeft(), childRef.getTop(), childRef.getRight(), childRef.getBottom());
            }
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // This takes the reference group's current size and ignores the given specs.
        if (refView != null) {
            setMeasuredDimension(refView.getWidth(), refView.getHeight());
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    public interface IRefView {
        int getIndex();
    }
}
