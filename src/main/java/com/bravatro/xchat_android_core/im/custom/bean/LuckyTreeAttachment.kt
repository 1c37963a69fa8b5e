/*
 * Reads a type-85 attachment (default subtype 851) whose fields are all kept as strings, including
 * uid and both ids, whatever JSON type they arrive as.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class LuckyTreeAttachment @JvmOverloads constructor(subType: Int = 851): CustomAttachment(85, subType) {

    var title: String = ""
    var msg: String = ""
    var avatar: String = ""
    var routerUrl: String = ""
    var uid: String = ""
    var treeId: String = ""
    var id: String = ""


    override fun parseData(data: JSONObject?) {
        super.parseData(data)

        if (data == null) {
            return
        }

        // Each key falls back to an empty string when absent, so no field ends up null. A null
        // payload leaves the previous values.
        title = data.getString("title") ?: ""
        msg = data.getString("msg") ?: ""
        avatar = data.getString("avatar") ?: ""
        routerUrl = data.getString("routerUrl") ?: ""
        uid = data.getString("uid") ?: ""
        treeId = data.getString("treeId") ?: ""
        id = data.getString("id") ?: ""
    }

}
