/*
 * Envelope with the same four-field shape, whose payload is StarHomeRankBannerDataX.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class StarHomeRankBannerData(
    val code: Int?,
    val data: StarHomeRankBannerDataX?,
    val message: String?,
    val timestamp: Long?
)
