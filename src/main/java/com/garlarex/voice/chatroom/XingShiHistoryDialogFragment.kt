/*
 * Shows a dialog listing recent reward records fetched from the network, with each row matched to
 * planet info held in a view model. initView wires the close button and list, then starts the
 * request right away. On success the record list replaces the adapter's contents, and failures go
 * to the common error handler. The adapter reads the view model through a property reference, so
 * rows use whatever starInfoList holds at the moment they bind.
 */
package com.garlarex.voice.chatroom

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.IBaseUI
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiHistoryBinding
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiHistoryItemBinding
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager
import hzy.app.networklibrary.adapter.BaseVBAdapter
import hzy.app.networklibrary.adapter.BaseVBViewHolder
import hzy.app.networklibrary.base.BaseRequestUtil
import hzy.app.networklibrary.base.HttpObserverExt
import hzy.app.networklibrary.base.SimpleBaseDialogFragment
import hzy.app.networklibrary.bean.XingShiRecordBean
import hzy.app.networklibrary.bean.XingShiRecordListBean
import kotlin.reflect.KProperty0

class XingShiHistoryDialogFragment : SimpleBaseDialogFragment<ChatroomFragmentDialogXingShiHistoryBinding>(true) {

    /**
     * Scoped to mContext, so the fragment uses that host's instance and its starInfoList rather
     * than a private one.
     */
    val viewModel by lazy { ViewModelProvider(mContext)[XingShiViewModel::class.java] }
    /**
     * Passing the property reference rather than its value defers creating the view model until
     * the first row binds.
     */
    private val listAdapter = HistoryAdapter(this::viewModel)

    override fun initView(view: View) {
        bind.historyClose.setOnClickListener { dismiss() }
        bind.historyList.layoutManager = RecyclerViewNoBugLinearLayoutManager(context)
        bind.historyList.adapter = listAdapter
        requestData()
    }

    fun requestData() {
        queryHistoryRecordListByNet(mContext, this)
    }

    fun queryHistoryRecordListByNet(activity: BaseActivity, ui: IBaseUI) {
        BaseRequestUtil.requestApi(
            BaseRequestUtil.httpApi.getXingShiRecord(50), activity, ui,
            HttpObserverExt<XingShiRecordListBean>(activity) { msg ->
                BaseRequestUtil.errorInfoCommon(activity, ui, msg, null)
            }.collect {
                BaseRequestUtil.nextInfoCommon(activity, ui, null)
                // Missing data or a null recordList leaves the current rows unchanged, while an
                // empty list clears them.
                val recordList = it.data?.recordList
                if (recordList != null) {
                    listAdapter.submitList(recordList)
                }
            })
    }

    class HistoryAdapter (val viewModel: KProperty0<XingShiViewModel>)
        : BaseVBAdapter<XingShiRecordBean, ChatroomFragmentDialogXingShiHistoryItemBinding>() {

        override fun convert(holder: BaseVBViewHolder<ChatroomFragmentDialogXingShiHistoryItemBinding>,
                             bind: ChatroomFragmentDialogXingShiHistoryItemBinding,
                             bean: XingShiRecordBean?,
                             position: Int) {
            // 获取星球资料
            val info = viewModel.get().starInfoList.firstOrNull { it.code == bean?.planetCode }
            // A null bean, or a planetCode with no match in starInfoList, shows "--" in the
            // matching field.
            bind.tvTime.text = bean?.createTime ?: "--"
            bind.tvTarget.text = info?.shortName ?: "--"
            // winStatus 1 shows the reward count twice, in the prize text and the badge, while 0
            // hides the badge, and any other value or a null bean gives an unknown-state row.
            if (bean != null && bean.winStatus == 1) {
                bind.tvState.text = "，获得"
                bind.tvPrize.text = String.format("神话玄武✖%d", bean.rewardNum)
                bind.ivOre.visibility = View.VISIBLE
                bind.tvNum.visibility = View.VISIBLE
                bind.tvNum.text = String.format("✖%d", bean.rewardNum)
            } else if (bean != null && bean.winStatus == 0) {
                // Every branch sets all four views, because recycled holders would otherwise keep
                // the previous row's text and visibility.
                bind.tvState.text = "，很遗憾没有获得奖励"
                bind.tvPrize.text = ""
                bind.ivOre.visibility = View.GONE
                bind.tvNum.visibility = View.GONE
            } else {
                bind.tvState.text = "，未知状态"
                bind.tvPrize.text = ""
                bind.ivOre.visibility = View.GONE
                bind.tvNum.visibility = View.GONE
            }
        }
    }
}
