/*
 * Immutable holder for one banner's display, link, time-window and level-limit fields plus its
 * ranked StarHomeRank entries; nothing here checks that startTime precedes endTime.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class StarHomeRankBanner(
    val bannerDoc: String?,
    val bannerId: Int?,
    val bannerName: String?,
    val bannerPic: String?,
    val bannerType: Int?,
    val displayType: Int?,
    val endTime: Long?,
    val lowerLevelLimit: Int?,
    val rank: List<StarHomeRank>?,
    val seqNo: Int?,
    val skipType: Int?,
    val skipUri: String?,
    val startTime: Long?,
    val upperLevelLimit: Int?
)
