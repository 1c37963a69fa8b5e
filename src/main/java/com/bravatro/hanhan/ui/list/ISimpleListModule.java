/*
 * A mixin that gives a screen paged list loading over a SmartRefreshLayout and a BaseQuickAdapter.
 * Pull-to-refresh and reload reset to page 1 and replace the adapter data. The adapter's load-more
 * callback appends the next page. The next page index and an in-flight flag live as tags on the
 * refresh view, so both paths share them. The implementer supplies the adapter, the refresh view
 * and getSingleSource. A page shorter than getPageSize ends load-more.
 */
package com.bravatro.hanhan.ui.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.base.IDataStatus;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ISimpleListModule<T> extends OnRefreshListener, IDataStatus, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 初始化默认的列表数据，不触发自动刷新
     *
     * @see #MODE_NODE
     * @see #MODE_DEFAULT
     * @see #MODE_AUTO_SMART
     */
    int MODE_DEFAULT = 1;

    /**
     * Only attaches the listeners and does not load anything until the user refreshes.
     */
    int MODE_NODE = 0;

    /**
     * 将Smart Refresh设置为自动刷新
     */
    int MODE_AUTO_SMART = 2;

    /**
     * 初始化列表模块
     *
     * @param mode see {@link #MODE_DEFAULT,#MODE_AUTO_SMART}
     */
    default void initSingleList(int mode) {
        SmartRefreshLayout refreshLayout = getRefreshView();
        // Without a refresh view nothing is set up, not even the load-more listener.
        if (refreshLayout == null) return;

        refreshLayout.setOnRefreshListener(this);
        // Paging is driven by the adapter's load-more, so the refresh layout's own load-more stays
        // off.
        refreshLayout.setEnableLoadMore(false);

        // 设置加载更多的回调
        getAdapter().setOnLoadMoreListener(this);

        if (mode == MODE_DEFAULT) {
            getStatusLayout().showLoading();
            loadFirstPage(getRefreshView());
        } else if (mode == MODE_AUTO_SMART) {
            getRefreshView().autoRefresh();
        }
    }

    default void initSingleList() {
        initSingleList(MODE_DEFAULT);
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage(refreshLayout);
    }

    default void loadFirstPage(@NonNull RefreshLayout refreshLayout) {
        int nextPageIndex = setIndex(1);
        int pageSize = getPageSize();

        // 设置刷新中的标识
        getRefreshView().setTag(R.id.page_loading, Boolean.TRUE);
        Single<ServiceResult<List<T>>> single = getSingleSource(nextPageIndex, pageSize);
        // Lifecycle binding is only applied to BaseActivity and BaseFragment implementers;
        // bindToScreen returns any other source unchanged.
        if (this instanceof LifecycleProvider) {
            single = bindToScreen(single);
        }
        single.subscribe((rsp, error) -> {
            // 取消刷新中的标识
            getRefreshView().setTag(R.id.page_loading, Boolean.FALSE);
            //加载成功
            if (error == null && rsp.isSuccess()) {
                List<T> result = rsp.getData();
                if (result == null) result = Collections.emptyList();

                // After page 1 succeeds, the stored index becomes 2, which is the page the next
                // load-more asks for.
                setIndex(nextPageIndex + 1);
                getAdapter().setNewData(result);
                refreshLayout.finishRefresh();

                // With pageSize 20, 0 items shows the empty state, 7 items ends load-more, and 20
                // items leaves load-more open.
                if (result.isEmpty()) {
                    // 当前数据为空
                    getStatusLayout().showNoData();
                } else if (result.size() < pageSize) {
                    // 显示加载完成
                    getAdapter().loadMoreEnd();
                    getStatusLayout().hideStatus();
                } else {
                    // 数据加载完成
                    getStatusLayout().hideStatus();
                }
            } else {
                // 加载失败
                refreshLayout.finishRefresh();
                getStatusLayout().showReload();
            }
        });
    }

    @Override
    default void onLoadMoreRequested() {
        // Uses the index stored by the last successful load, so a failed page is asked for again
        // with the same index.
        int nextPageIndex = getIndex();
        int pageSize = getPageSize();
        Single<ServiceResult<List<T>>> single = getSingleSource(nextPageIndex, pageSize);
        if (this instanceof LifecycleProvider) {
            single = bindToScreen(single);
        }
        single.subscribe((rsp, error) -> {
            if (error == null && rsp.isSuccess()) {
                // The index only advances on success. A page of 20 at index 2 moves it to 3.
                setIndex(nextPageIndex + 1);
                List<T> result = rsp.getData();
                if (result == null) result = Collections.emptyList();
                getAdapter().addData(result);
                if (result.size() < pageSize) {
                    getAdapter().loadMoreEnd();
                } else {
                    getAdapter().loadMoreComplete();
                }
            } else {
                getAdapter().loadMoreFail();
            }
        });
    }

    /**
     * Ends a request with its screen (the activity, or the fragment's view), not at the pause that
     * bindToLifecycle picks for a request made while the screen is resumed.
     */
    default <R> Single<R> bindToScreen(Single<R> single) {
        if (this instanceof BaseActivity) return single.compose(((BaseActivity) this).bindToDestroy());
        if (this instanceof BaseFragment) return single.compose(((BaseFragment) this).bindToDestroy());
        return single;
    }

    default int getIndex() {
        // The index is kept as a tag on the refresh view rather than in a field, because an
        // interface cannot hold instance state.
        return JavaUtil.obj2Int(getRefreshView().getTag(R.id.page_index), 1);
    }

    default int setIndex(int index) {
        // Zero or negative values are clamped, so setIndex(0) and setIndex(-3) both store and
        // return 1.
        if (index <= 0) index = 1;
        getRefreshView().setTag(R.id.page_index, index);
        return index;
    }

    @Override
    default void onReloadData() {
        // Returns early when ViewUtils.isFastDoubleClick(800) reports a repeated tap.
        if (ViewUtils.isFastDoubleClick(800)) {
            return;
        }
        // A reload is ignored while a first-page request still has page_loading set.
        if (Objects.equals(getRefreshView().getTag(R.id.page_loading), Boolean.TRUE)) {
            return;
        }
        IDataStatus.super.onReloadData();
        loadFirstPage(getRefreshView());
    }

    BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter();

    default int getPageSize() {
        // The page size also sets the end-of-list threshold: any page with fewer items stops
        // load-more.
        return 20;
    }

    /**
     * 快捷方法传递 page，pageSize
     */
    Single<ServiceResult<List<T>>> getSingleSource(int page, int pageSize);

    /**
     * By default the implementer is its own status layout. Override this to redirect the loading,
     * empty, reload and hide calls.
     */
    default IDataStatus getStatusLayout() {
        return this;
    }

    SmartRefreshLayout getRefreshView();
}
