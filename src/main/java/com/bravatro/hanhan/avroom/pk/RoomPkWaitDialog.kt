/*
 * Waiting dialog shown after a cross-room PK invite is sent. init shows a 15-second countdown in
 * tvCancel and cancels the invite through RoomPkVm when the countdown ends. The user can cancel
 * early by tapping tvCancel, and chat-room events 821 and 823 close the dialog. Each subscription
 * is added to mCompositeDisposable.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.WindowManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.avroom.viewmodel.RoomPkVm
import com.bravatro.hanhan.databinding.RoomPkWaitBinding
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.room_pk_wait)
class RoomPkWaitDialog(context: Context, var pkInvite: CrossRoomPkInvite, val isRandom: Boolean) :
    BaseBindingDialog<RoomPkWaitBinding>(context) {

    val vm: RoomPkVm =RoomPkVm()

    override fun getDialogWidth(): Int {
        return ScreenUtils.dp2px(308)
    }

    override fun init() {
        // Back presses and touches outside cannot dismiss the dialog. Only the countdown, the
        // cancel tap or a matching room event close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A random match changes only the tip text. Everything else works the same.
        if (isRandom) {
            mBinding.tvTip.text = "正在随机寻找对手迎战，请耐心等待..."
        }
        // The label starts at 15 because the first tick arrives one second later.
        mBinding.tvCancel.text =
            context.getString(R.string.room_pk_wait_cancel, 15)
        // 15 second countdown before the invite is cancelled
        val subscribe = Observable.intervalRange(1, 15, 1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                val time: Long = 15 - aLong
                // intervalRange(1, 15, 1, 1) emits 1 to 15, one value per second after a
                // one-second delay. So time goes 14, 13 and so on down to 0, and it reaches 0 at
                // aLong 15, 15 seconds in.
                mBinding.tvCancel.text = context.getString(R.string.room_pk_wait_cancel, time)
                // At 0 the dialog asks to cancel the invite, shows a toast and closes, without
                // waiting for the cancel result.
                if (time <= 0) {
                    vm.cancelPk(pkInvite.targetRoomUid).subscribe()
                    SingleToastUtil.showToast("对方未响应PK邀请")
                    closeDialog()
                }
            }
        mCompositeDisposable.add(subscribe)
        // An early cancel closes the dialog only after cancelPk succeeds. On error, ErrorConsumer
        // handles it and the dialog stays open.
        mBinding.tvCancel.setOnClickListener {
            val disposable = vm.cancelPk(pkInvite.targetRoomUid)
                .subscribe({ closeDialog() }, ErrorConsumer(true))
            mCompositeDisposable.add(disposable)
        }

        // Only codes 821 and 823 are acted on. Code 823 closes the dialog without a toast, and all
        // other events are ignored.
        val roomEventDisposable = IMNetEaseManager.get().chatRoomEventObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { roomEvent ->
                // 821: invite rejected by the other room
                if (roomEvent.event == 821) {
                    SingleToastUtil.showToast("对方拒绝了您的PK邀请")
                    closeDialog()
                } else if (roomEvent.event == 823) {
                    closeDialog()
                }
            }
        roomEventDisposable?.let { mCompositeDisposable.add(it) }
    }

    override fun initWindow(windowParams: WindowManager.LayoutParams) {
        super.initWindow(windowParams)
        // A dim amount of 0 leaves the room behind the dialog undimmed.
        windowParams.dimAmount = 0f
    }
}
