/*
 * Extends MilkyWayRepo with a suspend call that loads HGRankParentData ranking data on the IO
 * dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.hanhan.avroom.goldbox.hunting.HGRankParentData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 押宝排行榜
 */
suspend fun MilkyWayRepo.getStakeRank(): ServiceResult<HGRankParentData> =
    withContext(Dispatchers.IO) {
        // No page or user id is passed to stakeGetRanking.
        api.requestNetWork("获取押宝排行榜") { stakeGetRanking() }
    }
