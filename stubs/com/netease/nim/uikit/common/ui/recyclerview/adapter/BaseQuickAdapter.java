// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): a single-layout recycler adapter binding a list through convert().
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements IRecyclerView {
    protected final RecyclerView recyclerView;
    protected int layoutResId;
    protected List<T> mData;
    private View emptyView;
    private boolean scrolling;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.recyclerView = recyclerView;
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    protected abstract void convert(K holder, T item, int position, boolean isScrolling);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getHeaderLayoutCount() {
        // Always 0 in this stub, which has no header views, so adapter positions equal data
        // positions; the UIKit adapter counts an added header here.
        return 0;
    }

    /** Position of the last data item. */
    public int getBottomDataPosition() {
        return getHeaderLayoutCount() + mData.size() - 1;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        updateEmptyView();
    }

    /** Replaces the data, notifying the differences that the callback computes against the current list. */
    public void setNewDiffData(BaseQuickDiffCallback<T> callback) {
        callback.setOldList(mData);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, false);
        mData = callback.getNewList();
        result.dispatchUpdatesTo(new BaseQuickAdapterListUpdateCallback(this));
        updateEmptyView();
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
        updateEmptyView();
    }

    public void addData(Collection<? extends T> items) {
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(getHeaderLayoutCount() + start, items.size());
        updateEmptyView();
    }

    /** Shows the view while the list is empty (the view stays where the layout put it). */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) emptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createBaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position), position, scrolling);
    }
}
