/*
 * Shows a dialog with a ranking fetched from the server, plus a separate one-row list for the
 * logged-in user's own entry. initView wires the close button and both lists, then sends a single
 * request. On success, each entry gets its 1-based position as its rank, and the user's entry
 * copies that rank when its userId appears in the list. Both lists use TopperAdapter, which shows
 * an image for ranks 1 to 3, the number for higher ranks, and an empty label otherwise.
 */
package com.garlarex.voice.chatroom

import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiTopperBinding
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiTopperItemBinding
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager
import hzy.app.networklibrary.adapter.BaseVBAdapter
import hzy.app.networklibrary.adapter.BaseVBViewHolder
import hzy.app.networklibrary.base.BaseRequestUtil
import hzy.app.networklibrary.base.HttpObserverExt
import hzy.app.networklibrary.base.SimpleBaseDialogFragment
import hzy.app.networklibrary.bean.XingShiTopBean
import hzy.app.networklibrary.bean.XingShiTopListBean

class XingShiTopperDialogFragment : SimpleBaseDialogFragment<ChatroomFragmentDialogXingShiTopperBinding>(true) {

    /**
     * Holds the full ranking.
     */
    val listAdapter = TopperAdapter()

    /**
     * Holds only the logged-in user's entry.
     */
    val selfAdapter = TopperAdapter()

    override fun initView(view: View) {
        with (bind) {
            historyClose.setOnClickListener { dismiss() }
            historyList.layoutManager = RecyclerViewNoBugLinearLayoutManager(context)
            historyList.adapter = listAdapter
            historySelf.layoutManager = RecyclerViewNoBugLinearLayoutManager(context)
            historySelf.adapter = selfAdapter
        }
        // Data is loaded once each time the view is set up. There is no paging or refresh here.
        requestData()
    }

    fun requestData() {
        BaseRequestUtil.requestApi(
            BaseRequestUtil.httpApi.getXingShiTopList(50), mContext, this,
            HttpObserverExt<XingShiTopListBean>(mContext) {
                BaseRequestUtil.errorInfoCommon(mContext, this@XingShiTopperDialogFragment, it, null)
            }.collect { response ->
                BaseRequestUtil.nextInfoCommon(mContext, this@XingShiTopperDialogFragment, null)
                val data = response.data
                // If the response has no data, both lists keep whatever they showed before.
                if (data != null) {
                    // Rank is the 1-based position; the logged-in user's entry mirrors it
                    data.topList?.forEachIndexed { index, xingShiTopBean ->
                        val order = index + 1
                        xingShiTopBean.order = order
                        // If the user is not in topList, their order is left as received. A null
                        // or zero order then renders as an empty label.
                        data.loginInfo?.let {
                            if (it.userId == xingShiTopBean.userId) {
                                it.order = order
                            }
                        }
                    }
                    listAdapter.submitList(data.topList ?: emptyList())
                    // The self list is cleared before the single item is added, so a repeated
                    // request never shows the user twice.
                    selfAdapter.submitList(emptyList())
                    data.loginInfo?.let {
                        selfAdapter.addItem(it)
                    }
                }
            }
        )
    }

    class TopperAdapter : BaseVBAdapter<XingShiTopBean, ChatroomFragmentDialogXingShiTopperItemBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<ChatroomFragmentDialogXingShiTopperItemBinding>,
            bind: ChatroomFragmentDialogXingShiTopperItemBinding,
            bean: XingShiTopBean?,
            position: Int
        ) {
            // A null bean or a null order counts as 0 and falls to the else branch.
            val order = bean?.order ?: 0
            when {
                // For example, order 7 hides the image and shows "7", while order 2 shows the
                // second rank image.
                order > 3 -> {
                    bind.ivRank.visibility = View.GONE
                    bind.tvRank.visibility = View.VISIBLE
                    bind.tvRank.text = order.toString()
                }
                order > 0 -> {
                    bind.ivRank.visibility = View.VISIBLE
                    bind.tvRank.visibility = View.GONE
                    when (order) {
                        1 -> bind.ivRank.setImageResource(R.drawable.xingshi_topper_rank_1)
                        2 -> bind.ivRank.setImageResource(R.drawable.xingshi_topper_rank_2)
                        3 -> bind.ivRank.setImageResource(R.drawable.xingshi_topper_rank_3)
                    }
                }
                else -> {
                    bind.ivRank.visibility = View.GONE
                    bind.tvRank.visibility = View.VISIBLE
                    // The text label stays visible but empty, so rows without a rank keep the same
                    // layout.
                    bind.tvRank.text = ""
                }
            }

            bind.tvName.text = bean?.nickname
            // A missing count shows "--" instead of a blank.
            bind.tvNum.text = bean?.num?.toString() ?: "--"
        }
    }
}
