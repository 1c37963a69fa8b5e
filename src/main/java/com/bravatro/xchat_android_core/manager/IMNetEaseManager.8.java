package com.bravatro.xchat_android_core.manager;

import android.text.TextUtils;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.xchat_android_constants.XChatConstants;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.InAppSharingRoomInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * <p> 网易云信消息管理器。 <br>
 */
public final class IMNetEaseManager {

    /**
     * 发送房间分享消息
     */
    public void sendSharingRoomMessage(int sessionType, String sessionId) {
        // 构建消息体
        InAppSharingRoomInfo info = new InAppSharingRoomInfo();
        // Callers must be in a room, because both the title and the router value read from the
        // current room info.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        info.setInfo(roomInfo);
        info.setTitle(String.format("我想邀请你进入：%1$s, 和我一起愉快的玩耍~", roomInfo.getTitle()));
        // With no cached login user, the avatar falls back to an empty string and the message is
        // still sent.
        info.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        info.setActionName("立即进入");
        info.setRouterType(1);
        // The router value is the room's uid as text.
        info.setRouterValue(String.valueOf(roomInfo.getUid()));
        // 构建消息附件
        InAppSharingRoomAttachment attachment = new InAppSharingRoomAttachment();
        // The sender uid comes from the auth model, not from the cached user, so it is set even
        // when the cache is empty.
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(info);
        // 发送自定义消息
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送唱聊中动态分享消息到云信聊天界面
     */
    public void sendSharingVoiceMessage(int sessionType, String sessionId, WorksInfo voiceInfo) {
        // 构建消息体
        InAppSharingVoiceInfo info = new InAppSharingVoiceInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        info.setInfo(voiceInfo);
        info.setTitle("我给你分享了一段好声音");
        info.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        info.setRouterType(23);
        // The router value is the works id, and the same id is used for the share report below.
        info.setRouterValue(voiceInfo.getId());
        // 构建消息附件
        InAppSharingVoiceAttachment attachment = new InAppSharingVoiceAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(info);
        // 发送自定义消息
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // 上报分享统计
        ShareModel.get().reportShareVoiceData(true, voiceInfo.getId(), null);
    }

    /**
     * 发送组队房邀请消息
     */
    public void sendSharingTeamMessage(int sessionType, String sessionId, TeamInfo voiceInfo) {
        // 构建消息体
        InAppSharingTeamInfo info = new InAppSharingTeamInfo();
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        info.setInfo(voiceInfo);
        info.setTitle(String.format("我想邀请你加入：%1$s, 和我一起愉快的玩耍~", voiceInfo.getName()));
        info.setAvatar(userInfo != null ? userInfo.getAvatar() : "");
        info.setActionName("立即加入");
        info.setRouterType(11);
        // The team id serves as the router value. The parameter name notwithstanding, this is a
        // team.
        info.setRouterValue(voiceInfo.getId());
        // 构建消息附件
        InAppSharingTeamAttachment attachment = new InAppSharingTeamAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(info);
        // 发送自定义消息
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送普通红包消息
     */
    public void sendLuckyMoneyMessage(int sessionType, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // This changes the caller's object: claim status 1 is set before the info is attached, so
        // the caller's copy carries it too.
        luckyMoneyInfo.setClaimStatus(1);

        LuckyMoneyAttachment attachment = new LuckyMoneyAttachment();
        attachment.setUid(uid);
        attachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // The message is added to the open list at once, without waiting for the send to finish.
        // The send runs on the computation scheduler.
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    /**
     * 接收红包消息
     */
    public void receiveLuckyMoneyMessage(int sessionType, String sessionId, String uid, LuckyMoneyInfo luckyMoneyInfo) {
        // Despite the name, this sends a tips message into the same session and adds it to the
        // list at once, like the send path.
        LuckyMoneyTipsAttachment attachment = new LuckyMoneyTipsAttachment();
        attachment.setUid(uid);
        attachment.setLuckyMoneyInfo(luckyMoneyInfo);

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // Shown right away, whatever the outcome of the send.
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    /**
     * 更新红包消息
     */
    public void updateLuckyMoneyMessage(String msgUid, LuckyMoneyInfo luckyMoneyInfo) {
        // Does nothing when no message has this uuid. Otherwise the whole local extension is
        // replaced by the lucky money map and the message is stored again.
        IMMessage message = queryMessageByUuid(msgUid);
        if (message != null) {
            message.setLocalExtension(LuckyMoneyInfo.convertToMap(luckyMoneyInfo));
            // 更新消息
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    /**
     * 更新系统消息的本地扩展
     */
    public void updateErbanSysMsgInfoMessage(String id, ErbanSysMsgInfo info) {
        // Same pattern as the lucky money update: no match means no change, and any old local
        // extension is overwritten.
        IMMessage message = queryMessageByUuid(id);
        if (message != null) {
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(info));
            // 更新消息
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    private void noticeReceivedAllMicMagic(MagicAllMicAttachment customAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(40)
                .setMultiMagicReceivedInfo(customAttachment.getMultiMagicReceivedInfo()));
    }

    private void noticeReceivedSingleMagic(MagicAttachment customAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(39)
                .setMagicReceivedInfo(customAttachment.getMagicReceivedInfo()));
    }

    /**
     * 网易云信重新连接通知
     */
    public void noticeImNetReLogin(RoomQueueInfo roomQueueInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(24)
                .setRoomQueueInfo(roomQueueInfo));
    }

    /**
     * 房间管理员变化通知
     */
    public void noticeManagerChange(boolean isAdd, String account) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 11 : 12)
                .setAccount(account));
    }

    private void noticeRoomMemberChange(boolean isAdd, String account, String remark, ChatRoomMessage chatRoomMessage) {
        String avatar = null;
        if (chatRoomMessage != null) {
            // The avatar comes from the message's extension for this account. It stays null when
            // there is no message or the extension has no avatar key.
            Map<String, Object> extension = NobleUtil.getExtension(chatRoomMessage, account);
            if (extension != null && extension.get(UserInfo.USER_AVATAR) != null) {
                avatar = String.valueOf(extension.get(UserInfo.USER_AVATAR));
            }
        }
        ChatRoomMember member = null;
        if (!isAdd) {
            // Removal goes through the list rather than the iterator, so the loop must break right
            // after it; calling next() again on a standard list would throw
            // ConcurrentModificationException. Only the first member with a matching account is
            // removed, and member stays null if none matches.
            Iterator<ChatRoomMember> iterator = AvRoomDataManager.get().mRoomAllMemberList.iterator();
            while (iterator.hasNext()) {
                ChatRoomMember chatRoomMember = iterator.next();
                if (Objects.equals(chatRoomMember.getAccount(), account)) {
                    AvRoomDataManager.get().mRoomAllMemberList.remove(chatRoomMember);
                    member = chatRoomMember;
                    break;
                }
            }
        } else {
            member = new ChatRoomMember();
            member.setAccount(account);
            member.setAvatar(avatar);
            member.setNick(remark);
            member.setExtension(NobleUtil.getPureExtension(chatRoomMessage, account));
            AvRoomDataManager.get().mRoomAllMemberList.add(member);
        }

        // On a removal, the member is whatever was found in the list, so it can be null.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setAccount(account)
                .setChatRoomMember(member)
                .setAvatar(avatar)
                .setChatRoomMessage(chatRoomMessage)
                .setEvent(isAdd ? 22 : 23));
    }

    /**
     * 房间管理员变化通知
     */
    public void noticeManagerChange() {
        // Always sends event 11 with no account, whatever the change was.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(11));
    }

    /**
     * 房间管理员变化通知
     */
    public void noticeRoomManagerChange(boolean isAdd, RoomManagerChangedAttachment attachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(isAdd ? 109 : 110)
               .setCustomAttachment(attachment)
        );
    }

    /**
     * 上新车
     */
    public void noticeNewCar(RoomNewCarAttachment attachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(111)
                .setCustomAttachment(attachment)
        );
    }

    private void noticeReceiverMessageImmediately(ChatRoomMessage message) {
        // Event 3 is also sent by noticeUpdateRoomInfo. Subscribers tell the two apart by which
        // field is set: a chat room message here, a custom attachment there.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setChatRoomMessage(message));
    }

    private void noticeReceiverMessage(ChatRoomMessage message) {
        // Plain messages go to the separate message publisher, not the room event stream.
        getChatRoomMsgPublisher().onNext(message);
    }

    /**
     * 进入房间可能要发的第一条消息
     */
    private void noticeEnterMessages() {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(1));
    }

    /**
     * 被踢出房间通知
     */
    public void noticeKickOutChatMember(ChatRoomKickOutEvent reason, String account) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(2)
                .setReason(reason)
                .setAccount(account));
    }

    /**
     * 踢下麦
     */
    private void noticeKickDownMic(final int micPosition, long uid) {
        // The numeric uid is sent as its decimal text in the account field.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(4)
                .setAccount(uid + "")
                .setMicPosition(micPosition));
    }

    /**
     * 房主邀请麦
     */
    public void noticeInviteUpMic(final int micPosition, String account) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(5)
                .setAccount(account)
                .setMicPosition(micPosition));
    }


    /**
     * 下麦通知
     */
    private void noticeDownMic(String account, ChatRoomMember chatRoomMember) {
        // Here the account text carries a mic position: it is parsed to an int for the gift value
        // and auction bidder managers and sent as the event's mic position. For example, "3"
        // becomes position 3 in all three places.
        GiftValueMrg.get().handleDownMic(JavaUtil.str2int(account), "");
        AuctionBidderNumMrg.INSTANCE.handleDownMic(JavaUtil.str2int(account), "");
        int finalPosition = JavaUtil.str2int(account);
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(finalPosition)) {
                // With no member, uid stays 0 and 0 is what is passed for removal from the PK
                // opponent list.
                long uid = 0;
                if (chatRoomMember != null) {
                    uid = JavaUtil.str2long(chatRoomMember.getAccount());
                }
                MultiRoomPkModel.get().removePkOpponentUid(uid);
            }
        }
        // A null member still produces the event, with account "0" and an empty avatar instead of
        // the member's values.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(6)
                .setChatRoomMember(chatRoomMember)
                .setAccount(chatRoomMember == null ? "0" : chatRoomMember.getAccount())
                .setAvatar(chatRoomMember == null ? "" : chatRoomMember.getAvatar())
                .setMicPosition(finalPosition));
    }

    public void noticeMicPosStateChange(int micPosition, RoomQueueInfo roomQueueInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(7)
                .setMicPosition(micPosition)
                .setRoomQueueInfo(roomQueueInfo));
    }

    /**
     * 将某个用户加入黑名单通知
     */
    private void noticeChatMemberBlackAdd(String account) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(8)
                .setAccount(account));
    }


    /**
     * 房间信息更新通知
     */
    private void noticeUpdateRoomInfo(CustomAttachment customAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(3)
                .setCustomAttachment(customAttachment));
    }

    /**
     * 有人进入队列（主动申请上麦）
     */
    private void noticeUpMic(final int micPosition, String account) {
        // In the three FM PK room kinds, taking an opponent seat records the account as a PK
        // opponent uid. noticeDownMic removes it again when that seat is left.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().isFmPkOpponent(micPosition)) {
                MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(account));
            }
        }
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(9)
                .setMicPosition(micPosition)
                .setAccount(account));
    }

    public void noticeRoomEvent(ChatRoomMessage chatRoomMessage, int roomEvent) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(roomEvent)
                .setChatRoomMessage(chatRoomMessage));
    }

    public void noticeRoomCustomAttachment(int roomEvent, CustomAttachment customAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(roomEvent)
                .setCustomAttachment(customAttachment));

    }

    private void noticeImMessage(int event, IMMessage msg) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setImMessage(msg));
    }

    private void noticeRoomMessage(int event, String msg) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setMsg(msg));
    }

    //有特殊事件的队列位置下麦
    private void noticeDownCrowdedMic(int i, String account) {
        // The gift value manager is updated before the event goes out, so subscribers see the
        // state after the seat was left.
        GiftValueMrg.get().handleDownCrowdedMic(i, account);
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(25)
                .setMicPosition(i)
                .setAccount(account));
    }

    /**
     * 房间信息更新通知
     */
    private void noticeRoomInfoUpdate(int code) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(10)
                .setCode(code));
    }

    private void noticeAuctionStart(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(17)
                .setAuctionInfo(auctionInfo));
    }

    private void noticeAuctionFinish(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(18)
                .setAuctionInfo(auctionInfo));
    }

    private void noticeAuctionUpdate(AuctionInfo auctionInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(19)
                .setAuctionInfo(auctionInfo));
    }

    private void noticeCarMemberIn(CarAttachment carAttachment, ChatRoomMessage message) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(33)
                .setRoomCarMsgAttachment(carAttachment)
                .setChatRoomMessage(message)
        );
    }

    //用户开通贵族
    private void noticeOpenNoble(NobleAttachment nobleAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(31).setRoomNobleMsgAttachment(nobleAttachment));
    }

    private void noticeQueueMemberInfoUpdate(String uid){
        // The position from getMicPosition is sent shifted up by one. For example, 0 becomes 1 in
        // the event.
        int position = AvRoomDataManager.get().getMicPosition(uid);
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(32)
                .setMicPosition(position + 1)
        );
    }

    private void noticeDragonBarStart(ChatRoomMessage chatRoomMessage, int event) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeBox(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(49)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeBoxCritAct(ChatRoomMessage chatRoomMessage,int event) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(event)
                .setChatRoomMessage(chatRoomMessage));
    }

    private void noticeBoxGift(ChatRoomMessage chatRoomMessage) {
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(50)
                .setChatRoomMessage(chatRoomMessage));
    }

    /**
     * 进入房间时发送房间描述
     */
    private void sendDescMessage(ChatRoomMessage message) {
        // Room owners and order rooms never get these tips. The rest needs the current room and
        // the cached login user, and runs only when the entering message was sent by the current
        // uid.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        String account = message.getFromAccount();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(account) && account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            String title = roomInfo.getRoomDesc();
            String desc = roomInfo.getIntroduction();

            UserLevelVo userLevelVo = userInfo.getUserLevelVo();
            if (userLevelVo != null) {
                int level = userLevelVo.getWealthLevelSeq();
                InitInfo info = InitialModel.get().getCacheInitInfo();
                if (info != null) {
                    // Because of the short-circuit, saveCurrentDayRoomId runs only once the wealth
                    // level reaches the configured threshold. When both checks pass, only the
                    // introduction tip is added and the description is skipped.
                    if (level >= info.getShowNoticeLevelInfo() && saveCurrentDayRoomId(roomInfo.getUid())) {
                        String noticeTitle = XChatConstants.getRoomIntroduction();
                        // The tip is built from the introduction text and its content is set to
                        // that same text.
                        ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(noticeTitle);
                        tipMessage.setContent(noticeTitle);
                        addMessagesImmediately(tipMessage);
                        return;
                    }
                    // Reached when the level check fails. The description tip is added, and then
                    // the introduction tip below is added as well. For example, with an empty
                    // title and desc "abc", the content is "[房间玩法]\nabc".
                    if (!TextUtils.isEmpty(desc)) {
                        ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(desc);
                        tipMessage.setContent("[" + (TextUtils.isEmpty(title) ? "房间玩法" : title) + "]\n" + desc);
                        addMessagesImmediately(tipMessage);
                    }
                }
            }
            // Also the only tip added when the user has no level info or no cached init info.
            String noticeTitle = XChatConstants.getRoomIntroduction();
            ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(noticeTitle);
            tipMessage.setContent(noticeTitle);
            addMessagesImmediately(tipMessage);
        }
    }
}
