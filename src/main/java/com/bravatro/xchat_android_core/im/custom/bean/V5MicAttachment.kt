/*
 * Carries one text value, content, read from and written to the JSON key of that name.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

/**
 * 麦上特效消息
 */
class V5MicAttachment : CustomAttachment(109, 1092), Serializable {

    var content: String? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // Null data or a missing key yields null.
        content = data?.getString("content")
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("content", content)
        }
    }
}
