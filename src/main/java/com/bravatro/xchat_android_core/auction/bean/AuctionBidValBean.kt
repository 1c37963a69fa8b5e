/*
 * Serializable pair of a numeric Long uid and its gift value.
 */
package com.bravatro.xchat_android_core.auction.bean

import java.io.Serializable

data class AuctionBidValBean(
    var uid: Long,
    var giftValue: Long
):Serializable
