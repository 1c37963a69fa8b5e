package com.bravatro.hanhan.utils.layoutmanager.pathlayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery of a RecyclerView: items scroll in a line and the one nearest the centre snaps to it
 * (the selected item); an ItemTransformer restyles every item by its distance to the centre.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        /** fraction: signed distance to the centre in item widths. */
        void transformItem(GalleryLayoutManager manager, View item, float distanceToCenter, float fraction);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private ItemTransformer mItemTransformer;
    private RecyclerView mRecyclerView;
    private boolean mLoop;

    /** orientation 0: horizontal, 1: vertical. */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation == 0 ? HORIZONTAL : VERTICAL, false);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    /** Whether the gallery is meant to wrap around (the adapter decides how many items it shows). */
    public void isLoop(boolean loop) {
        mLoop = loop;
    }

    public boolean isLoop() {
        return mLoop;
    }

    public void attach(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformChildren();
            }
        });
    }

    /** Size of an item along the line, measured from the first one at each layout. */
    private int mItemSize;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() > 0 && !state.isPreLayout()) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            mItemSize = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        super.onLayoutChildren(recycler, state);
    }

    /** Room before the first item and after the last, so that each of them too can come to the centre. */
    private int edge(int orientation, int padding) {
        if (orientation != getOrientation() || mItemSize == 0) return padding;
        return Math.max(padding, ((orientation == HORIZONTAL ? getWidth() : getHeight()) - mItemSize) / 2);
    }

    @Override
    public int getPaddingLeft() {
        return edge(HORIZONTAL, super.getPaddingLeft());
    }

    @Override
    public int getPaddingRight() {
        return edge(HORIZONTAL, super.getPaddingRight());
    }

    @Override
    public int getPaddingTop() {
        return edge(VERTICAL, super.getPaddingTop());
    }

    @Override
    public int getPaddingBottom() {
        return edge(VERTICAL, super.getPaddingBottom());
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    private void transformChildren() {
        if (mItemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float distance = distanceToCenter(child);
            float size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            float fraction = size == 0 ? 0 : distance / size;
            mItemTransformer.transformItem(this, child, distance, fraction);
        }
    }

    private float distanceToCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            float parentCenter = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f + getPaddingLeft();
            return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - parentCenter;
        }
        float parentCenter = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f + getPaddingTop();
        return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f - parentCenter;
    }

    /** The item's signed distance (px) from the centre. */
    public int calculateDistanceCenter(View item, float fraction) {
        return Math.round(distanceToCenter(item));
    }

    /** Adapter position of the item at the centre, or -1. */
    public int getCurSelectedPosition() {
        View snap = mSnapHelper.findSnapView(this);
        return snap == null ? -1 : getPosition(snap);
    }
}
