/*
 * Reads the isAnchor flag from a type-93, subtype-939 attachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class OrderMatchCenterVisibleChangedAttachment : CustomAttachment(93, 939) {

    var isAnchor = false

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null payload or a missing key resets isAnchor to false.
        isAnchor = data?.getBoolean("isAnchor") ?: false
    }

}
