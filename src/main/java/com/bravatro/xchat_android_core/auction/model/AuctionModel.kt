/*
 * Declares the Retrofit endpoints for room auctions and exposes each as a Single of the unwrapped
 * payload. Every public method calls the matching Api method, then composes
 * RxHelper.handleSchedulers and RxHelper.handleBeanData, which turns Single<ServiceResult<T>> into
 * Single<T>. getBiddersList and goToProtect read the room uid from AvRoomDataManager, while the
 * other methods take it as an argument. AuctionBidderNumMrg uses bidGetAllVal to refresh mic
 * members' auction values.
 */
package com.bravatro.xchat_android_core.auction.model

import com.bravatro.xchat_android_core.auction.bean.AuctionBidBean
import com.bravatro.xchat_android_core.auction.bean.AuctionBidValBean
import com.bravatro.xchat_android_core.auction.bean.AuctionBidderBean
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.base.BaseModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object AuctionModel : BaseModel() {

    /**
     * Built through RxNet on first access and reused afterwards; Kotlin's lazy is synchronized by
     * default, so concurrent first calls create only one instance.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * Paths are relative to the Retrofit base URL. POST endpoints send form-encoded fields and GET
     * endpoints send query parameters.
     */
    interface Api {
        @FormUrlEncoded
        @POST("room/bid/items/save")
        fun bidItemsSave(
            @Field("roomUid") roomUid: Long,
            @Field("ownerUid") ownerUid: Long,
            @Field("bidItems") bidItems: String,
            @Field("remark") remark: String?,
            @Field("basePrice") basePrice: Long,
            @Field("itemId") itemId: String?
        ): Single<ServiceResult<AuctionBidBean>>

        @FormUrlEncoded
        @POST("room/bid/signup")
        fun bidSignup(@Field("uid") uid: Long, @Field("roomUid") roomUid: Long, @Field("flag") flag: Int): Single<ServiceResult<String>>

        @GET("room/bid/signup/set")
        fun signupSet(@Query("roomUid") roomUid: Long): Single<ServiceResult<List<UserInfo>>>

        @FormUrlEncoded
        @POST("room/bid/invite")
        fun bidInvite(@Field("roomUid") roomUid: Long, @Field("targetUid") targetUid: Long): Single<ServiceResult<String>>

        @GET("room/bid/get/biddersList")
        fun getBiddersList(@Query("roomUid") roomUid: Long): Single<ServiceResult<List<AuctionBidderBean>>>

        @GET("gift/bid/list")
        fun getBidGiftList(): Single<ServiceResult<List<AuctionGiftInfoBean>>>

        @FormUrlEncoded
        @POST("room/bid/operate")
        fun bidOperate(
            @Field("roomUid") roomUid: Long,
            @Field("bidState") bidState: Int,
            @Field("auctionFailed") auctionFailed: Int
        ): Single<ServiceResult<String>>

        @GET("room/bid/getVal")
        fun getBidVal(@Query("roomUid") roomUid: Long, @Query("uid") uid: Long): Single<ServiceResult<AuctionBidValBean>>

        /**
         * uids is sent as a single string whose format the caller decides; the returned
         * RoomGiftValue supplies the currentTime and giftValueVos that AuctionBidderNumMrg
         * applies.
         */
        @GET("room/bid/getVals")
        fun getBidVals(@Query("roomUid") roomUid: Long, @Query("uids") uids: String): Single<ServiceResult<RoomGiftValue>>

        @GET("room/bid/protect")
        fun goToProtect(@Query("roomUid") roomUid: Long): Single<ServiceResult<String>>
    }

    /**
     * 房主, 提交竞价物品和，物品配置
     */
    fun bidItemsSave(
        roomUid: Long,
        ownerUid: Long,
        bidItems: String,
        remark: String?,
        basePrice: Long,
        itemId: String?
    ): Single<AuctionBidBean> {
        return api.bidItemsSave(roomUid, ownerUid, bidItems, remark, basePrice, itemId)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun bidSignup(uid: Long, roomUid: Long, flag: Int): Single<String> {
        return api.bidSignup(uid, roomUid, flag)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun signupSet(roomUid: Long): Single<List<UserInfo>> {
        return api.signupSet(roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun bidInvite(roomUid: Long, targetUid: Long): Single<String> {
        return api.bidInvite(roomUid, targetUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * The room uid is read when this method is called, not when the Single is subscribed, so a
     * later room change does not affect an already built request.
     */
    fun getBiddersList(): Single<List<AuctionBidderBean>> {
        return api.getBiddersList(AvRoomDataManager.get().roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun getBidGiftList(): Single<List<AuctionGiftInfoBean>> {
        return api.getBidGiftList()
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun bidOperate(roomUid: Long, bidState: Int, auctionFailed: Int): Single<String> {
        return api.bidOperate(roomUid, bidState, auctionFailed)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    fun bidGetVal(roomUid: Long, uid: Long): Single<AuctionBidValBean> {
        return api.getBidVal(roomUid, uid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * Called by AuctionBidderNumMrg.updateRoomBidderValue; its result is written to mic members
     * and may be rebroadcast to the room.
     */
    fun bidGetAllVal(roomUid: Long, uids: String): Single<RoomGiftValue> {
        return api.getBidVals(roomUid, uids)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * Like getBiddersList, this takes the room uid from AvRoomDataManager at call time.
     */
    fun goToProtect(): Single<String> {
        return api.goToProtect(AvRoomDataManager.get().roomUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }
}
