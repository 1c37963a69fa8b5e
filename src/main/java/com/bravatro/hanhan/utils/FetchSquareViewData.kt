/*
 * Fetches square view data for the current user, running the request on the IO dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSquareViewData() = withContext(Dispatchers.IO) {
    requestNetWork(MilkyWayRepo.api, "首页 - 官方推荐") {
        // currentUid is read inside the block, so it reflects the user at call time.
        getSquareViewData(AuthModel.get().currentUid)
    }
}
