/*
 * Holds paged list state for data binding: loadData fetches one page from the subclass's
 * getSingle, appends it to data or replaces data with it, and updates the observable flags that
 * drive loading, refresh and end-of-list UI. A refresh resets page to FIRST_PAGE and clears data
 * on success; a load-more increments page first and rolls it back on error. The refresh and
 * load-more listeners subscribe to the result, bound to the destroy event.
 */
package com.bravatro.hanhan.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;

public abstract class BaseListViewModel<D> extends BaseViewModel {

    /**
     * page is the number of the last page requested; it starts at FIRST_PAGE, which is 1.
     */
    public int page = FIRST_PAGE;
    public int pageSize = 20;
    public static final int FIRST_PAGE = 1;
    //是否加载完所有数据
    public ObservableBoolean loadDataEnd = new ObservableBoolean(false);
    //是否正在初次加载，用于控制loading布局
    public ObservableBoolean loading = new ObservableBoolean(false);
    //是否正在加载更多，用于更多加载失败时控制刷新布局显示逻辑
    public ObservableBoolean isLode = new ObservableBoolean(false);
    //是否正在请求数据，用于控制强制刷新button是否可用
    public ObservableBoolean requesting = new ObservableBoolean(false);
    //可监听的数据集合
    public ObservableArrayList<D> data = new ObservableArrayList<>();
    //本次请求返回的数据，便于区分更多加载回调结果
    public ObservableArrayList<D> loadData = new ObservableArrayList<>();
    public ObservableField<Throwable> throwable = new ObservableField<>();
    public ObservableBoolean loadMorEndWhenDataEmpty = new ObservableBoolean(false);
    /**
     * 是否上拉加载
     */
    public ObservableBoolean loadMoreEnd = new ObservableBoolean(true);
    /**
     * 获取数据后，数据为空是否显示空页面
     */
    public ObservableBoolean afterLoadDataFinishShowEmptyView = new ObservableBoolean(false);


    //下拉刷新监听
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> loadData(false)
            .compose(bindToDestroy())
            .subscribe()
    ;

    //上拉加载监听
    public BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> loadData(true)
            .compose(bindToDestroy())
            .subscribe();

    //是否对加载更多的数据做去重处理，非必要不适用，因为做了去重，可能会导致一页请求不到20条数据
    private boolean needDeduplication = false;

    public void setNeedDeduplication(boolean needDeduplication) {
        this.needDeduplication = needDeduplication;
    }

    public Single<List<D>> loadData(boolean isLoadMore) {
        // The flags are set before the request starts, so bound views update at once.
        isLode.set(isLoadMore);
        requesting.set(true);
        if (isLoadMore) {
            // Example: after a refresh page is 1; two load-mores make it 2 and then 3, and if the
            // second fails it drops back to 2, so the next load-more asks again for 3.
            page++;
        } else {
            page = FIRST_PAGE;
            loading.set(true);
            loadDataEnd.set(false);
        }

        Single<ServiceResult<List<D>>> single = getSingle();
        // A null source gives an error Single; requesting is cleared here because doFinally is
        // never attached on this path.
        if (single == null) {
            requesting.set(false);
            return Single.error(new BaseException("数据源为空"));
        }
        return single
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
                .doFinally(() -> {
                    loading.set(false);
                    requesting.set(false);
                })
                .doOnSuccess((datas) -> {
                    requesting.set(false);
                    throwable.set(null);
                    // loadData keeps only this page, taken before deduplication, so observers can
                    // tell what the latest request returned.
                    loadData.clear();
                    loadData.addAll(datas);
                    if (!isLoadMore) {
                        data.clear();
                    }
                    // Deduplication changes the received list in place, removing items already in
                    // data by equals; null items are kept.
                    if (needDeduplication) {
                        Iterator<D> iterator = datas.iterator();
                        while (iterator.hasNext()) {
                            D item = iterator.next();
                            if (item != null && data.contains(item)) {
                                iterator.remove();
                            }
                        }

                    }
                    data.addAll(datas);

                    // Example: with pageSize 20, a full page of 20 with 3 duplicates counts as 17
                    // here and marks the end; an empty page also marks the end.
                    if (datas.size() < pageSize) {
                        loadDataEnd.set(true);
                    }
                }).doOnError(throwable -> {
                    // Only load-more rolls back page; a failed refresh leaves page at FIRST_PAGE.
                    if (isLoadMore) {
                        page--;
                    }
                    loading.set(false);
                    requesting.set(false);
                    this.throwable.set(throwable);
                })
                ;
    }

    /**
     * Replaces the list contents without changing page or any flag.
     */
    public void setData(List<D> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    public abstract Single<ServiceResult<List<D>>> getSingle();
}
