/*
 * Base callback class whose PCM capture hook does nothing unless a subclass overrides it.
 */
package com.bravatro.xchat_android_core.manager

import com.bravatro.xchat_android_core.room.sud.AudioPCMData

abstract class AudioEventListener {


    /**
     * 采集到pcm数据时回调
     */
    open fun onCapturedPCMData(pcmData: AudioPCMData?) {}
}
