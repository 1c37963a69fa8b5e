/*
 * Describes one gift with its sender's details and send count, plus a selection flag.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

/**
 * Only isSelect is var, and it is part of equals and hashCode, so toggling it changes equality.
 */
data class GiftNamedBean(
    val giftId: Long,
    val giftName: String,
    val giftIcon: String,
    val senderUid: Long,
    val senderAvatar: String,
    val senderNick: String,
    val sendNum: Int,
    var isSelect: Boolean
) : Serializable
