/*
 * Wraps two mood calls to the server: deleting a mood by id and fetching one mood's detail, both
 * sent with the current user's uid. Each call passes through RxHelper's scheduler and bean-data
 * transformers, so callers receive a Single of the payload instead of the ServiceResult wrapper
 * that the Api returns.
 */
package com.bravatro.xchat_android_core.mood.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object MoodModel {

    /**
     * Built on first use, so RxNet creates the Retrofit proxy only when a mood call is first made.
     */
    private val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * 删除心情
     */
    fun delMood(id: String): Single<String> {
        return api.deleteCircle(AuthModel.get().currentUid, id)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    fun getMoodDetail(id: String?): Single<MeCircleBean> {
        // Unlike delMood, the uid is sent as a string and the login ticket is added; Retrofit
        // leaves any null query value out of the URL.
        return api.getCircleDetail(AuthModel.get().currentUid.toString(), id, AuthModel.get().ticket)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }


    interface Api {
        /**
         * Form-encoded POST, so uid and id travel in the request body rather than in the URL.
         */
        @FormUrlEncoded
        @POST("moments/del")
        fun deleteCircle(@Field("uid") uid: Long, @Field("id") id: String): Single<ServiceResult<String>>


        /**
         * 获取心情详情
         */
        @GET("moments/list/id")
        fun getCircleDetail(@Query("uid") uid: String?,
                            @Query("id") id: String?,
                            @Query("ticket") ticket: String?): Single<ServiceResult<MeCircleBean>>
    }

}
