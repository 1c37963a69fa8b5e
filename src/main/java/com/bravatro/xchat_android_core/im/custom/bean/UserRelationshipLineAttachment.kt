/*
 * After the base parse, maps the JSON object onto a UserRelationshipLine.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.UserRelationshipLine
import java.io.Serializable

/**
 * CP：关系
 */
class UserRelationshipLineAttachment : CustomAttachment(
    95,
    953
), Serializable {

    var mUserRelationshipLine: UserRelationshipLine? = null


    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // Null data ends parsing here. A conversion exception is logged under the class name and
        // leaves the field unchanged, so it stays null if the first parse fails.
        data ?: return
        try {
            val json = data.toJSONString()
            mUserRelationshipLine = JsonUtil.fromJson(json, UserRelationshipLine::class.java)
        } catch (e: Exception) {
            L.e("UserRelationshipLineAttachment", e)
        }
    }
}
