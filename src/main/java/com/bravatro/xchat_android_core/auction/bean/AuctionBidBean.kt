package com.bravatro.xchat_android_core.auction.bean

import java.io.Serializable

// 拍卖出价bean
data class AuctionBidBean(
    var id: Int,
    var bidItems: String?, // 竞拍道具
    var bidBasePrice: Double, // 竞拍底价
    var roomId: Long, // 竞拍房间id
    var ownerUid: Long, // 竞拍房主uid
    var createTime: Long, // 创建时间
    var updateTime: Long, // 更新时间
    var remark: String?,
    var bidRound: Int, // 竞拍场次
) : Serializable
