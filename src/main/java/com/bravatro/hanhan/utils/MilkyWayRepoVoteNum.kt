/*
 * Suspending extension on MilkyWayRepo that asks the API for the available vote count through
 * requestNetWork, which absorbs failures and exceptions.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.VoteNumberData
import kotlinx.coroutines.coroutineScope

/**
 * 获取可用票数
 */
suspend fun MilkyWayRepo.voteNum(): ServiceResult<VoteNumberData> =
    coroutineScope {
        requestNetWork(api, "获取可用票数") { getVoteNum() }
    }
