/*
 * Reads a boolean "status" flag from a type-1100, subtype-1101 attachment into state.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class InteractionStateChangedAttachment : CustomAttachment(1100, 1101) {

    var state: Boolean = false

    override fun parseData(data: JSONObject) {
        super.parseData(data)
        // A missing "status" key reads as false.
        state = data.getBooleanValue("status")
    }
}
