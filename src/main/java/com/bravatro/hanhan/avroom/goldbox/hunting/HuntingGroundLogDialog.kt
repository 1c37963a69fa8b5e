/*
 * Shows a bottom popup listing paged draw records fetched from MilkyWayRepo.getStakeHistory.
 * onCreate binds the views, installs refresh and load-more handlers, attaches the adapter and
 * loads the first page. Every load goes through lotteryLog, which reads the shared currentPage to
 * choose between replacing and appending adapter data.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context

import androidx.lifecycle.lifecycleScope

import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogHuntingGroundLogBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.utils.MilkyWayRepo

import kotlinx.coroutines.launch

/**
 * 狩猎之地抽奖记录
 */
class HuntingGroundLogDialog (private val mContext: Context): BottomPopupView(mContext){
    lateinit var mBinding: DialogHuntingGroundLogBinding

    private val mLogAdapter by lazy { HuntingGroundLogAdapter() }
    /**
     * Page number for the next request, starting at 1; refresh resets it and load-more advances it
     * before calling lotteryLog.
     */
    var currentPage = 1
    override fun onCreate() {
        super.onCreate()
        mBinding= DialogHuntingGroundLogBinding.bind(popupImplView)
        mBinding.closeIv.clickNoRepeat {
            dismiss()
        }
        refreshListener()
        initAdapter()
        lotteryLog()
    }
    fun initAdapter(){
        mBinding.rcv.adapter=mLogAdapter
    }

    fun refreshListener() {
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                lotteryLog()
                // Both indicators stop after a fixed 1000 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                currentPage += 1
                lotteryLog()
                refreshLayout.finishLoadMore(1000)
            }
        })
    }
    fun lotteryLog(){
        lifecycleScope.launch {
            val result = MilkyWayRepo.getStakeHistory(currentPage)
            // When data is null, the result message is shown as a toast and the list is left
            // unchanged.
            if (result.data == null) {
                SingleToastUtil.showToast(result.message)
                return@launch
            }
            // Page 1 replaces the list, so a refresh drops old rows; later pages, such as page 3
            // after two load-mores, are appended.
            if (currentPage==1){
                mLogAdapter.setNewData(result.data)
            }else{
                mLogAdapter.addData(result.data)
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hunting_ground_log
    }
}
