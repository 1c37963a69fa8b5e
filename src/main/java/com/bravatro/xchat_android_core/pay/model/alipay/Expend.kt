/*
 * Holds the nullable pay_info string nested in AdaAliPayData's expend field.
 */
package com.bravatro.xchat_android_core.pay.model.alipay

import androidx.annotation.Keep

@Keep
data class Expend(
    val pay_info: String?
)
