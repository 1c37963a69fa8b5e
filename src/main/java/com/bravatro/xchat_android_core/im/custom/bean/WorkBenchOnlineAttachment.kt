/*
 * Attachment of type FIRST_94/945 that holds a uid, a nickname and an avatar. After the base
 * parse, parseData copies each key and falls back to 0 or an empty string.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 945 运营推送1v1未回复，女神在线提醒
 */
class WorkBenchOnlineAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    945
) {
    var uid: Long = 0

    /**
     * 女神昵称
     */
    var nick: String = ""

    /**
     * 女神头像
     */
    var avatar: String = ""
    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        nick = json.getString("nick") ?: ""
        avatar = json.getString("avatar") ?: ""
        // getLong returns null when uid is absent, so 0L is stored instead.
        uid = json.getLong("uid") ?: 0L
    }

}
