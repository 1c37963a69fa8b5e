/*
 * Bottom sheet that lists the current auction bidders. init binds the adapter to the RecyclerView
 * and shows the empty layout first, then initData asks AuctionModel.getBiddersList for data. A
 * result replaces the adapter data, puts the count in the title and switches between the empty
 * layout and the list. Each subscription is collected in disposable, which is disposed when the
 * dialog leaves the window. An error only shows its message as a toast.
 */
package com.bravatro.auction.room.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.auction.room.adapter.AuctionBiddersListAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.auctionroom.AuctionRoomFragment
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.DialogAuctioneerListBinding
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * 房间内竞拍人列表弹窗
 */
@ActLayoutRes(R.layout.dialog_auctioneer_list)
class AuctionBiddersListBts(val roomFragment: AuctionRoomFragment) :
    BaseBindingBtsDialog<DialogAuctioneerListBinding>(roomFragment.context) {

    /**
     * Once disposed on detach, this composite disposes anything added later, so a request started
     * after detach is cancelled straight away.
     */
    var disposable = CompositeDisposable()

    /**
     * 列表适配器
     */
    val adapter by lazy {
        AuctionBiddersListAdapter()
    }

    override fun onDetachedFromWindow() {
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    override fun init() {
        // The layout manager is set before bindToRecyclerView so the list can lay out as soon as
        // data arrives.
        mBinding.ryContent.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(mBinding.ryContent)
        // The empty layout stays up until a response comes in, and after an error it remains.
        ViewUtils.setVisible(mBinding.layoutNull)//数据为0的状态
        ViewUtils.setGone(mBinding.ryContent)
        initData()
        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }
    }

    /**
     * 获取数据
     */
    fun initData() {
        AuctionModel.getBiddersList()
            .doOnSubscribe {
                // The subscription is registered as it starts, so detaching before a reply arrives
                // cancels it.
                disposable.add(it)
            }.subscribe({ result ->
                adapter.setNewData(result)
                // A result of 3 bidders gives the title "当前竞拍人数(3)".
                mBinding.tvTitle.setText("当前竞拍人数(" + result.size + ")")
                if (result.size > 0) {
                    ViewUtils.setGone(mBinding.layoutNull)
                    ViewUtils.setVisible(mBinding.ryContent)
                } else {
                    ViewUtils.setVisible(mBinding.layoutNull)
                    ViewUtils.setGone(mBinding.ryContent)
                }
            }, { error ->
                SingleToastUtil.showToast(error.message)
            })
    }
}
