package com.bravatro.xchat_android_core.ktv.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSungListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Server calls of the KTV room song lists. The chart endpoints are the ones the music player uses
 * (ZegoMusicVM), asked for the KTV place.
 */
object KtvApiModel {
    /** placeType of the KTV room; the music player uses 2 (MUSIC_PLACE_TYPE_PLAYER). */
    private const val PLACE_TYPE_KTV = 1

    private val api: Api by lazy { RxNet.create(Api::class.java) }

    fun getKtvTopTagList(): Single<MutableList<KtvTagListBean>> =
        api.getTopTagList(PLACE_TYPE_KTV)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())

    fun getKtvTopSongList(topId: String, page: Int, pageSize: Int): Single<List<KtvTopSongBean>> =
        api.getTopSongList(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, topId, PLACE_TYPE_KTV, page, pageSize)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())


    private fun <T> Single<ServiceResult<T>>.data(): Single<T> =
        compose(RxHelper.handleSchedulers()).compose(RxHelper.handleBeanData())

    private val uid get() = AuthModel.get().currentUid
    private val roomUid get() = AvRoomDataManager.get().roomUid

    /** The anchor shares the copyright tokens of a song it fetched, so the room can play it. */
    fun sendToken(roomUid: Long, songId: String?, zgSongId: String?, token: String?, krcToken: String?, resourceID: String?): Single<String> =
        api.sendToken(roomUid, uid, songId, zgSongId, token, krcToken, resourceID).data()

    /** Tells the room the song starts at playTime (network clock). */
    fun sendBroadcastSong(playTime: Long, zgSongId: String?, songId: String?): Single<String> =
        api.sendBroadcastSong(roomUid, uid, playTime, zgSongId, songId).data()

    fun skipSong(roomUid: Long, uid: Long, skipSong: Int): Single<String> =
        api.skipSong(roomUid, uid, skipSong).data()

    fun chooseSong(roomUid: Long, uid: Long, zgSongId: String?, songName: String?, singerName: String?, channel: Int): Single<String> =
        api.chooseSong(roomUid, uid, zgSongId, songName, singerName, channel).data()

    fun setTopSong(roomUid: Long, uid: Long, songId: String?): Single<String> =
        api.setTopSong(roomUid, uid, songId).data()

    fun removeSong(roomUid: Long, uid: Long, songId: String?): Single<String> =
        api.removeSong(roomUid, uid, songId).data()

    fun getChoseSongList(roomUid: Long): Single<List<KtvSongBean>> =
        api.getChoseSongList(roomUid, uid).data()

    fun getDownLoadSongList(): Single<List<DownLoadSongBean>> =
        api.getDownLoadSongList(roomUid, uid).data()

    fun getSearchHistory(): Single<List<String>> = api.getSearchHistory(uid).data()

    fun clearSearchHistory(): Single<String> = api.clearSearchHistory(uid).data()

    fun searchSong(key: String?, page: Int): Single<List<KtvSearchBean>> =
        api.searchSong(roomUid, uid, key, page).data()

    fun pauseMusic(songId: String?, pointTime: Long): Single<String> =
        api.pauseMusic(roomUid, uid, songId, pointTime).data()

    fun resumeMusic(songId: String?, pointTime: Long): Single<String> =
        api.resumeMusic(roomUid, uid, songId, pointTime).data()

    fun getSungList(roomUid: Long, uid: Long, page: Int, pageSize: Int): Single<List<KtvSungListBean>> =
        api.getSungList(roomUid, uid, page, pageSize).data()

    /** Records a play of a player song; the server answers the song's copyright info as JSON. */
    fun requestSongRecord(songId: String?, songName: String?, type: Int, expense: Int, duration: Long, thirdPartyFlag: Int): Single<String> =
        api.requestSongRecord(uid, roomUid, songId, songName, type, expense, duration, thirdPartyFlag).data()

    interface Api {
        @GET("/ktv/top/tagList")
        fun getTopTagList(@Query("placeType") placeType: Int): Single<ServiceResult<MutableList<KtvTagListBean>>>

        @GET("/ktv/top/list")
        fun getTopSongList(
            @Query("roomUid") roomUid: Long,
            @Query("uid") uid: Long,
            @Query("topId") topId: String,
            @Query("placeType") placeType: Int,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<KtvTopSongBean>>>
        @FormUrlEncoded
        @POST("/ktv/song/token/share")
        fun sendToken(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("songId") songId: String?,
                      @Field("zgSongId") zgSongId: String?, @Field("token") token: String?,
                      @Field("krcToken") krcToken: String?, @Field("resourceId") resourceID: String?): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/ktv/song/play/broadcast")
        fun sendBroadcastSong(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("playTime") playTime: Long,
                              @Field("zgSongId") zgSongId: String?, @Field("songId") songId: String?): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/ktv/song/skip")
        fun skipSong(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("skipSong") skipSong: Int): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/ktv/song/choose")
        fun chooseSong(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("zgSongId") zgSongId: String?,
                       @Field("songName") songName: String?, @Field("singerName") singerName: String?,
                       @Field("channel") channel: Int): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/ktv/song/top")
        fun setTopSong(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("songId") songId: String?): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/ktv/song/remove")
        fun removeSong(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("songId") songId: String?): Single<ServiceResult<String>>

        @GET("/ktv/song/chose/list")
        fun getChoseSongList(@Query("roomUid") roomUid: Long, @Query("uid") uid: Long): Single<ServiceResult<List<KtvSongBean>>>

        @GET("/ktv/song/download/list")
        fun getDownLoadSongList(@Query("roomUid") roomUid: Long, @Query("uid") uid: Long): Single<ServiceResult<List<DownLoadSongBean>>>

        @GET("/ktv/search/history")
        fun getSearchHistory(@Query("uid") uid: Long): Single<ServiceResult<List<String>>>

        @FormUrlEncoded
        @POST("/ktv/search/history/clear")
        fun clearSearchHistory(@Field("uid") uid: Long): Single<ServiceResult<String>>

        @GET("/ktv/search")
        fun searchSong(@Query("roomUid") roomUid: Long, @Query("uid") uid: Long, @Query("searchKey") key: String?,
                       @Query("page") page: Int): Single<ServiceResult<List<KtvSearchBean>>>

        @FormUrlEncoded
        @POST("/ktv/song/pause")
        fun pauseMusic(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("songId") songId: String?,
                       @Field("pointTime") pointTime: Long): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("/ktv/song/resume")
        fun resumeMusic(@Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("songId") songId: String?,
                        @Field("pointTime") pointTime: Long): Single<ServiceResult<String>>

        @GET("/ktv/song/sung/list")
        fun getSungList(@Query("roomUid") roomUid: Long, @Query("uid") uid: Long, @Query("page") page: Int,
                        @Query("pageSize") pageSize: Int): Single<ServiceResult<List<KtvSungListBean>>>

        @FormUrlEncoded
        @POST("/music/player/song/record")
        fun requestSongRecord(@Field("uid") uid: Long, @Field("roomUid") roomUid: Long, @Field("songId") songId: String?,
                              @Field("songName") songName: String?, @Field("type") type: Int, @Field("expense") expense: Int,
                              @Field("duration") duration: Long, @Field("thirdPartyFlag") thirdPartyFlag: Int): Single<ServiceResult<String>>
    }
}
