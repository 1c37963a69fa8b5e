/*
 * Shows one room ranking, with a three-place header, a paged list for the remaining places and a
 * footer for the current user. In onFindViews, the arguments from newInstance are handed to the
 * view model, the adapter, refresh layout and LiveData observers are wired, and page one is
 * requested. Results arrive through rankListLiveData. On page 1 the first three entries fill the
 * header and the rest replace the adapter data; later pages are appended.
 */
package com.bravatro.hanhan.avroom.fragment.rank

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.databinding.FragmentNewRoomRankChild2Binding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil

/**
 * @description:新的房间榜 单榜 子fragment [parentType]: 1财富 0魅力 5亲密 ;
 */
@ActLayoutRes(R.layout.fragment_new_room_rank_child_2)
class NewRoomRankChild2Fragment : BaseVmFragment<FragmentNewRoomRankChild2Binding, NewRoomRankChild2VM>() {
    /**
     * Created on first use and kept for the fragment's lifetime, so refreshes replace its data
     * rather than the adapter.
     */
    val mAdapter: NewRoomRankChild2Adapter by lazy { NewRoomRankChild2Adapter() }

    override fun creatModel(): NewRoomRankChild2VM = NewRoomRankChild2VM()

    /**
     * initData starts the first refresh before observer registers; a value already posted is still
     * delivered, because LiveData hands its latest value to an observer once it becomes active.
     */
    override fun onFindViews() {
        super.onFindViews()
        initData()
        initAdapter()
        refreshListener()
        observer()
    }

    fun initData() {
        // Missing arguments fall back to the wealth ranking (parentType 1) and dateType 0, which
        // is stored as pageType.
        viewModel.parentType = arguments?.getInt("parentType", 1) ?: 1
        viewModel.pageType = arguments?.getInt("dateType", 0) ?: 0
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setEnableRefresh(true)
        // Only kinds 0, 1 and 5 get a value title. Any other parentType shows an empty title and
        // turns off both pull-to-refresh and load-more, although the first refresh below still
        // runs.
        val valueTitle = when (viewModel.parentType) {
            0 -> "魅力值"
            1 -> "财富值"
            5 -> "CP值"
            else -> {
                mBinding.refresh.setEnableLoadMore(false)
                mBinding.refresh.setEnableRefresh(false)
                ""
            }
        }
        mBinding.valueTitleTv.text = String.format("%s", valueTitle)
        viewModel.refresh()
    }

    fun initAdapter() {
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // pause image loading while scrolling
                    RecyclerView.SCROLL_STATE_SETTLING, RecyclerView.SCROLL_STATE_DRAGGING ->
                        Glide.with(this@NewRoomRankChild2Fragment).pauseRequests()
                    RecyclerView.SCROLL_STATE_IDLE -> Glide.with(this@NewRoomRankChild2Fragment).resumeRequests()
                }
            }
        })
        mAdapter.bindToRecyclerView(mBinding.rcv)
        // With useEmpty on, the empty layout replaces the list whenever the adapter data is empty.
        mAdapter.isUseEmpty(true)
        mAdapter.setEmptyView(R.layout.layout_empty_view)
    }

    fun refreshListener() {
        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
                // The refresh indicator is closed after a fixed 1000 ms, whether or not the
                // request has returned.
                mBinding.refresh.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
                mBinding.refresh.finishLoadMore(1000)
            }
        })
    }

    fun observer() {
        // This one message is silently ignored; every other error message is shown as a toast.
        viewModel.errMsgLiveData.observe(viewLifecycleOwner) { msg ->
            if (msg == "没有这类榜单") return@observe
            toast(msg)
        }
        viewModel.rankListLiveData.observe(viewLifecycleOwner) { rank ->
            ImageLoadUtils.loadImage(mBinding.meAvatarIv, rank?.me?.avatar)
            mBinding.meNameTv.text = String.format("%s", rank?.me?.nick ?: "")
            // The badge and value in the footer are updated only for wealth (1) and charm (0); for
            // other kinds they keep what they already showed.
            if (viewModel.parentType == 1) {
                ImageLoadUtils.loadImage(mBinding.meBadgeIv, rank?.me?.userLevelVo?.wealthUrl)
                mBinding.meValueTv.text = String.format("%s", JavaUtil.transBigNum(rank?.me?.amount ?: 0))
            } else if (viewModel.parentType == 0) {
                ImageLoadUtils.loadImage(mBinding.meBadgeIv, rank?.me?.userLevelVo?.charmUrl)
                mBinding.meValueTv.text = String.format("%s", JavaUtil.transBigNum(rank?.me?.amount ?: 0))
            }
            // A null or blank ranking shows the not-ranked text instead of a number.
            val rankStr = if (rank?.me?.ranking.isNullOrBlank()) "未上榜" else rank?.me?.ranking
            mBinding.meRankTv.text = String.format("我的排名: %s", rankStr)

            // A page value of 1 is treated as a fresh load that resets both the header and the
            // list.
            if (viewModel.page == 1) {
                val array = rank?.rankings
                if (!array.isNullOrEmpty()) {
                    // the first three are shown in the header, the rest in the list
                    mAdapter.setNewData(array.drop(3))
                    (0..2).map { array.getOrNull(it) }.forEachIndexed { i, it ->
                        when (i) {
                            0 -> mBinding.avatar1Iv.setRankInfo(i, it, viewModel.parentType)
                            1 -> mBinding.avatar2Iv.setRankInfo(i, it, viewModel.parentType)
                            2 -> mBinding.avatar3Iv.setRankInfo(i, it, viewModel.parentType)
                        }
                    }
                } else {
                    // An empty first page clears the list and passes null to all three header
                    // views.
                    mAdapter.setNewData(arrayListOf())
                    (0..2).forEach {
                        when (it) {
                            0 -> mBinding.avatar1Iv.setRankInfo(it, null, viewModel.parentType)
                            1 -> mBinding.avatar2Iv.setRankInfo(it, null, viewModel.parentType)
                            2 -> mBinding.avatar3Iv.setRankInfo(it, null, viewModel.parentType)
                        }
                    }
                }
            } else {
                // Later pages are appended whole, with nothing dropped; a null rankings list
                // appends nothing.
                mAdapter.addData(rank?.rankings ?: arrayListOf())
            }
        }
    }

    companion object {
        /**
         * [parentType]: 1财富 0魅力 5亲密
         */
        fun newInstance(dateType: Int, parentType: Int): NewRoomRankChild2Fragment {
            return NewRoomRankChild2Fragment().apply {
                arguments = Bundle().apply {
                    putInt("parentType", parentType)
                    putInt("dateType", dateType)
                }
            }
        }
    }
}
