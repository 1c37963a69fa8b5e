/*
 * Places a bet in two ways, both sending the logged-in uid, a channel id as roomId and stakeId as
 * groundId. The top-level function switches to the IO dispatcher and calls requestNetWork on
 * MilkyWayRepo.api. The MilkyWayRepo extension passes api to requestNetWork inside coroutineScope,
 * so it runs on the caller's dispatcher and returns ServiceResult<Any>.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**开始玩押宝
 *
 * @param stakeId 下注项id
 * @param keyNum 下注的钥匙
 * */
suspend fun startBet(
    stakeId: Int,
    keyNum: Int
) = withContext(Dispatchers.IO) {
    MilkyWayRepo.api.requestNetWork("开始押宝") {
        val uid = AuthModel.get().currentUid
        // outside a room the user's own uid is used as the channel id
        val channelId =
            if (AvRoomDataManager.get().roomId == 0L) AuthModel.get().currentUid else AvRoomDataManager.get().roomId
        startBet(uid = uid, roomId = channelId, groundId = stakeId, keyNum = keyNum)
    }
}

/**
 * 开始押宝
 */
suspend fun MilkyWayRepo.startBet(stakeId: Int, keyNum: Int): ServiceResult<Any> =
    coroutineScope {
        // This uses the same channel rule as above: with uid 123 and no room, roomId is 0, so 123
        // is sent as the roomId.
        requestNetWork(api, "开始押宝") { startBet(uid = AuthModel.get().currentUid, roomId = if (AvRoomDataManager.get().roomId == 0L) AuthModel.get().currentUid else AvRoomDataManager.get().roomId, groundId = stakeId, keyNum = keyNum) }
    }
