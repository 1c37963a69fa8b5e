/*
 * Attachment of type FIRST_1904/SECOND_1906 for a text message on the IRechargeLimitAttachment
 * base. parseData converts the whole payload into a DataBean via JsonUtil, and packData serialises
 * that bean back into a JSONObject.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment

//恋爱课堂消息
class XingShiMessageAttachment :
    IRechargeLimitAttachment(FirstConstant.FIRST_1904, FirstConstant.SECOND_1906) {
    /**
     * Unlike the banner attachment, assigning dataBean here leaves the base class's notifyLevelId
     * untouched.
     */
    var dataBean: DataBean? = null
    override fun parseData(data: JSONObject) {
        dataBean = JsonUtil.fromJson(data.toJSONString(), DataBean::class.java)
    }

    override fun packData(): JSONObject = JSON.parseObject(JsonUtil.toJson(dataBean))
    override fun toString() =
        "XingShiToastAttachment(fisrt=$first, second=$second, dataBean=$dataBean)"

    /**
     * Holds only the message text, which defaults to empty.
     */
    data class DataBean(
        val content: String = ""
    )
}
