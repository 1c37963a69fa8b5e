/*
 * A singleton view model that wraps a Retrofit-style API built by RxNet for the player's
 * online-song screens. Each public method calls one endpoint and fills in ids taken from the
 * current session or room. It then applies RxHelper's scheduler and bean-data transformers and
 * bindToLifecycle. As the return types show, the bean-data step turns the ServiceResult wrapper
 * into its bare list.
 */
package com.bravatro.hanhan.avroom.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

object ZegoMusicVM : BaseViewModel() {
    /**
     * Created once, when the object is first accessed, and shared by every call.
     */
    private val api: Api = RxNet.create(Api::class.java)

    interface Api {

        @GET("/ktv/top/tagList")
        fun getTopTagList(
                @Query("placeType") place: Int
        ): Single<ServiceResult<List<KtvTagListBean>>>

        @GET("/ktv/top/list")
        fun getTopSongList(
                @Query("roomUid") roomId: Long,
                @Query("uid") uid: Long,
                @Query("topId") topId: String,
                @Query("placeType") placeType: Int,
                @Query("page") page: Int,
                @Query("pageSize") page_size: Int
        ): Single<ServiceResult<List<KtvTopSongBean>>>

        @GET("/music/player/third/library/v2")
        fun searchSongList(
                @Query("uid") uid: Long,
                @Query("searchKey") searchKey: String?,
                @Query("pageNumber") pageNumber: Int,
                @Query("thirdPartyFlag") catType: Int?
        ): Single<ServiceResult<List<KtvSearchBean>>>
    }

    /**
     * Returns the tag list for the player scene, MUSIC_PLACE_TYPE_PLAYER (2).
     */
    fun getZGMusicTopTagList(): Single<List<KtvTagListBean>>{
        return api.getTopTagList(MUSIC_PLACE_TYPE_PLAYER)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
    }

    /**
     * roomUid and uid are read when the call is made, so the results follow whichever room and
     * account are current at that moment.
     */
    fun getZGMusicTopSongList(topId:String,page: Int, pageSize: Int): Single<List<KtvTopSongBean>>{
        return api.getTopSongList(AvRoomDataManager.get().roomUid, AuthModel.get().currentUid, topId, MUSIC_PLACE_TYPE_PLAYER, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
    }

    fun searchSong(searchKey:String?,pageNum:Int): Single<List<KtvSearchBean>>{
        // thirdPartyFlag is always 2 here. A null searchKey is passed through, and Retrofit leaves
        // a null @Query parameter out of the request.
        return api.searchSongList(AuthModel.get().currentUid, searchKey, pageNum, 2)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
    }

}
