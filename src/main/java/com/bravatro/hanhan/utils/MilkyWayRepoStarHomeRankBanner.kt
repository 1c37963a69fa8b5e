/*
 * Extends MilkyWayRepo with a suspend call that loads a BannerBean list on the IO dispatcher.
 */
package com.bravatro.hanhan.utils

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.BannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页 - 排行榜banner
 */
suspend fun MilkyWayRepo.getStarHomeRankBanner(): ServiceResult<List<BannerBean>> =
    withContext(Dispatchers.IO) {
        // The uid is read from AuthModel on every call, inside the IO block, and is passed to
        // getSquareBanner.
        api.requestNetWork("获取首页 排行榜banner") { getSquareBanner(AuthModel.get().currentUid) }
    }
