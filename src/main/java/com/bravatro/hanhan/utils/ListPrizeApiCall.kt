/*
 * Calls listPize on MilkyWayApi with giftType and returns the decoration-center entries as a
 * mutable list; giftType is forwarded without checks.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.DecorationCenterData

class ListPrizeApiCall constructor(
    private val giftType: Int
) : suspend (MilkyWayApi) -> ServiceResult<MutableList<DecorationCenterData>> {
    override suspend fun invoke(api: MilkyWayApi): ServiceResult<MutableList<DecorationCenterData>> {
        return api.listPize(giftType)
    }
}
