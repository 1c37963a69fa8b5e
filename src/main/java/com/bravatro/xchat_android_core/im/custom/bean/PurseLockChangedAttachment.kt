/*
 * Parses a wallet lock change (type 67, subtype 671) into a lock state and a uid.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * @desc 个人钱包锁定状态变化
 */
class PurseLockChangedAttachment :
    CustomAttachment(
        67,
        671) {

    var purseLockState: Int = 0
    var uid: Long = 0

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null){
            return
        }
        // The state is read from the key purseState, not purseLockState.
        purseLockState = json.getIntValue("purseState")
        uid = json.getLong("uid")
    }

}
