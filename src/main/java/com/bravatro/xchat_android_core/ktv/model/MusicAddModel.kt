package com.bravatro.xchat_android_core.ktv.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.MusicAddPlayInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** Play info (download url and its expiry) of a song the user added to the player. */
object MusicAddModel {
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    fun getPlayInfo(songId: String?): Single<MusicAddPlayInfo> =
        api.getPlayInfo(AuthModel.get().currentUid, songId)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    interface Api {
        @GET("/music/player/add/playInfo")
        fun getPlayInfo(@Query("uid") uid: Long, @Query("songId") songId: String?): Single<ServiceResult<MusicAddPlayInfo>>
    }
}
