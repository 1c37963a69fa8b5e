/*
 * Response envelope holding code, message, timestamp and payment data, all nullable.
 */
package com.bravatro.xchat_android_core.pay.model.alipay

import androidx.annotation.Keep

@Keep
data class AdaAliPayResult(
    val code: Int?,
    val `data`: AdaAliPayData?,
    val message: String?,
    val timestamp: Long?
)
