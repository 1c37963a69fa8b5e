/*
 * Shows a centered, non-cancelable tip that invites the user back into a room, with the inviter's
 * nick and avatar. It enters the room either on OK or automatically when a one-second countdown
 * runs out. The countdown subscription is kept in disposable and disposed when the dialog leaves
 * the window, so closing it stops the automatic entry.
 */
package com.galvavia.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.databinding.DialogWorkBenchEnterRoomTipBinding
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WorkBenchEnterRoomTipDialog(
    context: Context,
    val workBenchInviteAgainAttachment: WorkBenchInviteAgainAttachment
) :
    AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy {
        DialogWorkBenchEnterRoomTipBinding.inflate(layoutInflater)
    }

    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.attributes?.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                it.attributes = this
            }
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        binding.vClose.setOnClickListener { dismiss() }
        // The countdown's onComplete also calls this, so manual and automatic entry share this
        // path and both dismiss afterwards.
        binding.vOk.setOnClickListener {
            EnterRoomUtil.get().enterRoom(
                context,
                workBenchInviteAgainAttachment.roomUid,
                0,
                108,
                -1
            )
            dismiss()
        }

        binding.tvNick.text = workBenchInviteAgainAttachment.nick
        ImageLoadUtils.loadAvatar(binding.ivAvatar, workBenchInviteAgainAttachment.avatar)
        // The countdown lasts at least 10 seconds: an expire of 5 gives 10, and an expire of 30
        // stays 30.
        val firstDuration = workBenchInviteAgainAttachment.expire.coerceAtLeast(10)
        binding.vOk.text = "${firstDuration}s自动进房"
        Observable.interval(1, TimeUnit.SECONDS)
            .take(firstDuration.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // t counts from 0, one per second. With 10 seconds, the label reads 9 after the
                // first second and 0 at the tenth tick, just before completion.
                override fun onNext(t: Long) {
                    binding.vOk.text = "${firstDuration - t - 1}s自动进房"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    binding.vOk.performClick()
                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticks so that no later label update or automatic click reaches a dismissed
        // dialog.
        disposable?.dispose()
    }
}
