/*
 * Fetches the current user's contacts info from the server. Each call reads the uid and ticket
 * from AuthModel at call time, and RxHelper.singleMainResult turns the ServiceResult reply into a
 * plain ContactsInfo.
 */
package com.bravatro.hanhan.home.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.contacts.ContactsInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class ContactsVm : BaseViewModel() {

    /**
     * RxNet builds the service on first access, and later calls reuse that instance.
     */
    val api by lazy { RxNet.create(Api::class.java) }

    interface Api {
        @GET("user/contacts/num")
        fun getContactsNum(@Query("uid") uid: Long, @Query("ticket") ticket: String): Single<ServiceResult<ContactsInfo>>

    }

    fun getContactsNum(): Single<ContactsInfo> {
        return api.getContactsNum(AuthModel.get().currentUid, AuthModel.get().ticket)
                .compose(RxHelper.singleMainResult())
    }

}
