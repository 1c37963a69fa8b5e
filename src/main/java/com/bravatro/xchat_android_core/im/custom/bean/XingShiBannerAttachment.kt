/*
 * Attachment of type FIRST_1904/SECOND_1905 on the IRechargeLimitAttachment base that moves a
 * DataBean through JsonUtil. parseData maps the whole payload into DataBean, and packData
 * serialises it back into a JSONObject. Every assignment to dataBean copies its notifyLevelId into
 * the base class's notifyLevelId. When dataBean is null, notifyLevelId becomes 0.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment

class XingShiBannerAttachment : IRechargeLimitAttachment(
    FirstConstant.FIRST_1904,
    FirstConstant.SECOND_1905
) {
    var dataBean: DataBean? = null
        set(value) {
            field = value
            // Syncing in the setter keeps notifyLevelId current even when dataBean is assigned
            // from outside parseData.
            checkNotifyLevelId()
        }

    override fun parseData(data: JSONObject) {
        dataBean = JsonUtil.fromJson(data.toJSONString(), DataBean::class.java)
        checkNotifyLevelId()
    }

    override fun packData(): JSONObject = JSON.parseObject(JsonUtil.toJson(dataBean))

    override fun toString() =
        "XingShiToastAttachment(fisrt=$first, second=$second, dataBean=$dataBean)"

    fun checkNotifyLevelId() {
        // A null dataBean, or a bean without that key, resets notifyLevelId to 0.
        notifyLevelId = dataBean?.notifyLevelId ?: 0
    }

    /**
     * Fields mirror the payload keys; notifyLevelId is the value pushed to the base class.
     */
    data class DataBean(
        val avatar: String = "",
        val nickname: String = "",
        val num: Int = 0,
        val notifyLevelId: Int = 0
    )
}
