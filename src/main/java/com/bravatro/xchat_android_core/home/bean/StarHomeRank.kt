/*
 * Immutable holder for one ranked user entry, held in StarHomeRankBanner.rank; every property is
 * nullable, so readers must handle absent values.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class StarHomeRank(
    val amount: String?,
    val avatar: String?,
    val erbanNo: Int?,
    val gender: Int?,
    val isAllowFirstCharge: Int?,
    val isFollowInRoom: Int?,
    val isShowAnchorCenter:Boolean?,
    val isSpecialFocus:Boolean?,
    val nick: String?,
    val ranking: Int?,
    val uid: Int?,
    val userDesc: String?,
    val userInRoom: UserInRoom?,
    val userLevelVo: UserLevelVo?
)
