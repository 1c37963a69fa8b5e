/*
 * Wraps a RecyclerView driven by a BaseQuickAdapter so callers can feed it paged results and
 * failures. A nested Builder collects the adapter, layout manager, view, optional refresh layout,
 * status view, empty view and page size. build() attaches the layout manager and adapter to the
 * RecyclerView. Each fetched page then goes to loadData with a refresh flag: a refresh replaces
 * the list and stops the refresh spinner, while a later page is appended and decides whether
 * paging continues. loadErr splits failures by the same flag.
 */
package com.bravatro.hanhan.ui.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.base.IDataStatus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.List;

public class RVDelegate<T> {

    private BaseQuickAdapter<T, ?extends BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    /**
     * Number of items in a full page; a shorter page is taken as the last one. The Builder
     * defaults it to 20.
     */
    private int pageSize;
    /**
     * Held as Object so either a SwipeRefreshLayout or a SmartRefreshLayout can be passed; any
     * other type is kept but never acted on.
     */
    private Object refreshLayout;
    private IDataStatus dataStatus;

    private RVDelegate(BaseQuickAdapter<T, ?extends BaseViewHolder> adapter, RecyclerView.LayoutManager layoutManager,
                       RecyclerView recyclerView, Object refreshLayout, IDataStatus dataStatus, View emptyView, int pageSize) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.pageSize = pageSize;
        this.dataStatus = dataStatus;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        // These calls run during build(), so the Builder must have been given a non-null
        // recyclerView and adapter.
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
    }

    private View emptyView;

    public void addData(List<T> data) {
        if (data != null)
            adapter.addData(data);
        // A null or short page ends paging. With pageSize 20, a page of 15 calls loadMoreEnd,
        // while exactly 20 calls loadMoreComplete so the adapter may ask for another page.
        if (data == null || data.size() < pageSize)
            adapter.loadMoreEnd(true);
        else
            adapter.loadMoreComplete();
    }


    public void setNewData(List<T> data) {
        adapter.setNewData(data);

        // The empty view is installed only when one was supplied and the new list is empty.
        if (emptyView != null && ListUtils.isListEmpty(data)) {
            adapter.setEmptyView(emptyView);
        }

        // Only a non-null short first page turns load-more off; a null list leaves the load-more
        // setting as it was.
        if (data != null && data.size() < pageSize) {
            adapter.setEnableLoadMore(false);
        }

        if (refreshLayout != null) {
            if (refreshLayout instanceof SwipeRefreshLayout) {
                ((SwipeRefreshLayout) refreshLayout).setRefreshing(false);
            } else if (refreshLayout instanceof SmartRefreshLayout) {
                ((SmartRefreshLayout) refreshLayout).finishRefresh();
            }
        }

        // The status view is hidden when rows exist; otherwise it shows the no-data state.
        if (dataStatus != null) {
            if (!ListUtils.isListEmpty(data)) {
                dataStatus.hideStatus();
            } else {
                dataStatus.showNoData();
            }
        }
    }

    public BaseQuickAdapter<T, ?extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * Pass isRefresh true for the first page or a pull-to-refresh, and false for each following
     * page.
     */
    public void loadData(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            setNewData(data);
        } else {
            addData(data);
        }
    }

    public void loadErr(boolean isRefresh) {
        if (isRefresh) {
            if (refreshLayout != null) {
                if (refreshLayout instanceof SwipeRefreshLayout) {
                    ((SwipeRefreshLayout) refreshLayout).setRefreshing(false);
                } else if (refreshLayout instanceof SmartRefreshLayout) {
                    ((SmartRefreshLayout) refreshLayout).finishRefresh();
                }
            }

            if (dataStatus != null) {
                // A failed refresh shows no-data when the network is reachable and a network error
                // otherwise, checked through the RecyclerView's context.
                if (NetworkUtils.isNetAvailable(recyclerView.getContext())) {
                    dataStatus.showNoData();
                } else {
                    dataStatus.showNetworkErr();
                }
            }
        } else {
            // A failed next-page fetch keeps the rows already shown and only marks the adapter's
            // load-more as failed.
            adapter.loadMoreFail();
        }
    }

    public static class Builder<T> {
        private BaseQuickAdapter<T, ?extends BaseViewHolder> adapter;
        private RecyclerView.LayoutManager layoutManager;
        private RecyclerView recyclerView;
        private int pageSize = 20;
        private Object refreshLayout;
        private View emptyView;

        public Builder<T> setAdapter(BaseQuickAdapter<T, ?extends BaseViewHolder> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> setRefreshLayout(Object refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }


        private IDataStatus dataStatus;

        public Builder<T> setDataStatus(IDataStatus dataStatus) {
            this.dataStatus = dataStatus;
            return this;
        }

        public Builder<T> setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public RVDelegate<T> build() {
            return new RVDelegate<>(adapter, layoutManager, recyclerView, refreshLayout, dataStatus, emptyView, pageSize);
        }

    }

}
