/*
 * Reads a dating type and an id. isSingleMode tests datingType against 1.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 好友来电，取消好友通知，取消了来电浮窗
 */
class WorkBenchClearFloatAttachment : CustomAttachment(
    94, 9417
) {

    var datingType = 0
        private set
    var id = ""


    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        datingType = data.getInteger("datingType") ?: datingType
        // An absent id resets to an empty string, while an absent datingType keeps its value.
        id = data.getString("id") ?: data.getLong("id")?.toString() ?: ""
    }


    fun isSingleMode() = datingType == 1
}
