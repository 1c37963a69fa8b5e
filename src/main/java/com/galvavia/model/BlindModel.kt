/*
 * Wraps the blind endpoints of BlindServiceApi, which RxNet creates lazily on first use and every
 * call then shares. Each request carries the current user id from AuthModel. The list methods
 * unwrap the paged payload into a ServiceResult that keeps code and message, and they apply
 * RxHelper.handleSchedulers(). The action methods go through RxHelper.singleMainResult() instead,
 * so their Single is typed as the payload itself.
 */
package com.galvavia.model

import com.google.gson.JsonElement
import com.galvavia.model.api.BlindServiceApi
import com.galvavia.model.bean.BlindDataNo
import com.galvavia.model.bean.BlindListData
import com.galvavia.model.bean.BlindListRows
import com.galvavia.model.bean.BlindNoRows
import com.galvavia.model.bean.NumAndExclusive
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single

object BlindModel {

    val serviceApi: BlindServiceApi  by lazy {
        RxNet.create(BlindServiceApi::class.java)
    }

    fun getBlindList(page: Int, pageSize: Int): Single<ServiceResult<List<BlindListRows>>> {
        // A null data field, or one of another type, makes the cast throw, and the map turns that
        // into an error on the returned Single. Only the rows are kept from the paged wrapper.
        return serviceApi.blindList(page, pageSize, AuthModel.get().currentUid.toInt())
            .map {
                return@map ServiceResult<List<BlindListRows>>().setCode(it.code).setMessage(it.message).setData((it.data as BlindListData).rows)
            }
            .compose(RxHelper.handleSchedulers())
    }

    fun getBlindNoDatas(page: Int, pageSize: Int): Single<ServiceResult<List<BlindNoRows>>> {
        return serviceApi.blindFriendsNo(page, pageSize, AuthModel.get().currentUid.toInt())
            .map {
                return@map ServiceResult<List<BlindNoRows>>().setCode(it.code).setMessage(it.message).setData((it.data as BlindDataNo).rows)
            }
            .compose(RxHelper.handleSchedulers())
    }

    fun inviteBind(type: Int, recordId: String): Single<String> {
        // The user id goes first here, whereas receiveBlind and giveUp pass the record before it,
        // following each endpoint's parameter order.
        return serviceApi.inviteBlind(AuthModel.get().currentUid.toInt(), type, recordId)
            .compose(
                RxHelper.singleMainResult()
            )
    }

    fun receiveBlind(record: String): Single<String> {
        return serviceApi.receiveBlind(record, AuthModel.get().currentUid.toInt())
            .compose(
                RxHelper.singleMainResult()
            )
    }

    fun giveUp(record: String): Single<String> {
        return serviceApi.giveUp(record, AuthModel.get().currentUid.toInt())
            .compose(
                RxHelper.singleMainResult()
            )
    }

    fun showDot(): Single<NumAndExclusive> {
        return serviceApi.blindDot(AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    fun acceptBlind(type: Int, record: String): Single<JsonElement> {
        return serviceApi.acceptBlind(type, record, AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    fun refuseBindBlind(type: Int, record: String): Single<JsonElement> {
        return serviceApi.refuseBindBlind(type, record, AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    fun getFriendList(page: Int, pageSize: Int, searchKey: String?): Single<ServiceResult<List<UserInfo>>> {
        return serviceApi.getFriendList(
            AuthModel.get().currentUid, AuthModel.get().ticket, page, pageSize, searchKey
        ).map {
            // Unlike the list methods above, a null data passes through as a null list, and the
            // cast does not check the element type. The ticket and the nullable searchKey are sent
            // with the request.
            return@map ServiceResult<List<UserInfo>>().setCode(it.code).setMessage(it.message)
                .setData(it.data as MutableList<UserInfo>?)
        }.compose(RxHelper.handleSchedulers())
    }
}
