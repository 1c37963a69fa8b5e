/*
 * Pages through the current user's moment cards and applies one of them. `BaseListViewModel` pages
 * through `getSingle`, which requests `momentCard/list` with the uid, `page` and `pageSize`.
 * `useCircleCard` posts the chosen card id to `momentCard/use`. RxHelper's `handleIgnoreData`
 * turns the `ServiceResult<JsonElement>` into a `Single<String>`, so callers never receive the
 * `JsonElement` body. `circleCardObservable` is an observable `CircleCard` slot for data binding.
 */
package com.bravatro.hanhan.decoration.viewmodel

import androidx.databinding.ObservableField
import com.google.gson.JsonElement
import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class CircleCardVm : BaseListViewModel<CircleCard>() {


    /**
     * Created lazily on first access, once per view model instance.
     */
    val api: Api by lazy {
        return@lazy RxNet.create(Api::class.java)
    }
    val circleCardObservable = ObservableField<CircleCard>()

    override fun getSingle(): Single<ServiceResult<List<CircleCard>>> {
        // Despite the method name, this calls `momentCard/list` and returns `CircleCard` items.
        return api.getChatBubbleList(AuthModel.get().currentUid, page, pageSize)
    }

    fun useCircleCard(userMomentCardId: String?): Single<String> {
        return api.useCircleCard(AuthModel.get().currentUid, userMomentCardId)
            .compose(RxHelper.handleIgnoreData())
            .compose(RxHelper.handleSchedulers())
    }


    interface Api {

        @GET("momentCard/list")
        fun getChatBubbleList(
            @Query("uid") uid: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
        ): Single<ServiceResult<List<CircleCard>>>


        @FormUrlEncoded
        @POST("momentCard/use")
        fun useCircleCard(
            @Field("uid") uid: Long,
            @Field("userMomentCardId") userMomentCardId: String?,
        ): Single<ServiceResult<JsonElement>>

    }

}
