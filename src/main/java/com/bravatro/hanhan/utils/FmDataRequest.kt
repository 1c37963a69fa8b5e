/*
 * Fetches radio-related tab data for one page by handing MilkyWayRepo.api, a label and an
 * FmDataApiCall built from pageNum to requestNetWork.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import kotlinx.coroutines.CoroutineScope

class FmDataRequest constructor(
    private val pageNum: Int
) : suspend (CoroutineScope) -> ServiceResult<TagTabInfo> {
    override suspend fun invoke(scope: CoroutineScope): ServiceResult<TagTabInfo> {
        return requestNetWork(MilkyWayRepo.api, "获取电台相关数据", FmDataApiCall(pageNum))
    }
}
