/*
 * Wraps the guess-you-like room endpoint as a suspend function that takes a MilkyWayApi.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo

class GuessRoomApiCall constructor(
    private val page: Int
) : suspend (MilkyWayApi) -> ServiceResult<MutableList<FunRoomInfo>> {
    override suspend fun invoke(api: MilkyWayApi): ServiceResult<MutableList<FunRoomInfo>> {
        // The uid and ticket are read from AuthModel each time this runs, and 20 is the fixed page
        // size.
        return api.getGuessRoom(AuthModel.get().currentUid, AuthModel.get().ticket, page, 20)
    }
}
