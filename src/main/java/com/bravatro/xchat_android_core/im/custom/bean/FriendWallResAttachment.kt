/*
 * Keeps the comment string from a received payload, on an attachment fixed to 108 and 1081.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import java.io.Serializable

/**
 * 好友墙是否通过 | 拒绝
 */
class FriendWallResAttachment : CustomAttachment(108, 1081), Serializable {

    var mComment: String? = null

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // A null payload or a missing key sets mComment to null.
        mComment = data?.getString("comment")
    }
}
