/*
 * Runs a GuessRoomApiCall for one page through requestNetWork on MilkyWayRepo.api, labelled with
 * the home-page guess-you-like title.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import kotlinx.coroutines.CoroutineScope

// 首页 - 猜你喜欢
class GuessRoomRequest constructor(
    private val page: Int
) : suspend (CoroutineScope) -> ServiceResult<List<FunRoomInfo>> {
    /**
     * The scope argument is not used here.
     */
    override suspend fun invoke(scope: CoroutineScope): ServiceResult<List<FunRoomInfo>> {
        return requestNetWork(MilkyWayRepo.api, "首页 - 猜你喜欢", GuessRoomApiCall(page))
    }
}
