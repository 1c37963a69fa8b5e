/*
 * Wraps four account-member endpoints for the signed-in user: listing linked accounts, binding a
 * new one, unbinding by id, and checking whether an account is certified. Each public method reads
 * the current uid and ticket from AuthModel when it is called, not when the result is subscribed.
 * It then calls the matching method on the lazily created Api. Next it composes
 * RxHelper.handleBeanData, which turns the ServiceResult wrapper into its bare payload type, and
 * RxHelper.handleSchedulers. Nothing is sent until a caller subscribes to the returned Single.
 */
package com.bravatro.hanhan.user.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.entity.CertifiedAccountInfo
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class AccountVm : BaseViewModel() {

    /**
     * Built by RxNet on first access, then reused for the life of this view model instance.
     */
    val api: Api by lazy { RxNet.create(Api::class.java) }

    /**
     * 账号列表
     */
    fun getAccountList(pageNum: Int, pageSize: Int): Single<List<UserInfo>> {
        // pageNum and pageSize are forwarded unchanged, with no range check here.
        return api.getAccountList(AuthModel.get().currentUid, AuthModel.get().ticket, pageNum, pageSize)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * 绑定新账号
     */
    fun addAccountMember(userName: String, verify: String): Single<UserInfo> {
        return api.addAccountMember(AuthModel.get().currentUid, AuthModel.get().ticket, userName, verify)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * 根据账号 ID，取消绑定
     */
    fun delAccountMember(targetUidList: String): Single<String> {
        // All target ids travel as one string under the targetUids form field, so any joining of
        // several ids is left to the caller.
        return api.delAccountMember(AuthModel.get().currentUid, AuthModel.get().ticket, targetUidList)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * 账号鉴定
     */
    fun isCertified(userName: String, verify: String): Single<CertifiedAccountInfo> {
        return api.isCertified(AuthModel.get().currentUid, AuthModel.get().ticket, userName, verify)
            .compose(RxHelper.handleBeanData())
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * Retrofit service. The GET list call sends its arguments as URL query parameters. The three
     * POST calls are form-encoded and send theirs, ticket included, as body fields.
     */
    interface Api {

        @GET("account/member/list")
        fun getAccountList(
            @Query("uid") uid: Long,
            @Query("ticket") ticket: String,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int
        ): Single<ServiceResult<List<UserInfo>>>

        @FormUrlEncoded
        @POST("account/member/add")
        fun addAccountMember(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("userName") userName: String,
            @Field("verify") verify: String
        ): Single<ServiceResult<UserInfo>>

        @FormUrlEncoded
        @POST("account/member/del")
        fun delAccountMember(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("targetUids") targetUids: String
        ): Single<ServiceResult<String>>

        @FormUrlEncoded
        @POST("account/member/isCertified")
        fun isCertified(
            @Field("uid") uid: Long,
            @Field("ticket") ticket: String,
            @Field("userName") userName: String,
            @Field("verify") verify: String
        ): Single<ServiceResult<CertifiedAccountInfo>>
    }
}
