package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class IMNetEaseManager {

    /**
     * This holds the lazily created singleton. JVM class initialization creates INSTANCE once, on
     * first use of Helper.
     */
    public static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }

    /**
     * 记录当天进入过的房间，返回 true 表示今天已进入过该房间
     */
    private boolean saveCurrentDayRoomId(long mCurrentRoomId) {

        // The value is stored per logged-in uid as "dayIndex,roomId,roomId,...". An empty value,
        // or one from another day, is replaced by today's index plus this room, and false is
        // returned.
        String currentDayIds = SharedPreferenceUtils.get("current_day_room_id" + AuthModel.get().getCurrentUid(), "");
        if (!TextUtils.isEmpty(currentDayIds)) {
            String[] idsArr = currentDayIds.split(",");
            // The first token is the day index since the Unix epoch, computed in UTC, so the list
            // resets at UTC midnight rather than local midnight. For example, 1,700,000,000,000 ms
            // / 86,400,000 gives 19675.
            if (idsArr[0].equals(String.valueOf((System.currentTimeMillis() / 1000 / 60 / 60 / 24)))) {
                String s = String.valueOf(mCurrentRoomId);
                boolean equals = false;
                for (int i = 0; i < idsArr.length; i++) {
                    if (idsArr[i].equals(s)) {
                        equals = true;
                        break;
                    }
                }
                if (equals) {
                    return true;
                } else {
                    currentDayIds += "," + String.valueOf(mCurrentRoomId);
                    SharedPreferenceUtils.put("current_day_room_id" + AuthModel.get().getCurrentUid(), currentDayIds);
                }
            } else {
                resetCurrentDayRoomId(mCurrentRoomId);
            }
        } else {
            resetCurrentDayRoomId(mCurrentRoomId);
        }
        return false;
    }

    private void resetCurrentDayRoomId(long currentRoomId) {
        // This overwrites the whole entry, dropping every room recorded on earlier days.
        String currentDayIds = (System.currentTimeMillis() / 1000 / 60 / 60 / 24) + "," + currentRoomId;
        SharedPreferenceUtils.put("current_day_room_id" + AuthModel.get().getCurrentUid(), currentDayIds);
    }

    /**
     * 离开麦模式
     */
    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String myNick, int myGender, String myAvatar) {
        // The user's details are cached on AvRoomDataManager, and the local event is posted before
        // the message is built and sent.
        sendLeaveModeEvent(myNick, myGender, myAvatar);
        LeaveModeAttachment leaveModeAttachment = new LeaveModeAttachment();
        // String.valueOf turns a null nick into the text "null" rather than leaving it null.
        leaveModeAttachment.nick = String.valueOf(myNick);
        leaveModeAttachment.gender = myGender;
        leaveModeAttachment.avatar = myAvatar;
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(
                String.valueOf(roomId), leaveModeAttachment), false);
    }

    /**
     * 发送房间热力值
     */
    public Single<ChatRoomMessage> sendRoomOnlineNum(long roomHeat) {
        RoomOnlineNumAttachment attachment = new RoomOnlineNumAttachment();
        attachment.roomHeat = roomHeat;
        // The room id comes from the room currently held by AvRoomDataManager, not from a
        // parameter.
        return sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(
                String.valueOf(AvRoomDataManager.get().getRoomId()), attachment), false);
    }

    public void sendLeaveModeEvent(String nick, int gender, String avatar) {
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = avatar;
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(70));
    }

//==========================================送礼盒子开始==========================================================================

    private void isBoxMsgClose(ChatRoomMessage message, int currentType, boolean isIteration) {
        RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) message.getAttachment();

        ArrayList<PrizeBean> msgList = boxPrizeAttachment.getMsgList();
        GiftNotifyLevel finalLevel = boxPrizeAttachment.getLevel();
        if (ListUtils.isListEmpty(msgList)) return;

        for (int b = 0; b < msgList.size(); b++) {
            PrizeBean i = msgList.get(b);
            // Each prize gets its own attachment, copying uid, level and the send flag, so that it
            // can be routed on its own. For example, three prizes produce three single-item
            // attachments.
            RoomBoxPrizeAttachment nowBoxAttachment = new RoomBoxPrizeAttachment(
                    26, currentType);
            nowBoxAttachment.setUid(boxPrizeAttachment.getUid());
            ArrayList<PrizeBean> list = new ArrayList<>();
            list.add(i);
            nowBoxAttachment.setMsgList(list);
            nowBoxAttachment.setLevel(finalLevel);
            nowBoxAttachment.setSendMessage(boxPrizeAttachment.isSendMessage());

            if (isIteration) {
                boxMsgClose(nowBoxAttachment);
                if (currentType == 264) {
                    if (finalLevel != null) {
                        // showBox receives the original message, so with several prizes the same
                        // message is announced once per prize.
                        if (finalLevel.isHomeShow()) showBox(message, i);
                    } else {
                        showBox(message, i);
                    }
                }
            } else {
                switch (currentType) {
                    case 261:
                        boxMsgClose(nowBoxAttachment);
                        break;
                    case 262:
                        // This is a return rather than a break, so it ends the whole loop. The
                        // flag is copied from the source attachment, so it is the same for every
                        // prize.
                        if (!boxPrizeAttachment.isSendMessage()) return;
                        isCurrentMe(nowBoxAttachment, AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid());
                        break;
                    case 263:
                    case 264:
                        // A null level is treated as permissive: the room check applies, and the
                        // home banner always shows for 264.
                        if (finalLevel != null) {
                            isSendScreen(nowBoxAttachment, i, finalLevel.isSendScreen());
                            if (currentType == 264) {
                                if (finalLevel.isHomeShow()) showBox(message, i);
                            }
                        } else {
                            isCurrentRoom(nowBoxAttachment, i);
                            if (currentType == 264) {
                                showBox(message, i);
                            }
                        }
                        break;
                }
            }
        }
    }

    private void showBox(ChatRoomMessage message, PrizeBean i) {
        noticeBox(message);
    }

    private void boxMsgClose(RoomBoxPrizeAttachment nowBoxAttachment) {
        // Only prizes flagged for sending, and only the current user's own, pass this point.
        if (!nowBoxAttachment.isSendMessage()) return;
        if (AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid()) {
            isAnimOpen(nowBoxAttachment, BoxModel.get().isAnimOpen());
        }
    }

    private void isSendScreen(RoomBoxPrizeAttachment nowBoxAttachment, PrizeBean i, boolean isSend) {
        if (isSend) {
            isCurrentMe(nowBoxAttachment, AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid());
        } else {
            isCurrentRoom(nowBoxAttachment, i);
        }
    }

    private void isCurrentRoom(RoomBoxPrizeAttachment nowBoxAttachment, PrizeBean i) {
        if (!nowBoxAttachment.isSendMessage()) return;
        // The current room's owner uid is compared with the room the prize came from; prizes from
        // other rooms are dropped.
        if (AvRoomDataManager.get().getRoomUid() == i.getRoomUid()) {
            isCurrentMe(nowBoxAttachment, AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid());
        }
    }

    /**
     * This is the end of the routing chain. Other users' prizes are sent at once. The current
     * user's prizes are queued only when the animation is on and single-gift mode is off;
     * otherwise they are sent at once.
     */
    private void isCurrentMe(RoomBoxPrizeAttachment nowBoxAttachment, boolean isMe) {
        if (isMe) {
            isAnimOpen(nowBoxAttachment, BoxModel.get().isAnimOpen());
        } else {
            sendBoxMsg(nowBoxAttachment);
        }
    }

    private void isAnimOpen(RoomBoxPrizeAttachment nowBoxAttachment, boolean isOpen) {
        if (isOpen) {
            isSingleGift(nowBoxAttachment, BoxModel.get().isSingleGift());
        } else {
            sendBoxMsg(nowBoxAttachment);
        }
    }

    private void isSingleGift(RoomBoxPrizeAttachment nowBoxAttachment, boolean isSingle) {
        if (isSingle) {
            sendBoxMsg(nowBoxAttachment);
        } else {
            addBox(nowBoxAttachment);
        }
    }

    /**
     * 立即送给自己
     */
    private void sendBoxMsg(RoomBoxPrizeAttachment nowBoxAttachment) {
        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()),
                nowBoxAttachment));
    }

    private ArrayList<RoomBoxPrizeAttachment> mGiftList;

    /**
     * 添加进待送礼列表
     */
    private void addBox(RoomBoxPrizeAttachment nowBoxAttachment) {
        // Only the current user's prizes reach this list, because every caller checks the uid
        // first.
        mGiftList.add(nowBoxAttachment);
    }

    /**
     * 全房间送礼逻辑
     */
    public void boxMsgShowAllRoom(RoomBoxPrizeAttachment boxPrizeAttachment) {
        boolean isMine = (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid());
        boolean isOpen = BoxModel.get().isAnimOpen();
        boolean isSingle = BoxModel.get().isSingleGift();
        if (isMine) {
            if (isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }
        } else {
            get().sendBoxMsg(boxPrizeAttachment);
        }
    }

    /**
     * 当前房间送礼逻辑
     */
    public void boxMsgShowCurrentRoom(RoomBoxPrizeAttachment boxPrizeAttachment) {
        if (!boxPrizeAttachment.isSendMessage()) return;
        // Only the first prize's room uid is checked, so msgList must hold at least one entry.
        if (AvRoomDataManager.get().getRoomUid() == boxPrizeAttachment.getMsgList().get(0).getRoomUid()) {
            boolean isMine = (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid());
            boolean isOpen = BoxModel.get().isAnimOpen();
            boolean isSingle = BoxModel.get().isSingleGift();
            if (isMine && isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }

        }
    }

    /**
     * 通知是否显示奖励的弹窗
     */
    private void notifyShowRewardDialog(RoomBoxPrizeAttachment nowBoxAttachment) {
        // A null or empty prize list is ignored here, because the room check reads element 0.
        if (nowBoxAttachment.getMsgList() == null) return;
        if (nowBoxAttachment.getMsgList().size() == 0) return;
        if (AvRoomDataManager.get().getRoomUid() == nowBoxAttachment.getMsgList().get(0).getRoomUid()) {
            if (AuthModel.get().getCurrentUid() == nowBoxAttachment.getUid()) {
                noticeRoomCustomAttachment(134, nowBoxAttachment);
            }
        }
    }

    public void closeBoxMsg(RoomBoxPrizeAttachment boxPrizeAttachment) {
        if (!boxPrizeAttachment.isSendMessage()) return;
        boolean isOpen = BoxModel.get().isAnimOpen();
        boolean isSingle = BoxModel.get().isSingleGift();
        if (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid()) {
            if (isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }
        }
    }


    public void boxMsgShowMineSelf(RoomBoxPrizeAttachment boxPrizeAttachment) {
        if (!boxPrizeAttachment.isSendMessage()) return;
        boolean isOpen = BoxModel.get().isAnimOpen();
        boolean isSingle = BoxModel.get().isSingleGift();
        if (AuthModel.get().getCurrentUid() == boxPrizeAttachment.getUid()) {
            if (isOpen && !isSingle) {
                get().addBox(boxPrizeAttachment);
            } else {
                get().sendBoxMsg(boxPrizeAttachment);
            }
        }
    }

//==========================================送礼盒子结束==========================================================================

    private void updateRoomFan(ChatRoomMessage message) {
        if (message.getAttachment() == null) return;
        if (!(message.getAttachment() instanceof RoomFanProcessAttachment)) return;
        // Fan club state exists only in the four FM room kinds.
        if (!(AvRoomDataManager.get().isFmRoom() ||
                AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom())) return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        RoomFanClubInfo fansTeamVo = ((RoomFanProcessAttachment) message.getAttachment()).fansTeamVo;
        if (fansTeamVo == null) return;
        // Only the current user's own fan team changes are applied; other members' updates are
        // ignored.
        if (fansTeamVo.getUid() != AuthModel.get().getCurrentUid()) return;
        RoomFanClubInfo oldRoomFan = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        // New data is merged into the existing fan info when there is one, so fields absent from
        // the message keep their values.
        if (oldRoomFan == null)
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(new RoomFanClubInfo().replaceDate(fansTeamVo));
        else
            AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(oldRoomFan.replaceDate(fansTeamVo));
        // The plate is updated before the event is posted, so listeners read the new fan state.
        updateMyRoomPlate(AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo());
        noticeRoomFan(message);
    }

    private void removeRoomFan(RoomFanProcessAttachment roomFanAttachment) {
        if (roomFanAttachment == null) return;
        if (roomFanAttachment.uid != AuthModel.get().getCurrentUid()) return;
        if (!(AvRoomDataManager.get().isFmRoom() ||
                AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom())) return;
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null) return;
        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo();
        if (fansTeamVo == null) return;
        // Plate visuals are cleared only when the fan team belongs to this room's anchor. Status,
        // bubble and unlocked gifts are cleared in every case.
        if (fansTeamVo.getAnchorUid() == AvRoomDataManager.get().getRoomUid()) {
            fansTeamVo.setPicUrl("");
            fansTeamVo.setNameplateName("");
            fansTeamVo.setLevelIcon("");
        }
        fansTeamVo.setStatus(-1);
        fansTeamVo.setEnterRoomScreen("");
        fansTeamVo.setUnLockGiftIds(new ArrayList<>());
        AvRoomDataManager.get().mCurrentRoomInInfo.setFansTeamVo(fansTeamVo);
        updateMyRoomPlate(fansTeamVo);
        noticeRoomFanExit();
    }

    public void updateMyRoomPlate() {
        long cId = AuthModel.get().getCurrentUid();
        if (cId <= 0) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // A room id of 0 means no room is entered, so there is nothing to update.
        if (roomInfo == null || roomInfo.getRoomId() == 0) return;
        if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(cId)) == null) return;
        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember(String.valueOf(cId)).getExtension();
        long roomId = roomInfo.getRoomId();
        ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
        Map member = (Map) extension.get(String.valueOf(cId));
        if (member == null) {
            member = new HashMap();
        }
        // The four plate keys are cleared first so that no stale plate survives when none of the
        // sources below applies.
        member.remove("name_plate_svga");
        member.remove("name_plate_pic");
        member.remove("name_plate_textDesc");
        member.remove("name_level_plate_pic");

        RoomFanClubInfo fansTeamVo = AvRoomDataManager.get().mCurrentRoomInInfo != null ? AvRoomDataManager.get().mCurrentRoomInInfo.getFansTeamVo() : null;
        UserNamePlateInfo selfPlate = UserModel.get().getCacheLoginUserInfo() != null ? UserModel.get().getCacheLoginUserInfo().getUserNamePlate() : null;
        // Plate precedence is: a first fan plate, then the user's own nameplate, then any fan
        // plate.
        if (fansTeamVo != null && fansTeamVo.isFirstFanPlate()) {
            fansTeamVo.toMap(member);
        } else if (selfPlate != null) {
            selfPlate.toMap(member);
        } else if (fansTeamVo != null) {
            fansTeamVo.toMap(member);
        }
        // The member map is written back into the local member only when the extension already has
        // entries. In every case it is also sent as the notify extension with needNotify set to
        // true.
        if (extension.size() > 0) {
            extension.put(String.valueOf(cId), member);
            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember("" + cId);
            if (chatRoomMember != null) chatRoomMember.setExtension(extension);
        }
        update.setExtension(extension);
        NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, member);
    }

    public void updateMyRoomPlate(RoomFanClubInfo attachment) {
        if (attachment == null) return;
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null || roomInfo.getRoomId() == 0) return;
        if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(currentUid)) == null)
            return;
        Map<String, Object> extension = AvRoomDataManager.get().getChatRoomMember(String.valueOf(currentUid)).getExtension();
        long roomId = roomInfo.getRoomId();
        ChatRoomMemberUpdate update = new ChatRoomMemberUpdate();
        Map member = (Map) extension.get(String.valueOf(currentUid));
        UserNamePlateInfo selfPlate = UserModel.get().getCacheLoginUserInfo() == null ? null : UserModel.get().getCacheLoginUserInfo().getUserNamePlate();
        if (member == null) {
            member = new HashMap();
        }
        member.remove("name_plate_svga");
        member.remove("name_plate_pic");
        member.remove("name_plate_textDesc");
        member.remove("name_level_plate_pic");
        // This uses the same precedence as the no-argument overload. Here the given fan info is
        // always the last fallback.
        if (attachment.isFirstFanPlate()) {
            attachment.toMap(member);
        } else if (selfPlate != null) {
            selfPlate.toMap(member);
        } else {
            attachment.toMap(member);
        }
        // An empty enter-room screen removes the bubble key. After removeRoomFan clears that
        // field, the bubble therefore disappears from the member data.
        if (TextUtils.isEmpty(attachment.getEnterRoomScreen())) {
            member.remove("name_room_fan_bubble");
        } else {
            member.put("name_room_fan_bubble", attachment.getEnterRoomScreen());
        }
        if (extension.size() > 0) {
            extension.put(String.valueOf(currentUid), member);
            ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember("" + currentUid);
            if (chatRoomMember != null) chatRoomMember.setExtension(extension);
        }
        update.setExtension(extension);
        NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), update, true, member);
    }

    private void noticeRoomFan(ChatRoomMessage message) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(112)
                .setChatRoomMessage(message));
    }

    private void noticeRoomFanExit() {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(113));
    }

    private void noticeRoomFanHasJoin() {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(114));
    }

    private void noticeRoomKnockDoor() {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(119));
    }

    private void noticeAuthorWish(ChatRoomMessage message, int type) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(type)
                .setChatRoomMessage(message));
    }

    private boolean needToHideEnterMessage(ChatRoomMessage chatRoomMessage) {
        return false;
    }

    public void receiveMomentPassMessage(@NonNull String roomId, long momentId, @NonNull String momentTitle) {
    }

}
