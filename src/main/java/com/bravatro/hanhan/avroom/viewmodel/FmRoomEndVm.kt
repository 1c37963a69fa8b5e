/*
 * Requests one fixed page of rooms from the /home/more/live endpoint for the logged-in user and
 * returns it as a Single. The Retrofit interface is nested in the class, and its instance is built
 * lazily on first use.
 */
package com.bravatro.hanhan.avroom.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.PresenterEvent
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class FmRoomEndVm : BaseViewModel() {
    fun requestRoom(): Single<MutableList<FunRoomInfo>> {
        // Page number and page size are fixed, so every call asks for page 1 with six entries. The
        // three compose steps apply in the order written.
        return mApi.requestRoom(AuthModel.get().currentUid.toString(),"1", "6")
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.singleMainResult())
    }

    interface Api {
        @GET("/home/more/live")
        fun requestRoom(
            @Query("uid") uid: String,
            @Query("pageNum") pageNum: String,
            @Query("pageSize") pageSize: String,
        ): Single<ServiceResult<MutableList<FunRoomInfo>>>
    }

    val mApi by lazy { RxNet.create(Api::class.java) }
}
