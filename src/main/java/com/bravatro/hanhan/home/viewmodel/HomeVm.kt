/*
 * Exposes four home screen requests: the paged home view, banners of a given type, the paged top
 * list and the paged living list. Every method reads the current uid from AuthModel when called.
 * Each one returns a Single of the unwrapped data, which RxHelper.singleMainResult extracts from
 * the ServiceResult reply. The service is created lazily and shared by all four methods.
 */
package com.bravatro.hanhan.home.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.HomeInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class HomeVm : BaseViewModel() {

    val api by lazy { RxNet.create(Api::class.java) }

    interface Api {
        /**
         * This endpoint takes no ticket, only uid and type.
         */
        @GET("/banner/list")
        fun getBannerList(@Query("uid") uid: Long, @Query("type") type: Int): Single<ServiceResult<List<BannerBean>>>

        @GET("home/top/list/v2")
        fun getHomeTopList(@Query("uid") uid: Long, @Query("ticket") ticket: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<FunRoomInfo>>>

        /**
         * Only the page number is sent, with no page size.
         */
        @GET("home/view/v3")
        fun getHomeView(@Query("uid") uid: Long, @Query("ticket") ticket: String, @Query("pageNum") pageNum: Int): Single<ServiceResult<HomeInfo>>

        @GET("home/fun/tag/appoint/list")
        fun getLivingList(@Query("uid") uid: Long, @Query("ticket") ticket: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<TagTabInfo>>

    }

    fun getHomeView(pageNum: Int): Single<HomeInfo> {
        return api.getHomeView(AuthModel.get().currentUid, AuthModel.get().ticket, pageNum)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * Sends only the uid and banner type, so no AuthModel ticket goes with this request.
     */
    fun getBannerList(type: Int): Single<List<BannerBean>> {
        return api.getBannerList(AuthModel.get().currentUid, type)
                .compose(RxHelper.singleMainResult())
    }

    fun getHomeTopList(pageNum: Int, pageSize: Int): Single<List<FunRoomInfo>> {
        return api.getHomeTopList(AuthModel.get().currentUid, AuthModel.get().ticket, pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }

    /**
     * Maps to the appoint list endpoint and yields a single TagTabInfo rather than a list.
     */
    fun getHomeLivingList(pageNum: Int, pageSize: Int): Single<TagTabInfo> {
        return api.getLivingList(AuthModel.get().currentUid, AuthModel.get().ticket, pageNum, pageSize)
                .compose(RxHelper.singleMainResult())
    }


}
