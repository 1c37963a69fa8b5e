/*
 * Reads a source and a message text from an attachment built with the no-argument base
 * constructor, so its type and subtype are the base defaults.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 普通消息
 */
class LuckyTreeNormalAttachment : CustomAttachment() {

    var source: String = ""
    var msg: String = ""//消息内容


    override fun parseData(data: JSONObject?) {
        super.parseData(data)

        if (data == null) {
            return
        }

        // Absent keys become empty strings.
        source = data.getString("source") ?: ""
        msg = data.getString("msg") ?: ""
    }
}
