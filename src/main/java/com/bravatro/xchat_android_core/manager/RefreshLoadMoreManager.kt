/*
 * Wraps a SmartRefreshLayout and a BaseQuickAdapter to drive paged list loading. Callers call
 * refresh() or loadMore() to get the page number to request, then report the result through
 * success() or error(). mLoadMore, set by those two calls, decides whether results replace the
 * list or are added to it. While one kind of load runs, the other gesture is turned off, and
 * success() turns both back on.
 */
package com.bravatro.xchat_android_core.manager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 下拉刷新，上拉加载更多的带壳类
 */
class RefreshLoadMoreManager<T> {
    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    /**
     * Page number for the next request; success() advances it after each non-empty page.
     */
    private var mCurrentPage = 1
    private var mRefreshLayout: SmartRefreshLayout? = null
    /**
     * Passed to loadMoreEnd; true when isAutoEnd is off.
     */
    private var isLoadMoreText: Boolean = false
    private var mLoadMore: Boolean = false

    /**
     * 初始化
     * @param adapter 适配器
     * @param refreshLayout  上拉下拉刷新的layout
     * @param isAutoEnd 开启自动结束
     */
    fun init(
        adapter: BaseQuickAdapter<T, BaseViewHolder>?,
        refreshLayout: SmartRefreshLayout? = null,
        isAutoEnd: Boolean = true
    ) {
        mAdapter = adapter
        isLoadMoreText = !isAutoEnd
        mRefreshLayout = refreshLayout
        // Pull-up loading on the layout stays off; loading more goes through the adapter's footer
        // instead.
        refreshLayout?.setEnableLoadMore(false)
    }

    /**
     * 是否是加载更多
     */
    fun isLoadMore(): Boolean {
        return mLoadMore
    }

    /**
     * 当前的page
     */
    fun currentPage(): Int {
        return mCurrentPage
    }

    /**
     * 下拉刷新
     */
    fun refresh(): Int {
        mCurrentPage = 1
        mLoadMore = false
        // Blocks adapter load-more until this refresh reports back.
        mAdapter?.setEnableLoadMore(false)
        return mCurrentPage
    }

    /**
     * 上拉加载更多
     */
    fun loadMore(): Int {
        mLoadMore = true
        // Blocks pull-to-refresh until this page reports back; mCurrentPage is not changed here.
        mRefreshLayout?.setEnableRefresh(false)
        return mCurrentPage
    }

    /**
     * 请求成功了
     * @param data 请求数据
     * @param totalPages 总页面数，如果有则每次都会判断，如果没有传，则不检查新数据个数
     * @param total 总个数，如果有则每次都会判断，如果没有传，则不检查新数据个数
     * @param count 每页个数
     * @param empty 数据为空的回调
     * @param success 数据不为空的回调
     */
    fun success(
        data: List<T>?,
        totalPages: Int? = -1,
        total: Int = -1,
        count: Int = data?.size ?: 0,
        empty: () -> Unit = {},
        success: () -> Unit = {}
    ) {

        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.setEnableRefresh(true)
        mAdapter?.setEnableLoadMore(true)

        if (mLoadMore) {
            // An empty page ends paging without moving the page counter forward.
            if (data == null || data.isEmpty()) {
                mAdapter?.loadMoreEnd(isLoadMoreText) // 没有更多了
                return
            }
            mAdapter?.addData(data)
            mAdapter?.loadMoreComplete()

            // 总页面没有返回则不进行页面判断
            if (totalPages != null && totalPages != -1) {
                // totalPages is already known to be non-null here; for example, page 3 of 3 ends
                // paging.
                if (mCurrentPage >= totalPages ?: 0) {
                    mAdapter?.loadMoreEnd(isLoadMoreText) // 没有更多了
                }
            }

            // 总个数没有返回则不进行页面判断
            if (total != -1){
                if (count < total) {
                    mAdapter?.loadMoreEnd(isLoadMoreText) // 没有更多了
                }
            }

            mCurrentPage++

        } else {
            // A refresh restarts at page 1, and the increment below makes the next load-more
            // request page 2.
            mCurrentPage = 1
            if (data == null || data.isEmpty()) {
                // Null or empty data still replaces the list, clearing the old rows, before
                // empty() runs.
                mAdapter?.setNewData(data)
                empty()
                return
            }
            mAdapter?.setNewData(data)
            success()

            // 总页面没有返回则不进行页面判断
            if (totalPages != null && totalPages != -1) {
                if (mCurrentPage >= totalPages ?: 0) {
                    mAdapter?.loadMoreEnd(isLoadMoreText) // 没有更多了
                }
            }

            // 总个数没有返回则不进行页面判断
            if (total != -1) {
                if (count < total) {
                    mAdapter?.loadMoreEnd(isLoadMoreText) // 没有更多了
                }
            }

            mCurrentPage++
        }
    }

    /**
     * 请求失败了
     */
    fun error() {
        // A failed refresh finishes the spinner. Only load more is marked as failed.
        if (mLoadMore) {
            // Marks the footer as failed so the same page can be retried, since mCurrentPage was
            // not advanced.
            mAdapter?.loadMoreFail()
        } else {
            mRefreshLayout?.finishRefresh()
        }
    }


}
