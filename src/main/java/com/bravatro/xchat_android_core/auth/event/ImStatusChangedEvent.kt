/*
 * Lazily created, thread-safe singleton event; the private constructor allows only the shared
 * instance.
 */
package com.bravatro.xchat_android_core.auth.event

class ImStatusChangedEvent private constructor() {

    companion object {
        val instance by lazy { ImStatusChangedEvent() }
    }
}
