/*
 * Keeps the gift values shown on each mic seat of the current room in step with the server and
 * with other room members. A snapshot is a RoomGiftValue holding per-uid values and a timestamp.
 * Callers compare that timestamp with the version stored in GiftValueModel to drop stale
 * snapshots, then match uids to seats in AvRoomDataManager's mic queue and push each value into
 * that seat's GiftValueData. Mic up, down and jump requests go to the server through AvRoomModel
 * or GiftValueModel, and fetched snapshots can be broadcast to the room as a custom chat room
 * message. The one shared instance comes from get(), and a timestamp field on it throttles
 * reconnect refreshes.
 */
package com.bravatro.xchat_android_core.room.giftvalue.helper;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Apart from the reconnect throttle timestamp, every value this class reads or writes lives in
 * AvRoomDataManager, GiftValueModel and the per-seat RoomQueueInfo objects.
 */
public class GiftValueMrg {
    /**
     * Returns the instance built when Helper is first loaded, so class initialization yields a
     * single instance without explicit locking.
     */
    public static GiftValueMrg get() {
        return Helper.INSTANCE;
    }

    /**
     * Detaches the auction bidder count observer and three kinds of observer from each seat's
     * GiftValueData. Seats with no queue entry or no gift data are skipped.
     */
    public void clearObsever() {
        AuctionBidderNumMrg.INSTANCE.clearObserver();
        SparseArrayProxy<RoomQueueInfo> boyQueue = AvRoomDataManager.get().mMicQueueMemberMap;
        // When the room has no mic queue yet, there is nothing to detach.
        if (boyQueue == null) {
            return;
        }
        for (int i = 0; i < boyQueue.size(); i++) {
            RoomQueueInfo roomQueueInfo = boyQueue.valueAt(i);
            if (roomQueueInfo != null) {
                GiftValueData giftValueData = roomQueueInfo.giftValueData;
                if (giftValueData != null) {
                    giftValueData.removeObserver();
                    roomQueueInfo.giftValueData.removeExtraObserver();
                    roomQueueInfo.giftValueData.removeAuctionObserver();
                }
            }
        }
    }

    /**
     * Copies the room's show flag into every seat's show LiveData and resets each displayed value
     * to 0, so switching the feature starts from a blank value. Only seats that already have
     * GiftValueData are touched.
     */
    public void openOrCloseGiftValue() {
        SparseArrayProxy<RoomQueueInfo> boyQueue = AvRoomDataManager.get().mMicQueueMemberMap;
        if (boyQueue == null) {
            return;
        }
        int size = boyQueue.size();
        // Read once before the loop so every seat gets the same flag.
        boolean showed = AvRoomDataManager.get().isShowGiftValue();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo valueAt = boyQueue.valueAt(i);
            if (valueAt != null) {
                GiftValueData giftValueData = valueAt.giftValueData;
                if (giftValueData != null) {
                    giftValueData.getLdShow().setValue(showed);
                    valueAt.giftValueData.getLdValue().setValue(0L);
                }
            }
        }
    }

    /**
     * Applies a full snapshot. With needCheckVersion true, the snapshot applies only if its time
     * is strictly newer than the stored version: with 1000 stored, an incoming 1000 is dropped and
     * 1001 is stored and applied. With false, the stored version is overwritten even by an older
     * time, and the snapshot is always applied.
     */
    public void updateRoomGiftValue(RoomGiftValue roomGiftValue, boolean needCheckVersion) {
        if (roomGiftValue == null) {
            return;
        }

        if (needCheckVersion) {
            if (roomGiftValue.getCurrentTime() > GiftValueModel.get().getCurrentTimeVersion()) {
                GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
            } else {
                return;
            }
        } else {
            GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        }
        // Stores the same time again and creates GiftValueData for occupied seats that lack it.
        updateAllMicGiftValueByMsg(roomGiftValue);
    }

    /**
     * 更新麦序队列麦位的亲密度值
     */
    public void updateMicQueueCharm(GiftValueCommonUpdate update) {
        if (update == null) {
            return;
        }
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        if (AvRoomDataManager.get().mMicQueueMemberMap == null) {
            return;
        }
        RoomGiftValue roomGiftValue = update.getRoomGiftValue();
        if (roomGiftValue == null || ListUtils.isListEmpty(roomGiftValue.getGiftValueVos())) {
            return;
        }
        // Unlike the version check in updateRoomGiftValue, an equal timestamp passes here and only
        // strictly older ones are dropped: with 1000 stored, 1000 and 1001 go through but 999
        // returns.
        if (roomGiftValue.getCurrentTime() < GiftValueModel.get().getCurrentTimeVersion()) {
            return;
        }
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());
        // Uses the variant that skips seats without GiftValueData instead of creating it, and
        // resets empty seats to 0.
        updateAllMicGiftValue(roomGiftValue.getGiftValueVos());
    }

    /**
     * 更新所有麦序队列/麦上麦下用户的亲密度值和麦序队列展示UI(配合消息使用)
     */
    public void updateAllMicGiftValueByMsg(RoomGiftValue roomGiftValue) {
        // A null or empty snapshot leaves everything unchanged, including the stored version.
        if (roomGiftValue == null) {
            return;
        }
        List<IndexGiftValue> indexGiftValues = roomGiftValue.getGiftValueVos();
        if (ListUtils.isListEmpty(indexGiftValues)) {
            return;
        }

        SparseArrayProxy<RoomQueueInfo> boyQueue = AvRoomDataManager.get().mMicQueueMemberMap;
        if (boyQueue == null) {
            return;
        }
        // The version is stored with no comparison, so any stale-data check must happen in the
        // caller first.
        GiftValueModel.get().setCurrentTimeVersion(roomGiftValue.getCurrentTime());

        // Lookup from uid to value. If the list repeats a uid, the later entry wins because put
        // overwrites.
        LongSparseArray<Long> uidMap = new LongSparseArray<>();
        for (IndexGiftValue indexGiftValue : indexGiftValues) {
            uidMap.put(indexGiftValue.getUid(), indexGiftValue.getGiftValue());
        }

        for (int i = 0; i < boyQueue.size(); i++) {
            RoomQueueInfo roomQueueInfo = boyQueue.valueAt(i);
            // The key is the seat position. Key -1 is handled as the owner's seat when leave mode
            // is on, using the room uid instead of a seated member.
            int key = boyQueue.keyAt(i);
            if (roomQueueInfo != null) {
                ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                //-----------------------------------上麦的用户
                if (chatRoomMember != null) {
                    // The account string is turned into a numeric uid so it matches the map keys.
                    long uid = JavaUtil.str2long(chatRoomMember.getAccount());
                    if (roomQueueInfo.giftValueData == null) {
                        // Gift data is created on demand, so a seat taken after the last refresh
                        // can still receive a value.
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    // -1 means the uid is absent from the snapshot. Such a seat keeps its current
                    // value instead of being zeroed.
                    long value = uidMap.get(uid, -1L);
                    if (value != -1) {
                        roomQueueInfo.giftValueData.updateValue(value);
                    }
                } else if (key == -1 && AvRoomDataManager.get().isLeaveMode()) {
                    //-----------------------------------离开模式下房主的麦位
                    long roomUid = AvRoomDataManager.get().getRoomUid();
                    if (roomQueueInfo.giftValueData == null) {
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    long value = uidMap.get(roomUid, -1L);
                    if (value != -1) {
                        roomQueueInfo.giftValueData.updateValue(value);
                    }
                }
            }
        }
    }

    /**
     * 清除所有亲蜜值
     */
    public void clearAllGiftValue() {
        // Sets occupied seats, and in leave mode the owner seat at key -1, to 0. Gift data is
        // created where missing. Empty ordinary seats are left as they are.
        SparseArrayProxy<RoomQueueInfo> boyQueue = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < boyQueue.size(); i++) {
            RoomQueueInfo roomQueueInfo = boyQueue.valueAt(i);
            int key = boyQueue.keyAt(i);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null) {
                    if (roomQueueInfo.giftValueData == null) {
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    roomQueueInfo.giftValueData.updateValue(0L);
                } else if (key == -1 && AvRoomDataManager.get().isLeaveMode()) {
                    if (roomQueueInfo.giftValueData == null) {
                        roomQueueInfo.giftValueData = new GiftValueData();
                    }
                    roomQueueInfo.giftValueData.updateValue(0L);
                }
            }
        }
    }

    /**
     * 更新所有麦序队列/麦上麦下用户的亲密度值和麦序队列展示UI
     */
    private void updateAllMicGiftValue(List<IndexGiftValue> indexGiftValues) {
        // An empty list returns before the queue is read.
        if (ListUtils.isListEmpty(indexGiftValues)) {
            return;
        }
        // Same uid-to-value lookup as in updateAllMicGiftValueByMsg; a repeated uid keeps its last
        // value.
        LongSparseArray<Long> uidMap = new LongSparseArray<>();
        for (IndexGiftValue indexGiftValue : indexGiftValues) {
            uidMap.put(indexGiftValue.getUid(), indexGiftValue.getGiftValue());
        }

        SparseArrayProxy<RoomQueueInfo> boyQueue = AvRoomDataManager.get().mMicQueueMemberMap;
        if (boyQueue == null) {
            return;
        }

        for (int i = 0; i < boyQueue.size(); i++) {
            RoomQueueInfo roomQueueInfo = boyQueue.valueAt(i);
            int key = boyQueue.keyAt(i);
            if (roomQueueInfo != null) {
                GiftValueData giftValueData = roomQueueInfo.giftValueData;
                // Seats without GiftValueData are skipped here, not created as in
                // updateAllMicGiftValueByMsg.
                if (giftValueData == null) {
                    continue;
                }
                ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                if (chatRoomMember == null) {
                    if (AvRoomDataManager.get().isLeaveMode() && key == -1) {
                        long roomUid = AvRoomDataManager.get().getRoomUid();
                        long value = uidMap.get(roomUid, -1L);
                        if (value != -1) {
                            giftValueData.updateValue(value);
                        }
                    } else {
                        // An empty seat other than the leave-mode owner seat is reset to 0, so a
                        // value does not stay after its user leaves.
                        giftValueData.updateValue(0);
                    }
                } else {
                    // An occupied seat whose uid is absent from the list keeps its previous value.
                    long value = uidMap.get(JavaUtil.str2long(chatRoomMember.getAccount()), -1L);
                    if (value != -1) {
                        giftValueData.updateValue(value);
                    }
                }
            }
        }
    }

    /**
     * 用户下麦时清零该麦位的值
     */
    public void handleDownMic(int micPosition, String uid) {
        // Only the seat position is used. The value is set to 0 through updateByPos, which does
        // nothing if the seat has no gift data.
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        updateByPos(micPosition, 0);
    }

    /**
     * 主动请求跳他人上麦
     */
    public void requestJumpMic(int targetMicIndex, int currentPosition, String toJumpMicUid) {
        // A jump request is sent only while gift values are shown. The outcome is only logged and
        // not returned to the caller.
        if(!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }

        if (!TextUtils.isEmpty(toJumpMicUid)) {
            // The room id is passed in its string form.
            AvRoomModel.get().jumpMicroPhone(targetMicIndex, toJumpMicUid,
                    String.valueOf(AvRoomDataManager.get().getRoomId()), false, new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            L.i("用户" + toJumpMicUid + "跳麦成功：" + data);
                        }

                        @Override
                        public void onFail(int code, String error) {
                            L.i("用户" + toJumpMicUid + "跳麦失败：" + error);
                        }
                    });
        }
    }

    /**
     * 请求指定麦位的人下麦
     */
    public void requestDownMic(int targetMicIndex, String downMicUid) {
        // Unlike requestJumpMic, this does not check the show flag. An empty uid sends nothing.
        if (!TextUtils.isEmpty(downMicUid)) {
            AvRoomModel.get().downMicroPhone(targetMicIndex, JavaUtil.str2long(downMicUid), new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    L.i("用户" + downMicUid + "下麦成功：" + data);
                }

                @Override
                public void onFail(int code, String error) {
                    L.i("用户" + downMicUid + "下麦失败：" + error);
                }
            });
        }
    }

    public void requestUpMic(int micPosition, String uid, CallBack<String> callBack) {
        if (!TextUtils.isEmpty(uid)) {
            // Nothing sets a scheduler here, so the callbacks run on whatever thread the Single
            // from upMic delivers on. Any error reaches the callback as code -1 with a fixed
            // message.
            GiftValueModel.get().upMic(JavaUtil.str2long(uid), micPosition)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (callBack != null) {
                                callBack.onSuccess(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callBack != null) {
                                callBack.onFail(-1, "后台上麦失败");
                            }
                        }
                    });
        }
    }

    /**
     * Sets one seat's value directly by position. A missing queue, seat or gift data makes it a
     * no-op.
     */
    public void updateByPos(int pos, long giftValue) {
        SparseArrayProxy<RoomQueueInfo> boyQueue = AvRoomDataManager.get().mMicQueueMemberMap;
        if (boyQueue == null) {
            return;
        }
        RoomQueueInfo roomQueueInfo = boyQueue.get(pos);
        if (roomQueueInfo != null) {
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData != null) {
                giftValueData.updateValue(giftValue);
            }
        }
    }

    public void handleDownCrowdedMic(int micPosition, String uid) {
        if(!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        // A crowded-seat leave is reported to the server only when the uid is the current user's
        // own. For other uids nothing is sent.
        if (Objects.equals(uid, String.valueOf(AuthModel.get().getCurrentUid()))) {
            // The result of the request is not observed.
            GiftValueModel.get().downMic(micPosition, String.valueOf(AuthModel.get().getCurrentUid())).subscribe();
        }
    }

    /**
     * Fetches values for the given mic uid list, applies them with no version check, reports
     * success, then broadcasts the snapshot if asked.
     */
    public void updateRoomGiftValue(boolean needSendMsg, String micUidList, CallBack<String> callBack) {
        if(!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        GiftValueModel.get().getAll(micUidList).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable != null) {
                    if (callBack != null) {
                        // Any fetch error reaches the callback as code 0 with a fixed text.
                        callBack.onFail(0, "onFail");
                    }
                }
            }
        }).doOnSuccess(new Consumer<RoomGiftValue>() {
            @Override
            public void accept(RoomGiftValue roomGiftValue) throws Exception {
                // This runs before the callback, so when onSuccess fires the seats already hold
                // the new values.
                updateAllMicGiftValueByMsg(roomGiftValue);
                if (callBack != null) {
                    callBack.onSuccess("onSuccess");
                }
                if (!needSendMsg) {
                    return;
                }

                // sendRoomGiftValueMsg checks the show flag again before sending.
                sendRoomGiftValueMsg(roomGiftValue);
            }
        }).subscribe();
    }

    /**
     * Wraps the snapshot in a custom attachment and sends it to the current room so other members
     * can apply it. A failed send is only logged.
     */
    public void sendRoomGiftValueMsg(RoomGiftValue roomGiftValue) {
        if(!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
        attachment.setRoomGiftValue(roomGiftValue);
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.
                createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new CallBack<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
            }

            @Override
            public void onFail(int code, String error) {
                L.e("onFail, " + code + ", " + error);
            }
        });
    }

    /**
     * Wall-clock time of the last accepted reconnect. It starts at 0, so the first call always
     * passes the throttle.
     */
    private long reConnectTimeFlag;

    @SuppressLint("CheckResult")
    public void handleReconnect(boolean isNeedNoticeOthers) {
        long nociTime = System.currentTimeMillis();
        // A call within five seconds of the last accepted one is ignored. If one was accepted at
        // 10000 ms, a call at 14000 ms returns and one at 15000 ms runs.
        if (nociTime - reConnectTimeFlag < 5 * 1000) {
            return;
        }
        // The time is stored before the delayed work starts, so repeat calls are throttled even
        // while the fetch is pending.
        reConnectTimeFlag = nociTime;
        // The fetch runs five seconds later on the main thread. If the room info is gone by then,
        // nothing is fetched.
        Single.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                            return;
                        }
                        // The mic uid list is read when the timer fires, not when handleReconnect
                        // was called.
                        GiftValueModel.get().getAll(AvRoomDataManager.get().getMicUidList())
                                .subscribe(new DontWarnObserver<RoomGiftValue>() {
                                    @Override
                                    public void acceptThrowable(RoomGiftValue roomGiftValue, Throwable throwable) {
                                        super.acceptThrowable(roomGiftValue, throwable);

                                        // A null snapshot is ignored by
                                        // updateAllMicGiftValueByMsg, and the null check below
                                        // stops any broadcast.
                                        updateAllMicGiftValueByMsg(roomGiftValue);
                                        if (!isNeedNoticeOthers || roomGiftValue == null) {
                                            return;
                                        }
                                        // Builds and sends the same message as
                                        // sendRoomGiftValueMsg, but without its show-flag check
                                        // and with failures ignored.
                                        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
                                        attachment.setRoomGiftValue(roomGiftValue);
                                        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.
                                                createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                                        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new CallBack<ChatRoomMessage>() {
                                            @Override
                                            public void onSuccess(ChatRoomMessage data) {
                                            }

                                            @Override
                                            public void onFail(int code, String error) {
                                            }
                                        });
                                    }
                                });
                    }
                });
    }

    /**
     * Holder class whose static field the JVM sets up when the holder is first accessed.
     */
    public static final class Helper {
        public static final GiftValueMrg INSTANCE = new GiftValueMrg();

        /**
         * The private constructor keeps the holder from being instantiated.
         */
        private Helper() {
        }
    }
}
