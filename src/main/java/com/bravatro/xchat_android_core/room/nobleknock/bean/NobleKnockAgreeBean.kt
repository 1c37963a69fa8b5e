package com.bravatro.xchat_android_core.room.nobleknock.bean

import java.io.Serializable

/**
 * 贵宾 敲门同意 Bean
 */
data class NobleKnockAgreeBean (
    val roomUid: Long,
    val uid: Long = 0,
    val title: String,
    val knockUid: Long,
    val roomAvatar: String,
): Serializable
