/*
 * Defines the engine-neutral FM playback contract and holds the shared mute flag and volume. get()
 * creates one instance on first use with double-checked locking. It picks AliFmRadioManager when
 * the room uses Ali RTC and ZegoFmRadioManager otherwise. It then sets the starting volume to half
 * that engine's maximum: 50 for Ali, or 100 for the default of 200.
 */
package com.bravatro.xchat_android_core.manager

abstract class FmRadioEngineManager {
    abstract fun startFMStream(channel: String?, streamId: Long)
    abstract fun stopFMStream(channel: String?, streamId: Long)
    abstract fun setFMVolume(streamId: Long, volume: Int)
    abstract fun release(clearEngine: Boolean)
    @JvmField
    var isFmVolumeMute: Boolean = false
    @JvmField
    var currentFmVolume: Int = 100

    /**
     * Reapplies the stored state to one stream: 0 while muted, otherwise currentFmVolume.
     */
    open fun resetFMVolume(streamId: Long) {
        if (isFmVolumeMute) {
            setFMVolume(streamId, 0)
        } else {
            setFMVolume(streamId, currentFmVolume)
        }
    }

    open fun getMaxVolume(): Int {
        return 200
    }

    abstract fun enterChannel(channelId: Long, type: Int, extra: String?, uids: List<Long>)
    abstract fun leaveChannel(uids: List<Long>)

    companion object {
        @JvmField
        var INSTANCE: FmRadioEngineManager? = null

        @JvmStatic
        fun get(): FmRadioEngineManager? {
            if (INSTANCE == null) {
                synchronized(FmRadioEngineManager::class.java) {
                    if (INSTANCE == null) {
                        // The engine is fixed when the instance is created and changes only after
                        // release() sets INSTANCE back to null.
                        INSTANCE = if (AvRoomDataManager.get().isAliRtc) {
                            AliFmRadioManager()
                        } else {
                            ZegoFmRadioManager()
                        }
                        INSTANCE?.run {
                            currentFmVolume = this.getMaxVolume() / 2
                        }
                    }
                }
            }
            return INSTANCE
        }
    }
}
