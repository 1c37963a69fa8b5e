/*
 * Exchanges keys by passing the caller's count string unchanged to the api, on the IO dispatcher.
 */
package com.bravatro.hanhan.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**兑换钥匙
 * @param count 兑换钥匙的数值
 * */
suspend fun stakeBuyKey(count: String) = withContext(Dispatchers.IO) {
    MilkyWayRepo.api.requestNetWork("兑换钥匙") {
        stakeBuyKey(keyNum = count)
    }
}
