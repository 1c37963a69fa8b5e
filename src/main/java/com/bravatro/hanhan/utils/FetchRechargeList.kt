/*
 * Fetches the recharge list for the current user through requestNetWork, running on the IO
 * dispatcher so that callers on the main thread only suspend.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getRechargeList() = withContext(Dispatchers.IO) {
    requestNetWork(MilkyWayRepo.api, "获取充值列表") {
        getChargeList(AuthModel.get().currentUid, 1)
    }
}
