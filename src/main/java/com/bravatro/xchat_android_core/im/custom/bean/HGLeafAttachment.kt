/*
 * Attachment 624/625 copies pool and user fields from the payload, parses the rank list with Gson
 * and derives an avatar list from it.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class HGLeafAttachment : CustomAttachment(624, 625),Serializable {
    var id: Int? = 0
    var prizeMultiple: Int? = 0
    var userPutInNum: Int? = 0
    var poolPic: String? = ""
    var userAvatar: String? = ""
    var userNick: String? = ""
    var putInRankList: List<PutInRankData> = mutableListOf()
    var putInRankAvatarList: List<String> = mutableListOf()
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        // If data is null, each ?. field becomes null; a missing key gives 0 from getIntValue.
        id= data?.getIntValue("id")
        prizeMultiple= data?.getIntValue("prizeMultiple")
        userPutInNum= data?.getIntValue("userPutInNum")
        poolPic= data?.getString("poolPic")
        userAvatar= data?.getString("userAvatar")
        userNick= data?.getString("userNick")
        // A missing or null rank string makes Gson return null, so the list falls back to empty.
        putInRankList = Gson().fromJson<List<PutInRankData>>(data?.getString("putInRankList"), object : TypeToken<List<PutInRankData>>() {}.type) ?: mutableListOf()
        // A null avatar maps to "", so both lists keep equal length and order.
        putInRankAvatarList = putInRankList.map { it.avatar?:"" }
    }
}
