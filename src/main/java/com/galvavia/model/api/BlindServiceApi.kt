/*
 * Declares the Retrofit endpoints for the blind-box friend feature: a friend list, a dot count,
 * interacted and not-interacted lists, the received list, and the receive, invite, accept, refuse
 * and give-up actions. Every method returns an RxJava Single that emits one ServiceResult wrapper.
 * Reads send GET query parameters, and actions send form-encoded POST fields, with recordId tying
 * an action to a row from the lists.
 */
package com.galvavia.model.api

import com.google.gson.JsonElement
import com.galvavia.model.bean.BlindDataNo
import com.galvavia.model.bean.BlindDataYes
import com.galvavia.model.bean.BlindListData
import com.galvavia.model.bean.NumAndExclusive
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The methods share no state, and each call builds its own request. A Single sends nothing until
 * it is subscribed. Paging names differ by endpoint: getFriendList sends pageNum, while the
 * blindBox lists send pageNumber, so renaming one breaks only that endpoint.
 */
interface BlindServiceApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths below. uid is a Long here but an Int elsewhere. The
     * defaults apply only when Kotlin callers omit the arguments. A null searchKey leaves that
     * query out, while the default sends it empty.
     */
    @GET("/user/friend/listV2")
    fun getFriendList(
        @Query("uid") uid: Long,
        @Query("ticket") ticket: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchKey") searchKey: String? = "",
        @Query("isNew") isNew: Boolean = true
    ): Single<ServiceResult<List<UserInfo>>>

    /**
     * 盲分友点图标接口
     */
    @GET("dating/blindBox/receive/count/v2")
    fun blindDot(@Query("uid") uid: Int): Single<ServiceResult<NumAndExclusive>>

    /**
     * 盲分友已互动列表
     */
    @GET("dating/blindBox/interacted/list")
    fun blindFriendsYes(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: Int,
        @Query("uid") uid: Int
    ): Single<ServiceResult<BlindDataYes>>

    /**
     * 盲分友未互动列表
     */
    @GET("dating/blindBox/notInteracting/list")
    fun blindFriendsNo(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("uid") uid: Int
    ): Single<ServiceResult<BlindDataNo>>

    /**
     * 交友盲盒列表数据
     */
    @GET("dating/blindBox/receive/list")
    fun blindList(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("uid") uid: Int
    ): Single<ServiceResult<BlindListData>>

    /**
     * 接受盲分友
     */
    @FormUrlEncoded
    @POST("dating/blindBox/receive")
    fun receiveBlind(
        @Field("recordId") recordId: String,
        @Field("uid") uid: Int
    ): Single<ServiceResult<String>>

    /**
     * 邀请交友
     */
    @FormUrlEncoded
    @POST("dating/blindBox/inviteBind")
    fun inviteBlind(
        @Field("uid") uid: Int,
        @Field("userUid") userUid: Int,
        @Field("recordId") recordId: String
    ): Single<ServiceResult<String>>

    /**
     * 接受交友邀约
     */
    @FormUrlEncoded
    @POST("dating/blindBox/acceptBind")
    fun acceptBlind(
        @Field("anchorUid") anchorUid: Int,
        @Field("recordId") recordId: String,
        @Field("uid") uid: Int
    ): Single<ServiceResult<JsonElement>>

    /**
     * 拒绝交友邀约
     */
    @FormUrlEncoded
    @POST("dating/blindBox/refuseBind")
    fun refuseBindBlind(
        @Field("anchorUid") anchorUid: Int,
        @Field("recordId") recordId: String,
        @Field("uid") uid: Int
    ): Single<ServiceResult<JsonElement>>

    /**
     * 放弃接受--删除盲分友
     */
    @FormUrlEncoded
    @POST("dating/blindBox/giveUp")
    fun giveUp(
        @Field("recordId") recordId: String,
        @Field("uid") uid: Int
    ): Single<ServiceResult<String>>
}
