/*
 * Wraps the gift red packet HTTP endpoints behind one Retrofit interface and a singleton that
 * fills in the caller's identity. Each public method reads the current user id from AuthModel and,
 * where needed, the current room id from AvRoomDataManager. It turns them into strings and calls
 * the lazily created API proxy. Every returned Single goes through RxHelper.handleSchedulers() and
 * then doOnError with ErrorConsumer(true). Errors are handed to that consumer as a side effect and
 * still reach the subscriber.
 */
package com.mellador.bibi.redpachet.model

import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRule
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Being a Kotlin object, one instance holds the API proxy for the whole process, and its methods
 * keep no other state.
 */
object GiftRedPacketModel {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path part of that URL. FormUrlEncoded POST methods send their Field values as a
     * form body, while GET methods put their Query values in the URL.
     */
    interface Api {

        /**
         * 获取红包列表
         */
        @GET("/gift/redpacket/packet/list")
        fun requestRedPacketList(): Single<ServiceResult<GiftRedPacket>>

        /**
         * 发送礼物红包
         */
        @FormUrlEncoded
        @POST("/gift/redpacket/send")
        fun requestSendRedPacket(
            @Field("uid") uid: String,
            @Field("roomUid") roomUid: String,
            @Field("type") type: String,
            @Field("giftPackId") giftPackId: String?): Single<ServiceResult<GiftRedPacketInfo>>

        /**
         * 抢红包
         */
        @FormUrlEncoded
        @POST("/gift/redpacket/grab")
        fun requestRedPacketGrab(
            @Field("uid") uid: String,
            @Field("redPacketId") redPacketId: String?,
            @Field("rid") rid: String?,
            @Field("isSimulator") isSimulator: Boolean = AuthModel.get().isEmulator
        ): Single<ServiceResult<GiftRedPacketInfo>>

        /**
         * 获得当前礼物红包规则
         */
        @GET("/gift/redpacket/rule")
        fun requestRedpacketRule(): Single<ServiceResult<GiftRedPacketRule>>

        /**
         * 获取当前房间尚未被抢完的列表
         */
        @GET("/gift/redpacket/valid/list")
        fun requestRedPacketValidList(@Query("uid") uid: String,
                                      @Query("roomUid") roomUid: String
        ): Single<ServiceResult<List<GiftRedPacketInfo>>>

        /**
         * 获得当前红包信息
         */
        @GET("/gift/redpacket/info")
        fun requestRedPacketInfo(@Query("uid") uid: String,
                                 @Query("redPacketId") redPacketId: String?
        ): Single<ServiceResult<GiftRedPacketInfo>>

        /**
         * 查询领取红包记录
         */
        @GET("/gift/redpacket/receive/record")
        fun reqeustReceiveRecord(@Query("uid") uid: String,
                                 @Query("pageNum") pageNum: Int,
                                 @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<GiftRedPacketRecord>>>

        /**
         * 查询发送红包记录
         */
        @GET("/gift/redpacket/send/record")
        fun reqeustSendRecord(@Query("uid") uid: String,
                                 @Query("pageNum") pageNum: Int,
                                 @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<GiftRedPacketRecord>>>

    }

    /**
     * Built on first access through RxNet.create. Kotlin's lazy is synchronized by default, so
     * threads that race on the first call still share one proxy.
     */
    val mApi : Api by lazy{RxNet.create(Api::class.java)}

    /**
     * The list request carries no user or room parameters.
     */
    fun requestRedPacketList(): Single<ServiceResult<GiftRedPacket>>{
        return mApi.requestRedPacketList()
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    /**
     * rid is forwarded unchanged. isSimulator is not passed here, so the interface default
     * AuthModel.get().isEmulator is read on each call.
     */
    fun requestRedPacketGrab(redPacketId: String?, rid:String?): Single<ServiceResult<GiftRedPacketInfo>>{
        return mApi.requestRedPacketGrab(AuthModel.get().currentUid.toString(), redPacketId, rid)
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    fun requestRedpacketRule(): Single<ServiceResult<GiftRedPacketRule>>{
        return mApi.requestRedpacketRule()
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    /**
     * type is sent as its decimal string, for example 2 becomes "2". The room id is read from
     * AvRoomDataManager when this method runs, so call it while the intended room is current.
     */
    fun requestSendRedPacket(type: Int, giftPackId: String?, extra: String?): Single<ServiceResult<GiftRedPacketInfo>>{
        return mApi.requestSendRedPacket(
            AuthModel.get().currentUid.toString(),
            AvRoomDataManager.get().roomUid.toString(),
            type.toString(),
            giftPackId
        )
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    /**
     * pageNum and pageSize go into the query without any checks, so whether the first page is 0 or
     * 1 is left to the server.
     */
    fun requestReceiveRecord(pageNum: Int, pageSize: Int): Single<ServiceResult<List<GiftRedPacketRecord>>>{
        return mApi.reqeustReceiveRecord(
            AuthModel.get().currentUid.toString(), pageNum, pageSize
        )
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    /**
     * Follows the same paging pattern as requestReceiveRecord, but against the send record
     * endpoint.
     */
    fun requestSendRecord(pageNum: Int, pageSize: Int): Single<ServiceResult<List<GiftRedPacketRecord>>>{
        return mApi.reqeustSendRecord(
            AuthModel.get().currentUid.toString(), pageNum, pageSize
        )
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    /**
     * Both ids are evaluated as arguments when this method runs, not when the Single is
     * subscribed. A Single built before switching rooms still asks about the old room.
     */
    fun requestRedPacketValidList(): Single<ServiceResult<List<GiftRedPacketInfo>>>{
        return mApi.requestRedPacketValidList(
            AuthModel.get().currentUid.toString(), AvRoomDataManager.get().roomUid.toString()
        )
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }

    /**
     * A null redPacketId is passed to Retrofit as is, and Retrofit leaves null Query parameters
     * out of the URL.
     */
    fun requestRedPacketInfo(redPacketId:String?): Single<ServiceResult<GiftRedPacketInfo>>{
        return mApi.requestRedPacketInfo(AuthModel.get().currentUid.toString(), redPacketId)
            .compose(RxHelper.handleSchedulers())
            .doOnError(ErrorConsumer(true))
    }
}
