/*
 * Order record adding income, its currency code and start time to match fields.
 */
package com.bravatro.xchat_android_core.room.ordertaking

/**
 * Describe: 接单记录
 */
class OrderRecordInfo(var income: Int = 0,                  // 收益
                      var workerIncomeType: Int = 0,       // 收益货币单位,0:金币,1钻石
                      var connectStartTime: Long = 0      // 接单时间
) : OrderMatchInfo() {

    /**
     * True only when the code is 0; any other code counts as non-gold.
     */
    fun isGoldIncome() = workerIncomeType == 0
}
