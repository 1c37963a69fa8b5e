/*
 * Extends MilkyWayRepo with a suspend call that loads a TogetherRoomData list on the IO
 * dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.TogetherRoomData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 一起玩 - 房间列表
 */
suspend fun MilkyWayRepo.getTogetherRoom(): ServiceResult<List<TogetherRoomData>> =
    withContext(Dispatchers.IO) {
        // togetherRoom takes no parameters, so no user id or page is sent with the request.
        api.requestNetWork("获取一起玩房间列表") { togetherRoom() }
    }
