/*
 * Reads an online friend's uid, avatar and nick from the message JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 好友在线
 */
class WorkBenchFriendOnlineAttachment : CustomAttachment(
    94, 9415
) {

    var uid = 0L
    var avatar = ""
    var nick = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Absent text keys reset to empty strings, while an absent uid keeps its value.
        avatar = data.getString("avatar") ?: ""
        nick = data.getString("nick") ?: ""
        uid = data.getLong("uid") ?: uid
    }

}
