/*
 * Requests the stake list for the logged-in uid on the IO dispatcher through MilkyWayRepo's
 * requestNetWork wrapper.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**银河工具类  -- 获取押宝列表
 * */
suspend fun huntingGroundList() = withContext(Dispatchers.IO) {
    MilkyWayRepo.api.requestNetWork("获取押宝列表数据") {
        huntingGroundList(AuthModel.get().currentUid)
    }
}
