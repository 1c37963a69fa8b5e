/*
 * Relays ListUpdateCallback events to a BaseQuickAdapter, adding the adapter's header count to
 * every position so data positions map onto adapter positions. Unlike the recent-list variant,
 * removals are forwarded as ranged removals and exceptions are not caught.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Forwards list updates to the adapter, offset by its header count.
 */
public final class BaseQuickAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    private final BaseQuickAdapter mAdapter;

    public BaseQuickAdapterListUpdateCallback(@NonNull BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        mAdapter.notifyItemRangeInserted(position + mAdapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.notifyItemRangeRemoved(position + mAdapter.getHeaderLayoutCount(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends shift by the same count: with 2 headers, a move from 0 to 3 becomes 2 to 5.
        mAdapter.notifyItemMoved(fromPosition + mAdapter.getHeaderLayoutCount(),
                toPosition + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        mAdapter.notifyItemRangeChanged(position + mAdapter.getHeaderLayoutCount(),
                count, payload);
    }
}
