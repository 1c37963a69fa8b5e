/*
 * Parses the push sent when timing ends or a match succeeds and timing starts (type 93, subtype
 * 933). It fills user, fee, timing and warning fields from the JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.utils.ext.fastjson.getIntValue

/**
 * @Description //房间-计时结束/匹配成功开始计时推送
 */
class OrderMatchEndAttachment() : CustomAttachment(93, 933) {
    var uid = ""
    var roomUid = 0L
    var nick = ""
    var avatar = ""
    var gender = 0
    var duration = 0L
    var fee = 0
    var feeTypeName = ""
    var matchRecordId = ""
    var role = 0
    var msgEndType = 0 //是计时匹配还是；（0，任意匹配，1，指定匹配）
    var desc = ""  //-- 描述(如果是任意匹配不用文字描述，指定是有文字描述的)
    var warningType = 0  //是否触发计时预警
    var paidType = 0    //付费类型（2：免费）

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        uid = json.getString("uid")?:""
        // roomUid may arrive as text or as a number. A numeric string such as "1024" becomes
        // 1024L; a null or non-numeric string falls back to the key's long value.
        roomUid = json.getString("roomUid")?.toLongOrNull() ?:json.getLongValue("roomUid")
        nick = json.getString("nick")?:""
        avatar = json.getString("avatar")?:""
        gender = json.getIntValue("gender")
        duration = json.getLongValue("duration")
        // fee follows the same string-first order as roomUid, then falls back to the int value.
        fee = json.getString("fee")?.toIntOrNull() ?: json.getIntValue("fee")
        feeTypeName = json.getString("feeTypeName")?:""
        // The record id is kept as text. When the key is missing, the long fallback is turned into
        // a string, which fastjson makes "0".
        matchRecordId = json.getString("matchRecordId")?:json.getLongValue("matchRecordId").toString()
        role = json.getIntValue("role")
        msgEndType = json.getIntValue("msgEndType")
        desc = json.getString("desc")?:""
        // -1 is passed as the fallback here, so an absent key leaves isShowWarning false.
        warningType = json.getIntValue("warningType", -1)
        // Passing the current paidType as the fallback keeps its earlier value, initially 0, when
        // the key is absent.
        paidType = json.getIntValue("paidType", paidType)
    }

    /**
     * True only for warningType 0; every other value, including the -1 fallback, gives false.
     */
    fun isShowWarning(): Boolean {
        return warningType == 0
    }

    //是免费时长
    fun isFree() = paidType == 2

}
