/*
 * Shows one paged room list with pull-to-refresh: person rooms when the tag id is -1, otherwise
 * the rooms of the given tag. The tag id goes from the arguments into the view model, and its
 * LiveData decides which of two adapters to attach and makes the first request. Load-more calls
 * addPager, and each pageLiveData emission fetches again from the source that matches the tag id.
 * The result observers replace the list on page 1 and append to it on later pages. Load-more ends
 * when a page has fewer than 20 items.
 */
package com.bravatro.hanhan.fragment.live

import android.os.Bundle
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentLivePartyChildBinding
import com.bravatro.hanhan.fragment.home.StarHomeGuessAdapter
import com.bravatro.hanhan.fragment.home.StarLivePersonAdapter
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.circle.widget.CustomLoadMoreView

@ActLayoutRes(R.layout.fragment_live_party_child)
class StarLivePartyChildFragment : BaseVmFragment<FragmentLivePartyChildBinding,StarLivePartyChildVM>() {

    /**
     * Adapter for tag rooms. The person-room adapter below is attached instead when the tag id is
     * -1. clickListener touches both, so both get created.
     */
    val mAdapter by lazy {
        StarHomeGuessAdapter()
    }

    val mPersonAdapter by lazy {
        StarLivePersonAdapter()
    }

    companion object {
        fun newInstance(tagId:Int?): StarLivePartyChildFragment {
            return StarLivePartyChildFragment().apply {
                arguments = Bundle().apply {
                    // A null tag id is stored as 0, which startObserve reports as an invalid tag.
                    putInt("tagId",tagId?:0)
                }
            }
        }

    }

    override fun creatModel(): StarLivePartyChildVM {
        return StarLivePartyChildVM()
    }

    override fun onFindViews() {
        super.onFindViews()
        initData()
        refreshListener()
        startObserve()
        clickListener()
    }

    fun initData(){
        // Missing arguments also fall back to 0.
        viewModel.saveTagId(arguments?.getInt("tagId",0)?:0)
    }

    fun refreshListener(){
        mBinding.fresh.setOnRefreshListener {
            // Pull-to-refresh only resets paging. The indicator closes after a fixed 1000 ms, not
            // when the data arrives.
            viewModel.resetPager()
            mBinding.fresh.finishRefresh(1000)
        }
    }

    fun clickListener(){
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.data[position]
            // Opens the room for the tapped item's uid, with the same fixed arguments used for the
            // person list.
            EnterRoomUtil.get().enterRoom(context,itemData.uid,2,15,-1)
        }
        mPersonAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mPersonAdapter.data[position]
            EnterRoomUtil.get().enterRoom(context,itemData.uid,2,15,-1)
        }
    }

    fun refresh(){
        viewModel.resetPager()
    }

    fun startObserve(){

        // tagId -1 lists person rooms, 0 is invalid, anything else lists rooms of that tag
        viewModel.tagIdLiveData.observe(this){
            when(it){
                0 -> toast("标签id有误")
                -1 -> {
                    // Only the person list allows pull-to-refresh. Tag lists turn it off in the
                    // branch below.
                    mBinding.fresh.setEnableRefresh(true)
                    val rcv = mBinding.rcv
                    mPersonAdapter.isUseEmpty(true)
                    mPersonAdapter.setEmptyView(EmptyView(requireContext()).apply {
                        setImage(R.drawable.content_empty)
                        setText("暂无房间~")
                    })
                    mPersonAdapter.setLoadMoreView(CustomLoadMoreView())
                    // Reaching the end of the list only calls addPager. The request itself is made
                    // in the pageLiveData observer.
                    mPersonAdapter.setOnLoadMoreListener({ viewModel.addPager() }, mBinding.rcv)
                    rcv.adapter = mPersonAdapter
                    viewModel.getPersonRoom()
                }else -> {
                    mBinding.fresh.setEnableRefresh(false)
                    val rcv = mBinding.rcv
                    mAdapter.isUseEmpty(true)
                    mAdapter.setEmptyView(EmptyView(requireContext()).apply {
                        setImage(R.drawable.content_empty)
                        setText("暂无房间~")
                    })
                    mAdapter.setLoadMoreView(CustomLoadMoreView())
                    mAdapter.setOnLoadMoreListener({ viewModel.addPager() }, mBinding.rcv)
                    rcv.adapter = mAdapter
                    viewModel.getRoomByTagId()
                }
            }
        }

        viewModel.roomLiveData.observe(this){
            // Page 1 replaces the adapter's data and later pages append to it. This shared check
            // reads the same pager the person observer uses.
            if (viewModel.pager == 1) mAdapter.setNewData(it)
            else mAdapter.addData(it)
            // A short page is taken as the last one. For example, 12 items ends load-more, while
            // exactly 20 allows one more request even if nothing remains.
            if (it.size < 20) {
                mAdapter.loadMoreEnd()
            } else mAdapter.loadMoreComplete()
        }

        viewModel.personLiveData.observe(this){
            if (viewModel.pager == 1) mPersonAdapter.setNewData(it)
            else mPersonAdapter.addData(it)
            if (it.size < 20) {
                mPersonAdapter.loadMoreEnd()
            } else mPersonAdapter.loadMoreComplete()
        }

        viewModel.pageLiveData.observe(this){
            // Mirrors the tagIdLiveData branches, so each later page comes from the same source as
            // the first.
            if (viewModel.tagId == -1){
                viewModel.getPersonRoom()
            }else{
                viewModel.getRoomByTagId()
            }
        }

        viewModel.errMsgLiveData.observe(this){
            // Messages equal to NO_NOTICE_ERR_MSG are suppressed, and every other error is shown
            // as a toast.
            if (it != ErrorTipUtils.NO_NOTICE_ERR_MSG){
                toast(it)
            }
        }
    }

}
