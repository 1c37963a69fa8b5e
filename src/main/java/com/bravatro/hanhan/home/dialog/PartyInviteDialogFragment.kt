/*
 * Shows a full-screen party invite with a banner image, limited to once per local day for each
 * user and tagId. Callers check canShow, and show then records today's midnight through complete,
 * both in memory and in MMKV. Once open, the dialog counts down from 5 in tvClose and dismisses
 * itself when the count ends. Tapping the image enters a room or opens a web page, depending on
 * the invite type. The countdown is disposed when the view is destroyed.
 */
package com.bravatro.hanhan.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager

import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.FragmentPartyInviteBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.dialogfragment.showAllowingStateLoss
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

class PartyInviteDialogFragment : BaseBindingDialogFragment<FragmentPartyInviteBinding>() {

    companion object {
        /**
         * In-memory copy per user and tagId of the local midnight on which the invite was last shown. MMKV
         * keeps the same value per user across restarts.
         */
        private var lastShowTimestamp = ArrayMap<String, Long>()

        /**
         * The in-memory map is checked first, and MMKV is read only on a miss; a missing MMKV
         * entry reads as 0, so an invite never shown returns true. The key for uid 123 and tagId
         * "7" is "user_123_party_invite_7".
         */
        fun canShow(tagId: String): Boolean {
            val key = String.format("user_%d_party_invite_%s", AuthModel.get().currentUid, tagId)
            var lastTimestamp = lastShowTimestamp[key] ?: -1L
            if (lastTimestamp != -1L) {
                // If the invite was shown today, the stored value equals today's midnight, so this
                // returns false; from the next local midnight onwards it returns true.
                return getCurrentDayTimestamp() > lastTimestamp
            }
            val mmkv = MMKV.defaultMMKV()
            lastTimestamp = mmkv.getLong(key, 0L)
            return getCurrentDayTimestamp() > lastTimestamp
        }

        /**
         * Returns today's local midnight in the device's default time zone, by zeroing hour,
         * minute, second and millisecond.
         */
        fun getCurrentDayTimestamp(): Long {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        fun show(fragmentManager: FragmentManager, partyInviteInfo: PartyInviteInfo, tagId: String) {
            val fragment = PartyInviteDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable("party_invite", partyInviteInfo)
            fragment.arguments = arguments
            // complete runs right after the show call, so canShow returns false for this user and
            // tagId for the rest of the day.
            fragment.showAllowingStateLoss(fragmentManager)
            complete(tagId)
        }

        fun complete(tagId: String) {
            // Midnight is stored instead of the current time so that canShow compares calendar
            // days.
            val timestamp = getCurrentDayTimestamp()
            val key = String.format("user_%d_party_invite_%s", AuthModel.get().currentUid, tagId)
            lastShowTimestamp[key] = timestamp
            MMKV.defaultMMKV().putLong(key, timestamp)
        }
    }

    private var timerDisposable: Disposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPartyInviteBinding {
        return FragmentPartyInviteBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        isCancelable = false
        // Without the parcelable argument there is nothing to display, so the dialog closes
        // immediately.
        val partyInviteInfo = arguments?.getParcelable("party_invite") as PartyInviteInfo?
        if (partyInviteInfo == null) {
            dismissAllowingStateLoss()
            return
        }
        ImageLoadUtils.loadImage(
            mBinding.ivImage,
            partyInviteInfo.activityBannerUrl,
            R.drawable.default_cover_rect
        )
        // The interval ticks 0 to 4, one second apart, and take(5) completes after the fifth tick.
        // The label reads 5 on subscribe, then 5−it−1 on each tick, giving 4, 3, 2, 1 and 0, and
        // completion dismisses the dialog after about five seconds.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(5L)
            .doOnSubscribe { mBinding.tvClose.text = "关闭(${5})" }
            .doOnNext { mBinding.tvClose.text = "关闭(${5 - it - 1})" }
            .doOnComplete { dismissAllowingStateLoss() }
            .subscribe()
        mBinding.ivImage.setOnClickListener {
            // Type 1 enters the room for roomUid; any other type opens skipUrl in the web view.
            // Both paths then dismiss the dialog.
            if (partyInviteInfo.type == 1) {
                // 房间
                EnterRoomUtil.get().enterRoom(activity, partyInviteInfo.roomUid, 0, 50, -1)
            } else {
                // H5
                CommonWebViewActivity.start(context, partyInviteInfo.skipUrl)
            }
            dismissAllowingStateLoss()
        }
        mBinding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the timer stops the countdown, so its completion cannot dismiss the dialog
        // after the view is gone.
        timerDisposable?.dispose()
    }

    override fun onInitWidow(window: Window) {
        // The window is sized to fill the whole screen in both directions.
        window.attributes = with(window.attributes) {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            this
        }
    }
}
