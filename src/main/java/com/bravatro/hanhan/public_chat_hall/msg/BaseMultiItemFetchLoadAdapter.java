package com.bravatro.hanhan.public_chat_hall.msg;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter of the chat hall: each view type has an item layout and a RecyclerViewHolder
 * class (made by reflection from its (BaseMultiItemFetchLoadAdapter) constructor, one per row
 * view) that binds the item. Older items fetched from history go in front (addFrontData), newer
 * ones are appended at the bottom (appendData).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final Map<Integer, Class<? extends RecyclerViewHolder>> holderClasses = new HashMap<>();
    private boolean loadMoreEnable;
    private boolean fetchMoreEnable = true;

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
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        RecyclerViewHolder h = holderFor(holder, getViewType(item));
        if (h != null) h.convert(holder, item, position, isScrolling);
    }

    /** The RecyclerViewHolder bound to a row view, kept in the view's tag. */
    private RecyclerViewHolder holderFor(K holder, int viewType) {
        Class<? extends RecyclerViewHolder> c = holderClasses.get(viewType);
        if (c == null) return null;
        Object tag = holder.itemView.getTag(com.bravatro.hanhan.R.id.message_item_content);
        if (c.isInstance(tag)) return (RecyclerViewHolder) tag;
        RecyclerViewHolder h;
        try {
            h = c.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c, e);
        }
        holder.itemView.setTag(com.bravatro.hanhan.R.id.message_item_content, h);
        return h;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull K holder) {
        Object tag = holder.itemView.getTag(com.bravatro.hanhan.R.id.message_item_content);
        if (tag instanceof RecyclerViewHolder) ((RecyclerViewHolder) tag).onViewRecycled(holder);
    }

    /** Older items fetched from history go in front. */
    public void addFrontData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        mData.addAll(0, data);
        notifyItemRangeInserted(getHeaderLayoutCount(), data.size());
    }

    /** Newer items go at the bottom. */
    public void appendData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        addData(data);
    }

    public void appendData(T item) {
        addData(item);
    }

    /** Index of the item with the key, or -1. */
    public int getItemIndex(String key) {
        if (key == null) return -1;
        for (int i = 0; i < mData.size(); i++) {
            if (key.equals(getItemKey(mData.get(i)))) return i;
        }
        return -1;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setEnableFetchMore(boolean enable) {
        fetchMoreEnable = enable;
    }

    public boolean isFetchMoreEnable() {
        return fetchMoreEnable;
    }
}
