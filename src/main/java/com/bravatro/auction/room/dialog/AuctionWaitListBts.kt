/*
 * Shows a bottom-sheet list of the users signed up for this room's auction and lets the current
 * user apply, cancel, or, as host, invite one of them. `init` wires listeners, puts the views in
 * an empty placeholder state, then fetches the sign-up list. The fetch fills the adapter and the
 * title count, and picks the bottom buttons according to whether the current user is in the list.
 * `apply` and `invite` send requests and close the dialog on success. Every subscription goes into
 * one shared `CompositeDisposable`, which is disposed together with the progress dialog when the
 * window detaches.
 */
package com.bravatro.auction.room.dialog

import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.bravatro.auction.room.adapter.AuctionMicListAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.auctionroom.AuctionRoomFragment
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogAuctionMicBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auction.model.AuctionModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

import io.reactivex.disposables.CompositeDisposable

@ActLayoutRes(R.layout.dialog_auction_mic)
class AuctionWaitListBts(val roomFragment: AuctionRoomFragment) : BaseBindingBtsDialog<DialogAuctionMicBinding>(roomFragment.context) {
    /**
     * Holds the subscriptions from `initData`, `apply` and `invite`. Once `onDetachedFromWindow`
     * disposes it, any subscription added later is disposed at once.
     */
    var disposable: CompositeDisposable  = CompositeDisposable()
    val adapter by lazy { AuctionMicListAdapter() }
    val dialogManager by lazy { DialogManager(context) }

    /**
     * The order matters because `initView` sets an empty placeholder that `initData` later
     * replaces with the fetched list.
     */
    override fun init() {
        setCanceledOnTouchOutside(true)
        initListener()
        initView()
        initData()
    }

    /**
     * The host flag picks the title, the empty-state tip and whether rows show the invite action.
     * All bottom buttons stay hidden until the data arrives, and `tvSure` is made invisible rather
     * than gone, so it keeps its space.
     */
    fun initView() {
        mBinding.ryContent.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(mBinding.ryContent)
        adapter.showInvite = AvRoomDataManager.get().isAuctionHost
        if (AvRoomDataManager.get().isAuctionHost) {
            mBinding.tvTitle.text = "申请嘉宾"
        } else {
            mBinding.tvTitle.text = "我要拍卖"
        }
        ViewUtils.setInvisible(mBinding.tvSure)
        ViewUtils.setGone(mBinding.tvCancel)
        ViewUtils.setGone(mBinding.tvHas)
        ViewUtils.setGone(mBinding.ryContent)
        ViewUtils.setVisible(mBinding.layoutNull)
        if (AvRoomDataManager.get().isAuctionHost) {
            mBinding.tvNullTip.text = "当前暂无申请嘉宾～"
        } else {
            mBinding.tvNullTip.text = "暂无嘉宾等待，赶紧申请参加吧~"
        }
    }

    /**
     * The branches are checked in order: host, then auctioneer, then in the list, then everyone
     * else. For example, an auctioneer who is also in the wait list gets the auctioneer branch,
     * which shows only `tvHas`.
     */
    fun setBottomView(inWaitList: Boolean) {
        if (AvRoomDataManager.get().isAuctionHost) {
            ViewUtils.setGone(mBinding.tvSure)
            ViewUtils.setGone(mBinding.tvCancel)
            ViewUtils.setGone(mBinding.tvHas)
        } else if (AvRoomDataManager.get().isAuctioneer) {
            ViewUtils.setInvisible(mBinding.tvSure)
            ViewUtils.setGone(mBinding.tvCancel)
            ViewUtils.setVisible(mBinding.tvHas)
        } else if (inWaitList) {
            ViewUtils.setInvisible(mBinding.tvSure)
            ViewUtils.setVisible(mBinding.tvCancel)
            ViewUtils.setGone(mBinding.tvHas)
        } else {
            ViewUtils.setVisible(mBinding.tvSure)
            ViewUtils.setGone(mBinding.tvCancel)
            ViewUtils.setGone(mBinding.tvHas)
        }
    }

    /**
     * A progress dialog shows from subscription until either callback runs. On success with three
     * entries, the title becomes the role title followed by "(3)".
     */
    fun initData() {
        AuctionModel.signupSet(AvRoomDataManager.get().roomUid)
            .doOnSubscribe {
                disposable.add(it)
                dialogManager.showProgressDialog(context)
            }
            .subscribe({ list ->
                dialogManager.dismissDialog()
                // An empty list keeps the placeholder visible and the list hidden.
                if(list.size > 0){
                    ViewUtils.setVisible(mBinding.ryContent)
                    ViewUtils.setGone(mBinding.layoutNull)
                }else{
                    ViewUtils.setGone(mBinding.ryContent)
                    ViewUtils.setVisible(mBinding.layoutNull)
                }
                adapter.setNewData(list)
                mBinding.tvTitle.text = (if (AvRoomDataManager.get().isAuctionHost) "申请嘉宾" else "我要拍卖") +
                        "(" + list.size + ")"

                // The first entry matching the current uid sets the in-list buttons.
                // `return@subscribe` leaves only this lambda, so the `setBottomView(false)` below
                // is skipped.
                for (info in list) {
                    if (info.uid == AuthModel.get().currentUid) {
                        setBottomView(true)
                        return@subscribe
                    }
                }
                setBottomView(false)
            }, {
                // On failure the bottom buttons stay as `initView` left them, so none of them can
                // be tapped.
                dialogManager.dismissDialog()
                SingleToastUtil.showToast(it.message)
            })
    }

    /**
     * Disposing here stops pending callbacks from touching the binding after the window is gone.
     */
    override fun onDetachedFromWindow() {
        dialogManager.dismissDialog()
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    fun initListener() {
        adapter.onActionListener = object : AuctionMicListAdapter.OnActionListener {
            // Inviting is refused while the auction seat is already taken.
            override fun onInvite(position: Int, info: UserInfo) {
                if (AvRoomDataManager.get().isAuctionHasAuctioneer) {
                    SingleToastUtil.showToast("当前已有嘉宾在拍卖位上")
                    return
                }
                invite(position, info)
            }
        }
        mBinding.ivClose.setOnClickListener{closeDialog()}
        mBinding.tvCancel.setOnClickListener {
            UploadPointUtils.uploadClick("auction_room","I_want_auction","cancel_application")
            // 0 is passed as `setSignup` to withdraw the application, and 1 to apply.
            apply(0)
        }
        mBinding.tvSure.setOnClickListener{
            UploadPointUtils.uploadClick("auction_room","I_want_auction","apply_spot")
            apply(1)
        }
    }

    /**
     * `tvSure` is disabled while the request runs and re-enabled on both outcomes. On success the
     * dialog closes instead of reloading the list.
     */
    fun apply(setSignup: Int) {
        AuctionModel.bidSignup(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid, setSignup)
            .doOnSubscribe {
                dialogManager.showProgressDialog(context)
                disposable.add(it)
                mBinding.tvSure.isEnabled = false
            }
            .subscribe({
                dialogManager.dismissDialog()
                mBinding.tvSure.isEnabled = true
                closeDialog()
            }, {
                dialogManager.dismissDialog()
                mBinding.tvSure.isEnabled = true
                SingleToastUtil.showToast(it.message)
            })
    }

    /**
     * A null info or a uid of 0 or below does nothing. No progress dialog is shown here. On
     * success the fragment is given the uid before the dialog closes.
     */
    fun invite(position: Int, info: UserInfo?) {
        if (info == null) return
        if (info.uid <= 0) return;
        UploadPointUtils.uploadClick("g_room","auction_room","invite_take_seat")
        val disposable = IMNetEaseManager.get().inviteMicroPhoneBySdk(info.uid, 0)
            .subscribe({
                roomFragment.beInvite(info.uid)
                closeDialog()
            }, {
                SingleToastUtil.showToast("邀请失败 " + it.message)
            })
        // The local `val` shadows the field, so `this.` is needed to reach the shared container.
        this.disposable.add(disposable)
    }
}
