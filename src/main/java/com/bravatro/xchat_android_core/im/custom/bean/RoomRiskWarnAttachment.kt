/*
 * Parses a risk-control warning (type 81, subtype 811) into a title, content and room uid. Each is
 * set to an empty string when its key is missing.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 风控警告
 */
class RoomRiskWarnAttachment : CustomAttachment(81, 811) {

    var title: String = ""
    var content: String = ""
    var roomUid: String = ""

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        json ?: return
        title = json.getString("title") ?: ""
        content = json.getString("content") ?: ""
        // The room uid is read from the key roomId.
        roomUid = json.getString("roomId") ?: ""
    }

}
