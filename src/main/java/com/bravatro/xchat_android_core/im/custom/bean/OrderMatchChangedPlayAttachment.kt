/*
 * Parses a play-change push (type 93, subtype 938) after the base class parses the same JSON,
 * filling two nested models and three play fields. A null JSON returns early and leaves every
 * field at its default.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.bean.RoomGameInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderDataInfo
import com.bravatro.xchat_android_core.utils.ext.fastjson.getIntValue

/**
 * @Description //N种玩法变更推送
 */
class OrderMatchChangedPlayAttachment() : CustomAttachment(93, 938) {
    var roomGameInfo: RoomGameInfo? = null
    var orderDataInfo: OrderDataInfo? = null
    var playType = 0
    var playEnum = 0
    var playName = ""

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        roomGameInfo = json.getJSONObject("roomGameInfo")?.toJavaObject(RoomGameInfo::class.java)
        // The order data comes from the key matchConsumeInfoMsg. When that key is absent, the safe
        // call sets the field to null.
        orderDataInfo = json.getJSONObject("matchConsumeInfoMsg")?.toJavaObject(OrderDataInfo::class.java)
        playType = json.getIntValue("playType", 0)
        playEnum = json.getIntValue("playEnum", 0)
        // A missing playName becomes an empty string, so the field never holds null.
        playName = json.getString("playName")?:""
    }
}
