/*
 * Bidder's nick, avatar, uid and gender, with owner uid and deal price; unlike its sibling beans,
 * it does not implement Serializable.
 */
package com.bravatro.xchat_android_core.auction.bean

data class AuctionBidderBean(
    var bidderNick: String?, //竞拍人昵称
    var bidderAvatar: String?, //竞拍人头像
    var bidderUid: Long,
    var ownerUid: Long,
    var dealPrice: Double, // 成交金额
    var bidderGender: Int //竞拍人性别
    )
