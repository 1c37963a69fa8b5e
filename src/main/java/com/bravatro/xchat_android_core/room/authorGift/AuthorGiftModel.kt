/*
 * Calls the anchor-exclusive gift task endpoints. One call lists gift tasks for the current user
 * and the current room's uid. The other claims a gift pack for a given round. Both read the room
 * uid from AvRoomDataManager when called and pass the reply through RxHelper.handleBeanData.
 */
package com.bravatro.xchat_android_core.room.authorGift

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.bravatro.xchat_android_library.net.rxnet.RxNet

/**
 * @Des   : 主播专属礼物
 */
object AuthorGiftModel {

    /**
     * Created on first use, so the Retrofit service is only built once a gift call is made.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    interface Api {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * in the base URL.
         */
        @GET("/gift/task/get/list")
        fun getAuthorGiftList(
            @Query("uid") uid: Long,
            @Query("anchorUid") anchorUid: Long
        ): Single<ServiceResult<AuthorGiftBean>>

        /**
         * Sends uid, giftPackId and round as form fields and returns the same AuthorGiftBean type
         * as the list call.
         */
        @POST("/gift/task/draw/giftPack")
        @FormUrlEncoded
        fun drawGiftPack(
            @Field("uid") uid: Long,
            @Field("giftPackId") giftPackId: Long,
            @Field("round") round: Int
        ): Single<ServiceResult<AuthorGiftBean>>
    }

    //领取礼物
    fun drawAuthorGift(giftPackId: Long, round: Int) =
        api.drawGiftPack(
            AvRoomDataManager.get().roomUid,
            giftPackId,
            round
        ).compose(RxHelper.handleBeanData())

    //获取礼物
    fun getAuthorGiftTaskList() =
        api.getAuthorGiftList(AuthModel.get().currentUid, AvRoomDataManager.get().roomUid)
            .compose(RxHelper.handleBeanData())

}
