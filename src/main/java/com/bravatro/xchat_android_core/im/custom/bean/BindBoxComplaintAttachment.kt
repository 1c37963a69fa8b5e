/*
 * Reads nick and type from a received JSON payload into externally read-only properties, on an
 * attachment fixed to 94 and 9411.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class BindBoxComplaintAttachment : CustomAttachment(94, 9411), Serializable {

    var nick: String = ""
        private set
    var type: Int = 0
        private set

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.run {
            // A missing key keeps the prior value, so the defaults stay empty and 0.
            nick = getString("nick") ?: nick
            type = getInteger("type") ?: type
        }
    }
}
