/*
 * Reads an attachment URL, text, VIP level and user id from the message JSON into fields.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class V5RocketAttachment : CustomAttachment(109, 1091), Serializable {

    var attachmentUrl: String? = null
    var content: String? = null
    var vipLevel: Int = 0
    var uid: Long = 0

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        attachmentUrl = data?.getString("attachmentUrl")
        content = data?.getString("content")
        // The numeric getters give 0 for an absent key, and null data also falls back to 0, so the
        // two cases look alike.
        vipLevel = data?.getIntValue("vipLevel") ?: 0
        uid = data?.getLongValue("uid") ?: 0L
    }
}
