/*
 * Loads one page of online users' avatar strings through requestNetWork, switching to the IO
 * dispatcher first.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MilkyWayRepo.getOnlineAvatar(
    page: Int
): ServiceResult<List<String>> = withContext(Dispatchers.IO) {
    requestNetWork(api, "获取在线用户") {
        // Page size is fixed at 20.
        onlineUserList(page, 20)
    }
}
