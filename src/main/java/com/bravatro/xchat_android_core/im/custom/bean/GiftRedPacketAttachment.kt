/*
 * Wraps a gift red-packet payload as custom attachment type 50. parseData reads a message switch
 * flag and maps the whole JSON object into GiftRedPacketInfo. It then overrides that info's status
 * from the inherited second value. packData turns mInfo back into JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo

class GiftRedPacketAttachment(subType: Int) :
    CustomAttachment(50, subType) {
    var mInfo: GiftRedPacketInfo? = null
    var serverRedPacketMsgSwitch = true

    var isGet = false

    override fun parseData(data: JSONObject?) {
        super.parseData(data)

        if (data == null) {
            return
        }

        // fastjson returns null for a missing key, so an absent flag falls back to true.
        serverRedPacketMsgSwitch = data.getBoolean("serverRedPacketMsgSwitch") ?: true
        // The whole payload is mapped, so top-level keys fill matching GiftRedPacketInfo fields;
        // if mapping yields null, mInfo becomes null.
        mInfo =
            JsonUtil.fromJson(data.toJSONString(), GiftRedPacketInfo::class.java)
                ?.also {
                    // 507 forces TYPE_COMPLE and 508 forces TYPE_OVERDUE; any other value keeps
                    // the status read from the payload.
                    when (second) {
                        507 -> {
                            it.status = GiftRedPacket.TYPE_COMPLE
                        }
                        508 -> {
                            it.status = GiftRedPacket.TYPE_OVERDUE
                        }
                        else -> {
                        }
                    }
                }
    }

    override fun packData(): JSONObject {
        // Only mInfo's fields are emitted; serverRedPacketMsgSwitch and isGet are not written.
        return JSON.parseObject(JsonUtil.toJson(mInfo))
    }
}
