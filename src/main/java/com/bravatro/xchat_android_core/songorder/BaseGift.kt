/*
 * Serializable gift record with id, optional name and picture, price, place and sequence number.
 */
package com.bravatro.xchat_android_core.songorder

import java.io.Serializable

data class BaseGift(
    val giftId: Int,
    val giftName: String?,
    val giftPic: String?,
    val giftPrice: Int,
    val place: Int,
    val seqNo: Int
) : Serializable
