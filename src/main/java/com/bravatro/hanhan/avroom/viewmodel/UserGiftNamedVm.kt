/*
 * Supplies the base list view model with pages of gift-naming entries for the user held in
 * userDetail, and offers deletion of entries. getSingle maps each response into the ServiceResult
 * list shape the base class expects and broadcasts the raw response data on RxBus.
 */
package com.bravatro.hanhan.avroom.viewmodel

import androidx.databinding.ObservableField

import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.NewGiftNamedBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_library.rxbus.RxBus

import io.reactivex.Single

class UserGiftNamedVm : BaseListViewModel<GiftNamedBean>() {

    val userDetail = ObservableField<UserDetail>()

    override fun getSingle(): Single<ServiceResult<MutableList<GiftNamedBean>>> {
        // userDetail must be set before any page loads, or the !! throws.
        return UserModel.get().getNewGiftNamed(userDetail.get()!!.uid, page, pageSize).flatMap {
            val result = ServiceResult<MutableList<GiftNamedBean>>()
            result.code = it.code
            // If data or its list is null, or the list is not a MutableList, data becomes null.
            // The element type is not checked by this cast.
            result.data = it.data?.list as? MutableList<GiftNamedBean>
            result.message = it.message
            // The whole data object, not just its list, is posted on every page load, before the
            // mapped result is emitted.
            RxBus.get().post(it.data)
            Single.just(result)
        }
    }

    fun delGiftNamed(uid: Long, senderUids: String, giftIds: String): Single<ServiceResult<Any>> {
        return UserModel.get().deleteGiftNamed(uid, senderUids, giftIds)
    }

}
