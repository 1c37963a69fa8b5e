/*
 * Keeps the auction values in each mic queue member's GiftValueData in step with the server.
 * Values arrive from three sources: pushed gift-value updates, RoomGiftValue payloads, and a fetch
 * through AuctionModel.bidGetAllVal that can also broadcast the result to the chat room as a
 * custom message. Every path builds a uid-to-value LongSparseArray and writes matching values into
 * AvRoomDataManager's mMicQueueMemberMap, so members absent from the payload keep their old value.
 * currentTimeVersion holds the timestamp of the last applied payload, and handleReconnect
 * throttles and delays refetches after a reconnect.
 */
package com.bravatro.xchat_android_core.auction.model

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.LongSparseArray
import androidx.core.util.forEach

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

object AuctionBidderNumMrg {
    /**
     * Overwritten whenever a payload is applied; updateMicQueueCharm drops payloads whose
     * currentTime is smaller than this.
     */
    var currentTimeVersion: Long = 0
    /**
     * Wall-clock millis of the last accepted handleReconnect call; it starts at 0, so the first
     * call always passes the 5 s throttle.
     */
    var reConnectTimeFlag: Long = 0

    /**
     * Pending 1 s reconnect timer; disposed when a new one starts and in clearObserver.
     */
    private var connectionDisposable: Disposable? = null
    /**
     * Latest bidGetAllVal subscription; it is disposed before each new fetch, so an older
     * response's doOnSuccess cannot run after a newer request is made.
     */
    private var updateDisposable: Disposable? = null

    fun clearObserver() {
        connectionDisposable?.dispose()
        // The timer above is disposed even when the map is null; only the per-member observer
        // removal needs the map.
        AvRoomDataManager.get().mMicQueueMemberMap ?: return
        AvRoomDataManager.get().mMicQueueMemberMap.forEach { _, queueInfo ->
            queueInfo?.giftValueData?.removeAuctionObserver()
        }
    }

    fun updateMicQueueCharm(giftValue: GiftValueCommonUpdate?) {
        giftValue ?: return
        val dataContainer = giftValue.roomGiftValue ?: return
        if (ListUtils.isListEmpty(dataContainer.giftValueVos)) {
            return
        }
        // An equal timestamp is re-applied: with currentTimeVersion 1000, a payload at 1000
        // applies and one at 999 is dropped.
        if (dataContainer.currentTime >= currentTimeVersion) {
            currentTimeVersion = dataContainer.currentTime
            updateAllMicBidderValue(dataContainer.giftValueVos)
        }
    }

    private fun updateAllMicBidderValue(indexCharmList: List<IndexGiftValue>?) {
        indexCharmList ?: return
        if (indexCharmList.isEmpty()) {
            return
        }
        // Maps uid to giftValue; when a uid appears twice, the later list entry wins.
        val giftValueMap = LongSparseArray<Long>()
        indexCharmList.forEach {
            giftValueMap.put(it.uid, it.giftValue)
        }
        AvRoomDataManager.get().mMicQueueMemberMap ?: return
        val size = AvRoomDataManager.get().mMicQueueMemberMap.size()
        for (index in 0 until size) {
            val queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(index)
            queueInfo ?: continue
            queueInfo.mChatRoomMember ?: continue
            if (TextUtils.isEmpty(queueInfo.mChatRoomMember.account)) {
                continue
            }
            val giftValueData = queueInfo.giftValueData ?: continue
            // The account goes through JavaUtil.str2long and is looked up with -1 as the not-found
            // default. Example: with list {1001→50}, member "1001" is set to 50 and member "1002"
            // is left untouched; a real value of -1 would also be skipped.
            val giftValue = giftValueMap.get(JavaUtil.str2long(queueInfo.mChatRoomMember.account), -1)
            if (giftValue == -1L) continue
            giftValueData.updateAuctionValue(giftValue)
        }
    }

    fun updateRoomBidderValue(roomCharm: RoomGiftValue?, update: Boolean) {
        roomCharm ?: return
        if (update) {
            // With update=true, the payload applies only if its time is strictly greater than
            // GiftValueModel's currentTimeVersion, not this object's; with update=false it always
            // applies.
            if (roomCharm.currentTime > GiftValueModel.get().currentTimeVersion) {
                currentTimeVersion = roomCharm.currentTime
                updateAllMicBidderValueByMsg(roomCharm)
            }
        } else {
            currentTimeVersion = roomCharm.currentTime
            updateAllMicBidderValueByMsg(roomCharm)
        }
    }

    private fun updateAllMicBidderValueByMsg(roomCharm: RoomGiftValue?) {
        roomCharm ?: return
        val listGiftValue = roomCharm.giftValueVos ?: return
        if (listGiftValue.isNullOrEmpty()) return
        val mMap = AvRoomDataManager.get().mMicQueueMemberMap ?: return
        // Set here as well, so the server-fetch path in updateRoomBidderValue(sendMsg, ...) also
        // records the payload time.
        currentTimeVersion = roomCharm.currentTime
        val giftValueMap = LongSparseArray<Long>()
        listGiftValue.forEach {
            giftValueMap.put(it.uid, it.giftValue)
        }
        mMap.forEach { _, member ->
            member ?: return@forEach
            val chatRoomMember = member.mChatRoomMember ?: return@forEach
            val mUid = JavaUtil.str2long(chatRoomMember.account)
            // Unlike updateAllMicBidderValue, a member without GiftValueData gets a new one, and
            // an empty account is not skipped but passed to str2long.
            if (member.giftValueData == null) {
                member.giftValueData = GiftValueData()
            }
            val giftValue = giftValueMap.get(mUid, -1)
            if (giftValue == -1L) return@forEach
            member.giftValueData.updateAuctionValue(giftValue)
        }
    }

    /**
     * Fetches values for micUidList and applies them. On success, back is notified after the
     * values are written, and the payload is broadcast only when sendMsg is true; errors report
     * code 0 to back and change nothing.
     */
    @SuppressLint("CheckResult")
    fun updateRoomBidderValue(sendMsg: Boolean, micUidList: String, back: CallBack<String>?) {
        updateDisposable?.dispose()
        AuctionModel.bidGetAllVal(AvRoomDataManager.get().roomUid, micUidList)
            .doOnSubscribe { updateDisposable = it }
            .doOnError { back?.onFail(0, "onFail") }
            .doOnSuccess { roomCharm ->
                updateAllMicBidderValueByMsg(roomCharm)//更新
                back?.onSuccess("onSuccess")
                if (sendMsg) {
                    sendRoomBidderValueMsg(roomCharm)
                }
            }.subscribe()
    }

    private fun sendRoomBidderValueMsg(roomCharm: RoomGiftValue?) {
        roomCharm ?: return
        // custom message type for the room bidder values
        val attachment = RoomGiftValueAttachment(422)
        attachment.roomGiftValue = roomCharm
        val netEaseChatRoomMessage: ChatRoomMessage =
            ChatRoomMessageBuilder
                .createChatRoomCustomMessage(
                    AvRoomDataManager.get().roomId2Str,
                    attachment
                )
        // No callback is passed, so the caller gets no send result.
        IMNetEaseManager.get().sendChatRoomMessage(netEaseChatRoomMessage, null);
    }

    @SuppressLint("CheckResult")
    fun handleReconnect(reCalBidderValueWhenLogin: Boolean) {
        val curTime = System.currentTimeMillis()
        val timeInterval = curTime - reConnectTimeFlag
        // Calls within 5000 ms of the last accepted one are ignored: if a call was accepted at
        // t=10 000, one at 13 000 is dropped and one at 15 000 restarts the timer.
        if (timeInterval < 5 * 1000) {
            return
        }
        reConnectTimeFlag = curTime

        //停止上次的倒计时，重新计时
        connectionDisposable?.dispose()
        // After a 1 s delay on the main thread, it refetches the bidder mic uids stored in
        // AvRoomDataManager and always broadcasts the result, with no callback.
        Single.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .doOnSubscribe { connectionDisposable = it }
            .doOnError { }
            .doOnSuccess {
                val bidderMicUidList = AvRoomDataManager.get().bidderMicUidList
                updateRoomBidderValue(true, bidderMicUidList, null)
            }.subscribe()
    }

    /**
     * 刷新魅力值
     */
    fun refreshValue() {
        // Resets the auction value at map keys 1, 2 and 3 to 0.
        updateByPos(1, 0)
        updateByPos(2, 0)
        updateByPos(3, 0)
    }

    private fun updateByPos(pos: Int, charmValue: Long) {
        AvRoomDataManager.get().mMicQueueMemberMap ?: return
        val micMember = AvRoomDataManager.get().mMicQueueMemberMap.get(pos) ?: return
        val giftValue = micMember.giftValueData ?: return
        val beforeCharmVal: Long? = giftValue.auctionValue.value
        // The write is skipped when the stored value already equals the target; a null stored
        // value is always overwritten.
        if (beforeCharmVal != null && beforeCharmVal == charmValue) return
        giftValue.updateAuctionValue(charmValue)
    }

    fun handleDownMic(pos: Int, account: String?) {

    }
}
