/*
 * Holds a gold-bean transfer between a source and a target user as five strings. fromJson fills
 * them and packData writes them back under the same keys, so both key lists must change together.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class SendGoldBeanAttachment : CustomAttachment(97, 971) {

    var targetUid: String = ""
    var srcUid: String = ""
    var srcNick: String = ""
    var targetNick: String = ""
    var amount: String = ""


    override fun fromJson(data: JSONObject?) {
        super.fromJson(data)
        // Null data keeps the current values, and each absent key becomes an empty string.
        data?.let { jsonObj ->
            amount = jsonObj.getString("amount") ?: ""
            srcNick = jsonObj.getString("srcNick") ?: ""
            srcUid = jsonObj.getString("srcUid") ?: ""
            targetNick = jsonObj.getString("targetNick") ?: ""
            targetUid = jsonObj.getString("targetUid") ?: ""
        }
    }

    override fun packData(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put("amount", amount)
        jsonObj.put("srcNick", srcNick)
        jsonObj.put("srcUid", srcUid)
        jsonObj.put("targetNick", targetNick)
        jsonObj.put("targetUid", targetUid)

        return jsonObj
    }
}
