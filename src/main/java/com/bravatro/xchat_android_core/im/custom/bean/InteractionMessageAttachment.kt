/*
 * Decodes a type-1100, subtype-1102 interaction message into flat fields. These cover the
 * interaction name, the list of nicknames, gift counts and picture links for several mic
 * positions, and the sender's nick, avatar and uid. Each field is read once in parseData straight
 * from the top-level keys.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

class InteractionMessageAttachment : CustomAttachment(1100, 1102) {

    var interactionName: String? = null
    var nickList: MutableList<String>? = null
    var baseServiceGiftNum: Int = 0
    var baseServiceGiftPic: String? = null
    var allMicGiftPic: String? = null
    var allMicGiftNum: Int = 0
    var background: String? = null // 广场房间背景
    var senderNick: String? = null // 互动触发者nick
    var senderAvatar: String? = null // 互动触发者头像
    var picUrl: String? = null//互动图片

    var num: Int = 0  //送了多少个礼物
    var senderUid: Long = 0
    var compereMicGiftNum: Int = 0 //主持位礼物数量
    var placeGiftNum: Int = 0 //守护麦礼物数量
    var compereMicGiftPic: String? = null //主持位礼物图像链接
    var placeGiftPic: String? = null //守护麦礼物图像链接

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        if (data == null) return

        interactionName = data.getString("interactionName")
        // A missing nickList becomes an empty list rather than null, so readers can iterate it
        // after parsing. Before parseData runs it is still null.
        nickList = data.getJSONArray("nickList")?.toJavaList(String::class.java) ?: mutableListOf()
        baseServiceGiftPic = data.getString("baseServiceGiftPic")
        // Count fields use getIntValue and read 0 when absent. Picture and text fields use
        // getString and stay null when absent.
        baseServiceGiftNum = data.getIntValue("baseServiceGiftNum")
        allMicGiftPic = data.getString("allMicGiftPic")
        allMicGiftNum = data.getIntValue("allMicGiftNum")
        background = data.getString("background")
        senderNick = data.getString("senderNick")
        senderAvatar = data.getString("senderAvatar")
        picUrl = data.getString("picUrl")

        num = data.getIntValue("num")

        // senderUid is read as a long and is 0 when the key is absent.
        senderUid = data.getLongValue("senderUid")

        compereMicGiftNum = data.getIntValue("compereMicGiftNum")

        compereMicGiftPic = data.getString("compereMicGiftPic")

        placeGiftPic = data.getString("placeGiftPic")

        placeGiftNum = data.getIntValue("placeGiftNum")
    }

}
