/*
 * Attachment of type FIRST_94/SECOND_9414 that carries dating type, expiry, avatar and id.
 * parseData overwrites a field only when its key is present, so defaults such as expire 600
 * survive a partial payload. isSingleMode then reports the mode from datingType.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 9414 女神未接单弹窗的挽留消息
 */
class WorkBenchUnclaimedAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    FirstConstant.SECOND_9414
) {
    /**
     * 约会类型
     * 1，1V1（从新逻辑开始）
     * 2，向下兼容旧逻辑
     */
    var datingType: Int = 0
        private set

    /**
     * 消息过期时间（秒）
     * 默认：600
     */
    var expire: Int = 600
        private set

    /**
     * 头像
     */
    var avatar: String = ""
    var id: String = ""
    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        // getInteger returns null for a missing key, so each field keeps its current value. For
        // example, a payload without expire leaves it at 600.
        datingType = json.getInteger("datingType") ?: datingType
        expire = json.getInteger("expire") ?: expire
        avatar = json.getString("avatar") ?: avatar
        // id falls back to a Long read turned into text, and to an empty string when both reads
        // give null.
        id = json.getString("id") ?: json.getLong("id")?.toString() ?: ""
    }

    /**
     * True only when datingType is 1; the default 0 and the value 2 both give false.
     */
    fun isSingleMode(): Boolean {
        return datingType == 1
    }
}
