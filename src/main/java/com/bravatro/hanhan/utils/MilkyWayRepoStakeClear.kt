/*
 * Clears the logged-in user's placed stakes on the IO dispatcher, reading the uid from AuthModel
 * at call time.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**清除押宝信息
 * */
suspend fun stakeClear() = withContext(Dispatchers.IO) {
    MilkyWayRepo.api.requestNetWork("清空押宝") {
        stakeClearPutIn(AuthModel.get().currentUid)
    }
}
