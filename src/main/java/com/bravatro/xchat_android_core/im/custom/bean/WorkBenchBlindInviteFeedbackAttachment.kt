/*
 * Reads nick, avatar, uid and an accept flag from the message JSON. Private setters leave
 * parseData as the only writer.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class WorkBenchBlindInviteFeedbackAttachment(second: Int) : CustomAttachment(
    94,
    second
), Serializable {

    var nick: String = ""
        private set
    var avatar: String = ""
        private set
    var uid: Long = 0
        private set
    var isAccept = true
        private set


    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // Each absent key keeps the current value, so a message without isAccept reads as accepted
        // by default.
        nick = data.getString("nick") ?: nick
        avatar = data.getString("avatar") ?: avatar
        uid = data.getLong("uid") ?: uid
        isAccept = data.getBoolean("isAccept") ?: isAccept
    }
}
