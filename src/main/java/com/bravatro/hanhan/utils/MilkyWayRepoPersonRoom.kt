/*
 * Loads one page as a RecreationSquareResult through requestNetWork on the IO dispatcher, passing
 * page, permitType, tagId and AuthModel's uid and ticket.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RecreationSquareResult
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MilkyWayRepo.getPersonRoom(
    page: Int,
    permitType: Int,
    tagId: String,
): ServiceResult<RecreationSquareResult> = withContext(Dispatchers.IO) {
    requestNetWork(api, "直播 - 扩列") {
        // Page size is fixed at 20 and the boolean argument is always false; callers cannot change
        // either.
        getPersonRoom(
            AuthModel.get().currentUid,
            AuthModel.get().ticket,
            page,
            20,
            permitType,
            false,
            tagId
        )
    }
}
