/*
 * Fetches one page of rooms for a given tag for the current user, running the request on the IO
 * dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * tagId and pageNum are forwarded unchanged, with no checks here.
 */
suspend fun getRoomByTag(tagId: String, pageNum: Int) = withContext(Dispatchers.IO) {
    requestNetWork(MilkyWayRepo.api, "直播 - 派对 根据标签获取数据") {
        getRoomByTag(AuthModel.get().currentUid, tagId, pageNum, 20)
    }
}
