/*
 * Wraps a list of RewardLogData with a code, message and timestamp, all nullable.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class RewardLogBean(
    val code: Int?,
    val data: List<RewardLogData>?,
    val message: String?,
    val timestamp: Long?
)
