/*
 * Calls two new-user guide endpoints. One asks the server about the guide push for a given type,
 * and the other claims a gift pack. Both read the current uid and ticket from AuthModel when
 * called, and both pass the reply through RxHelper.singleMainResult so callers get the inner data
 * type rather than ServiceResult. Unlike its neighbours, this class does not extend BaseViewModel.
 */
package com.bravatro.hanhan.home.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import com.bravatro.xchat_android_core.home.GuideNewUserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

class GuideVm {

    val api by lazy { RxNet.create(Api::class.java) }

    interface Api {
        @POST("user/novice/boot/isPush")
        fun getGuideNewUser(@Query("uid") uid: Long, @Query("ticket") ticket: String, @Query("type") type: Int): Single<ServiceResult<GuideNewUserInfo>>

        /**
         * pubEnc becomes the pub_enc request header rather than a query parameter.
         */
        @POST("giftpack/receive")
        fun getGuideGiftPack(@Query("uid") uid: Long, @Query("ticket") ticket: String, @Query("giftPackType") giftPackType: Int, @Query("source") source: Int, @Header("pub_enc") pubEnc: Boolean): Single<ServiceResult<GiftPackInfo>>

    }

    fun getGuideNewUser(type: Int): Single<GuideNewUserInfo> {
        return api.getGuideNewUser(AuthModel.get().currentUid, AuthModel.get().ticket, type)
                .compose(RxHelper.singleMainResult())
    }

    fun getGuideGiftPack(giftPackType: Int, source: Int): Single<GiftPackInfo> {
        // The final argument fills the pub_enc header and is always true from this method.
        return api.getGuideGiftPack(AuthModel.get().currentUid, AuthModel.get().ticket, giftPackType, source, true)
                .compose(RxHelper.singleMainResult())
    }


}
