/*
 * Wraps a result code, message and nullable FuPayData payload.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these properties.
 */
@Keep
data class FuPayParam(
    val code: Int?,
    val data: FuPayData?,
    val message: String?
)
