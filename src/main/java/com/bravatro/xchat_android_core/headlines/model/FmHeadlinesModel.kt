/*
 * Wraps three headline endpoints in Rx Singles: the current room's headline list, the headline
 * rules, and grabbing a headline. The room id is read from AvRoomDataManager on each call. List
 * and grab calls fail locally, with no request sent, when that id is not positive. Grab responses
 * are mapped to typed errors by toGradResult instead of going through the shared bean handler.
 */
package com.bravatro.xchat_android_core.headlines.model

import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.headlines.bean.HeadlinesRuleBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object FmHeadlinesModel : BaseModel() {
    /**
     * Created once, on first use of the object, and shared by every method below.
     */
    private val api: Api = RxNet.create(Api::class.java)

    /**
     * 获取头条列表
     */
    fun getHeadlinesList(): Single<FmHeadlinesBean> {
        val roomUid = AvRoomDataManager.get().roomUid
        // A room id of zero or less means no room is joined, so an error Single is returned with
        // no server call.
        return if (roomUid <= 0) {
            Single.error(Throwable("请先进入房间"))
        } else api.getHeadlinesList(roomUid)
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 获取头条规则信息
     */
    fun getHeadlinesRule(): Single<HeadlinesRuleBean> = api.getHeadlinesRule()
        .compose(RxHelper.handleBeanData())


    /**
     * 抢头条
     */
    fun gradHeadlines(headlinesId: Long, price: Long): Single<String> {
        val roomUid = AvRoomDataManager.get().roomUid
        return if (roomUid <= 0) {
            Single.error(Throwable("请先进入房间"))
        } else if (roomUid == AuthModel.get().currentUid) {
            // Refuses grabbing when the room belongs to the current user; otherwise that uid is
            // sent as the grabber.
            Single.error(Throwable("不能帮自己抢头条哦～"))
        } else api.gradHeadlines(roomUid, AuthModel.get().currentUid, headlinesId, price)
            .compose(RxHelper.handleSchedulers())
            .flatMap(::toGradResult)
    }

    /**
     * Success gives an empty string. Code 10108 becomes a real-name ServerException, 2103 becomes
     * BalanceNotEnoughExeption, and any other code becomes a ServerException with the server's
     * message and code.
     */
    private fun toGradResult(serviceResult: ServiceResult<JsonElement>): Single<String> =
        if (serviceResult.isSuccess)
            Single.just("")
        else if (serviceResult.code == 10108)
            Single.error(ServerException("未实名认证", 10108))
        else if (serviceResult.code == 2103)
            Single.error(BalanceNotEnoughExeption("余额不足"))
        else
            Single.error(ServerException(serviceResult.message, serviceResult.code))


    interface Api {
        @GET("/headlines/listV2")
        fun getHeadlinesList(@Query("roomUid") roomUid: Long): Single<ServiceResult<FmHeadlinesBean>>

        @GET("/headlines/rule")
        fun getHeadlinesRule(): Single<ServiceResult<HeadlinesRuleBean>>

        @FormUrlEncoded
        @POST("/headlines/grab")
        fun gradHeadlines(
            @Field("roomUid") roomUid: Long,
            @Field("uid") uid: Long,
            @Field("headlinesId") headlinesId: Long,
            @Field("price") price: Long
        ): Single<ServiceResult<JsonElement>>
    }
}
