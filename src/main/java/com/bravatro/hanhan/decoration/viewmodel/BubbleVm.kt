/*
 * Pages through the current user's chat bubbles and applies one of them. `BaseListViewModel`
 * drives paging through `getSingle`, which sends the uid along with the base class's `page` and
 * `pageSize`. `useChatBubble` posts the chosen `resId`, then RxHelper turns the response into a
 * plain `String`. `bubbleInfo` is an observable `BubbleInfo` slot for data binding.
 */
package com.bravatro.hanhan.decoration.viewmodel

import androidx.databinding.ObservableField
import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class BubbleVm : BaseListViewModel<BubbleInfo>() {


    /**
     * Built on first access, so each view model creates its Retrofit service once.
     */
    val api: Api by lazy {
        return@lazy RxNet.create(Api::class.java)
    }
    val bubbleInfo = ObservableField<BubbleInfo>()

    override fun getSingle(): Single<ServiceResult<List<BubbleInfo>>> {
        // `page` and `pageSize` are read at call time, so each call fetches whatever page the base
        // class currently points to.
        return api.getChatBubbleList(AuthModel.get().currentUid, page, pageSize)
    }

    /**
     * The first `compose` step turns `ServiceResult<String>` into its `String` value. The second
     * sets the threads the call runs and reports on.
     */
    fun useChatBubble(resId:Int): Single<String> {
        return api.useChatBubble(AuthModel.get().currentUid,resId)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }


    interface Api {

        @GET("vip/resource/chatBubbleList")
        fun getChatBubbleList(
            @Query("uid") uid: Long,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int,
        ): Single<ServiceResult<List<BubbleInfo>>>


        @FormUrlEncoded
        @POST("vip/resource/useChatBubble")
        fun useChatBubble(
            @Field("uid") uid: Long,
            @Field("resId") resId: Int,
        ): Single<ServiceResult<String>>





    }

}
