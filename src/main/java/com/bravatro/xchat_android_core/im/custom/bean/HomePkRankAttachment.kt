/*
 * Parses a type-51 attachment (default subtype 540) by mapping the entire payload onto a
 * RoomPKTeamSimpleList bean.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList

/**
 * 首页附近人PK消息
 */
open class HomePkRankAttachment @JvmOverloads constructor(subType: Int = 540) :
    CustomAttachment(51, subType) {

    var mRoomPKTeamSimpleList: RoomPKTeamSimpleList? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) {
            return
        }

        // The whole payload is re-serialized and decoded, so the bean sees the same top-level
        // keys. On null data the field keeps its previous value.
        mRoomPKTeamSimpleList = JsonUtil.fromJson(data.toJSONString(), RoomPKTeamSimpleList::class.java);
    }
}
