/*
 * Shows a paged list of song-request records for the current room, filtered by a type that starts
 * as TYPE_ALL and becomes TYPE_MY_SELL when the "key_position" argument is 1. onFindViews wires
 * the list, the empty layout and load-more. Loading starts the first time the fragment becomes
 * visible. Each request reads its page number from mLoadMoreManager, so the first visit, the
 * filter popup and load-more all reset or advance the manager before calling requestData.
 */
package com.bravatro.hanhan.songorder.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentSongRecordBinding
import com.bravatro.hanhan.songorder.activity.RoomSongOrderActivity
import com.bravatro.hanhan.songorder.adapter.SongRecordAdapter
import com.bravatro.hanhan.songorder.dialog.SongRecordPop
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.hanhan.songorder.widget.EmptySongRecordLayout
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RefreshLoadMoreManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.mellador.siyu.circle.widget.CustomLoadMoreView

/**
 * 点歌记录
 * key_position
 */
@ActLayoutRes(R.layout.fragment_song_record)
class SongRecordFragment : BaseVmFragment<FragmentSongRecordBinding, SongOrderVm>(),
    BaseQuickAdapter.RequestLoadMoreListener {


    companion object {
        /**
         * Stores the position under "key_position"; onFindViews reads it back, and only the value
         * 1 changes the filter, while any other value or missing arguments keep TYPE_ALL.
         */
        fun create(
            position: Int
        ): SongRecordFragment {
            val fragment = SongRecordFragment()
            val bundle = Bundle()
            bundle.putInt("key_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in onFindViews and added to flEmpty; its callback opens the song list only when the
     * host context is a RoomSongOrderActivity, otherwise the tap does nothing.
     */
    private var mEmptySongLayout: EmptySongRecordLayout? = null
    /**
     * Holds the paging state; currentPage() supplies each request's page number, so refresh() or
     * loadMore() has to run before requestData reads it.
     */
    val mLoadMoreManager: RefreshLoadMoreManager<SongRecord.ListBean> by lazy {
        RefreshLoadMoreManager()
    }
    val mAdapter: SongRecordAdapter by lazy {
        SongRecordAdapter()
    }
    /**
     * Filter type sent with every request; the argument in onFindViews and each popup selection
     * can change it.
     */
    private var mType: Int = SongRecordPop.TYPE_ALL

    override fun onFindViews() {
        super.onFindViews()
        if ((arguments?.getInt("key_position") ?: 0) == 1) {
            mType = SongRecordPop.TYPE_MY_SELL
            mBinding.tvSelect.text = "我被点的歌"
        }
        mBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvList.adapter = mAdapter

        mEmptySongLayout = EmptySongRecordLayout(mContext) {
            if (mContext is RoomSongOrderActivity) {
                (mContext as RoomSongOrderActivity).showSongList()
            }
        }
        mBinding.flEmpty.addView(mEmptySongLayout)

        mAdapter.setLoadMoreView(CustomLoadMoreView())
        mAdapter.setOnLoadMoreListener(this, mBinding.rvList)
        // Runs after the load-more view and listener are set, binding the manager to the adapter
        // that receives each page.
        mLoadMoreManager.init(mAdapter)

        mBinding.tvSelect.setOnClickListener(this)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Resets paging so the first request asks for the starting page.
        mLoadMoreManager.refresh()
        requestData()
    }

    /**
     * The dialog is dismissed on both success and failure, which closes the progress dialog shown
     * after a popup selection; a null dialogManager skips this.
     */
    fun requestData() {
        val currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        viewModel.requestRoomRecordSong(
            currentRoomInfo?.uid,
            mType,
            mLoadMoreManager.currentPage()
        )
            .compose(bindToDestroy())
            .subscribe { record, error ->
                dialogManager?.dismissDialog()
                if (error == null) {
                    // Passes the page to the manager; an empty result shows flEmpty and a
                    // non-empty one hides it.
                    mLoadMoreManager.success(
                        record?.list,
                        empty = { mBinding.flEmpty.visibility = View.VISIBLE },
                        success = { mBinding.flEmpty.visibility = View.GONE }
                    )
                    // Only on a refresh, not on a later page, the fragment posts RoomEvent 144 and
                    // rewrites the summary line, with both counts drawn in the highlight colour.
                    if (!mLoadMoreManager.isLoadMore()) {
                        IMNetEaseManager.get().getChatRoomEventObservable()
                            .onNext(RoomEvent().setEvent(144))
                        mBinding.tvNum.text = SpannableStringUtils.getBuilder("最近已点")
                            .append(" ${record.lastRoomChooseCount} ")
                            .setForegroundColor(Color.parseColor("#FE3CA3"))
                            .append("首，你已点")
                            .append(" ${record.lastMineChooseCount} ")
                            .setForegroundColor(Color.parseColor("#FE3CA3"))
                            .append("首").create()
                    }
                } else {
                    // A failed request is handed to the manager, so the adapter's load-more state
                    // is updated without changing the list.
                    mLoadMoreManager.error()
                }
            }
    }

    /**
     * The view model comes from VmProviders and is scoped to this fragment.
     */
    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select -> {
                /**
                 * 选择
                 */
                SongRecordPop.create(mContext) { type, string ->
                    mBinding.tvSelect.text = string
                    // The new type is set before refresh and requestData, so the reloaded list
                    // starts from the first page under the new filter.
                    mType = type
                    dialogManager?.showProgressDialog(mContext)
                    mLoadMoreManager.refresh()
                    requestData()
                }.showAsDropDown(mBinding.tvSelect)
            }
        }

    }

    /**
     * loadMore() advances the page before requestData reads currentPage(); reversing the order
     * would request the same page again.
     */
    override fun onLoadMoreRequested() {
        mLoadMoreManager.loadMore()
        requestData()
    }
}
