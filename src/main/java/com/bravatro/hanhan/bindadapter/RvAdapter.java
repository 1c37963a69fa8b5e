/*
 * Static data-binding adapters that connect RecyclerViews and refresh layouts to view-model state.
 * bindRvData and bindNewRvData push list data into a BaseQuickAdapter and drive its load-more
 * footer: fail on error, end when a page is short or empty, otherwise complete. checkLoadMoreEnd
 * decides whether the end footer stays visible. The refresh adapters attach listeners to
 * SwipeRefreshLayout or SmartRefreshLayout. With requireAll=false, an omitted attribute arrives as
 * null, false or 0.
 */
package com.bravatro.hanhan.bindadapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatro.hanhan.base.BaseSmartRefreshListViewModel;
import com.bravatro.hanhan.common.widget.EmptyContentView;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

/**
 * The type Rv adapter.
 */
public class RvAdapter {

    /**
     * Bind rv data.
     *
     * @param rv               the rv
     * @param data             the data
     * @param newData          the new data
     * @param isLode           the is lode
     * @param error            the error
     * @param pageSize         the page size
     * @param requestListener  the BaseQuickAdapter request listener
     * @param isLoadMoreEnd    the is load more end
     * @param requestData      this request load date or not
     * @param setEmpty1        true，表示数据加载后显示列表
     * @param setEmpty2        true，表示数据为空则设置 load_more_loading_view隐藏，并显示 load_more_load_end_view
     * @param autoSetEmptyView true，表示使用内部默认的empty_view
     */
    @BindingAdapter(requireAll = false, value = {"date", "newData", "isLode", "error", "pageSize", "loadMoreListener", "isLoadMoreEnd", "requesting", "afterLoadDataShowEmptyView", "loadMorEndWhenDataEmpty", "autoSetEmptyView"})
    public static void bindRvData(RecyclerView rv, List data, List newData, boolean isLode, Throwable error, int pageSize, BaseQuickAdapter.RequestLoadMoreListener requestListener, boolean isLoadMoreEnd, boolean requestData, boolean setEmpty1, boolean setEmpty2, boolean autoSetEmptyView) {
        // An omitted pageSize arrives as 0 and makes the whole binding do nothing.
        if (pageSize == 0) {
            return;
        }
        // While a request is still running, the adapter is left unchanged until a later rebind.
        if (requestData) {
            return;
        }
        // A null adapter also fails this check, so only BaseQuickAdapter lists are handled.
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) return;

        final BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        if (adapter == null) {
            return;
        }
        if (requestListener != null) {
            adapter.setOnLoadMoreListener(requestListener, rv);
        }

        // The empty view is created once, in its loading state, and reused on later binds.
        if (autoSetEmptyView) {
            View noEmptyView = adapter.getEmptyView();
            final View emptyContentView;
            if (noEmptyView == null) {
                EmptyContentView contentView = new EmptyContentView(rv.getContext()).setLoadingTipType();
                emptyContentView = contentView;
                contentView.setImageMarginTop(0).setGravity(Gravity.CENTER);
                adapter.setEmptyView(emptyContentView);
            } else {
                // getEmptyView returns the container the adapter wraps around the set view, so
                // child 0 is the EmptyContentView added earlier.
                emptyContentView = ((ViewGroup) adapter.getEmptyView()).getChildAt(0);
            }
            if (emptyContentView instanceof EmptyContentView) {
                // The loading view switches to error or empty only when no data arrived; otherwise
                // it keeps its current state.
                if (ListUtils.isListEmpty(data)) {
                    if (error != null) {
                        ((EmptyContentView) emptyContentView).setNetworkErrorType();
                    } else {
                        ((EmptyContentView) emptyContentView).setEmptyType();
                    }
                }
            }
        }
        //bind data
        adapter.setNewData(data);
        // When setEmpty1 is set, the list is made visible once data is bound.
        if (setEmpty1) {
            rv.setVisibility(View.VISIBLE);
        }
        //更多错误处理
        if (error != null) {
            // On error the footer shows failure, and the end-of-data checks are skipped.
            adapter.loadMoreFail();
            return;
        }
        //数据为空时是否停止加载画面
        if (setEmpty2) {
            // With setEmpty2, paging ends only when the new page is empty; otherwise it ends when
            // the page is short, e.g. pageSize 20 with 12 items ends it while 20 items completes
            // it.
            if (ListUtils.isListEmpty(newData)) {
                checkLoadMoreEnd(isLoadMoreEnd, adapter);
                return;
            }
        } else {
            if (newData == null || newData.size() < pageSize) {
                checkLoadMoreEnd(isLoadMoreEnd, adapter);
                return;
            }
        }
        adapter.loadMoreComplete();
    }

    /**
     * Check load more end.
     *
     * @param isLoadMoreEnd the is load more end
     * @param adapter       the BaseQuickAdapter adapter
     */
    private static void checkLoadMoreEnd(boolean isLoadMoreEnd, BaseQuickAdapter adapter) {
        // A true isLoadMoreEnd keeps the end footer visible; otherwise it is hidden.
        if (isLoadMoreEnd) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreEnd(true);
        }
    }


    @BindingAdapter(requireAll = false, value = {"data", "newData", "isLode", "error", "pageSize", "loadMoreListener", "isLoadMoreEnd", "requestDataFinish"})
    public static void bindNewRvData(RecyclerView rv, List data, List newData, boolean isLode, Throwable error, int pageSize, BaseQuickAdapter.RequestLoadMoreListener requestListener, boolean isLoadMoreEnd, boolean requestDataFinish) {
        // Nothing is applied until the request reports it has finished.
        if (!requestDataFinish) {
            return;
        }
        // The cast requires the list's adapter to be a BaseAdapter.
        final BaseAdapter adapter = (BaseAdapter) rv.getAdapter();
        if (adapter == null) return;
        if (requestListener != null) {
            adapter.setOnLoadMoreListener(requestListener, rv);
        }
        //bind data
        if (!isLode)
            adapter.setNewData(data);
        //更多错误处理
        if (error != null) {
            // A network error tip is shown as well as the failed footer.
            ErrorTipUtils.showNetErrorTip(error);
            adapter.loadMoreFail();
            return;
        }
        //此处是加在最后的
        if (isLode)
            adapter.addData(newData);
        // A refresh replaces the data and a load-more appends newData; in both cases a page
        // shorter than pageSize ends paging.
        if (newData == null || newData.size() < pageSize) {
            checkLoadMoreEnd(isLoadMoreEnd, adapter);
            return;
        }
        // Only a full load-more page marks loading complete; a full refresh leaves the footer
        // state unchanged.
        if (isLode)
            adapter.loadMoreComplete();
    }

    //下拉刷新
    @BindingAdapter(requireAll = false, value = "refreshAction")
    public static void refresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener refreshAction) {
        swipeRefreshLayout.setOnRefreshListener(refreshAction);
    }

    //兼容上拉加载的刷新
    @BindingAdapter(requireAll = false, value = {"refreshAction", "loading"})
    public static void smartRefresh(SmartRefreshLayout smartRefreshLayout, SwipeRefreshLayout.OnRefreshListener refreshAction, boolean loading) {
        // The tag marks that a listener is installed, so rebinding never replaces it; the listener
        // forwards to the SwipeRefreshLayout-style callback.
        if (smartRefreshLayout.getTag() == null && refreshAction != null) {
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshAction.onRefresh());
            smartRefreshLayout.setTag(Boolean.TRUE);
        }
        // This variant never allows load-more.
        smartRefreshLayout.setEnableLoadMore(false);
        if (!loading) {
            // The refresh animation stops once loading is false.
            smartRefreshLayout.finishRefresh();
        }
    }

    @BindingAdapter(requireAll = false, value = {"smartRefreshListener", "smartLoadMoreListener" })
    public static void smartRefresh(SmartRefreshLayout smartRefreshLayout, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        // A missing listener turns off that gesture instead of leaving it active with no handler.
        if (refreshListener != null) {
            smartRefreshLayout.setOnRefreshListener(refreshListener);
        } else {
            smartRefreshLayout.setEnableRefresh(false);
        }
        if (loadMoreListener != null) {
            smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Smart refresh data.
     *
     * @param recyclerView the recycler view
     * @param viewModel    the view model
     */
    @BindingAdapter(requireAll = false, value = "smartRefreshListViewModel")
    public static void smartRefreshData(RecyclerView recyclerView, BaseSmartRefreshListViewModel viewModel) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Only a BaseAdapter is handed to the view model; any other adapter is ignored.
        if (adapter != null && adapter instanceof BaseAdapter) {
            //noinspection unchecked
            viewModel.setBaseAdapter((BaseAdapter) adapter);
        }
    }
}
