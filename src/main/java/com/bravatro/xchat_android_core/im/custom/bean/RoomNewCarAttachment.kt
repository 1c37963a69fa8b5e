/*
 * Parses a guild car message (type 65, subtype 651) by mapping the whole JSON object onto
 * RoomNewCarIn. A null JSON leaves the field null.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.bean.RoomNewCarIn

/**
 * 公会开车，骑车的消息
 */
class RoomNewCarAttachment :
    CustomAttachment(
        65,
        651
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
