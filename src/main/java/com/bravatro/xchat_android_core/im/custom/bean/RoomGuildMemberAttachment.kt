/*
 * Parses a guild member's car message (type 65, subtype 652) by mapping the whole JSON object onto
 * RoomNewCarIn. This is the same model the subtype 651 message uses.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.bean.RoomNewCarIn

/**
 * 公会成员开车，骑车的消息
 */
class RoomGuildMemberAttachment :
    CustomAttachment(
        65,
        652
    ) {

    var roomNewCarIn: RoomNewCarIn? = null

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        roomNewCarIn = json.toJavaObject(RoomNewCarIn::class.java)
    }

}
