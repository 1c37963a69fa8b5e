/*
 * Converts an incoming JSON object into a UserRelationshipUnBindMsg after the base class has
 * handled it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.UserRelationshipUnBindMsg
import java.io.Serializable

class UnBindCpMsgAttachment : CustomAttachment(
    95,
    954
), Serializable {

    var mUserRelationshipUnBindMsg: UserRelationshipUnBindMsg? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // Null data stops here, after the base parse. A conversion error is only logged, leaving
        // the field at its previous value.
        data ?: return
        try {
            val json = data.toJSONString()
            mUserRelationshipUnBindMsg = JsonUtil.fromJson(json, UserRelationshipUnBindMsg::class.java)
        } catch (e: Exception) {
            L.e("UnBindCpMsgAttachment", e)
        }
    }

}
