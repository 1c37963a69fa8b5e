package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleKnockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.AllRedEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;

/**
 * 所有的云信IM操作
 * </p>
 */

public final class IMNetEaseManager{

    //拷贝队列成员信息
    public RoomQueueInfo mCacheRoomQueueInfo;
    /**
    * 记录一次进入房间的过程中自动登录的次数
    * 只有需要在房间内才需要重新处理逻辑
    */
    private volatile int loginCount = 0;


    /**
     * Private messages that IMMessageManager.filterMessage leaves untagged are handled here; the
     * observer is registered with true and stays active until unregistered.
     */
    private void registerServerMessage() {
        //监听单聊
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage((messages) -> {
            //解析私聊消息通知业务单独处理
            List<IMMessage> unTaggedList = IMMessageManager.filterMessage(messages);
            for (IMMessage message : unTaggedList) {
                if (!TextUtils.isEmpty(message.getPushContent())) {
                    message.setPushContent(null);
                }
                MsgAttachment attachment = message.getAttachment();
                if(attachment instanceof CarAttachment) {
                    CustomAttachment customAttachment = (CustomAttachment) attachment;
                    int first = customAttachment.getFirst();
                    if(first == 15){
                        customAttachment.getSecond();
                    }
                }else if (attachment instanceof RedPacket3Attachment){
                    L.e("RedPacket3Attachment");
                    RedPacketInfoV3 redPacketInfoV2 = ((RedPacket3Attachment) attachment).getRedPacketInfo();
                    // Only red packets within 30 minutes of the local clock, in either direction,
                    // are broadcast: 30 * 60 * 1000 = 1,800,000 ms. Older messages are ignored,
                    // and so are future-stamped ones from a skewed clock.
                    if (Math.abs(System.currentTimeMillis() - message.getTime()) < 30 * 60 * 1000){
                        RxBus.get().post(new AllRedEvent(redPacketInfoV2));
                    }
                } else if (attachment instanceof NobleKnockAttachment){
                    NobleKnockAttachment knockAttachment = (NobleKnockAttachment) attachment;
                    // A knock attachment without an agree bean adds nothing to the agree list.
                    if (knockAttachment.getAgreeBean() != null) {
                        NobleKnockModel.INSTANCE.addAgreeList(knockAttachment.getAgreeBean());
                    }
                }
            }
        }, true);
    }

    /**
     * desc: 更新自己在房间的角色信息
     */
    public void updateMyRoomRole(boolean isVoiceOpen) {
        final long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) {
            // 未登录，不处理
            return;
        }
        UserModel.get().getUserInfo(currentUid, isVoiceOpen)
                .flatMap(userInfo -> {
                            if (userInfo == null) return Single.error(new BaseException("获取用户的信息字段为空"));

                            return Single.create(emitter -> {
                                final RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

                                // A room id of 0 counts as not being in a room, the same as having
                                // no room info.
                                if (mCurrentRoomInfo == null || mCurrentRoomInfo.getRoomId() == 0) {
                                    emitter.onError(new BaseException("不在房间内或房间信息为空"));
                                    return;
                                }

                                final ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(currentUid+"");
                                if (chatRoomMember == null) return;

                                // The extension maps each uid string to that member's role map;
                                // only the current user's entry is rewritten below.
                                Map<String, Object> extension = chatRoomMember.getExtension();
                                final long roomId = mCurrentRoomInfo.getRoomId();
                                ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
                                // 扩展字段
                                Map<String, Object> roleMap = (Map<String, Object>) extension.get(currentUid + "");

                                // 自己在服务器中静麦还是开麦
                                roleMap.put("is_mute_mic", AudioEngineManager.get().isMute);
                                // 是否在PC耳机线那边插上了电脑
                                roleMap.put("in_pc_plug", AudioEngineManager.get().inPcPlug);

                                // Level fields are merged into the role map only when isVoiceOpen
                                // is set; otherwise only the mic and PC plug flags change.
                                if (isVoiceOpen) {
                                    if (userInfo != null && userInfo.getUserLevelVo() != null)
                                        roleMap = userInfo.getUserLevelVo().toMap(roleMap);
                                }

                                // The locally cached member gets the new extension only when the
                                // extension already had entries.
                                if (extension.size() > 0) {
                                    extension.put(String.valueOf(currentUid), roleMap);
                                    final ChatRoomMember dbRole = AvRoomDataManager.get().getChatRoomMember(currentUid+"");
                                    if (dbRole != null) dbRole.setExtension(extension);
                                }

                                // The update carries the whole extension map, so other keys
                                // already in it are sent back unchanged.
                                update.setExtension(extension);
                                NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, roleMap);
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        })
                .subscribe();
    }

    // ******************************注册聊天室监听回调*********************************

    /**
     * 监听聊天室在线状态改变
     */
    private void registerOnlineStatusChange() {
        // 聊天室在线状态改变
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(this::dealChatRoomOnlineStatus, true);
    }

    /**
     * 监听聊天室被踢事件
     */
    private void registerKickoutEvent() {
        // 聊天室被踢出事件
        NIMChatRoomSDK.getChatRoomServiceObserve().observeKickOutEvent(chatRoomKickOutEvent -> {
            // 过滤掉其他聊天室事件
            if (filterAnotherChatRoom(chatRoomKickOutEvent)) return;
            L.e("IMNetEaseManager", "收到踢人信息");
            // The account stays null when the kick event has no extension, and it is passed on as
            // null.
            String account = null;
            Map<String, Object> stringObjectMap = chatRoomKickOutEvent.getExtension();
            if (stringObjectMap != null)
                account = (String) stringObjectMap.get("account");

            // 退出用户房间
            if (AvRoomDataManager.get().mCurrentRoomInfo != null)
                AvRoomModel.get().quitUserRoom().subscribe();

            // 通知被踢
            noticeKickOutChatMember(chatRoomKickOutEvent, account);
            // 释放房间数据
            AvRoomDataManager.get().release();
        }, true);

    }

    /**
     * 监听房间内的消息到来
     */
    private void registerInComingRoomMessage() {
        //聊天室消息接收  聊天室消息的接收是即时的
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage((List<ChatRoomMessage> list) -> {
            // A null or empty batch is dropped before any parsing.
            if (ListUtils.isListEmpty(list)) {
                return;
            }

            dealChatMessage(list);
        }, true);
    }

    /**
     * 处理云信中状态改变
     *
     * @param chatRoomStatusChangeData data
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        // 过滤掉其他聊天室事件
        if (filterAnotherChatRoom(chatRoomStatusChangeData)) return;
        L.d("RoomOnlineStatus", chatRoomStatusChangeData.status.name());
        long uid = AuthModel.get().getCurrentUid();
        // Statuses are checked in this order, so UNLOGIN, NET_BROKEN and LOGINED are handled by
        // their own branches. Any other status that won't auto-login falls into the re-login
        // branch.
        if (chatRoomStatusChangeData.status == StatusCode.CONNECTING) {
            L.i("IMNetEaseManager", "连接中...");
        } else if (chatRoomStatusChangeData.status == StatusCode.UNLOGIN) {
            // 处理聊天室状态异常
            int errorCode = NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(chatRoomStatusChangeData.roomId);
            if (errorCode == 13002) L.e("IMNetEaseManager", "聊天室状态异常！");
            L.e("IMNetEaseManager", "聊天室在线状态变为UNLOGIN！");
            // 记录上麦的人的麦位信息，供重新登录后恢复
            if (!AvRoomDataManager.get().isOnMic(uid)) {
                mCacheRoomQueueInfo = null;
            } else {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(uid));
                if (roomQueueInfo == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    // The snapshot wraps the current mic info and member so reconnectRoom can
                    // restore the seat after LOGINED.
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueInfo.mRoomMicInfo, roomQueueInfo.mChatRoomMember);
                }
            }
        } else if (chatRoomStatusChangeData.status == StatusCode.LOGINING) {
            L.i("IMNetEaseManager", "登录中...");
        } else if (chatRoomStatusChangeData.status == StatusCode.LOGINED) {
            L.i("IMNetEaseManager", "云信聊天室已登录成功");

            // The first LOGINED is the initial entry. Only the second and later ones count as a
            // reconnect, and they restore the seat from the snapshot, which may be null.
            loginCount ++;
            if (loginCount > 1) {
                // 通知该用户已经重新登录
                noticeImNetReLogin(mCacheRoomQueueInfo);
                // 重新连接房间
                AvRoomDataManager.get().reconnectRoom(mCacheRoomQueueInfo);
            }
        } else if (chatRoomStatusChangeData.status.wontAutoLogin()) {
            // 这里说明需要重新登录（被踢或验证信息错误）
            L.i("IMNetEaseManager", "需要重新登录（被踢或验证信息错误）...");
        } else if (chatRoomStatusChangeData.status == StatusCode.NET_BROKEN) {
            L.i("IMNetEaseManager", "网络断开...");
            // 记录上麦的人的麦位信息
            if (!AvRoomDataManager.get().isOnMic(uid)) {
                mCacheRoomQueueInfo = null;
            } else {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(uid));
                if (roomQueueInfo == null) {
                    mCacheRoomQueueInfo = null;
                } else {
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueInfo.mRoomMicInfo, roomQueueInfo.mChatRoomMember);
                }
            }
        }
    }

    /**
     * 过滤掉不是房间内的聊天室事件消息, 如果用户自己切了聊天室，就把其余的事件都踢掉
     *
     * @param chatRoomStatusChangeData
     * @return true : 不是自己房间的消息
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData chatRoomStatusChangeData) {
        // A null event is never filtered.
        return chatRoomStatusChangeData != null && filterAnotherChatRoomInternal(chatRoomStatusChangeData.roomId);
    }

    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent chatRoomKickOutEvent) {
        return chatRoomKickOutEvent != null && filterAnotherChatRoomInternal(chatRoomKickOutEvent.getRoomId());
    }

    private boolean filterAnotherChatRoom(ChatRoomMessage message) {
        return message != null && filterAnotherChatRoomInternal(message.getSessionId());
    }

    /**
     * The public chat hall and the all-server room are always filtered out. With no current room
     * nothing else is filtered. Otherwise any other room id is filtered, and that chat room is
     * exited as a side effect.
     */
    private boolean filterAnotherChatRoomInternal(String chatRoomId) {
        // 过滤公聊大厅
        if (java.util.Objects.equals(chatRoomId, String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))) return true;
        if (java.util.Objects.equals(chatRoomId, AllServerChatRoomUtils.getInstance().getRoomId())) return true;
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mCurrentRoomInfo == null) return false;

        // The room id is turned into a string so it can be compared with the SDK's string session
        // ids.
        String roomId = String.valueOf(mCurrentRoomInfo.getRoomId());
        System.out.println("roomId: " + roomId + ", sessionId: " +chatRoomId);
        boolean result = !java.util.Objects.equals(roomId, chatRoomId);
        if (result) {
            // 如果用户切房了，就把其他房间踢掉
            if (!java.util.Objects.equals(AllServerChatRoomUtils.getInstance().getRoomId(), chatRoomId)) {// 如果全服房不能退
                NIMChatRoomSDK.getChatRoomService().exitChatRoom(chatRoomId);
            }
        }
        // An empty chatRoomId is reported as not filtered even though it differs from the current
        // room id.
        return !TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(roomId) && result;
    }

}
