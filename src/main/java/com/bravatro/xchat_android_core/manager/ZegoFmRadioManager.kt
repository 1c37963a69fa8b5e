/*
 * Plays FM for the Zego path through AudioEngineManager and applies mute and volume right after
 * each stream starts. enterChannel starts the stream for each uid with an empty channel name, and
 * leaveChannel stops them. release resets FmRoomModel's playback state only while FM is playing.
 */
package com.bravatro.xchat_android_core.manager

import com.bravatro.xchat_android_core.room.model.FmRoomModel

/**
 * 即构的fm播放管理类
 */
class ZegoFmRadioManager : FmRadioEngineManager() {


    /**
     * Resolved on first use, so building the manager does not touch FmRoomModel.
     */
    private val mFmModel: FmRoomModel by lazy { FmRoomModel.getInstance() }
    override fun startFMStream(channel: String?, streamId: Long) {
        AudioEngineManager.get().startPlayStream(channel, streamId)
        // Mute and volume here come from FmRoomModel, while enterChannel reads them from the
        // shared FmRadioEngineManager instance.
        if (mFmModel.isFmVolumeMute) {
            AudioEngineManager.get().setPlayVolume(streamId, 0)
        } else {
            AudioEngineManager.get().setPlayVolume(streamId, mFmModel.currentFmVolume)
        }
    }

    override fun stopFMStream(channel: String?, streamId: Long) {
        AudioEngineManager.get().stopPlayStream(channel, streamId)
    }

    override fun setFMVolume(streamId: Long, volume: Int) {
        AudioEngineManager.get().setPlayVolume(streamId, volume)
    }


    override fun enterChannel(channelId: Long, type: Int, extra: String?, uids: List<Long>) {
        // 按fm的静音状态和音量播放每路流
        val isFmMute = FmRadioEngineManager.get()?.isFmVolumeMute ?: false
        val fmVolume = FmRadioEngineManager.get()?.currentFmVolume ?: 100
        uids.forEach{
            AudioEngineManager.get().startPlayStream("", it)
            if (isFmMute) {
                AudioEngineManager.get().setPlayVolume(it, 0)
            } else {
                AudioEngineManager.get().setPlayVolume(it, fmVolume)
            }
        }

    }

    override fun leaveChannel(uids: List<Long>) {
        uids.forEach {
            AudioEngineManager.get().stopPlayStream("", it)
        }
    }

    override fun release(clearEngine: Boolean) {
        if (mFmModel.isPlayingFm()){
            // Sets the playing room to -1 before stopping playback and clearing the stream ids;
            // the engine's FM values are cleared only when clearEngine is true.
            mFmModel.mCurrentFmPlayingRoomUid = -1L
            mFmModel.stopFm()
            mFmModel.mFmPlayingStreamIdList.clear()
            if (clearEngine) {
                AudioEngineManager.get().clearFmValue()
            }
        }
    }
}
