/*
 * Maps the message JSON onto a LatestIntimateFriend once the base class has parsed it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.user.LatestIntimateFriend
import java.io.Serializable

/**
 * CP：最近的挚友
 */
class UserRelationshipNewestAttachment : CustomAttachment(
    95,
    952
), Serializable {

    var mLatestIntimateFriend: LatestIntimateFriend? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // With null data nothing is converted. A thrown conversion error is logged, and the
        // previous field value is kept.
        data ?: return
        try {
            val json = data.toJSONString()
            mLatestIntimateFriend = JsonUtil.fromJson(json, LatestIntimateFriend::class.java)
        } catch (e: Exception) {
            L.e("UserRelationshipNewestAttachment", e)
        }
    }
}
