/*
 * Extends MilkyWayRepo with a suspend call that loads one page of RewardLogData on the IO
 * dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.RewardLogData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 召唤记录
 */
suspend fun MilkyWayRepo.getStakeHistory(page: Int): ServiceResult<List<RewardLogData>> =
    withContext(Dispatchers.IO) {
        // The page argument is forwarded unchanged to stakeGetHistory.
        api.requestNetWork("获取召唤记录") { stakeGetHistory(page = page) }
    }
