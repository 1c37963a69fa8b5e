/*
 * Fetches the stake rules on the IO dispatcher through requestNetWork, sending no user id.
 */
package com.bravatro.hanhan.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**下注的规则
 * */
suspend fun stakeRule() = withContext(Dispatchers.IO) {
    MilkyWayRepo.api.requestNetWork("押宝规则") {
        stakeRule()
    }
}
