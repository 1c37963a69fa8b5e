/*
 * Serializable auction state: signup and bid counts, item, base price, rule, bidder avatars and
 * protect-card status.
 */
package com.bravatro.xchat_android_core.auction.bean

import java.io.Serializable

/**
 * bidState defaults to 1, and protectTimestamp and isUseProtect default to 0, so those three may
 * be omitted when constructing it.
 */
data class AuctionBusiDataBean(
    var signupCount: Int, // 报名人数
    var bidCount: Int, // 竞拍人数
    var bidState: Int = 1,
    var bidItems: String?, // 竞拍道具
    var remark: String?,
    var bidBasePrice: Double,
    var bidAvatars: List<String>?, // 竞拍人的头像
    var rule: String?, // 竞拍规则
    var bidItemId: String?, //竞拍的道具ID
    var protectTimestamp :Long = 0,//防护到期时间戳
    var isUseProtect :Int = 0,// 是否使用防护卡
    ): Serializable
