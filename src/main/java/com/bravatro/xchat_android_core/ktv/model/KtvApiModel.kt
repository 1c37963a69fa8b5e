package com.bravatro.xchat_android_core.ktv.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Server calls of the KTV room song lists. The chart endpoints are the ones the music player uses
 * (ZegoMusicVM), asked for the KTV place.
 */
object KtvApiModel {
    /** placeType of the KTV room; the music player uses 2 (MUSIC_PLACE_TYPE_PLAYER). */
    private const val PLACE_TYPE_KTV = 1

    private val api: Api by lazy { RxNet.create(Api::class.java) }

    fun getKtvTopTagList(): Single<List<KtvTagListBean>> =
        api.getTopTagList(PLACE_TYPE_KTV)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    fun getKtvTopSongList(topId: String, page: Int, pageSize: Int): Single<List<KtvTopSongBean>> =
        api.getTopSongList(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, topId, PLACE_TYPE_KTV, page, pageSize)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    interface Api {
        @GET("/ktv/top/tagList")
        fun getTopTagList(@Query("placeType") placeType: Int): Single<ServiceResult<List<KtvTagListBean>>>

        @GET("/ktv/top/list")
        fun getTopSongList(
            @Query("roomUid") roomUid: Long,
            @Query("uid") uid: Long,
            @Query("topId") topId: String,
            @Query("placeType") placeType: Int,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<KtvTopSongBean>>>
    }
}
