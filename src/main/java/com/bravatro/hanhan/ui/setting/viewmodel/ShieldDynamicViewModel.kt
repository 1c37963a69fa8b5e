/*
 * Backs the screen listing authors whose moments the current user has blocked: BaseListViewModel
 * pulls the list through getSingle, and removeShield lifts one block. Both calls go through a
 * Retrofit interface built once by RxNet and send the logged-in uid read from AuthModel at call
 * time.
 */
package com.bravatro.hanhan.ui.setting.viewmodel

import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class ShieldDynamicViewModel : BaseListViewModel<ShieldDynamicBean>() {
   private val api by lazy { RxNet.create(   Api::class.java) }
    /**
     * Returned as the raw ServiceResult list, unlike removeShield, which unwraps its result.
     */
    override fun getSingle(): Single<ServiceResult<List<ShieldDynamicBean>>> {
        return api!!.getShieldDynamicList(AuthModel.get().currentUid.toString())
    }
fun removeShield(authorUid:String):Single<String>{
// singleMainResult turns the ServiceResult<String> into a plain Single<String>, so callers get the
// payload rather than the wrapper.
return api!!.removeShield(AuthModel.get().currentUid.toString(),authorUid).compose(RxHelper.singleMainResult())
}
    interface Api {
        /**
         * 拉取屏蔽作者列表
         */
        @GET("/moments/shield/author/list")
        fun getShieldDynamicList(@Query("uid") uid: String):Single<ServiceResult<List<ShieldDynamicBean>>>
        /**
         * 移除屏蔽作者
         */
        @FormUrlEncoded
        @POST("/moments/remove/shield/author")
        fun removeShield(@Field("uid") uid: String,@Field("authorUid") authorUid: String):Single<ServiceResult<String>>
    }
}
