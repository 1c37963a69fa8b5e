/*
 * Serializable match entry adding match time, operation type and duration.
 */
package com.bravatro.xchat_android_core.room.ordertaking

import java.io.Serializable

class OrderUserRecordInfo(
    var matchTime: Long = 0,
    var opType: Int = 0,
    var duration: Int = 0
) : OrderMatchInfo(), Serializable
