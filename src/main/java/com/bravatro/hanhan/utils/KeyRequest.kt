/*
 * Runs a KeyApiCall through requestNetWork on MilkyWayRepo.api with the label for fetching the
 * available ticket count; it takes no parameters and ignores the scope.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.HuntingGroundKeyData
import kotlinx.coroutines.CoroutineScope

class KeyRequest : suspend (CoroutineScope) -> ServiceResult<HuntingGroundKeyData> {
    override suspend fun invoke(scope: CoroutineScope): ServiceResult<HuntingGroundKeyData> {
        return requestNetWork(MilkyWayRepo.api, "获取可用票数", KeyApiCall())
    }
}
