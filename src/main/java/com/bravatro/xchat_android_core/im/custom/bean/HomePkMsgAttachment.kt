/*
 * Parses a type-51 attachment (default subtype 537). Its integer "type" field picks which of three
 * bean fields gets filled, and the chosen bean is decoded from the whole payload re-serialized.
 * Only the field that matches the type is set. The other two keep whatever they held before.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg
import com.bravatro.xchat_android_core.bean.HomePkMsgStart

/**
 * 房间pk的附近人推送消息
 */
open class HomePkMsgAttachment @JvmOverloads constructor(subType: Int = 537): CustomAttachment(51, subType) {

    var mHomePkMsgStart: HomePkMsgStart? = null
    var mHomePkMsgEnd: HomePkMsgEnd? = null
    var mHomePkMsgGiftMsg: HomePkMsgGiftMsg? = null

    var type = 0

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) {
            return
        }

        // getIntValue returns 0 when "type" is absent. No branch matches 0, so no bean is filled,
        // and any other unknown type is ignored the same way.
        type = data.getIntValue("type");
        when (type) {
            1 -> {
                mHomePkMsgStart = JsonUtil.fromJson(data.toJSONString(),HomePkMsgStart::class.java);
            }

            2 -> {
                mHomePkMsgEnd = JsonUtil.fromJson(data.toJSONString(),HomePkMsgEnd::class.java);
            }

            // Types 3 and 4 share the gift bean, so readers must check type to tell them apart.
            3, 4 -> {
                mHomePkMsgGiftMsg = JsonUtil.fromJson(data.toJSONString(),HomePkMsgGiftMsg::class.java);
            }
        }
    }
}
