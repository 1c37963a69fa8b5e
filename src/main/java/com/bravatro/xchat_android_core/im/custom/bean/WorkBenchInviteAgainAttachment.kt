/*
 * Reads a repeat invite's avatar, nick, room uid and expire value from the message JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 好友再次邀请
 */
class WorkBenchInviteAgainAttachment : CustomAttachment(
    94, 9413
) {

    var avatar = ""
    var nick = ""
    var expire = 0
    var roomUid = 0L

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Absent text keys reset to empty strings, while absent roomUid and expire keep their
        // values.
        avatar = data.getString("avatar") ?: ""
        nick = data.getString("nick") ?: ""
        roomUid = data.getLong("roomUid") ?: roomUid
        expire = data.getInteger("expire") ?: expire
    }

}
