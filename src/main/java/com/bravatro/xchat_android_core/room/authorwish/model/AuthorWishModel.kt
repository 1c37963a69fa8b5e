/*
 * Wraps the author-wish HTTP endpoints as RxJava Singles, and each call sends the current user's
 * uid, read from AuthModel when the method is called. Every public method passes the Retrofit
 * response through RxHelper.handleSchedulers and then handleBeanData, which turns the
 * ServiceResult wrapper into its bare payload type. Only getWishList records its result, storing
 * the fetched AuthorWishBean in AvRoomDataManager on success. No request is sent until a caller
 * subscribes to the returned Single.
 */
package com.bravatro.xchat_android_core.room.authorwish.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object AuthorWishModel {
    /**
     * The Retrofit proxy is created by RxNet on first use and then shared by every call in this
     * object.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    fun getWishList(targetUid: Long): Single<AuthorWishBean> {
        // doOnSuccess comes after handleBeanData, so the cached value is the unwrapped bean; a
        // failed request skips the caching and only reaches the subscriber as an error.
        return api.getWishList(AuthModel.get().currentUid, targetUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
            .doOnSuccess { authorWishBean ->
                AvRoomDataManager.get().setAuthorWishBean(authorWishBean)
            }
    }

    /**
     * @param giftIds    礼物id
     * @param giftNums   礼物数量
     * @param restartWish 是否重置心愿
     */
    fun savaWish(giftIds: String, giftNums: String, restartWish: Int): Single<AuthorWishBean> {
        // Unlike getWishList, the bean returned here is not written to AvRoomDataManager.
        return api.saveWish(AuthModel.get().currentUid, giftIds, giftNums, restartWish)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * The boolean goes out as the form field "flag", and the result is the server's string
     * payload.
     */
    fun openOrCloseWish(flag: Boolean): Single<String> {
        return api.openOrCloseWish(AuthModel.get().currentUid, flag)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    //获取默认礼物列表
    fun getDefaultGiftList(): Single<MutableList<GiftInfo>> {
        return api.getDefaultGiftList(AuthModel.get().currentUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    interface Api {
        @GET("room/fm/get/wish/list")
        fun getWishList(@Query("uid") uid: Long, @Query("targetUid") targetUid: Long): Single<ServiceResult<AuthorWishBean>>

        @FormUrlEncoded
        @POST("room/fm/save/wish")
        fun saveWish(
            @Field("uid") uid: Long,
            @Field("giftIds") giftIds: String?,
            @Field("giftNums") giftNums: String?,
            @Field("restartWish") restartWish: Int
        ): Single<ServiceResult<AuthorWishBean>>

        @FormUrlEncoded
        @POST("room/fm/openOrClose/wish")
        fun openOrCloseWish(@Field("uid") uid: Long, @Field("flag") flag: Boolean): Single<ServiceResult<String>>

        //获取默认礼物列表
        @GET("room/fm/get/wish/default/gift/list")
        fun getDefaultGiftList(@Query("uid") uid: Long): Single<ServiceResult<MutableList<GiftInfo>>>
    }
}
