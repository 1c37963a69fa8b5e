/*
 * Custom IM attachment of first type FIRST_94 and second type 946 that carries a uid, a nickname
 * and a moment id. parseData runs the base class's parseData first, then copies the three keys
 * from the JSON.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 946 运营推送1v1未回复
 */
class WorkBenchMomentAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    946
) {
    var uid: Long = 0

    /**
     * 女神昵称
     */
    var nick: String = ""

    /**
     * 新动态ID
     */
    var momentId: String = ""
    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        nick = json.getString("nick") ?: ""
        // fastjson's getLong returns null for a missing key, so uid falls back to 0.
        uid = json.getLong("uid") ?: 0L
        momentId = json.getString("momentId") ?: ""
    }

}
