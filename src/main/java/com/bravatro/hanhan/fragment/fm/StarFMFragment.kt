/*
 * Hosts the FM room list, which is a gallery banner of top rooms above a paged, pull-to-refresh
 * list, and either one opens a room on tap. Data flows from StarFMVM.fmData into both adapters,
 * and paging goes through pageLiveData, whose emissions trigger getFMData. onFindViews wires the
 * views and starts the first fetch before it registers the observers. This relies on LiveData
 * handing its latest value to an observer once that observer is active.
 */
package com.bravatro.hanhan.fragment.fm

import android.os.Bundle
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentStarFmBinding
import com.bravatro.hanhan.fragment.home.StarFMReBannerAdapter
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.circle.widget.CustomLoadMoreView

@ActLayoutRes(R.layout.fragment_star_fm)
class StarFMFragment : BaseVmFragment<FragmentStarFmBinding, StarFMVM>() {
    companion object {
        fun newInstance(): StarFMFragment {
            val fragment = StarFMFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    val curationAdapter by lazy { FmCurationAdapter() }
    val mOfficeBannerAdapter by lazy { StarFMReBannerAdapter(arrayListOf()) }

    override fun creatModel(): StarFMVM = StarFMVM()

    override fun onFindViews() {
        super.onFindViews()

        initBanner()
        initAdapter()
        initData()
        refreshListener()
        startObserver()
    }

    fun initData() {
        viewModel.getFMData()
    }

    fun initBanner() {
        mBinding.roomBanner?.let { banner ->
            banner.post {
                banner.setBannerGalleryEffect(
                    ScreenUtils.px2dp((mBinding.roomBanner.width - ScreenUtils.dp2px(30f)) / 3),
                    10,
                    0.8f
                )
                banner.setBannerRound(10f)
                banner.setBannerRound2(10f)
                banner.setLoopTime(5000)
                banner.isAutoLoop(true)
                banner.setAdapter(mOfficeBannerAdapter)
            }
            mOfficeBannerAdapter.setOnBannerListener { data, _ ->
                EnterRoomUtil.get().enterRoom(mContext, data.uid, 2, 113, -1)
            }
        }
    }

    fun initAdapter() = mBinding.run {
        rcv.adapter = curationAdapter.apply {
            this.isUseEmpty(true)
            emptyView = EmptyView(requireContext()).apply {
                setImage(R.drawable.content_empty)
                setText("暂无精选~")
            }
            setLoadMoreView(CustomLoadMoreView())
            // This only advances the pager, and the fetch itself comes from the pageLiveData
            // observer.
            setOnLoadMoreListener({
                viewModel.addPager()
            }, rcv)
            setOnItemClickListener { _, _, position ->
                val data = this.data[position]
                EnterRoomUtil.get().enterRoom(mContext, data.uid, 2, 113, -1)
            }
        }
    }

    fun refreshListener() {
        mBinding.fresh.setOnRefreshListener {
            viewModel.resetPager()
            // The refresh indicator closes after 1000 ms whether or not the fetch has returned.
            mBinding.fresh.finishRefresh(1000)
        }
    }

    fun startObserver() {
        viewModel.pageLiveData.observe(this@StarFMFragment) {
            viewModel.getFMData()
        }
        viewModel.errMsgLiveData.observe(this@StarFMFragment) { errMsg ->
            toast(errMsg)
        }
        viewModel.fmData.observe(this@StarFMFragment) {
            // The pager is read when the data arrives, so page 1 replaces the banner and list
            // while later pages append.
            if (viewModel.pager == 1) {
                mOfficeBannerAdapter.setDatas(it?.top ?: arrayListOf())
                curationAdapter.setNewData(it?.list ?: arrayListOf())
            } else {
                curationAdapter.addData(it?.list ?: arrayListOf())
            }

            val len = it?.list?.size ?: 0
            // Fewer than 20 items marks the end: 20 rows keep load-more open, while 7 rows or a
            // null result from a failed later page close it.
            if (len < 20) curationAdapter.loadMoreEnd() else curationAdapter.loadMoreComplete()
        }
    }


}
