/*
 * Parses a new-match hint (type 93, subtype 932) holding a gender and the female and male waiting
 * counts.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.auth.AuthModel

/**
 * @Description //新匹配提示
 */
class OrderNewMatchAttachment() : CustomAttachment(93, 932) {

    var gender = 0
    var femaleWaitNum = 0
    var maleWaitNum = 0
    var againNum = 0  //，之前邀请再去的人，点击匹配进入序列

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        gender = json.getIntValue("gender")
        femaleWaitNum = json.getIntValue("femaleWaitNum")
        maleWaitNum = json.getIntValue("maleWaitNum")
        val jsonObject = json.getJSONObject("waitNumData")
        // The count is looked up in waitNumData under the current user's uid as a string key. -1
        // is stored when the object or that entry is missing.
        againNum = jsonObject?.getInteger(AuthModel.get().currentUid.toString()) ?: -1
    }

}
