/*
 * Reads an amount range and a message from a type-72 attachment. The default subtype is 726, and
 * subclasses pass their own subtype to reuse the same parsing.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 触发了抢福袋父类
 */
open class OpenV3TipAttachment @JvmOverloads constructor(subType: Int = 726) :
    CustomAttachment(72, subType) {

    //金额范围
    var rangeAmount: String = ""

    //消息
    var msg: String = ""


    override fun parseData(data: JSONObject?) {
        super.parseData(data)

        if (data == null) {
            return
        }

        // rangeAmount is kept as text, not as parsed numbers.
        rangeAmount = data.getString("rangeAmount") ?: ""
        msg = data.getString("msg") ?: ""
    }
}
