/*
 * Runs a HomeRandomRoomApiCall through requestNetWork on MilkyWayRepo.api; roomType is passed
 * through unchanged and the scope argument is ignored.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.CoroutineScope

class HomeRandomRoomRequest constructor(
    private val roomType: Int
) : suspend (CoroutineScope) -> ServiceResult<Long> {
    override suspend fun invoke(scope: CoroutineScope): ServiceResult<Long> {
        return requestNetWork(MilkyWayRepo.api, "获取首页相亲、男、女房间", HomeRandomRoomApiCall(roomType))
    }
}
