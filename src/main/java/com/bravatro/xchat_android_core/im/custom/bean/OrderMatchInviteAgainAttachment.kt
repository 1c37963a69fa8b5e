/*
 * Parses an invite-again push (type 93, subtype 9313). It turns the fastjson object back into a
 * string and has JsonUtil build an OrderMatchInfo from it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo

/**
 * 邀请再去
 */
class OrderMatchInviteAgainAttachment : CustomAttachment(
    93,
    9313
) {
    var orderMatchInfo: OrderMatchInfo? = null

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null){
            return
        }
        orderMatchInfo = JsonUtil.fromJson(json.toJSONString(), OrderMatchInfo::class.java)
    }

}
