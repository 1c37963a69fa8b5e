/*
 * Parses a room notice (type 1400, subtype 1401) that says whether sending pictures is banned.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class RoomBanImageChangedAttachment : CustomAttachment(1400, 1401) {

    var banSendPic: Boolean = false

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        // fastjson's getBooleanValue yields false when the key is absent.
        banSendPic = json.getBooleanValue("banSendPic")
    }

}
