/*
 * Paging view model that serves as a SmartRefresh refresh and load-more listener. Each trigger
 * sets currentPage and then collects the flow from getData in viewModelScope. On success it
 * replaces or appends to datas, notifies baseAdapter, ends the layout's animation and posts the
 * page with its refresh flag. Subclasses build the request in getData from currentPage and
 * pageSize. When getData returns null, nothing loads and the animation is not ended.
 */
package com.bravatro.hanhan.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Description SmartRefresh下拉刷新上拉加载数据更多通用交互实现
 */
open class BaseSmartRefreshListViewModel<T> : BaseViewModel(), OnRefreshListener,
    OnLoadMoreListener {
    var baseAdapter: BaseAdapter<T>? = null
    val datas = ArrayList<T>()

    //列表请求结果
    protected val _loadDataAction = MutableLiveData<Pair<List<T>, Boolean>>()
    val loadDataAction: LiveData<Pair<List<T>, Boolean>> = _loadDataAction

    var pageSize = 20
    var currentPage = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadData(refreshLayout, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and onLoadFailed takes it back if the request
        // fails.
        currentPage++
        loadData(refreshLayout, false)
    }

    private fun loadData(refreshLayout: RefreshLayout, isRefresh: Boolean) {
        getData()?.also {
            it.catch {
                //失败关闭刷新动画
                onLoadFailed(refreshLayout, isRefresh)
            }.onEach {
                // A result that is not a success takes the same failure path as a thrown error.
                if (!it.isSuccess) {
                    onLoadFailed(refreshLayout, isRefresh)
                    return@onEach
                }
                //成功显示在界面
                if (isRefresh) {
                    datas.clear()
                    datas.addAll(it.data)
                    baseAdapter?.also { adapter ->
                        adapter.setNewData(datas)
                    }
                    refreshLayout.finishRefresh(true)
                } else {
                    datas.addAll(it.data)
                    if (it.data.isNotEmpty()) {
                        // The start index is the old size. For example, 40 items plus 20 new ones
                        // inserts 20 at index 40.
                        baseAdapter?.notifyItemRangeInserted(datas.size - it.data.size, it.data.size)
                    }
                    // A short page marks the end. With pageSize 20, a page of 7 or an empty page
                    // stops further load-more.
                    if (it.data.size < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        refreshLayout.finishLoadMore(true)
                    }
                }
                // Only successful loads are posted here.
                _loadDataAction.value = Pair(it.data, isRefresh)
            }.launchIn(viewModelScope)
        }
    }

    private fun onLoadFailed(refreshLayout: RefreshLayout, isRefresh: Boolean) {
        if (isRefresh) {
            refreshLayout.finishRefresh(false)
        } else {
            // The page is rolled back so that the next load-more asks for the same page again.
            currentPage--
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * 自行选择实现
     */
    open fun getData(): Flow<ServiceResult<List<T>>>? {
        // By default nothing loads.
        return null
    }
}
