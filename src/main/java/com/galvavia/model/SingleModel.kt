/*
 * Wraps SingleServiceApi, which RxNet creates lazily and every call shares, and each request
 * carries the current user id from AuthModel. The three list methods unwrap the payload's list
 * into a ServiceResult that keeps code and message, and they apply RxHelper.handleSchedulers().
 * The remaining calls use RxHelper.singleMainResult(), so their Single is typed as the payload.
 */
package com.galvavia.model

import com.galvavia.model.api.SingleServiceApi
import com.galvavia.model.bean.NumAndExclusive
import com.galvavia.model.bean.SingleCredit
import com.galvavia.model.bean.SingleDataNo
import com.galvavia.model.bean.SingleDataYes
import com.galvavia.model.bean.SingleListData
import com.galvavia.model.bean.SingleListRows
import com.galvavia.model.bean.SingleNoRows
import com.galvavia.model.bean.SingleYesRows
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single

object SingleModel {

    val serviceApi: SingleServiceApi  by lazy {
        RxNet.create(SingleServiceApi::class.java)
    }

    fun getSingleList(page: Int, pageSize: Int): Single<ServiceResult<List<SingleListRows>>> {
        return serviceApi.singleList(page, pageSize, AuthModel.get().currentUid.toInt())
            .map {
                // Reads list, not rows as the blind lists do. A null or differently typed data
                // makes the cast throw, and the Single fails.
                return@map ServiceResult<List<SingleListRows>>().setCode(it.code).setMessage(it.message).setData((it.data as SingleListData).list)
            }
            .compose(RxHelper.handleSchedulers())
    }

    fun getSingleNoDatas(page: Int, pageSize: Int): Single<ServiceResult<List<SingleNoRows>>> {
        return serviceApi.singleFriendsNo(page, pageSize, AuthModel.get().currentUid.toInt())
            .map {
                return@map ServiceResult<List<SingleNoRows>>().setCode(it.code).setMessage(it.message).setData((it.data as SingleDataNo).list)
            }
            .compose(RxHelper.handleSchedulers())
    }

    fun getSingleYesData(page: Int, pageSize: Int, type: Int): Single<ServiceResult<List<SingleYesRows>>> {
        // type is sent between the page arguments and the user id, matching the endpoint's
        // parameter order.
        return serviceApi.singleFriendsYes(page, pageSize, type, AuthModel.get().currentUid.toInt())
            .map {
                return@map ServiceResult<List<SingleYesRows>>().setCode(it.code).setMessage(it.message).setData((it.data as SingleDataYes).list)
            }
            .compose(RxHelper.handleSchedulers())
    }

    /**
     * The id goes before the user id in the request.
     */
    fun takeFriends(id: String): Single<String> = serviceApi.takeFriends(id, AuthModel.get().currentUid.toInt())
        .compose(
            RxHelper.singleMainResult()
        )

    fun showDot(): Single<NumAndExclusive> = serviceApi.singleDot(AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())

    fun getCredit(): Single<SingleCredit> = serviceApi.getSingleCredit(AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
}
