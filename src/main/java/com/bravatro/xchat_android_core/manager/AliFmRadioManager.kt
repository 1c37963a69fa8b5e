/*
 * Plays FM streams for the Ali RTC path by passing start, stop and volume calls on to
 * AudioEngineManager. enterChannel starts each stream id in FmRoomModel's playing list on the
 * given channel. release clears that model, disposes the held subscription and drops the shared
 * INSTANCE, so the next FmRadioEngineManager.get() builds a fresh manager.
 */
package com.bravatro.xchat_android_core.manager

import android.annotation.SuppressLint
import com.bravatro.xchat_android_core.room.model.FmRoomModel
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class AliFmRadioManager : FmRadioEngineManager() {


    private var disposable: Disposable? = null

    // 当前播放的fm
    private var fmChannelId: String? = null


    override fun startFMStream(channel: String?, streamId: Long) {
        AudioEngineManager.get().startPlayStream(channel, streamId)
    }


    override fun stopFMStream(channel: String?, streamId: Long) {
        AudioEngineManager.get().stopPlayStream(channel, streamId)
    }

    override fun setFMVolume(streamId: Long, volume: Int) {
        AudioEngineManager.get().setPlayVolume(streamId, volume)
    }

    override fun getMaxVolume(): Int {
        // Ali volume tops out at 100, so get() sets the starting currentFmVolume to 50.
        return 100
    }

    override fun enterChannel(channelId: Long, type: Int, extra: String?, uids: List<Long>) {
        // Nothing starts, and fmChannelId keeps its old value, when the channel id is zero or
        // negative or extra is null.
        if (channelId > 0 && extra != null) {
            fmChannelId = channelId.toString()
            FmRoomModel.getInstance().mFmPlayingStreamIdList.forEach {
                startFMStream(channelId.toString(), it)
            }
        }
    }

    override fun leaveChannel(uids: List<Long>) {
        fmChannelId = null
    }

    override fun release(clearEngine: Boolean) {
        FmRoomModel.getInstance().clearFmPlay()
        if (disposable != null) {
            disposable?.dispose()
        }
        fmChannelId = null
        // Clearing the singleton lets get() choose the engine again on its next call.
        INSTANCE = null
    }


}
