package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.TagTabInfo

/** One page (20 rooms) of the FM room list, for the current user. */
class FmDataApiCall constructor(
    private val pageNum: Int
) : suspend (MilkyWayApi) -> ServiceResult<TagTabInfo> {
    override suspend fun invoke(api: MilkyWayApi): ServiceResult<TagTabInfo> {
        return api.fmList(AuthModel.get().currentUid, AuthModel.get().ticket, pageNum, 20)
    }
}
