/*
 * Reads a type-51 attachment (default subtype 535) that carries a message and a preview text.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 规则消息
 */
open class HomePkRankRuleMsgAttachment @JvmOverloads constructor(subType: Int = 535): CustomAttachment(51, subType) {

    //消息内容
    var message: String = ""
    //预览消息内容
    var previewMsg: String = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)

        if (data == null) {
            return
        }

        // Missing keys become empty strings, so neither field ends up null. A null payload leaves
        // both unchanged.
        message = data.getString("message") ?: ""
        previewMsg = data.getString("previewMsg") ?: ""
    }


}
