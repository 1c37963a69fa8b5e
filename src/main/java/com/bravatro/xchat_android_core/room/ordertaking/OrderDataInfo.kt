/*
 * Serializable holder of income, remaining and consumed amounts plus role, settlement type and
 * next-day flag.
 */
package com.bravatro.xchat_android_core.room.ordertaking

import java.io.Serializable

class OrderDataInfo : Serializable {
    var income: Double = 0.0
    var remain: Double = 0.0
    var consume: Double = 0.0
    var role: Int = 0//0--恋爱大使，1--小秘书
    var paidType: Int = 0//0--按金币结算, 1--按钻石结算
    var next: Boolean = true//是否有下一天订单
}
