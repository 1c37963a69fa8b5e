/*
 * Wraps the fan-plate and user-plate HTTP endpoints as RxJava Singles for the current user. Each
 * public method reads the uid, and for userUsePlate the ticket, from AuthModel at call time. It
 * then calls the lazily created Retrofit Api and applies RxHelper.handleSchedulers. The two list
 * fetches turn a response that is not a success into an error carrying the server message, using
 * an inline flatMap. The three write calls (userUsePlate, wearFanPlate, noticeAuthor) instead pass
 * the response through RxHelper.handleBeanData.
 */
package com.bravatro.xchat_android_core.room.fanclub

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 房间数据model
 */
object RoomFanClubModel {
    interface Api {
        /**
         * 获取粉团牌子列表
         *
         * @param uid 用户id
         *
         */
        @GET("fansTeam/nameplate/list/v2")
        fun getFanPlateList(@Query("uid") uid: Long): Single<ServiceResult<RoomFanTeamInfo>>

        /**
         * 我的-佩戴粉牌
         *
         * @param anchorUid 主播uid
         * @param type 1 是佩戴，2是自动佩戴
         *
         */
        @FormUrlEncoded
        @POST("fansTeam/wear/nameplate")
        fun wearFanPlate(
            @Field("uid") uid:Long,
            @Field("anchorUid") anchorUid: String?,
            @Field("type") type: Int
        ): Single<ServiceResult<String>>

        /**
         * 通知主播创建粉牌
         *
         * @param anchorUid 主播uid
         *
         */
        @FormUrlEncoded
        @POST("fansTeam/nameplate/create/notice")
        fun createNoticeAnchor(
            @Field("uid") uid:Long,
            @Field("anchorUid") anchorUid: String
        ): Single<ServiceResult<String>>

        /**
         * 获取用户牌子列表
         *
         * @param uid 用户id
         *
         */
        @GET("namePlate/user/valid/list")
        fun getUserPlateValidList(
            @Query("uid") uid: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<MyPlateInfo>>>

        /**
         * 佩戴用户牌子
         *
         * @param uid 用户id
         * @param namePlateId 佩戴的牌子id
         *
         */
        @FormUrlEncoded
        @POST("namePlate/use")
        fun userUsePlate(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("namePlateId") namePlateId: String
        ): Single<ServiceResult<String>>
    }


    /**
     * Built on first access through RxNet.create, so nothing is created until a method of this
     * object is called.
     */
    private val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * On success it emits bean.data, which is why the return type is nullable. On failure it emits
     * an error whose message is the server's message.
     */
    fun getFanPlateList(): Single<RoomFanTeamInfo?> {
        return api.getFanPlateList(AuthModel.get().currentUid)
                .compose(RxHelper.handleSchedulers())
                .flatMap { bean ->
                    if (bean.isSuccess) {
                        Single.just(bean.data)
                    } else {
                        Single.error(Throwable(bean?.message))
                    }
                }
    }

    fun getUserPlateValidList() : Single<List<MyPlateInfo>?> {
        // Asks for page 1 with a page size of 500 in a single request, and requests no later
        // pages.
        return api.getUserPlateValidList(AuthModel.get().currentUid, 1, 500)
            .compose(RxHelper.handleSchedulers())
            .flatMap { bean ->
                if (bean.isSuccess) {
                    // A successful response with null or empty data becomes a new empty list, so
                    // callers receive a list instead of null.
                    if (bean?.data.isNullOrEmpty()) {
                        Single.just(ArrayList())
                    } else {
                        Single.just(bean.data)
                    }
                } else {
                    Single.error(Throwable(bean?.message))
                }
            }
    }

    fun userUsePlate(namePlateId : String) : Single<String> {
        // The current login ticket is sent along with the uid for this write.
        return api.userUsePlate(AuthModel.get().currentUid,AuthModel.get().ticket, namePlateId)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    // type: 1 佩戴，2 自动佩戴
    fun wearFanPlate( anchorUid: String?, auto: Boolean): Single<String?> {
        // auto=true sends type 2 (auto wear); auto=false sends type 1 (wear).
        return api.wearFanPlate( AuthModel.get().currentUid,anchorUid,if (auto) 2 else 1)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }

    /**
     * Posts the current uid and the target anchorUid to the create-notice endpoint.
     */
    fun noticeAuthor(anchorUid: String): Single<String?> {
        return api.createNoticeAnchor( AuthModel.get().currentUid,anchorUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
    }
}
