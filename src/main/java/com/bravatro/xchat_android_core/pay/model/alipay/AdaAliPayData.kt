/*
 * Payment data record with nullable snake_case fields, where expend carries pay_info.
 */
package com.bravatro.xchat_android_core.pay.model.alipay

import androidx.annotation.Keep

@Keep
data class AdaAliPayData(
    val app_id: String?,
    val created_time: String?,
    val expend: Expend?,
    val id: String?,
    val `object`: String?,
    val order_no: String?,
    val party_order_id: String?,
    val pay_amt: String?,
    val pay_channel: String?,
    val prod_mode: String?,
    val query_url: String?,
    val status: String?
)
