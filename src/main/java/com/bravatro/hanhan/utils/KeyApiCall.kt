/*
 * Requests hunting-ground key data for the current user, whose uid is read from AuthModel each
 * time invoke runs; the payload type allows null.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.HuntingGroundKeyData

class KeyApiCall : suspend (MilkyWayApi) -> ServiceResult<HuntingGroundKeyData?> {
    override suspend fun invoke(api: MilkyWayApi): ServiceResult<HuntingGroundKeyData?> {
        return api.getHuntingGroundKey(AuthModel.get().currentUid)
    }
}
