/*
 * Holds one lazily created shared PurseLockChangedEvent, exposed to Java through a static getter.
 */
package com.bravatro.xchat_android_core.user.event

class PurseLockChangedEvent {

    companion object {
        private val _INSTANCE by lazy { PurseLockChangedEvent() }
        @JvmStatic
        fun getInstance() = _INSTANCE
    }
}
