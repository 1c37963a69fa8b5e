/*
 * Wraps the song-order HTTP API for playlist editing, song requests, room request records, unread
 * counts and singer prices. Each public function fills in the current user's uid from AuthModel
 * and, where the API needs a room, takes it from AvRoomDataManager or from the caller. It then
 * composes an RxHelper transformer. requestSongList and requestSong keep the whole ServiceResult,
 * while the other functions turn it into the bare data type.
 */
package com.bravatro.hanhan.songorder.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.songorder.SongCount
import com.bravatro.xchat_android_core.songorder.SongOrderRoot
import com.bravatro.xchat_android_core.songorder.SongPrice
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_core.songorder.SongSave
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object SongOrderModel {

    /**
     * Created on first access through RxNet.create and then shared by every function in this
     * object.
     */
    val mApi: Api by lazy {
        return@lazy RxNet.create(Api::class.java)
    }

    interface Api {

        /**
         * pageSize defaults to 20, so callers pass getFirst by name to skip it.
         */
        @GET("/song/playlist/list/v2")
        fun requestSongList(
            @Query("uid") uid: String,
            @Query("targetUids") targetUids: String?,
            @Query("songName") songName: String?,
            @Query("roomUid") roomUid: String?,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int = 20,
            @Query("getFirst") getFirst: Boolean
        ): Single<ServiceResult<SongOrderRoot>>


        /**
         * songParam travels as one form field; the caller builds its encoded contents.
         */
        @FormUrlEncoded
        @POST("/song/playlist/batch/save")
        fun requestSongSvae(
            @Field("uid") uid: String,
            @Field("songParam") songParam: String
        ): Single<ServiceResult<SongSave>>

        @FormUrlEncoded
        @POST("/song/playlist/sort")
        fun requestSongSort(
            @Field("uid") uid: String,
            @Field("sortParam") sortParam: String
        ): Single<ServiceResult<Any>>

        @FormUrlEncoded
        @POST("/song/playlist/update")
        fun requestSongUpdate(
            @Field("uid") uid: String,
            @Field("songParam") songParam: String,
            @Field("id") id: Int
        ): Single<ServiceResult<Any>>

        @FormUrlEncoded
        @POST("/song/playlist/request/song/v2")
        fun requestSong(
            @Field("uid") uid: String,
            @Field("requestSongParam") requestSongParam: String,
            @Field("roomUid") roomUid: Int?
        ): Single<ServiceResult<Any>>


        @FormUrlEncoded
        @POST("/song/playlist/remove")
        fun requestSongRemove(
            @Field("uid") uid: String,
            @Field("id") id: Int?
        ): Single<ServiceResult<Any>>


        /**
         * A null roomUid is left out of the query by Retrofit; type comes after the defaulted
         * pageSize and is passed by name.
         */
        @GET("/sing/songRecord/list")
        fun requestRoomRecordSong(
            @Query("roomUid") roomUid: Int?,
            @Query("uid") uid: String,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int = 20,
            @Query("type") type: Int
        ): Single<ServiceResult<SongRecord>>


        @GET("/sing/songRecord/unread/record/count")
        fun requestSongCount(
            @Query("uid") uid: String,
            @Query("roomUid") roomUid: Int?
        ): Single<ServiceResult<SongCount>>


        @GET("/singer/price/list")
        fun requestSongPrice(
            @Query("uid") uid: String
        ): Single<ServiceResult<SongPrice>>


        @FormUrlEncoded
        @POST("/song/playlist/price/set")
        fun setSongPrice(
            @Field("uid")uid: String,
            @Field("baseGiftId")baseGiftId: Int,
            @Field("baseNum")baseNum: Int,
            @Field("pairGiftId")pairGiftId: Int,
            @Field("pairNum")pairNum: Int
        ): Single<ServiceResult<String>>

    }


    /**
     * The room uid comes from roomUid2Str of the current room. handleIgnoreDataCheckCode plus
     * handleSchedulers keeps the result as ServiceResult<SongOrderRoot>, so the caller sees the
     * full response rather than just its data.
     */
    fun requestSongList(
        targetUids: String? = null,
        pageNumber: Int,
        songName: String? = null,
        getFirst: Boolean = false
    ): Single<ServiceResult<SongOrderRoot>> {
        return mApi.requestSongList(
            AuthModel.get().currentUid.toString(),
            targetUids,
            songName,
            AvRoomDataManager.get().roomUid2Str,
            pageNumber,
            getFirst = getFirst
        ).compose(RxHelper.handleIgnoreDataCheckCode<SongOrderRoot>()).compose(RxHelper.handleSchedulers())
    }


    /**
     * singleMainErrorToastResult turns ServiceResult<SongSave> into SongSave for the caller; the
     * same transformer is used for sort, update and remove.
     */
    fun requestSongSvae(songParam: String): Single<SongSave> {
        return mApi.requestSongSvae(AuthModel.get().currentUid.toString(), songParam)
            .compose(RxHelper.singleMainErrorToastResult())
    }

    fun requestSongSort(songParam: String): Single<Any> {
        return mApi.requestSongSort(AuthModel.get().currentUid.toString(), songParam)
            .compose(RxHelper.singleMainErrorToastResult())
    }


    /**
     * id is placed last in the API call to match the declared parameter order, even though it is
     * first here.
     */
    fun requestSongUpdate(id: Int, songParam: String): Single<Any> {
        return mApi.requestSongUpdate(AuthModel.get().currentUid.toString(), songParam, id)
            .compose(RxHelper.singleMainErrorToastResult())
    }

    /**
     * Only schedulers are applied, so the caller receives the whole ServiceResult<Any>. Outside a
     * room, mCurrentRoomInInfo is null and the roomUid field is omitted.
     */
    fun requestSong(requestSong: String): Single<ServiceResult<Any>> {
        return mApi.requestSong(
            AuthModel.get().currentUid.toString(),
            requestSong,
            AvRoomDataManager.get().mCurrentRoomInInfo?.uid
        ).compose(RxHelper.handleSchedulers())
    }


    /**
     * A null id is passed through and omitted from the form.
     */
    fun requestSongRemove(id: Int?): Single<Any> {
        return mApi.requestSongRemove(AuthModel.get().currentUid.toString(), id)
            .compose(RxHelper.singleMainErrorToastResult())
    }


    /**
     * Unlike requestCount, the room uid is supplied by the caller; SongRecordFragment passes the
     * current room's uid, which may be null.
     */
    fun requestRoomRecordSong(roomUid: Int?, type: Int, pageNumber: Int): Single<SongRecord> {
        return mApi.requestRoomRecordSong(
            roomUid,
            AuthModel.get().currentUid.toString(),
            pageNumber,
            type = type
        )
            .compose(RxHelper.singleMainResult())
    }

    /**
     * The room uid is read from the current room info at call time, so counts follow whichever
     * room is current.
     */
    fun requestCount(): Single<SongCount> {
        return mApi.requestSongCount(
            AuthModel.get().currentUid.toString(),
            AvRoomDataManager.get().mCurrentRoomInInfo?.uid
        )
            .compose(RxHelper.singleMainResult())
    }


    fun requestSongPrice():Single<SongPrice> {
        return mApi.requestSongPrice(
            AuthModel.get().currentUid.toString()
        )
            .compose(RxHelper.singleMainResult())
    }


    /**
     * The four gift values are sent unchanged alongside the user uid, and the result is reduced to
     * its String data.
     */
    fun setSongPrice(baseGiftId: Int, baseNum: Int, pairGiftId: Int, pairNum: Int): Single<String> {
        return mApi.setSongPrice(
            AuthModel.get().currentUid.toString(),
            baseGiftId, baseNum, pairGiftId, pairNum
        )
            .compose(RxHelper.singleMainResult())
    }

}
