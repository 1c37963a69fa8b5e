/*
 * Maps a JSON payload to and from a DataBean of gift and user display strings through JsonUtil, on
 * an IRechargeLimitAttachment fixed to 1900 and 1901.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment

/**
 * 星世界 吃瓜群众
 */
class FoodieMessageAttachment : IRechargeLimitAttachment(1900, 1901) {

    var dataBean: DataBean? = null

    override fun parseData(data: JSONObject) {
        // Replaces dataBean wholesale. Values from the previous dataBean are not merged in.
        dataBean = JsonUtil.fromJson(data.toJSONString(), DataBean::class.java)
    }

    /**
     * 打包自定义消息数据
     */
    override fun packData(): JSONObject = JSON.parseObject(JsonUtil.toJson(dataBean))

    override fun toString(): String {
        return "XingShiToastAttachment(fisrt=$first, second=$second, dataBean=$dataBean)"
    }

    /**
     * Every field defaults to an empty string.
     */
    data class DataBean(
        val giftName: String = "",
        val luckName: String = "",
        val nickname: String = "",
        val num: String = "",
        val prefixMsg: String = "",
        val suffixMsg: String = "",
        val userId: String = "")
}
