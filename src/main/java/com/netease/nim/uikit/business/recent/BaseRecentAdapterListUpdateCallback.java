/*
 * Relays ListUpdateCallback events, such as those DiffUtil dispatches, to a BaseRecentAdapter.
 * Each data position is shifted by the adapter's header count so it lands on the right adapter
 * position. Removals ignore the range and refresh the whole data set. Every notify call is
 * wrapped, so an exception is printed instead of reaching the caller.
 */
package com.netease.nim.uikit.business.recent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Forwards list updates to the adapter, offset by its header count.
 */
public final class BaseRecentAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    private final BaseRecentAdapter mAdapter;

    public BaseRecentAdapterListUpdateCallback(@NonNull BaseRecentAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        try {
            // With one header, an insert of 2 items at data position 0 notifies adapter positions
            // 1 and 2.
            mAdapter.notifyItemRangeInserted(position + mAdapter.getHeaderLayoutCount(), count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        try {
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        try {
            mAdapter.notifyItemMoved(fromPosition + mAdapter.getHeaderLayoutCount(),
                    toPosition + mAdapter.getHeaderLayoutCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(int position, int count, @Nullable Object payload) {
        try {
            mAdapter.notifyItemRangeChanged(position + mAdapter.getHeaderLayoutCount(),
                    count, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
