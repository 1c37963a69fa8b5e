/*
 * A room record held as plain values; every field is nullable, so a payload missing any key still
 * builds an object, and equality, copy and toString come from the data class.
 */
package com.bravatro.xchat_android_core.home.bean

import androidx.annotation.Keep

@Keep
data class TogetherRoomData(
    val audioQuality: Int?,
    val avatar: String?,
    val canShow: Int?,
    val chooseRtc: Int?,
    val createTime: Long?,
    val hasAnimationEffect: Boolean?,
    val isCloseScreen: Boolean?,
    val isCloseSendScreen: Boolean?,
    val isCloseServerRedPacketNotice: Boolean?,
    val isCloseSvga: Boolean?,
    val isExceptionClose: Boolean?,
    val isPermitRoom: Int?,
    val isWinningBanner: Boolean?,
    val leaveMode: Boolean?,
    val meetingName: String?,
    val officialRoom: Int?,
    val oldType: Int?,
    val onlineNum: Int?,
    val openTime: Long?,
    val operatorStatus: Int?,
    val pkFlag: Boolean?,
    val roomDesc: String?,
    val roomId: Long?,
    val roomRedPacketClose: Boolean?,
    val roomTag: String?,
    val tagId: Int?,
    val tagPict: String?,
    val title: String?,
    val type: Int?,
    val uid: Int?,
    val updateTime: Long?,
    val valid: Boolean?
)
