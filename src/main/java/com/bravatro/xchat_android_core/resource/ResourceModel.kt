/*
 * Fetches the big-resource list from the server path big/url/list as an RxJava Single and passes
 * each response through RxHelper.handleBeanData before callers see it.
 */
package com.bravatro.xchat_android_core.resource

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.resource.bean.BigResource
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import java.util.LinkedList

import retrofit2.http.GET

object ResourceModel {

    private val api = RxNet.create(Api::class.java)

    interface Api {
        @GET("big/url/list")
        fun getBigResource(): Single<ServiceResult<LinkedList<BigResource>>>
    }

    /**
     * The Retrofit Single is cold, so each subscription sends its own request.
     */
    fun getBigResource() = api.getBigResource().compose(RxHelper.handleBeanData())

}
