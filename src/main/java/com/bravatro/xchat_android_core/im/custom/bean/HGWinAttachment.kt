/*
 * Attachment 624/626 has the same fields as the not-win variant, read key by key from the payload.
 * Its avatar list is derived from the Gson-parsed rank list.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class HGWinAttachment : CustomAttachment(624, 626),Serializable {
    var id: Int? = 0
    var uid: Long? = 0
    var prizeMultiple: Int? = 0
    var userPutInNum: Int? = 0
    var poolPic: String? = ""
    var userAvatar: String? = ""
    var userNick: String? = ""
    var putInRankList: List<PutInRankData> = mutableListOf()
    var putInRankAvatarList: List<String> = mutableListOf()
    var points: String? = ""
    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        id= data?.getIntValue("id")
        // Missing keys read as 0 here, but every field becomes null when data itself is null.
        uid= data?.getLongValue("uid")
        prizeMultiple= data?.getIntValue("prizeMultiple")
        userPutInNum= data?.getIntValue("userPutInNum")
        poolPic= data?.getString("poolPic")
        points = data?.getString("points")
        userAvatar= data?.getString("userAvatar")
        userNick= data?.getString("userNick")
        // Gson returns null for a null input string, so an absent list becomes empty.
        putInRankList = Gson().fromJson<List<PutInRankData>>(data?.getString("putInRankList"), object : TypeToken<List<PutInRankData>>() {}.type) ?: mutableListOf()
        // Keeps one entry per rank row, using "" where the avatar is null.
        putInRankAvatarList = putInRankList.map { it.avatar?:"" }
    }
}
