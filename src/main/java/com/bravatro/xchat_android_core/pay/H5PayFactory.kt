/*
 * Maps a pay type string to a handler, creating a new instance on each call.
 */
package com.bravatro.xchat_android_core.pay

class H5PayFactory {
    fun toBrowserPay(payType: String?): H5PayInterface {
        // A null or unknown type falls through to DefaultToPay.
        return when (payType) {
            "ali_zhiguipay" -> { AliZhiGuiPay() }
            "tyy_pay" -> { TYYPay() }
            "dou_gong_alipay" -> { DouGongPay() }
            else-> { DefaultToPay() }
        }
    }
}
