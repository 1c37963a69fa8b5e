/*
 * Shows a paged list of OrderRankInfo entries and a header card for the logged-in user's own rank.
 * onFindViews attaches the shared adapter to the RecyclerView and then calls initSingleList. The
 * ISimpleListModule hooks below supply the refresh view, the page source from
 * OrderTakingModel.getRankList and a page size of 50. Each onResume refetches the user's rank for
 * the header, stamps startTime and sends an enter event. onPause sends the leave event with the
 * milliseconds elapsed since that stamp.
 */
package com.bravatro.hanhan.ordertaking.fragment

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentOrderRankBinding
import com.bravatro.hanhan.ordertaking.adapter.OrderRankAdapter
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.DMTextView
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderRankInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil

import io.reactivex.Single

@ActLayoutRes(R.layout.fragment_order_rank)
class OrderRankFragment : BaseBindingFragment<FragmentOrderRankBinding>(), ISimpleListModule<OrderRankInfo> {
    /**
     * Set on every onResume and read on the next onPause, so each reported duration covers one
     * resume-to-pause span only.
     */
    private var startTime = 0L
    companion object {
        fun newInstance() = OrderRankFragment()
    }

    /**
     * The same instance is attached to the RecyclerView and returned by getAdapter, so the list
     * module fills exactly the adapter that is on screen.
     */
    private val adapter: BaseQuickAdapter<OrderRankInfo, out BaseViewHolder> = OrderRankAdapter()
    override fun getAdapter() = adapter


    override fun onFindViews() {
        super.onFindViews()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        // Runs only after the RecyclerView has its layout manager and adapter.
        initSingleList()
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume so the header follows rank changes. The error argument of the
        // subscribe callback is ignored, and a null result leaves the header as it was.
        OrderTakingModel.getMyRankInfo()
                .compose(bindToLifecycle())
                .subscribe {info, _ ->
                    info?.let {
                        val tvRankTopNum: DMTextView = mBinding.tvRankTopNum
                        val ivRankTopBorder: ImageView = mBinding.ivRankTopBorder
                        // Ranks 1 to 3 get a medal background and a border image with empty text.
                        // Any other rank clears both and shows the number, or "未上榜" when isRanking
                        // is false. For example, ranking 7 with isRanking true shows "7" with no
                        // background or border. The clearing matters because the same views
                        // persist across resumes, so an earlier medal would otherwise remain.
                        when(info.ranking){
                            1 -> {
                                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_1)
                                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_1)
                                tvRankTopNum.text = ""
                            }
                            2 -> {
                                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_2)
                                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_2)
                                tvRankTopNum.text = ""
                            }
                            3 -> {
                                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_3)
                                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_3)
                                tvRankTopNum.text = ""
                            }
                            else -> {
                                ivRankTopBorder.setImageDrawable(null)
                                tvRankTopNum.text = if (info.isRanking) "${info.ranking}" else "未上榜"
                                tvRankTopNum.background = null
                            }
                        }
                        mBinding.apply {
                            tvNick.text = info.nick
                            // Gender 1 puts ic_male at the end of the nickname; every other value,
                            // including unknown ones, shows ic_female.
                            tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if(info.gender == 1) R.drawable.ic_male else R.drawable.ic_female, 0)
                            tvIncome.text = JavaUtil.transBigNum(info.income.toDouble())
                            ImageLoadUtils.loadAvatar(ivAvatar, info.avatar)
                        }
                    }
                }

        startTime = System.currentTimeMillis()
        uploadViewEvent("enter_revenue_ranking")
    }

    override fun onPause() {
        super.onPause()
        uploadViewEvent("leave_revenue_ranking", System.currentTimeMillis() - startTime)
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    /**
     * Page index and size pass straight through. The request is bound to destroy rather than to
     * the resume/pause lifecycle used for the header.
     */
    override fun getSingleSource(pageIndex: Int, pageSize: Int): Single<ServiceResult<List<OrderRankInfo>>> {
        return OrderTakingModel.getRankList(pageIndex, pageSize).compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(0, "当前还没有主播上榜，快去连麦吧～")
    }

    override fun getBusinessModule(): String {
        return "order_center"
    }

    override fun getPageName(): String {
        return "matching"
    }

    /**
     * 50 entries are requested per page.
     */
    override fun getPageSize(): Int = 50
}
