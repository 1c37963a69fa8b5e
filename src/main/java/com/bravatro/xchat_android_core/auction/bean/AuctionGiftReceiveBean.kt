/*
 * Adds auction bid state to a received gift: a highest-bid flag, bid details and the sender's gift
 * value.
 */
package com.bravatro.xchat_android_core.auction.bean

import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo

data class AuctionGiftReceiveBean(
        var bidHigh: Boolean = false,
        var bidHighVal: AuctionBidHighVal? = null,
        var senderGiftValue: Double,
) : GiftReceiveInfo()
