/*
 * Declares the Retrofit endpoints for the dating workbench: reading status, rules and credit,
 * switching a status on or off, and fetching relations for a batch of users. Reads are GET
 * queries, while switchStatus and relation post form-encoded fields. Each returns a Single of one
 * ServiceResult. getCurrentStatus reads AuthModel's current uid at each call that omits it.
 */
package com.galvavia.model.api

import com.galvavia.model.bean.CreditInfo
import com.galvavia.model.bean.RelationInfo
import com.galvavia.model.bean.WorkBenchStatus
import com.galvavia.model.bean.WorkBenchStatusClose
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 单身交友
 */

interface WorkBenchServiceApi {

    /**
     * 通过uid查询当前交友状态
     */
    @GET("pal/info")
    fun getCurrentStatus
            (@Query("uid") uid: Int = AuthModel.get().currentUid.toInt())
            : Single<ServiceResult<WorkBenchStatusClose>>

    /**
     * Returns the rule as a raw String selected by datingType, the same key that getCredit takes.
     */
    @GET("dating/status/rule")
    fun getRule(@Query("datingType") datingType: Int): Single<ServiceResult<String>>

    /**
     * 获取工作台状态
     */
    @GET("dating/status/get/v2")
    fun getStatus(@Query("uid") uid: Int): Single<ServiceResult<WorkBenchStatus>>

    /**
     * Credit is scoped by both uid and datingType. The other uid-based reads here take no type,
     * while switchStatus sends its own type field.
     */
    @GET("dating/status/credit")
    fun getCredit(
        @Query("uid") uid: Int,
        @Query("datingType") datingType: Int
    ): Single<ServiceResult<CreditInfo>>

    /**
     * 工作台状态切换接口
     */
    @FormUrlEncoded
    @POST("dating/status/open/v2")
    fun switchStatus(
        @Field("uid") uid: Int,
        @Field("isOpen") isShow: Boolean,
        @Field("type") type: Int
    ): Single<ServiceResult<String>>

    /**
     * 盲分友等列表获取好感度
     */
    @FormUrlEncoded
    @POST("dating/playmate/relation")
    fun relation(
        @Field("uid") uid: Int,
        @Field("targetUids") targetUids: String
    ): Single<ServiceResult<List<RelationInfo>>>
}
