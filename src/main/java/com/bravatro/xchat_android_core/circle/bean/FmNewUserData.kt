/*
 * Mutable bean holding a counting flag, a phase, a time and a leave stamp; @JvmOverloads gives
 * Java callers constructors that use the trailing defaults.
 */
package com.bravatro.xchat_android_core.circle.bean

data class FmNewUserData @JvmOverloads constructor(
    var isCounting: Boolean = false,
    var curPhase: Int = 0,
    var curTime: Int = 0,
    var leaveStamp: Long = 0
)
