/*
 * Requests the live banner data for the signed-in user, sending AuthModel's current uid and
 * ticket.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.MinePageInfo

/**
 * Runs on the caller's dispatcher, without requestNetWork.
 */
suspend fun MilkyWayRepo.getLiveBanner(): ServiceResult<MinePageInfo> = api.getLiveBanner(
    AuthModel.get().currentUid, AuthModel.get().ticket
)
