/*
 * Fetches lottery draw records as a list of RewardLogData through requestNetWork, after switching
 * to the IO dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.RewardLogData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MilkyWayRepo.getLotteryLog(): ServiceResult<List<RewardLogData>> = withContext(Dispatchers.IO) {
    requestNetWork(api, "查询开奖记录") {
        // Called with no arguments; no uid or ticket is passed.
        lotteryLog()
    }
}
