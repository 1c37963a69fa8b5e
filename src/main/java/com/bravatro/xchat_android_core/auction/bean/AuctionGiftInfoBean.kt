/*
 * Extends GiftInfo with an isBanner flag that defaults to false.
 */
package com.bravatro.xchat_android_core.auction.bean

import com.bravatro.xchat_android_core.gift.bean.GiftInfo

data class AuctionGiftInfoBean (
    var isBanner:Boolean = false
    ): GiftInfo() {
}
