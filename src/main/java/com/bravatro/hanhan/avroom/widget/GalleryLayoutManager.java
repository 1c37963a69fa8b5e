package com.bravatro.hanhan.avroom.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery list of the hot-living page: items scroll in a line, the one nearest the centre snaps
 * to it and becomes the selected item (reported to the OnItemSelectedListener), and an
 * ItemTransformer restyles every item by its distance to the centre, counted in items.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public interface ItemTransformer {
        /**
         * itemPositionToCenterDistance: signed distance of the item's centre to the parent centre,
         * in item sizes (0 for the centred item, 1 for the next one).
         */
        void transformItem(GalleryLayoutManager layoutManager, View item,
                           float itemPositionToCenterDistance, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    private ItemTransformer mItemTransformer;
    private boolean mCallbackInFling;
    private int mCurSelectedPosition = -1;
    private View mCurSelectedView;

    /** orientation 0: horizontal, 1: vertical. */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation == 0 ? HORIZONTAL : VERTICAL, false);
    }

    /** When true, the selection is also reported while the list is still flinging. */
    public void setCallbackInFling(boolean callbackInFling) {
        mCallbackInFling = callbackInFling;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void attach(RecyclerView recyclerView) {
        attach(recyclerView, 0);
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformChildren();
                if (mCallbackInFling && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    updateSelection(false);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelection(false);
                }
            }
        });
        if (selectedPosition > 0) scrollToPosition(selectedPosition);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> updateSelection(false));
        }
    }

    private void updateSelection(boolean force) {
        View snap = mSnapHelper.findSnapView(this);
        if (snap == null) return;
        int position = getPosition(snap);
        if (!force && position == mCurSelectedPosition && snap == mCurSelectedView) return;
        mCurSelectedPosition = position;
        mCurSelectedView = snap;
        if (mOnItemSelectedListener != null && mRecyclerView != null) {
            mOnItemSelectedListener.onItemSelected(mRecyclerView, snap, position);
        }
    }

    private void transformChildren() {
        if (mItemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            float distance = childCenter(child) - getParentCenter();
            float fraction = size == 0 ? 0 : distance / size;
            mItemTransformer.transformItem(this, child, fraction, getPosition(child));
        }
    }

    private float childCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
        }
        return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
    }

    /** Centre of the list's content area (px) along the scroll direction. */
    public int getParentCenter() {
        if (getOrientation() == HORIZONTAL) {
            return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
        }
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 2 + getPaddingTop();
    }

    /** Adapter position of the selected (centred) item, or -1 before the first layout. */
    public int getCurSelectedPosition() {
        if (mCurSelectedPosition < 0) {
            View snap = mSnapHelper.findSnapView(this);
            return snap == null ? -1 : getPosition(snap);
        }
        return mCurSelectedPosition;
    }

    @Nullable
    public View getCurSelectedView() {
        if (mCurSelectedView == null || mCurSelectedView.getParent() == null) {
            return mSnapHelper.findSnapView(this);
        }
        return mCurSelectedView;
    }
}
