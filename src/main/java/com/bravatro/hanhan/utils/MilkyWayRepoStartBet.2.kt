package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.coroutineScope

/**
 * 开始押宝
 */
suspend fun MilkyWayRepo.startBet(stakeId: Int, keyNum: Int): ServiceResult<Any> =
    coroutineScope {
        // Failures and exceptions come back as a success result with null data. They are never
        // thrown.
        requestNetWork(api, "开始押宝") { startBetRequest(stakeId, keyNum) }
    }
