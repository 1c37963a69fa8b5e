/*
 * Gift panel event whose build method returns one shared, lazily created instance after
 * overwriting its type and uid.
 */
package com.bravatro.xchat_android_core.gift.event

import androidx.annotation.MainThread

class ShowGiftPanelEvent(var type:Int = 0,var uid:Long = 0L) {
    companion object {
        private val instance: ShowGiftPanelEvent by lazy {
            ShowGiftPanelEvent()
        }
        @MainThread
        @JvmStatic
        fun build(type: Int = 0, uid: Long = 0L): ShowGiftPanelEvent {
            instance.type = type
            instance.uid = uid
            // Every build returns the same object, so a reference kept from an earlier call sees
            // the later values.
            return instance
        }
    }
}
