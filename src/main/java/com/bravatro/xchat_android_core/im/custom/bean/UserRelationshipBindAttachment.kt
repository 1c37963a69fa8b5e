/*
 * Turns an incoming JSON object into a UserRelationshipLineBind after the base class has parsed
 * it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.UserRelationshipLineBind
import java.io.Serializable

/**
 * 邀请绑定关系
 */
class UserRelationshipBindAttachment : CustomAttachment(
    95, 951
), Serializable {

    var mUserRelationshipLineBind: UserRelationshipLineBind? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // Null data returns after the base parse. If conversion throws, the error is logged and
        // the field keeps its earlier value.
        data ?: return

        try {
            val json = data.toJSONString()
            mUserRelationshipLineBind = JsonUtil.fromJson(json, UserRelationshipLineBind::class.java)
        } catch (e: Exception) {
            L.e("UserRelationshipBindAttachment", e)
        }
    }

}
