/*
 * Process-wide singleton that tracks whether PCM capture for speech recognition is running.
 * switchAudio starts capture only when the local user is on mic and not muted; otherwise it forces
 * capture off and resets the flag.
 */
package com.bravatro.hanhan.avroom.room.gameroom.sudmgp

import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

class SudSceneEngineManager {


    companion object {
        @JvmStatic
        fun instance(): SudSceneEngineManager {
            return Holder.INSTANCE
        }

        object Holder {
            val INSTANCE = SudSceneEngineManager()
        }
    }

    private var isOpenListen = false

    fun switchAudio(b: Boolean?) {
        // A null argument never equals the stored Boolean, so it passes this check and is treated
        // as false below.
        if (isOpenListen == b) {
            return
        }

        // On this path isOpenListen is reset to off.
        if (!AvRoomDataManager.get().myIsOnMic() ||
            AudioEngineManager.get().isMute) {
            //未上麦或已静音 直接关闭语音识别
            AudioEngineManager.get().sudStopPCMCapture()
            isOpenListen = false
            return
        }

        // For example, b=true while on mic and unmuted sets the flag and starts capture; a later
        // true returns early at the check above.
        isOpenListen = b ?: false
        if (isOpenListen) {
            //本地麦克风用户开启语音识别
            AudioEngineManager.get().sudStartPCMCapture()
        } else {
            //本地麦克风用户关闭语音识别
            AudioEngineManager.get().sudStopPCMCapture()
        }

    }
}
