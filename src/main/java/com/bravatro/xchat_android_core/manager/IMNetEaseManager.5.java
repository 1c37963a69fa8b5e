package com.bravatro.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameStateAttchment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class IMNetEaseManager {

    /**
     * Returns true only for type 2, subtype 24 while the current room's type is 13, 25 or 5; no
     * current room, or any other pair, gives false.
     */
    private boolean filterMessage(int type, int subtype) {
        if (type == 2 && subtype == 24) {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null && (roomInfo.getType() == 13 || roomInfo.getType() == 25 || roomInfo.getType() == 5)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A null attachment or null pkInfo leaves the PK model unchanged.
     */
    private void setPKInfo(ChatRoomMessage chatRoomMessage) {
        CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
        MultiRoomPkAttachment multiRoomPkAttachment = (MultiRoomPkAttachment) attachment;

        if (multiRoomPkAttachment != null && multiRoomPkAttachment.pkInfo != null) {
            MultiRoomPkModel.get().setPkInfo(multiRoomPkAttachment.pkInfo);
        }
    }



    /**
     * Stores the new game state and posts event 300 unless old and new are both non-null with the
     * same type; a null on either side counts as a change, so a null new state also clears the
     * stored one.
     */
    private void dealGameRoomInfo(ChatRoomMessage chatRoomMessage) {
        RoomGameInfo roomGameInfo = AvRoomDataManager.get().getRoomGameInfo();
        RoomGameInfo newRoomGameInfo = ((GameStateAttchment) chatRoomMessage.getAttachment()).getGameRoomStateInfo();
        if (roomGameInfo != null && newRoomGameInfo != null && roomGameInfo.getType() == newRoomGameInfo.getType()) {
        } else {
            AvRoomDataManager.get().setRoomGameInfo(newRoomGameInfo);
            noticeRoomEvent(chatRoomMessage, 300);
        }
    }

    /**
     * A null message or attachment leaves the stored info unchanged; a null info inside an
     * attachment is still stored.
     */
    private void upDataHitMonsterInfo(ChatRoomMessage chatRoomMessage) {
        if (chatRoomMessage == null) return;
        HitMonsterAttachment monsterAttachment = (HitMonsterAttachment) chatRoomMessage.getAttachment();
        if (monsterAttachment == null) return;
        HitMonsterInfo hitMonsterInfo = monsterAttachment.getHitMonsterInfo();
        AvRoomDataManager.get().setHitMonsterInfo(hitMonsterInfo);
    }

    /**
     * Splits one prize message into one attachment per PrizeBean, each keeping the original
     * second, uid, level and send flag; a null or empty list does nothing.
     */
    private void dealBoxMsg(ChatRoomMessage chatRoomMessage) {

        RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        int second = roomBoxPrizeAttachment.getSecond();
        GiftNotifyLevel mLevel = roomBoxPrizeAttachment.getLevel();
        ArrayList<PrizeBean> mList = roomBoxPrizeAttachment.getMsgList();
        int uid = roomBoxPrizeAttachment.getUid();
        boolean mIsSendMessage = roomBoxPrizeAttachment.isSendMessage();

        boolean boxMsgClose = AvRoomDataManager.get().isBoxMsgClose();
        boolean isExistAllServerRoom = AllServerChatRoomUtils.getInstance().isExistAllServerRoom();
        if (!ListUtils.isListEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                PrizeBean mPrizeBean = mList.get(i);
                // Each copy carries a single-item list, e.g. a message with three prizes yields
                // three attachments of one prize each.
                RoomBoxPrizeAttachment newBoxPrizeAttachment = new RoomBoxPrizeAttachment(26, second);
                newBoxPrizeAttachment.setUid(uid);
                ArrayList<PrizeBean> newBoxList = new ArrayList<>();
                newBoxList.add(mPrizeBean);
                newBoxPrizeAttachment.setMsgList(newBoxList);
                newBoxPrizeAttachment.setLevel(mLevel);
                newBoxPrizeAttachment.setSendMessage(mIsSendMessage);
                // This check sits inside the loop, so with N prizes it runs N times, each time on
                // the whole original message rather than the per-prize copy.
                if (second == 264 && !isExistAllServerRoom) {
                    showBoxNoticeDialog(chatRoomMessage);
                }
                // Second 2612 hands only the first prize's copy to the reward dialog and returns,
                // so later prizes in the same message are not handled at all.
                if (second == 2612) {
                    notifyShowRewardDialog(newBoxPrizeAttachment);
                    return;
                }

                // With box messages closed, every copy goes to closeBoxMsg, except 263 and 264
                // while an all-server room exists, which are dropped here.
                if (boxMsgClose) {
                    if (isExistAllServerRoom) {
                        if (second == 263 || second == 264) {
                        } else {
                            closeBoxMsg(newBoxPrizeAttachment);
                        }
                    } else {
                        closeBoxMsg(newBoxPrizeAttachment);
                    }
                } else {
                    switch (second) {
                        case 261:
                            boxMsgShowMineSelf(newBoxPrizeAttachment);
                            break;
                        case 262:
                            boxMsgShowCurrentRoom(newBoxPrizeAttachment);
                            break;
                        case 263:
                        case 264:
                            // While an all-server room exists, 263 and 264 show nothing; otherwise
                            // a level with send-screen set goes to all rooms, and a null level or
                            // one without it falls back to the current room.
                            if (isExistAllServerRoom) {

                            } else {
                                if (mLevel != null && mLevel.isSendScreen()) {
                                    boxMsgShowAllRoom(newBoxPrizeAttachment);
                                } else {
                                    boxMsgShowCurrentRoom(newBoxPrizeAttachment);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    }

    /**
     * A null level counts as home-show, so the notice appears unless a level exists and says not
     * to show it.
     */
    private void showBoxNoticeDialog(ChatRoomMessage chatRoomMessage) {
        RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) chatRoomMessage.getAttachment();
        GiftNotifyLevel giftNotifyLevel = roomBoxPrizeAttachment.getLevel();
        if (giftNotifyLevel != null) {
            if (giftNotifyLevel.isHomeShow()) {
                noticeBox(chatRoomMessage);
            }
        } else {
            noticeBox(chatRoomMessage);
        }

    }

    /**
     * The robot welcome is added only when openRobot is on, whereas addWelcome always adds its
     * message; both are built locally for the current room id as a string.
     */
    private void addRobotWelcome(String nick) {
        if (AvRoomDataManager.get().openRobot()) {
            RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 23);
            tipAttachment.setNick(nick);
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder
                    .createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), tipAttachment);
            addMessages(chatRoomMessage);
        }
    }

    public void addWelcome(String nick) {
        RoomTipAttachment tipAttachment = new RoomTipAttachment(2, 26);
        tipAttachment.setTargetNick(nick);
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), tipAttachment);
        addMessages(chatRoomMessage);
    }

    public void noticeBoxCatAct(ChatRoomMessage roomMessage, int actCatType) {
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(actCatType);
        roomEvent.setChatRoomMessage(roomMessage);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    /**
     * Kick posts two events in order: 40 with the attachment, then 105 carrying the kicked uid as
     * account. Add-black posts only 40.
     */
    private void noticeReceivedKickRoom(RoomQueueMsgAttachment customAttachment) {
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(40);
        roomEvent.setQueueMsgAttachment(customAttachment);
        getChatRoomEventObservable().onNext(roomEvent);
        roomEvent = new RoomEvent();
        roomEvent.setEvent(105);
        roomEvent.setAccount(customAttachment.uid);
        roomEvent.setQueueMsgAttachment(customAttachment);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment customAttachment) {
        RoomEvent roomEvent = new RoomEvent();
        roomEvent.setEvent(40);
        roomEvent.setQueueMsgAttachment(customAttachment);
        getChatRoomEventObservable().onNext(roomEvent);
    }

    private void noticeRoomLevelUpgrade(@NonNull LevelUpAttachment levelUpAttachment, int event) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(event)
                .setCustomAttachment(levelUpAttachment)
        );
    }

    @SuppressLint("CheckResult")
    private void chatRoomMemberIn(String account, ChatRoomMessage message, String avatar) {
        noticeRoomMemberChange(true, account, avatar, message);
        message = needToHideEnterMessage(message) ? null : message;
        addMessagesImmediately(message);
    }

    /**
     * Nothing is posted when there is no current room or when the exiting account is the current
     * user; account must not be null.
     */
    private void chatRoomMemberExit(String account) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null
                && !account.equals(AuthModel.get().getCurrentUid() + "")) {
            long uid = JavaUtil.str2long(account);
            boolean isOnMic = AvRoomDataManager.get().isOnMic(uid);
            if (isOnMic && AvRoomDataManager.get().isAuctionCanDownMicByUid(uid)) {
                SparseArrayProxy<RoomQueueInfo> roomQueueInfoSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
                int size = roomQueueInfoSparseArray.size();
                // Only the first seat whose member account matches is cleared; noticeDownMic
                // receives the seat key as a string and the member before it is set to null.
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo roomQueueInfo = roomQueueInfoSparseArray.valueAt(i);
                    ChatRoomMember point = roomQueueInfo.mChatRoomMember;
                    if (point != null && Objects.equals(point.getAccount(), account)) {
                        noticeDownMic(String.valueOf(roomQueueInfoSparseArray.keyAt(i)), roomQueueInfo.mChatRoomMember);
                        roomQueueInfo.mChatRoomMember = null;
                        break;
                    }
                }
            }
            noticeRoomMemberChange(false, account, "", null);
        }
    }





    /**
     * Stops early unless this is an auction room, the owner is on mic and the current user holds a
     * queue entry.
     */
    public void auctionRoomHandleMic() {
        if (!AvRoomDataManager.get().isAuctionRoom()) {
            return;
        }
        if (!AvRoomDataManager.get().isOwnerOnMic()) {
            return;
        }

        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        if (info == null) {
            return;
        }
        AudioEngineManager.get().setRole(1);
        if (AvRoomDataManager.get().isVideoRoom()) {

        } else if (AvRoomDataManager.get().isKTVRoom()) {

        } else if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner()) {

        } else {
            if (!info.mRoomMicInfo.isMicMute()) {
                AudioEngineManager.get().setRole(1);
            } else {
                AudioEngineManager.get().setRole(2);
            }
        }

        // Sound is on only when mIsNeedOpenMic is true and the seat is not muted; either condition
        // alone keeps the engine muted.
        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic || info.mRoomMicInfo.isMicMute());
        updateMyRoomRole(false);

        RoomMicInfo roomMicInfo = info.mRoomMicInfo;
        if (roomMicInfo == null) {
            return;
        }
        // Listeners get seat position plus one, except the FM room's fourth seat, which keeps its
        // raw position; e.g. seat 2 is notified as 3.
        if (AvRoomDataManager.get().isFmRoomFourthSeat(roomMicInfo.getPosition())) {
            noticeMicPosStateChange(roomMicInfo.getPosition(), info);
        } else {
            noticeMicPosStateChange(roomMicInfo.getPosition() + 1, info);
        }
    }

    /**
     * Only seats already in mMicQueueMemberMap are updated; an unknown position is ignored, unlike
     * type 4, which adds it.
     */
    private void roomQueueMicUpdate(Map<String, Object> extension) {
        String micInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(micInfo)) {
            L.e("IMNetEaseManager", "房间信息麦序更新：", micInfo);
            RoomMicInfo roomMicInfo = JsonUtil.fromJson(micInfo, RoomMicInfo.class);
            if (roomMicInfo != null) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(roomMicInfo.getPosition());
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                    // Audio role and mute are re-applied only when the seat's member is the owner.
                    if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                        AudioEngineManager.get().setRole(1);
                        if (AvRoomDataManager.get().isVideoRoom()) {

                        } else if (AvRoomDataManager.get().isKTVRoom()) {

                        } else if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner()) {

                        } else {
                            if (!roomQueueInfo.mRoomMicInfo.isMicMute()) {
                                AudioEngineManager.get().setRole(1);
                            } else {
                                AudioEngineManager.get().setRole(2);
                            }
                        }
                        AudioEngineManager.get().setMute(!AvRoomDataManager.get().mIsNeedOpenMic || roomQueueInfo.mRoomMicInfo.isMicMute());
                        updateMyRoomRole(false);
                    }
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(roomMicInfo.getPosition())) {
                        noticeMicPosStateChange(roomMicInfo.getPosition(), roomQueueInfo);
                    } else {
                        noticeMicPosStateChange(roomMicInfo.getPosition() + 1, roomQueueInfo);
                    }

                }
            }
        }
    }

    /**
     * micInfo is a JSON object mapping seat keys to RoomMicInfo JSON strings; keys must parse as
     * integers, and unknown seats are skipped.
     */
    private void roomQueueAllMicUpdate(Map<String, Object> extension) {
        String micInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(micInfo)) {
            L.e(micInfo);
            Map<String, String> micInfoMap = (Map<String, String>) JsonUtil.fromJson(micInfo, new TypeToken<Map<String, String>>() {
            }.getType());
            for (Map.Entry<String, String> entry : micInfoMap.entrySet()) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.valueOf(entry.getKey()));
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = JsonUtil.fromJson(entry.getValue(), RoomMicInfo.class);
                }
            }
            // One notification with position 0 and an empty RoomQueueInfo is sent for the whole
            // batch rather than one per seat.
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    /**
     * micInfo is a JSON array of RoomMicInfo; null entries are skipped, missing seats are created
     * with no member, and existing seats keep their member and only replace mic info.
     */
    private void roomQueueAllMicUpdateOrAddNewMic(Map<String, Object> extension) {
        String micInfo = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(micInfo)) {
            List<RoomMicInfo> roomMicInfoList = (List<RoomMicInfo>) JsonUtil.fromJson(micInfo, new TypeToken<List<RoomMicInfo>>() {
            }.getType());
            if (ListUtils.isListEmpty(roomMicInfoList)) {
                return;
            }
            for (RoomMicInfo roomMicInfo : roomMicInfoList) {
                if (roomMicInfo == null) {
                    continue;
                }
                int position = roomMicInfo.getPosition();
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(position);
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                } else {
                    roomQueueInfo = new RoomQueueInfo(roomMicInfo, null);
                    AvRoomDataManager.get().mMicQueueMemberMap.put(position, roomQueueInfo);
                }
            }
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }


    /**
     * The extension's type picks the handler: 2 one seat, 1 room info, 3 all seats by map, 4 all
     * seats with insertion; other values are ignored. When an extension exists, type must be
     * present.
     */
    private void chatRoomInfoUpdate(ChatRoomMessage chatRoomMessage) {
        ChatRoomNotificationAttachment notificationAttachment
                = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
        Map<String, Object> extension = notificationAttachment.getExtension();
        if (extension != null) {
            int type = (int) extension.get("type");
            L.e("chatRoomInfoUpdate" + type);
            if (type == 2) {
                roomQueueMicUpdate(extension);
            } else if (type == 1) {
                roomInfoUpdate(extension);
            } else if (type == 3) {
                roomQueueAllMicUpdate(extension);
            } else if (type == 4) {
                roomQueueAllMicUpdateOrAddNewMic(extension);
            }
        }
    }

    public void roomInfoUpdate(Map<String, Object> extension) {
        String roomInfo = (String) extension.get("roomInfo");
        L.e("房间信息更新" + roomInfo);
        if (!TextUtils.isEmpty(roomInfo)) {
            RoomInfo curRoomInfo = JsonUtil.fromJson(roomInfo, RoomInfo.class);
            if (curRoomInfo != null) {
                // 0: lock unchanged, 1: room got locked, 2: room got unlocked
                int lockType = 0;
                // A non-empty roomPwd means locked; e.g. previously unlocked with a new password
                // gives lockType 1, and the reverse gives 2.
                boolean lastLockState = AvRoomDataManager.get().isRoomLock();
                boolean newLockState = !TextUtils.isEmpty(curRoomInfo.getRoomPwd());
                if (lastLockState == newLockState) {
                    lockType = 0;
                } else if (!lastLockState) {
                    lockType = 1;
                } else {
                    lockType = 2;
                }
                // RTC switches only when the new chooseRtc is non-zero and differs from the
                // entered room's; zero never triggers it. mCurrentRoomInfo is replaced in both
                // branches, in this one before changeRtc runs.
                if (curRoomInfo.getChooseRtc() != 0 && AvRoomDataManager.get().mCurrentRoomInInfo != null &&
                        AvRoomDataManager.get().mCurrentRoomInInfo.getChooseRtc() != curRoomInfo.getChooseRtc()) {
                    AvRoomDataManager.get().mCurrentRoomInfo = curRoomInfo;
                    AvRoomDataManager.get().mCurrentRoomInInfo.setChooseRtc(curRoomInfo.getChooseRtc());
                    AvRoomModel.get().changeRtc();
                } else {
                    AvRoomDataManager.get().mCurrentRoomInfo = curRoomInfo;

                }

                // Gift values are cleared only on the move into loveProcessState 1, not on later
                // updates that stay at 1.
                if (AvRoomDataManager.get().isTheOneRoom()) {
                    if (AvRoomDataManager.get().loveProcessState != 1 && curRoomInfo.getLoveProcessState() == 1) {
                        GiftValueMrg.get().clearAllGiftValue();
                    }
                    AvRoomDataManager.get().loveProcessState = curRoomInfo.loveProcessState;
                }
                noticeRoomInfoUpdate(lockType);
            }

        }
    }

    /**
     * Only POLL and OFFER are handled; other queue change types do nothing. OFFER also passes the
     * sender's extension.
     */
    private void chatRoomQueueChangeNotice(ChatRoomMessage chatRoomMessage) {
        ChatRoomQueueChangeAttachment queueAttachment
                = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
        final String content = queueAttachment.getContent();
        final String key = queueAttachment.getKey();
        switch (queueAttachment.getChatRoomQueueChangeType()) {
            case POLL:
                downMicroQueue(key);
                break;
            case OFFER:
                Map<String, Object> extension = chatRoomMessage.getChatRoomMessageExtension().getSenderExtension();
                upMicroQueue(content, key, extension);
                break;
        }
    }

    public void joinAvRoom() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        noticeEnterMessages();
    }

    /**
     * Room type 7 swaps the tip text; the text is set both as tip body and as content.
     */
    public ChatRoomMessage getFirstMessageContent(int roomType) {
        String tips = "【官方倡导】绿色房间互动，维护房间正常秩序，严禁污言秽语，严禁宣传与政治、色情、低俗、欺诈、敏感词话题等相关内容，违者将被封号！";
        if (roomType == 7) {
            tips = "视频内容仅用于用户本人及语音房朋友间欣赏之用，如本视频存在违法内容或侵犯您的合法权益，请投诉举报";
        }
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage(tips);
        chatRoomMessage.setContent(tips);
        return chatRoomMessage;
    }

    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        return NIMClient.getService(ChatRoomService.class).pullMessageHistory(roomId, startTime, limit);
    }

    /**
     * A true result means the message is not needed; null is always dropped and non-custom
     * messages are kept.
     */
    private boolean checkNoNeedMsg(ChatRoomMessage message) {
        if (message == null) return true;
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // 82 and 182 are dropped only when targetNick is exactly the empty string.
            if (attachment.getSecond() == 82 ||
                    attachment.getSecond() == 182
            ) {
                RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) attachment;
                return "".equals(roomQueueMsgAttachment.targetNick);
            }
            // 181 and 185 are kept only for managers and super managers.
            if (attachment.getSecond() == 181 ||
                    attachment.getSecond() == 185) {
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
                    return false;
                }
                return true;
            }
            // 183 is kept for managers, super managers and the user whose uid matches the
            // attachment's uid.
            if (attachment.getSecond() == 183) {
                RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) attachment;
                if (AvRoomDataManager.get().isManager() || AvRoomDataManager.get().isSuperManager()) {
                    return false;
                }
                return !Objects.equals(String.valueOf(AuthModel.get().getCurrentUid()), roomQueueMsgAttachment.uid);
            }
        }
        return false;
    }

}
