/*
 * Shows an incoming cross-room PK invitation as a non-cancelable dialog that counts down 15
 * seconds and then closes itself. The companion keeps at most one instance through a weak
 * reference, so a new invitation first closes the old one, and close() always acts on the instance
 * opened last. Both buttons go through acceptPk, which sends the answer through RoomPkVm and
 * closes the dialog whether the request succeeds or fails.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.WindowManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.avroom.viewmodel.RoomPkVm
import com.bravatro.hanhan.databinding.RoomPkBeInviteBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.room_pk_be_invite)
class RoomPkBeInviteDialog(context: Context, private val inviteInfo: MultiRoomPkInviteInfo)
    : BaseBindingDialog<RoomPkBeInviteBinding>(context) {
    private val vm = RoomPkVm()

    companion object {
        // Weakly held, so this static holder does not keep a dismissed dialog or its Context
        // alive; close() clears it and sets it to null.
        private var dialog: WeakReference<RoomPkBeInviteDialog>? = null

        @JvmStatic
        fun open(context: Context, inviteInfo: MultiRoomPkInviteInfo) {
            // Any invitation still on screen is dismissed before the new one takes its place in
            // the holder.
            dialog?.get()?.closeDialog()
           val  curDialog = RoomPkBeInviteDialog(context, inviteInfo)
            curDialog.openDialog()
            dialog = WeakReference(curDialog)
        }

        @JvmStatic
        fun close(): Boolean {
            // Returns false when nothing was opened or the referenced dialog has already been
            // collected.
            if (dialog?.get() == null) return false
            dialog?.get()?.closeDialog()
            dialog?.clear()
            dialog = null
            return true
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.dp2px(308)
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initWindow(windowParams: WindowManager.LayoutParams) {
        super.initWindow(windowParams)
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        windowParams.dimAmount = 0f
    }

    override fun init() {
        // Back presses and outside touches cannot dismiss it, so the user must answer or wait for
        // the countdown to end.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.itemInfo = inviteInfo
        //---------------- 监听时间 --------------------
        mBinding.tvCancel.text = context.getString(R.string.room_pk_deny, 15)

        // Emits 1 through 15, the first value one second after subscribing and then one per
        // second. The label starts at 15, as set above, and shows 14 at the first tick. It reaches
        // 0 on the fifteenth tick, which closes the dialog.
        val disposable = Observable.intervalRange(1, 15, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val time = 15 - it
                    mBinding.tvCancel.text = context.getString(R.string.room_pk_deny, time)
                    if (time <= 0) {
                        close()
                    }
                }
        mCompositeDisposable.add(disposable)
        mBinding.tvCancel.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "invite_cross_pk_require", "reject")
            acceptPk(false)
        }
        mBinding.tvAccept.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "invite_cross_pk_require", "accept")
            acceptPk(true)
        }
    }

    /**
     * Both buttons are disabled first, so a second tap cannot send another answer while the
     * request is running.
     */
    private fun acceptPk(isAccept: Boolean) {
        mBinding.tvCancel.isEnabled = false
        mBinding.tvAccept.isEnabled = false

        val disposable = vm.acceptPk(isAccept, inviteInfo.roomUid, inviteInfo.duration)
                .subscribe({
                    if (!isAccept) {
                        // After a rejection, this calls setPkRefuseTimeInfo(). When the time field
                        // of its result is 3 or more, a hint toast is shown.
                        if (MultiRoomPkModel.get().setPkRefuseTimeInfo().time >= 3) {
                            SingleToastUtil.showToast("若不希望收到pk邀请，可到PK设置中设置不接受PK邀请")
                        }
                    }
                    close()
                }, {
                    ErrorTipUtils.showNetErrorTip(it)
                    // Only a failed accept re-enables the buttons, while a failed rejection leaves
                    // them disabled; both paths then close the dialog.
                    if (isAccept) {
                        mBinding.tvCancel.isEnabled = true
                        mBinding.tvAccept.isEnabled = true
                    }
                    close()
                })
        mCompositeDisposable.add(disposable)
    }
}
