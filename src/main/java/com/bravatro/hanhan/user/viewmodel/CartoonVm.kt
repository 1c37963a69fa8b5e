/*
 * Sends an image path with the current uid to user/image/selfieAnime. It yields the server's
 * string payload after RxHelper unwraps the ServiceResult and applies its schedulers.
 */
package com.bravatro.hanhan.user.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

class CartoonVm : BaseViewModel() {

    val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * The uid is read from AuthModel when this method runs, not when the Single is subscribed.
     */
    fun cartoonAvatar(imagePath: String): Single<String> {
        return api.cartoonAvatar(AuthModel.get().currentUid, imagePath)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    interface Api {

        @GET("user/image/selfieAnime")
        fun cartoonAvatar(
            @Query("uid") uid: Long,
            @Query("imagePath") imagePath: String
        ): Single<ServiceResult<String>>
    }
}
