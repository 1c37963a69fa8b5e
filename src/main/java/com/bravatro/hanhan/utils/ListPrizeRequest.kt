/*
 * Loads decoration-center entries for one giftType by running a ListPrizeApiCall through
 * requestNetWork on MilkyWayRepo.api with the decoration-center label.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.DecorationCenterData
import kotlinx.coroutines.CoroutineScope

// 装扮中心

class ListPrizeRequest constructor(
    private val giftType: Int
) : suspend (CoroutineScope) -> ServiceResult<List<DecorationCenterData>> {
    /**
     * The scope parameter is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): ServiceResult<List<DecorationCenterData>> {
        return requestNetWork(MilkyWayRepo.api, "装扮中心", ListPrizeApiCall(giftType))
    }
}
