/*
 * Presents an incoming ranked PK invite with accept and reject buttons. It closes itself when the
 * invite is accepted or rejected, after a ten-second countdown, or when room event 822 arrives.
 * show stores the invite bean on the new instance before showing it, and onViewCreated dismisses
 * at once if that bean is missing. The countdown, the room-event listener and the accept and
 * reject requests are all held in mCompositeDisposable.
 */
package com.bravatro.hanhan.avroom.pk

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.LayoutPkInviteRankBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInviteBean
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.layout_pk_invite_rank)
public class RankPkInviteDialog : BaseDialogFragment<LayoutPkInviteRankBinding>() {

    companion object {
        val TAG = RankPkInviteDialog::class.java.simpleName

        fun show(fragmentManager: FragmentManager, inviteBean: RankPkInviteBean?): RankPkInviteDialog {
            val dialog = RankPkInviteDialog()
            dialog.inviteBean = inviteBean
            dialog.showAllowingStateLoss(fragmentManager, TAG)
            return dialog
        }
    }

    /**
     * Held only in this field, not in fragment arguments; if it is null when the view is created
     * the dialog closes without wiring any buttons.
     */
    var inviteBean: RankPkInviteBean? = null

    /**
     * Fixed size of 294 by 324 dp, with the width set below, converted to pixels for the current
     * screen.
     */
    override fun getHeight(): Int {
        return ScreenUtils.dp2px(324f)
    }

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(294f)
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        UploadPointUtils.uploadView(
            "g_room", "ranked_pk_invite_window",
            "open_window"
        )

        inviteBean ?: run { dismissAllowingStateLoss(); return }

        mBinding.btnCancel.setOnClickListener { rankPkReject() }
        mBinding.btnOk.setOnClickListener { rankPkAgree() }

        mBinding.btnCancel.setText("拒绝(10S)")
        // Counts down the reject label: interval emits 0 through 10 once a second, take(11) stops
        // after the eleventh value, and map turns them into 10, 9 … 0. On completion, about ten
        // seconds in, an automatic rejection is logged and the dialog closes; no cancel request is
        // sent on this path.
        mCompositeDisposable.add(
            Observable.interval(0,1, TimeUnit.SECONDS)
                .take(11)
                .map {
                    10 - it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    UploadPointUtils.uploadClick(
                        "g_room",
                        "ranked_pk_invite_window",
                        "button",
                        Pair("button", "automatic_rejection")
                    )
                    dismissAllowingStateLoss()
                }
                .subscribe {
                    mBinding.btnCancel.setText("拒绝(${it}S)")
            }
        )
        mCompositeDisposable.add(
            IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A handler exception is caught and printed so it does not reach the event
                    // stream's error path.
                    try {
                        receiveRoomEvent(it)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
        )
    }

    fun receiveRoomEvent(roomEvent: RoomEvent?) {
        (roomEvent ?: return)
        // Only event 822 is acted on and closes the dialog; null and every other event are
        // ignored.
        when (roomEvent.event) {
            822 -> {
                dismissAllowingStateLoss()
            }
        }
    }


    fun rankPkAgree() {
        UploadPointUtils.uploadClick(
            "g_room", "ranked_pk_invite_window",
            "button", Pair("button", "accept")
        )
        // When isOwnerCanInvitePk is false a toast is shown, no request is made and the dialog
        // stays open with the countdown still running.
        if (!AvRoomDataManager.get().isOwnerCanInvitePk){
            SingleToastUtil.showToast("需处于开播状态且在麦上才能发起PK")
            return
        }
        val inviteBean = this.inviteBean
        if (inviteBean != null) {
            // The accept button is disabled while the request runs and re-enabled only on error,
            // so repeated taps cannot send duplicate accepts; success closes the dialog.
            mCompositeDisposable.add(
                MultiRoomPkModel.get().acceptPK(
                    inviteBean.roomUid,
                    inviteBean.duration,
                    inviteBean.uid,
                    true
                )
                    .doOnSubscribe { mBinding.btnOk.isEnabled = false }
                    .doOnSuccess { dismissAllowingStateLoss() }
                    .doOnError {
                        mBinding.btnOk.isEnabled = true
                        ErrorTipUtils.showNetErrorTip(it)
                    }
                    .subscribe()
            )
        }
    }

    fun rankPkReject() {
        UploadPointUtils.uploadClick(
            "g_room", "ranked_pk_invite_window",
            "button", Pair("button", "manual_rejection")
        )
        // Manual rejection is logged before the request, so the click is recorded even if
        // rankPkCancelMatch fails; the cancel button is disabled in flight and re-enabled with an
        // error tip on failure.
        mCompositeDisposable.add(
            MultiRoomPkModel.get().rankPkCancelMatch()
                .doOnSubscribe { mBinding.btnCancel.isEnabled = false }
                .doOnSuccess { dismissAllowingStateLoss() }
                .doOnError {
                    mBinding.btnCancel.isEnabled = true
                    ErrorTipUtils.showNetErrorTip(it)
                }
                .subscribe()
        )
    }

}
