/*
 * Wraps two headline endpoints built by RxNet, one to fetch the newest headline and one to
 * publish. Both pass through RxHelper scheduling and bindToLifecycle. Fetching unwraps the payload
 * with handleBeanData, while publishing maps result codes to exceptions itself. As a singleton
 * object, the API proxy is built once.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom.headline

import com.google.gson.JsonElement
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

object HeadlineVm : BaseViewModel() {
    /**
     * Created once when the object is first used and shared by every call.
     */
    private val api = RxNet.create(HeadlineVm.Api::class.java)

    /**
     * 获得最新的一条 头条消息
     */
    fun getScreenHeadlineInfo(): Single<HeadlineInfo> {
        return api.getHeadlineInfo()
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData<HeadlineInfo>())
            .compose(bindToLifecycle())
    }

    /**
     * 发布一条头条消息
     *
     * @param goldNum 消耗金币数量
     * @param headlineContent 头条内容
     */
    fun publishScreenHeadline(goldNum: Long, headlineContent: String): Single<String> {
        // The uid and room uid are read when the call is made, so the request targets whatever
        // room AvRoomDataManager holds at that moment.
        return api.publishHeadline(
            AuthModel.get().currentUid,
            AvRoomDataManager.get().roomUid,
            goldNum,
            headlineContent
        )
            .compose(RxHelper.handleSchedulers())
            .compose(bindToLifecycle())
            .flatMap { result: ServiceResult<JsonElement> ->
                if (result.isSuccess) {
                    return@flatMap Single.just<String>("")
                } else if (result.code == 10108) {
                    return@flatMap Single.error<String>(ServerException("未实名认证",result.code))
                } else if (result.code == 2103) {
                    return@flatMap Single.error<String>(BalanceNotEnoughExeption("余额不足"))
                } else {
                    return@flatMap Single.error<String>(ServerException(result.message, result.code))
                }
            }
    }

    /**
     * Paths are resolved against RxNet's base URL, and publishing sends its four values as form
     * fields.
     */
    interface Api {
        /**
         * 查询最新的主播头条消息
         */
        @GET("/male/screen/headline/newest")
        fun getHeadlineInfo(): Single<ServiceResult<HeadlineInfo>>

        /**
         * 发布主播头条消息
         *
         * @param goldNum 消耗金币数量
         * @param headlineContent 头条内容
         */
        @POST("/male/screen/headline/publish")
        @FormUrlEncoded
        fun publishHeadline(
            @Field("uid") uid: Long,
            @Field("roomUid") roomUid: Long,
            @Field("goldNum") goldNum: Long,
            @Field("headlineContent") headlineContent: String
        ): Single<ServiceResult<JsonElement>>
    }
}
