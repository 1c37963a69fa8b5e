/*
 * Loads the hot room list page by page for a BaseListViewModel and adds subscribe and unsubscribe
 * calls for rooms. getSingle uses the inherited page and pageSize, so paging state lives in the
 * base class. The subscribe calls send the ticket and uid from AuthModel and pass through
 * RxHelper.handleIgnoreData, which yields a Single of String in place of the JsonElement reply.
 */
package com.bravatro.hanhan.home.viewmodel

import com.google.gson.JsonElement
import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.HotLivingInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HotLivingVm : BaseListViewModel<HotLivingInfo>() {

    val api by lazy { RxNet.create(Api::class.java) }

    interface Api {
        @GET("/home/hit/room/list/v2")
        fun getHotLivingList(@Query("uid") uid: Long, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<HotLivingInfo>>>

        @FormUrlEncoded
        @POST("/room/fm/subscribe")
        fun fmSubscribe(@Field("ticket") ticket: String, @Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("anchorUid") anchorUid: Long): Single<ServiceResult<JsonElement>>

        @FormUrlEncoded
        @POST("/room/fm/unsubscribe")
        fun fmUnSubscribe(@Field("ticket") ticket: String, @Field("roomUid") roomUid: Long, @Field("uid") uid: Long, @Field("anchorUid") anchorUid: Long): Single<ServiceResult<JsonElement>>
    }


    init {
        // Every page request asks for up to 100 rooms instead of the base class default.
        pageSize = 100
    }

    override fun getSingle(): Single<ServiceResult<List<HotLivingInfo>>> {
        return api.getHotLivingList(AuthModel.get().currentUid, page, pageSize)
                .flatMap {
                    // Only a first page with non-empty data is rewritten. Later pages and null or
                    // empty data pass through untouched.
                    if (page == 1 && !it.data.isNullOrEmpty()) {
                        val list = ArrayList<HotLivingInfo>()
                        list.addAll(it.data)
                        // Replaces the server list with a fresh ArrayList copy holding the same
                        // items.
                        it.data = list
                    }
                    Single.just(it)
                }
    }

    fun subscribe(roomUid: Long): Single<String> {
        // The one roomUid argument fills both the roomUid and anchorUid form fields.
        return api.fmSubscribe(AuthModel.get().ticket, roomUid, AuthModel.get().currentUid, roomUid)
                .compose(RxHelper.handleIgnoreData())
    }

    fun unSubscribe(roomUid: Long): Single<String> {
        return api.fmUnSubscribe(AuthModel.get().ticket, roomUid, AuthModel.get().currentUid, roomUid)
                .compose(RxHelper.handleIgnoreData())
    }

}
