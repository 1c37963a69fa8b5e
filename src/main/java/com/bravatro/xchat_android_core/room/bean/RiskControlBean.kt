/*
 * Wraps a RiskControlData with a code, message and timestamp, all nullable.
 */
package com.bravatro.xchat_android_core.room.bean

import androidx.annotation.Keep

@Keep
data class RiskControlBean(
    val code: Int?,
    val data: RiskControlData?,
    val message: String?,
    val timestamp: Long?
)
