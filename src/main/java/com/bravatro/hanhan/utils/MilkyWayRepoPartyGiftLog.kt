/*
 * Fetches the party gift log for the current user through requestNetWork on the IO dispatcher,
 * reading the uid from AuthModel.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MilkyWayRepo.getPartyGiftLog(): ServiceResult<List<PartyGiftLogData>> = withContext(Dispatchers.IO) {
    requestNetWork(api, "直播 - 派对 - 赠送礼物") {
        // Takes one argument, so it is not a recursive call to this no-argument extension.
        getPartyGiftLog(AuthModel.get().currentUid)
    }
}
