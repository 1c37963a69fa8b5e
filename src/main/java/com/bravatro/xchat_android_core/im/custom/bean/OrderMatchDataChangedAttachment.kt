/*
 * Maps a consumption-statistics push (type 93, subtype 936) onto OrderDataInfo from the whole JSON
 * object. Three getters then read through it with fallbacks.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo

/**
 * @Description //消费数据统计变更推送
 */
class OrderMatchDataChangedAttachment() : CustomAttachment(93, 936) {

    var orderDataInfo: OrderDataInfo? = null

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        orderDataInfo = json.toJavaObject(OrderDataInfo::class.java)
    }

    val income: Double
        get() = orderDataInfo?.income ?: 0.0

    val remain: Double
        get() = orderDataInfo?.remain ?: 0.0

    /**
     * Gives true when nothing was parsed, while income and remain fall back to 0.0.
     */
    val next: Boolean
        get() = orderDataInfo?.next ?: true

}
