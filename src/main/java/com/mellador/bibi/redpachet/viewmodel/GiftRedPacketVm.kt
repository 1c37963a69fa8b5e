/*
 * Exposes the gift red packet requests to the UI layer. Each call is delegated to
 * GiftRedPacketModel, and the returned Single is passed through bindToDisposable() from
 * BaseViewModel. The view model keeps no state or cache of its own, and the user and room ids are
 * still filled in by the model.
 */
package com.mellador.bibi.redpachet.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.mellador.bibi.redpachet.model.GiftRedPacketModel
import io.reactivex.Single

class GiftRedPacketVm : BaseViewModel(){

    /**
     * 获取礼物红包列表
     */
    fun requestRedPacketList(): Single<ServiceResult<GiftRedPacket>>{
        return GiftRedPacketModel.requestRedPacketList()
            .compose(bindToDisposable())
    }

    /**
     * 发送礼物红包
     */
    fun requestSendRedPacket(type: Int, giftPackId: String?, extra: String?): Single<ServiceResult<GiftRedPacketInfo>> {
        // extra is forwarded to the model unchanged.
        return GiftRedPacketModel.requestSendRedPacket(type, giftPackId, extra)
            .compose(bindToDisposable())
    }

    /**
     * 查询礼物红包领取记录
     */
    fun requestReceiveRecord(pageNum: Int, pageSize: Int = 20): Single<ServiceResult<List<GiftRedPacketRecord>>> {
        // pageSize defaults to 20 when the caller gives only pageNum, so requestReceiveRecord(1)
        // asks for page 1 with 20 records.
        return GiftRedPacketModel.requestReceiveRecord(pageNum, pageSize)
            .compose(bindToDisposable())
    }

    /**
     * 查询礼物红包发送记录
     */
    fun requestSendRecord(pageNum: Int, pageSize: Int = 20): Single<ServiceResult<List<GiftRedPacketRecord>>> {
        // Uses the same default page size of 20 as requestReceiveRecord.
        return GiftRedPacketModel.requestSendRecord(pageNum, pageSize)
            .compose(bindToDisposable())
    }
}
