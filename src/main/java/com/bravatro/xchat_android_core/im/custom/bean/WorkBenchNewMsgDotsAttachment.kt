/*
 * Attachment of type FIRST_94/941 that carries a dating type and a received count. parseData reads
 * both with getIntValue, which gives 0 for absent keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 941 约会新消息
 */
class WorkBenchNewMsgDotsAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    941
) {
    /**
     * 约会类型
     * 1，检测 2，线下 3，视频 4，语音
     */
    var datingType: Int = 0

    /**
     * 检测接收的单号
     */
    var receiveNum: Int = 0

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        // A null payload leaves both fields at their default of 0.
        if (json == null) return
        datingType = json.getIntValue("datingType")
        receiveNum = json.getIntValue("receiveNum")
    }
}
