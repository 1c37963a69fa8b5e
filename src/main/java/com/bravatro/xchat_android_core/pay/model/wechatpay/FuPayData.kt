package com.bravatro.xchat_android_core.pay.model.wechatpay

import androidx.annotation.Keep

/**
 * 微信 H5支付配置
 */
@Keep
data class FuPayData(
    val backNotifyUrl: String?,
    val code: String?,
    val goodsDetail: String?,
    val goodsName: String?,
    val mchntCd: String?,
    val message: String?,
    val orderAmt: Int?,
    val orderDate: Int?,
    val orderId: String?,
    val orderTmEnd: String?,
    val orderTmStart: String?,
    val order_token: String?,
    val resp_code: String?,
    val resp_desc: String?,
    val userId: String?,
    val appId: String?,
    val payEnvType: String?,
    val order_pay_type: String?,
)
