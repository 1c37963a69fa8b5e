/*
 * Holds a record's begin and end times, duration, lottery id, stake type and status, all nullable.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class RecordList(
    val beginTime: Long?,
    val duration: Int?,
    val endTime: Long?,
    val lotteryId: String?,
    val stakeType: String?,
    val status: Int?
)
