/*
 * Asks MilkyWayApi for a random home room of the given roomType and returns the result as a Long.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult

class HomeRandomRoomApiCall constructor(
    private val roomType: Int
) : suspend (MilkyWayApi) -> ServiceResult<Long> {
    override suspend fun invoke(api: MilkyWayApi): ServiceResult<Long> {
        return api.getHomeRandomRoom(roomType)
    }
}
