/*
 * Carries one settled auction's outcome: deal price, time and round, the room, and the profiles of
 * both the winning bidder and the host, as a Serializable object.
 */
package com.bravatro.xchat_android_core.auction.bean

import java.io.Serializable

/**
 * Every numeric field has no default, so direct construction must pass all of them, while each
 * String field may be null.
 */
data class AuctionResultBean(
        var bidBasePrice: Long,
        var dealPrice: Long, // 成交价格
        var dealTime: Long, // 成交时间	long
        var bidRound: Long,
        var dealType: Int,
        var roomId: Long,
        var roomUid: Long, // 房间owner uid	long
        var bidItems: String?, // 名称
        var remark: String?,
        var auctionAvatar: String?, // 竞拍头像
        var auctionUid: Long,
        var auctionNick: String?, // 竞拍昵称
        var auctionGender: Int, // 竞拍性别
        var ownerAvatar: String?, // 主持人头像
        var ownerGender: Int, // 主持人性别
        var ownerNick: String?, // 主持人昵称
        var ownerUid: Long, // 主持人uid

        var bidAnimationUrl: String?,
) : Serializable
