/*
 * Wraps the server's blacklist endpoints for the signed-in user. Each public call reads the
 * current uid from AuthModel, calls the matching Retrofit method and passes the result through an
 * RxHelper transformer. The list call keeps the whole ServiceResult. Remove and add are reduced to
 * a String, and check is reduced to its Boolean payload.
 */
package com.bravatro.hanhan.ui.im.avtivity

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object UserBlackListModel {

    /**
     * RxNet builds the Retrofit proxy on first use, so it is not created until one of the calls
     * runs.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**
     * page defaults to 1 and is sent as pageNumber. The ServiceResult wrapper is passed on
     * unchanged, unlike the other three calls.
     */
    fun getList(page: Int = 1, pageSize: Int = 20): Single<ServiceResult<List<SimpleUserInfo>>> =
            api.getList(AuthModel.get().currentUid, page, pageSize).compose(RxHelper.handleSchedulers())

    fun remove(targetUid: Long): Single<String> =
            api.remove(AuthModel.get().currentUid, targetUid).compose(RxHelper.handleIgnoreData())

    fun add(targetUid: Long): Single<String> =
            api.add(AuthModel.get().currentUid, targetUid).compose(RxHelper.handleIgnoreData())

    /**
     * Asks whether targetUid is on the current user's list. handleBeanData takes the Boolean out
     * of the ServiceResult.
     */
    fun check(targetUid: Long): Single<Boolean> =
            api.check(AuthModel.get().currentUid, targetUid).compose(RxHelper.handleBeanData())

    interface Api {

        @GET("user/black/list")
        fun getList(@Query("uid") uid: Long,
                    @Query("pageNumber") page: Int,
                    @Query("pageSize") pageSize: Int): Single<ServiceResult<List<SimpleUserInfo>>>


        // Form-encoded POST, so uid and targetUid travel as body fields rather than query
        // parameters.
        @FormUrlEncoded
        @POST("user/black/remove")
        fun remove(@Field("uid") uid: Long,
                   @Field("targetUid") targetUid: Long): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("user/black/add")
        fun add(@Field("uid") uid: Long,
                @Field("targetUid") targetUid: Long): Single<ServiceResult<JsonElement>>


        @GET("user/black/isBlack")
        fun check(@Query("uid") uid: Long,
                  @Query("targetUid") targetUid: Long): Single<ServiceResult<Boolean>>
    }


}
