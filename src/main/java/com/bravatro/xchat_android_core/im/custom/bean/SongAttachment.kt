/*
 * Wraps one Song: parseData converts the whole JSON object into it, and packData converts it back
 * into a JSON object.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.songorder.Song

class SongAttachment(first: Int, second: Int) : CustomAttachment(first, second) {


    var mSong: Song? = null

    override fun parseData(data: JSONObject) {
        val toStr = data.toJSONString()
        mSong = JsonUtil.fromJson(toStr, Song::class.java)


    }

    override fun packData(): JSONObject {
        // Round-trips through text, and returns the base class's packData result if serializing or
        // parsing throws.
        return try {
            val text = JsonUtil.toJson(mSong)
            JSON.parseObject(text)
        } catch (e: Exception) {
            super.packData()
        }
    }
}
