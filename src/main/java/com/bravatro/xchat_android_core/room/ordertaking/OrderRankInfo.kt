/*
 * Rank entry adding total income, which Gson maps from "totalIncome", and connection start time.
 */
package com.bravatro.xchat_android_core.room.ordertaking

import com.google.gson.annotations.SerializedName

open class OrderRankInfo(@SerializedName("totalIncome")
                         var income: Int = 0,              // 收益总和
                         var connectStartTime: Long = 0      // 接单时间
) : OrderMatchInfo() {
}
