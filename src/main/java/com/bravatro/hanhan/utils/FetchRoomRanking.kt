/*
 * Fetches one page of ranking data on the IO dispatcher, tied to whatever room the user is
 * currently in.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getRoomRanking(type: Int, subType: Int, pageNum: Int) = withContext(Dispatchers.IO) {
    requestNetWork(MilkyWayRepo.api, "获取榜单数据") {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        // When no room is current, mCurrentRoomInfo is null and 0L is sent as the room uid instead
        // of failing.
        val uid = roomInfo?.uid ?: 0L
        getRoomRanking(AuthModel.get().currentUid, uid, type, subType, pageNum, 10)
    }
}
