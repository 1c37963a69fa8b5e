/*
 * Lets a plain RecyclerView.Adapter take part in a vlayout DelegateAdapter by pairing it with a
 * LayoutHelper. View creation, binding, counts, view types, ids and attach callbacks are forwarded
 * to the wrapped adapter. An observer registered in the constructor re-issues each change notice
 * of that adapter on the proxy, so the delegate list stays in step. Positions are handed over
 * unchanged.
 */
package com.mellador.siyu.circle.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 *  Adapter 代理类。
 */
public class VLayoutAdapterProxy extends DelegateAdapter.Adapter {

    public LayoutHelper mLayoutHelper;
    public RecyclerView.Adapter mAdapter;

    /**
     * The adapter must not be null, since the observer is registered on it straight away.
     */
    public VLayoutAdapterProxy(@NonNull LayoutHelper layoutHelper, RecyclerView.Adapter adapter) {
        mLayoutHelper = layoutHelper;
        mAdapter = adapter;
        // Without this relay, updates made through the wrapped adapter's notify calls would not
        // reach the DelegateAdapter, which listens to the proxy.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                // A move is passed on as a move; RecyclerView only reports moves of one item.
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                // Only the base behaviour runs; the proxy's own state restoration policy is not
                // changed.
                super.onStateRestorationPolicyChanged();
            }
        });
    }

    /**
     * Returns the same helper instance each time, so its layout settings apply to every item of
     * this adapter.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A negative position is skipped rather than passed to the wrapped adapter.
        if (position < 0) {
            return;
        }
        mAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Count and view types come straight from the wrapped adapter, so its view types reach the
        // DelegateAdapter unchanged.
        return mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach events reach the proxy's base class first, then the wrapped adapter.
        mAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the wrapped adapter's own, so they are stable only if that adapter's ids are.
        return mAdapter.getItemId(position);
    }
}
