// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): a multi-type adapter (a RecyclerViewHolder class per view type,
// made by reflection from (adapter)) with older items fetched at the top and newer ones loaded at the bottom.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    private final Map<String, RecyclerViewHolder> holders = new HashMap<>();
    private boolean loadMoreEnable;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    @Override
    protected int getLayoutId(int viewType) {
        Integer id = layouts.get(viewType);
        return id == null ? 0 : id;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        RecyclerViewHolder h = holderFor(item);
        if (h != null) h.convert(holder, item, position, isScrolling);
    }

    /** One RecyclerViewHolder per item key, created from the class registered for the item's view type. */
    private RecyclerViewHolder holderFor(T item) {
        String key = getItemKey(item) + "/" + getViewType(item);
        RecyclerViewHolder h = holders.get(key);
        if (h == null) {
            Class<? extends RecyclerViewHolder> c = holderClasses.get(getViewType(item));
            if (c == null) return null;
            try {
                h = c.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + c, e);
            }
            holders.put(key, h);
        }
        return h;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull K holder) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < mData.size()) {
            RecyclerViewHolder h = holderFor(mData.get(position));
            if (h != null) h.onViewRecycled(holder);
        }
    }

    /** Older items fetched from history go in front. */
    public void addFrontData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        mData.addAll(0, data);
        notifyItemRangeInserted(getHeaderLayoutCount(), data.size());
    }

    /**
     * This stub only stores the flag and never shows a load-more view or loads anything, unlike
     * UIKit, where it switches the load-more footer on or off.
     */
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }
}
