/*
 * Attachment of type FIRST_94/948 whose parseData reads only uid, falling back to 0 when it is
 * absent.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 948 女神置顶提醒
 */
class WorkBenchTopAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    948
) {
    var uid: Long = 0

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        uid = json.getLong("uid") ?: 0L
    }

}
