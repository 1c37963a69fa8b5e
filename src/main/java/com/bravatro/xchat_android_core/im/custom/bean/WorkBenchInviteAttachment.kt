/*
 * Reads an invite's dating type, avatar, nick, uid and record id from the message JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 好友邀请
 */
class WorkBenchInviteAttachment : CustomAttachment(
    94, 942
) {
    var datingType = 0
    var avatar: String = ""
    var nick: String = ""
    var uid = 0
    var recordId = ""

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return

        // getIntValue returns 0 for an absent key, so datingType and uid reset to 0 rather than
        // keeping earlier values.
        datingType = data.getIntValue("datingType")
        avatar = data.getString("avatar") ?: ""
        nick = data.getString("nick") ?: ""
        uid = data.getIntValue("uid")
        recordId = data.getString("recordId") ?: ""
    }

}
