/*
 * Wraps WorkBenchServiceApi, which RxNet creates lazily, and composes every call with
 * RxHelper.singleMainResult() so callers receive the payload type. All calls except getRule and
 * getStatusClose send the current user id.
 */
package com.galvavia.model

import androidx.collection.ArrayMap
import com.galvavia.model.api.WorkBenchServiceApi
import com.galvavia.model.bean.CreditInfo
import com.galvavia.model.bean.WorkBenchStatus
import com.galvavia.model.bean.WorkBenchStatusClose
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single

object WorkBenchModel {

    val serviceApi: WorkBenchServiceApi  by lazy {
        RxNet.create(WorkBenchServiceApi::class.java)
    }

    fun getStatus(): Single<WorkBenchStatus> {
        return serviceApi.getStatus(AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    fun switchStatus(enabled: Boolean, type: Int): Single<String> {
        return serviceApi.switchStatus(AuthModel.get().currentUid.toInt(), enabled, type).compose(RxHelper.singleMainResult())
    }

    @JvmStatic
    fun getRelation(targetUids: String): Single<ArrayMap<Long, Int>> {
        return serviceApi.relation(AuthModel.get().currentUid.toInt(), targetUids)
            .compose(RxHelper.singleMainResult())
            .map {
                val map = ArrayMap<Long, Int>()
                for (info in it) {
                    map.put(info.uid.toLong(), info.datingType)
                }
                return@map map
            }
    }

    fun getCreditInfo(type: Int): Single<CreditInfo> {
        return serviceApi.getCredit(AuthModel.get().currentUid.toInt(), type).compose(RxHelper.singleMainResult())
    }

    fun getRule(enabled: Boolean = true): Single<String> {
        // enabled true sends 1 and false sends 2; the default is true.
        return serviceApi.getRule(if (enabled) 1 else 2).compose(RxHelper.singleMainResult())
    }

    fun getStatusClose(): Single<WorkBenchStatusClose> {
        return serviceApi.getCurrentStatus().compose(RxHelper.singleMainResult())
    }
}
