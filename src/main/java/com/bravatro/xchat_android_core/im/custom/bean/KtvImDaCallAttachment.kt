/*
 * Round-trips a type-1200, subtype-1214 KTV call message. parseData reads the call count,
 * timestamp, sender uid and nick, and song from JSON. packData writes the same keys back, with the
 * song nested as a JSON string.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean

class KtvImDaCallAttachment : CustomAttachment(1200, 1214) {


    var hitCallCount: Int = 0

    var timestamp: Long = 0

    var uid: Long = 0

    var nick: String? = ""

    var songInfo: KtvSongBean? = null


    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) return
        // Any exception while reading is logged and swallowed. Fields read before the failure keep
        // their new values, and the rest keep their old ones.
        try {
            hitCallCount = data.getIntValue("hitCallCount")
            timestamp = data.getLongValue("timestamp")
            uid = data.getLongValue("uid")
            nick = data.getString("nick") ?: ""
            // The song is read as a string and then decoded, which matches how packData writes it
            // through JsonUtil.toJson.
            songInfo = JsonUtil.fromJson(data.getString("songInfo"), KtvSongBean::class.java)
        } catch (e: Exception) {
            L.e("KtvImDaCallAttachment", e)
        }
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put("hitCallCount", hitCallCount)
            put("timestamp", timestamp)
            put("uid", uid)
            put("nick", nick)
            put("songInfo", JsonUtil.toJson(songInfo))
        }
    }
}
