/*
 * Reads the mic-queue mode from the wheatPositionPattern key.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * Fm排麦模式改变
 */
class FmMicroModeChangedAttachment : CustomAttachment(880, 887) {

    /**
     * 当前排麦模式，默认 1
     */
    var type: Int = 1

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data?.run {
            // A missing key resets type to 1, not to its prior value.
            type = getInteger("wheatPositionPattern") ?: 1
        }
    }
}
