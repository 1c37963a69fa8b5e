/*
 * Declares the Retrofit endpoints for the single and true-friend cards: a dot count, the new-card
 * list, interacted and not-interacted lists, taking a card, and the credit value. Each method
 * returns a Single that emits one ServiceResult. takeFriends is the only form-encoded POST here,
 * and it identifies the card by id rather than recordId.
 */
package com.galvavia.model.api

import com.galvavia.model.bean.NumAndExclusive
import com.galvavia.model.bean.SingleCredit
import com.galvavia.model.bean.SingleDataNo
import com.galvavia.model.bean.SingleDataYes
import com.galvavia.model.bean.SingleListData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * singleList pages with pageNum, while the interacted and not-interacted lists use pageNumber. Of
 * these lists, sortType is sent only for the interacted one.
 */
interface SingleServiceApi {

    /**
     * 单身卡片点图标接口
     */
    @GET("pal/receive/count/v2")
    fun singleDot(@Query("uid") uid: Int): Single<ServiceResult<NumAndExclusive>>

    /**
     * 单身列表新增数据
     */
    @GET("pal/single/list")
    fun singleList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("uid") uid: Int
    ): Single<ServiceResult<SingleListData>>

    /**
     * 真朋友已互动列表
     */
    @GET("pal/single/interactedList")
    fun singleFriendsYes(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: Int,
        @Query("uid") uid: Int
    ): Single<ServiceResult<SingleDataYes>>

    /**
     * 真朋友未互动列表
     */
    @GET("pal/single/notInteractingList")
    fun singleFriendsNo(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("uid") uid: Int
    ): Single<ServiceResult<SingleDataNo>>

    /**
     * 接受真朋友
     */
    @FormUrlEncoded
    @POST("pal/single/take")
    fun takeFriends(
        @Field("id") id: String,
        @Field("uid") uid: Int
    ): Single<ServiceResult<String>>

    /**
     * Reads the credit value for uid. Unlike getCredit in WorkBenchServiceApi, it takes no
     * datingType.
     */
    @GET("pal/getCreditValue")
    fun getSingleCredit(@Query("uid") uid: Int): Single<ServiceResult<SingleCredit>>
}
