/*
 * One reward log entry holding a creation time, pool picture, status and prize multiple, all
 * nullable.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class RewardLogData(
    val createTime: String?,
    val poolPic: String?,
    val status: Int?,
    val prizeMultiple: Int?
)
