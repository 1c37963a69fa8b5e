/*
 * Response envelope pairing code, message and timestamp with a nullable StarHomeRankBannerData
 * payload.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class StarHomeRankBannerBean(
    val code: Int?,
    val `data`: StarHomeRankBannerData?,
    val message: String?,
    val timestamp: Long?
)
