/*
 * Carries the text of a greeting-card message (type 48, subtype 487), both when parsing and when
 * packing.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 贺卡消息
 */
class RoomActLuckMsgAttachment : CustomAttachment(48, 487) {


    var content: String? = null
    /**
     * The base parseData is not called here. A null json sets content to null.
     */
    override fun parseData(json: JSONObject?) {

        content = json?.getString("content")

    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["content"] = content
        return jsonObject
    }
}
