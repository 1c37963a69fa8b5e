/*
 * Loads a paged list of rooms the signed-in user has browsed, and removes one room from that list.
 * Both requests send the current uid from AuthModel as a string through a Retrofit interface that
 * RxNet builds.
 */
package com.bravatro.hanhan.home.viewmodel

import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class SeenRoomsVM : BaseListViewModel<AttentionRoomInfo>() {

    companion object {
    }

    /**
     * Built on first access and then reused for every request from this view model.
     */
    val mApi: Api by lazy {
        RxNet.create(Api::class.java)
    }

    /**
     * Sent unchanged as the isPermitRoom query parameter, so a new value applies from the next
     * page request.
     */
    var isPermitRoom: Int = 1

    /**
     * The page and pageSize values are inherited from BaseListViewModel and are passed straight
     * through as pageNum and pageSize.
     */
    override fun getSingle(): Single<ServiceResult<List<AttentionRoomInfo>>> {
        return mApi.getSeenRoomList(
            AuthModel.get().currentUid.toString(),
            isPermitRoom,
            page,
            pageSize
        )
    }

    /**
     * RxHelper.singleMainResult turns the Single<ServiceResult<String>> into a Single<String>, so
     * callers receive only the response payload.
     */
    fun removeRoom(roomUid: String): Single<String> {
        return mApi.removeRoom(roomUid, AuthModel.get().currentUid.toString()).compose(
            RxHelper.singleMainResult<String>()
        )
    }

    interface Api {

        @GET("user/browse/room/list")
        fun getSeenRoomList(@Query("uid") uid: String, @Query("isPermitRoom") isPermitRoom: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Single<ServiceResult<List<AttentionRoomInfo>>>

        @POST("user/browse/room/remove")
        @FormUrlEncoded
        fun removeRoom(
            @Field("roomUid") roomUid: String,
            @Field("uid") uid: String
        ): Single<ServiceResult<String>>
    }

}
