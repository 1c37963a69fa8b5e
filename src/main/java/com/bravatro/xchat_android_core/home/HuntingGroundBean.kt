/*
 * Response envelope for hunting ground data; every field may be null.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class HuntingGroundBean(
    val code: Int?,
    val `data`: HuntingGroundData?,
    val timestamp: Long?
)
