/*
 * Attachment of type FIRST_94/943 whose parseData fills uid and playmateValue with getIntValue.
 * Either stays 0 when its key is absent or the JSON is null.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 94 营销工作台官方角色
 * 943 女神推荐通知
 */
class WorkBenchPlayerValueAttachment : CustomAttachment(
    FirstConstant.FIRST_94,
    943
) {
    /**
     * uid is held as an Int here, unlike the Long uid in the other work-bench attachments.
     */
    var uid: Int = 0

    var playmateValue: Int = 0
    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        uid = json.getIntValue("uid")
        playmateValue = json.getIntValue("playmateValue")
    }

}
