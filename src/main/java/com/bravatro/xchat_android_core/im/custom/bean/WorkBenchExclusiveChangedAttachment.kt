/*
 * Reads a dating type and an exclusive flag from the message JSON. isSingleMode tests datingType
 * against 1.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 好友开关专属
 */
class WorkBenchExclusiveChangedAttachment : CustomAttachment(
    94, 9416
) {

    var datingType = 0
        private set

    var isHasExclusive = false
        private set

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Absent keys keep the current values, which are 0 and false by default.
        datingType = data.getInteger("datingType") ?: datingType
        isHasExclusive = data.getBoolean("isHasExclusive") ?: isHasExclusive
    }


    fun isSingleMode() = datingType == 1
}
