/*
 * Parses the push for a successfully established fulfilment link (type 93, subtype 931). It reads
 * the peer's uid, room uid, nickname, avatar and gender.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * @Description //履约链接建立成功
 */
class OrderMatchSuccessAttachment() : CustomAttachment(93, 931) {
    var uid = ""
    var roomUid = 0L
    var nick = ""
    var avatar = ""
    var gender = 0

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        uid = json.getString("uid")?:""
        // Tries a numeric string first, then the long value of the same key.
        roomUid = json.getString("roomUid")?.toLongOrNull() ?:json.getLongValue("roomUid")
        nick = json.getString("nick")?:""
        avatar = json.getString("avatar")?:""
        gender = json.getIntValue("gender")
    }

}
