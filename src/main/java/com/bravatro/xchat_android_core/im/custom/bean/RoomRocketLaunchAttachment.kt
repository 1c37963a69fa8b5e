/*
 * Parses a room rocket launch notice (type 76, subtype 765). It converts the fastjson object to a
 * string and decodes it into UserRocketInfo with JsonUtil's Gson.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo

/**
 * 房间火箭升空通知
 */
class RoomRocketLaunchAttachment : CustomAttachment(76, 765) {

    var rocketInfo: UserRocketInfo? = null


    /**
     * The base parseData is not called. A null json leaves rocketInfo unchanged.
     */
    override fun parseData(json: JSONObject?) {
        json?.let {
            rocketInfo = JsonUtil.gson.fromJson(json.toJSONString(), UserRocketInfo::class.java)
        }
    }

}
