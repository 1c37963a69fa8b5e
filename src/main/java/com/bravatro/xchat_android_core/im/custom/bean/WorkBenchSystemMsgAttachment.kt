/*
 * Attachment of type FIRST_94/947 that holds a dating type and an expire value. After the base
 * parse, both are read with getIntValue, so missing keys yield 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 947 官方角色-系统通知
 */
class WorkBenchSystemMsgAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    947
) {
    /**
     * 约会类型
     * 1，检测 2，线下 3，视频 4，语音
     */
    var datingType: Int = 0

    var expire: Int = 0

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        datingType = json.getIntValue("datingType")
        // The unit of expire is not fixed by this class; a missing key gives 0.
        expire = json.getIntValue("expire")
    }
}
