/*
 * Gift value paired with a String uid and an avatar; serializable.
 */
package com.bravatro.xchat_android_core.auction.bean

import java.io.Serializable

data class AuctionBidHighVal(
    var giftValue: Long,
    var uid: String?,
    var avatar: String?,
): Serializable
