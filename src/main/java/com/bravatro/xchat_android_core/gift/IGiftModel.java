/*
 * Declares the gift operations: taking in chat-room messages, adding and looking up gifts and
 * backpack lists, checking whether a gift can be used under noble rules, and sending gifts to one
 * user, several users, a whole mic row or a square. Send calls return RxJava Single values. Most
 * of them wrap their result in ServiceResult, and sendSquarePersonGift emits GiftReceiveInfo bare.
 */
package com.bravatro.xchat_android_core.gift;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.MultiLuckyGiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.OneKeyAllSendInfo;
import com.bravatro.xchat_android_core.gift.bean.UserBackpackInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;

public interface IGiftModel {

    /**
     * Takes incoming chat-room messages as a list, so one call can carry several arrivals.
     */
    void onReceiveChatRoomMessages(List<ChatRoomMessage> list);

    /**
     * Called for a message this client sent, once that send has succeeded.
     */
    void onSendRoomMessageSuccess(ChatRoomMessage msg);

    void addNewGift(GiftInfo giftInfo);

    List<GiftInfo> getKnapList();

    /**
     * Looks up a gift by the same integer id that GiftInfo.getGiftId returns.
     */
    GiftInfo findGiftInfoById(int id);

    /**
     * Overload with no type argument; the form below takes a giftType code such as GiftInfo.LUCK.
     */
    List<GiftInfo> getGiftInfosByType();

    List<GiftInfo> getGiftInfosByType(int giftType);

    /**
     * Asynchronous fetch of backpack gifts; the Single emits a ServiceResult that wraps
     * UserBackpackInfo.
     */
    Single<ServiceResult<UserBackpackInfo>> requestKnapGiftInfos();

    /**
     * Takes the whole GiftInfo rather than an id and answers yes or no for that single gift.
     */
    boolean canUseNobleGiftOrNot(GiftInfo giftInfo);

    /**
     * 背包全部赠送
     */
    Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(int backpackType,
                                                               @Field("targetUid") long receiveUid,
                                                               @Field("roomUid") long roomUid,
                                                               @Field("msg") String msg);

    /**
     * 在公聊大厅发送个人礼物
     */
    Single<ServiceResult<GiftReceiveInfo>> sendPersonalGiftInPublicChatHall(int roomId, int giftId, long targetUid, int giftNum, String msg, boolean isBackpack);

    /**
     * 发送个人礼物
     */
    Single<ServiceResult<GiftReceiveInfo>> sendPersonalGift(int giftId, long targetUid, int giftNum, String msg, boolean isBackpack);

    /**
     * 发送房间内多个人礼物
     * @param giftId              礼物ID
     * @param targetUids          收礼物的人
     * @param roomUid             房间号
     * @param giftNum             赠送礼物数
     * @param isBackpack      false-> 商店礼物； true-> 背包礼物
     */
    Single<ServiceResult<MultiGiftReceiveInfo>> sendRoomMultiGift(int giftId, List<Long> targetUids,
                                                                 long roomUid, int giftNum, int amount, String msg,
                                                                  boolean isBackpack);

    /**
     * 发送房间内个人礼物
     * @param giftId              礼物ID
     * @param targetUid           收礼物的人
     * @param roomUid             房间号
     * @param giftNum             赠送礼物数
     * @param isBackpack      false-> 商店礼物； true-> 背包礼物
     */
    Single<ServiceResult<GiftReceiveInfo>> sendRoomGift(int giftId, int giftNum, long targetUid,
                                                        long roomUid, int amount, int giftListType, String msg,
                                                        boolean isBackpack);

    /**
     * 发送房间内全麦礼物
     * @param targetUids 收礼物的人
     * @param roomUid  房间号
     */
    Single<ServiceResult<MultiGiftReceiveInfo>> sendWholeMicroGift(ChatRoomMessage message,
                                                                   List<Long> targetUids, long roomUid, String msg);

    /**
     * 全麦发送背包福袋礼物
     *
     * @param giftId  礼物ID
     * @param targetUids 收礼物的人
     * @param roomUid  房间号
     * @param multipleAmount  福袋金豆数
     * @param giftNum  赠送礼物数
     */
    Single<ServiceResult<List<MultiLuckyGiftReceiveInfo>>> sendLuckyBagToWholeMicro(int giftId, List<Long> targetUids,
                                long roomUid, int multipleAmount, int giftNum);
    /**
     * Unlike the other send methods, this one emits GiftReceiveInfo without a ServiceResult
     * wrapper, and squareId must not be null.
     */
    Single<GiftReceiveInfo> sendSquarePersonGift(@NonNull String squareId, long targetUid, int giftType, int giftNum);

}
