/*
 * Extends MilkyWayRepo with a suspend call that loads a TabInfo list on the IO dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.TabInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 直播 - 派对 - 标签
 */
suspend fun MilkyWayRepo.getTabList(): ServiceResult<List<TabInfo>> =
    withContext(Dispatchers.IO) {
        // AuthModel's currentUid is read on every call and passed to getMainTabList.
        api.requestNetWork("直播 - 派对 - 标签") { getMainTabList(AuthModel.get().currentUid) }
    }
