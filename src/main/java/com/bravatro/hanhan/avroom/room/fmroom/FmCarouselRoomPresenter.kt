/*
 * Starts an FM live session for the room held in AvRoomDataManager. unLock first writes the room's
 * current settings back through either the owner endpoint or the admin endpoint. On success it
 * chains into startLive, which asks FmRoomModel to begin the live and then notifies the optional
 * callback. Every request is composed with bindToDestroy, and errors go only to ErrorConsumer, so
 * the callback hears only about success.
 */
package com.bravatro.hanhan.avroom.room.fmroom

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import com.bravatro.xchat_android_core.room.model.RoomSettingModel
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack
import com.bravatro.xchat_android_library.utils.ViewUtils

class FmCarouselRoomPresenter : FmRoomPresenter() {

    fun unLock(back: CallBack<String>? = null) {
        // With no current room info the method returns at once and the callback is never invoked.
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        // Owners update through updateRoomInfo. Everyone else goes through updateByAdmin, which
        // also receives the room's uid as its first argument; the other fields are otherwise the
        // same.
        if (AvRoomDataManager.get().isRoomOwner()) {
            RoomSettingModel.get().updateRoomInfo(
                roomInfo.title,
                roomInfo.roomDesc,
                roomInfo.introduction,
                "",
                roomInfo.roomTag,
                roomInfo.tagId,
                AuthModel.get().currentUid,
                "",
                roomInfo.isHasAnimationEffect,
                roomInfo.audioQuality,
                roomInfo.periodTime
            ).compose(bindToDestroy())
                .doOnError(ErrorConsumer(true))
                .doOnSuccess { startLive(back) }
                .subscribe()

        } else {
            RoomSettingModel.get().updateByAdmin(
                roomInfo.uid,
                roomInfo.title,
                roomInfo.roomDesc,
                roomInfo.introduction,
                "",
                roomInfo.roomTag,
                roomInfo.tagId,
                AuthModel.get().currentUid,
                "",
                roomInfo.isHasAnimationEffect,
                roomInfo.audioQuality,
                roomInfo.periodTime
            ).compose(bindToDestroy())
                .doOnError(ErrorConsumer(true))
                .doOnSuccess { startLive(back) }
                .subscribe()
        }
    }

    /**
     * Can be called directly or after unLock succeeds. Calls that ViewUtils.isFastDoubleClick(800)
     * flags are dropped silently, and the callback is not invoked for them.
     */
    fun startLive(back: CallBack<String>? = null) {
        if (ViewUtils.isFastDoubleClick(800)) return
        FmRoomModel.getInstance().fmStartLiveV2(
            AvRoomDataManager.get().roomUid2Str,
            AvRoomDataManager.get().mCurrentRoomInfo?.introduction,
            AvRoomDataManager.get().mCurrentRoomInfo?.periodTime,
            false,
            null
        )
            .compose(bindToDestroy())
            .doOnError(ErrorConsumer(true))
            .doOnSuccess {
                // The callback always receives the literal "success", not the server string; that
                // string is only shown as a toast when it is non-blank.
                back?.onSuccess("success")
                if (!it.isNullOrBlank()) SingleToastUtil.showToast(it)
            }
            .subscribe()
    }

}
