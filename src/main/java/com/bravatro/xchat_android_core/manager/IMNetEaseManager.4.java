package com.bravatro.xchat_android_core.manager;
import android.text.TextUtils;
import android.util.Log;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.tencent.mmkv.MMKV;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionResultFailedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AuctionStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmAudienceUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmMicroModeChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayMicroUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmPlayStateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FmStartLiveAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InteractionStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImDaCallAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImListNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvImNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvShareTokenNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvSongStateNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.KtvStartNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseForAudienceAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteFailAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchChangedPlayAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchDataChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBanImageChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomHeatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketMarqueeUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSingStatusAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipBindAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipLineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserRelationshipNewestAttachment;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RocketMarqueeUpdateInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.energy.EnergyEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes chat room messages from the NetEase IM SDK into room state, room events and the public
 * message list.
 */
public final class IMNetEaseManager {

    /**
     * Dispatches one batch of chat room messages in list order. Notification messages update room
     * membership, manager, mute and queue state. Text and image messages go straight to the
     * screen. Custom messages are routed by their first and second type numbers to local state
     * updates, room events and the public screen. Gift-type messages are also gathered and passed
     * on once, at the end.
     */
    private void dealChatMessage(List<ChatRoomMessage> messages) {
        boolean saveGiftMessage = false;// 收到礼物消息时置为true
        List<ChatRoomMessage> giftMessages = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            //过滤房间
            if (filterAnotherChatRoom(message)) {
                continue;
            }
            Log.d("IMNetEaseManager", "dealChatMessage: " + message.getMsgType());
            if (message.getMsgType() == MsgTypeEnum.notification) { //通知
                NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
                if (attachment == null) {
                    continue;
                }

                if (attachment.getType() == NotificationType.ChatRoomQueueChange) { // 麦序变化通知
                    chatRoomQueueChangeNotice(message);
                } else if (attachment.getType() == NotificationType.ChatRoomInfoUpdated) { //聊天室信息变化通知
                    chatRoomInfoUpdate(message);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberIn) { //聊天室成员进入
                    // A member-in notice is handled only when it carries a sender extension. Just
                    // the first target and the first nick are used, so a notice naming several
                    // members acts on the first one only.
                    if (message.getChatRoomMessageExtension().getSenderExtension() != null) {
                        sendDescMessage(message);
                        ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                        chatRoomMemberIn(attach.getTargets().get(0), message, attach.getTargetNicks().get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberExit) { //聊天室成员退出
                    // Exit is handled only when a sender extension is present, and only for the
                    // first target.
                    if (message.getChatRoomMessageExtension().getSenderExtension() != null) {
                        ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                        chatRoomMemberExit(attach.getTargets().get(0));
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomManagerAdd) { //管理员权限设置
                    ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                    // Only the first target of the notice is made a manager, and below only the
                    // first target is removed.
                    addManagerMember(attach.getTargets().get(0));

                } else if (attachment.getType() == NotificationType.ChatRoomManagerRemove) { //管理员权限移除
                    ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                    removeManagerMember(attach.getTargets().get(0));

                } else if (attachment.getType() == NotificationType.ChatRoomMemberBlackAdd) { //管理员加入黑名单
                    ChatRoomNotificationAttachment attach = (ChatRoomNotificationAttachment) attachment;
                    noticeChatMemberBlackAdd(attach.getTargets().get(0));
                } else if (attachment.getType() == NotificationType.ChatRoomMyRoomRoleUpdated) {
                    Map<String, Object> extension = null;
                    ChatRoomMessageExtension chatRoomMessageExtension = message.getChatRoomMessageExtension();
                    // The queue-change attachment's own extension takes priority. The sender
                    // extension is the fallback when the attachment is another type or has no
                    // extension.
                    if (attachment instanceof ChatRoomQueueChangeAttachment) {
                        ChatRoomQueueChangeAttachment chatRoomQueueChangeAttachment = (ChatRoomQueueChangeAttachment) attachment;
                        extension = chatRoomQueueChangeAttachment.getExtension();
                    }

                    if (extension == null && chatRoomMessageExtension != null) {
                        extension = chatRoomMessageExtension.getSenderExtension();
                    }

                    if (extension != null) {
                        // The extension is wrapped in a one-entry map keyed by the sender's
                        // account, the shape the queue member update expects. The sender is then
                        // announced so their queue entry can be redrawn.
                        Map<String, Object> mapExtension = new HashMap<>(1);
                        if (!mapExtension.containsKey(message.getFromAccount())) {
                            mapExtension.put(message.getFromAccount(), extension);
                        }
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(message.getFromAccount(), mapExtension);
                        noticeQueueMemberInfoUpdate(message.getFromAccount());
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    // Kicks reuse the member-change notice with "leave" and an empty nick. Only
                    // the first target is used.
                    noticeRoomMemberChange(false, ((ChatRoomNotificationAttachment) attachment).getTargets().get(0), "", message);
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteAdd) { //禁言
                    ChatRoomTempMuteAddAttachment chatRoomTempMuteAddAttachment = (ChatRoomTempMuteAddAttachment) attachment;
                    ArrayList<String> targets = chatRoomTempMuteAddAttachment.getTargets();
                    if (ListUtils.isListEmpty(targets)) {
                        // This return ends the whole batch, not just this message, so any later
                        // messages in the list are not handled and the gift hand-off after the
                        // loop does not run for them.
                        return;
                    }
                    // Empty ids are skipped. A cached member gets its mute flag and duration set,
                    // but the id is added to the mute list even when no member object is cached.
                    for (String target : targets) {
                        if (TextUtils.isEmpty(target)) {
                            continue;
                        }
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(target);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(true);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteAddAttachment.getMuteDuration());
                        }
                        AvRoomDataManager.get().addMuteMember(target);
                    }
                } else if (attachment.getType() == NotificationType.ChatRoomMemberTempMuteRemove) { //取消禁言
                    ChatRoomTempMuteRemoveAttachment chatRoomTempMuteRemoveAttachment = (ChatRoomTempMuteRemoveAttachment) attachment;
                    ArrayList<String> targets = chatRoomTempMuteRemoveAttachment.getTargets();
                    if (ListUtils.isListEmpty(targets)) {
                        // As with the mute-add branch, this return leaves the method, so later
                        // messages and the gift hand-off after the loop are skipped for this
                        // batch.
                        return;
                    }
                    for (String target : targets) {
                        if (TextUtils.isEmpty(target)) {
                            continue;
                        }
                        // The cached member is unmuted if present, and the id is always removed
                        // from the limit list, mirroring the mute-add branch.
                        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(target);
                        if (chatRoomMember != null) {
                            chatRoomMember.setTempMuted(false);
                            chatRoomMember.setTempMuteDuration(chatRoomTempMuteRemoveAttachment.getMuteDuration());
                        }
                        AvRoomDataManager.get().removeLimitChatRoomMember(target);
                    }
                }
            } else if (message.getMsgType() == MsgTypeEnum.text) {
                // Text and image messages go on the public screen without further handling.
                addMessages(message);
            } else if (message.getMsgType() == MsgTypeEnum.image) {
                addMessages(message);
            }
            else if (message.getMsgType() == MsgTypeEnum.custom) {  // 自定义消息
                MsgAttachment msgAttachment = message.getAttachment();
                if (msgAttachment == null) {
                    continue;
                }
                final CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                // Debug builds only. The raw attachment string is kept under the two type numbers
                // joined as text, e.g. first 3 and second 31 give the key "331". Each later
                // message with the same pair overwrites the stored value.
                if (Env.isRealDebug()) {
                    MMKV.defaultMMKV().putString(customAttachment.getFirst() + "" + customAttachment.getSecond(), message.getAttachStr());
                }
                // Filtered messages are dropped before anything else, including the public-screen
                // add below.
                if (filterMessage(customAttachment.getFirst(), customAttachment.getSecond())) {// 过滤
                    continue;
                }
                // Types 1, 2, 16 and 18 go to the public screen whatever their second value. This
                // is why the case 16 and case 18 branches below never add the message themselves.
                if (customAttachment.getFirst() == 1
                        || customAttachment.getFirst() == 2
                        || customAttachment.getFirst() == 16
                        || customAttachment.getFirst() == 18) {
                    addMessages(message);
                }
                L.i("自定义消息:" + customAttachment);
                int second = customAttachment.getSecond();

                switch (customAttachment.getFirst()) {
                    case 3:                   //礼物消息
                        // For 31 and 33, when money display is on (isOpenMoney 1) only critical
                        // hits reach the screen. Otherwise the gift appears unless it is a
                        // whole-server gift or part of a combo (batter info present). Either way
                        // it is queued for the gift model.
                        if (second == 31 || second == 33) {
                            GiftReceiveInfo giftReceiveInfo = ((GiftAttachment) msgAttachment).getGiftReceiveInfo();
                            GiftInfo giftInfo = giftReceiveInfo.getGift();
                            if (giftReceiveInfo.getIsOpenMoney() == 1) {
                                if (giftReceiveInfo.isCirt()) {//暴击
                                    addMessages(message);
                                }
                            } else {
                                if (!giftInfo.isWholeServer()) {//全服不上公屏
                                    if (giftReceiveInfo.getGiftBatter() == null) {
                                        addMessages(message);
                                    }
                                }
                            }
                            giftMessages.add(message);
                            saveGiftMessage = true;
                        } else if (second == 32) {
                            noticeRoomEvent(message, 666);
                        } else if (second == 36 || second == 37) {
                            addMessages(message);
                        }
                        break;

                    case 8: {                        //连麦
                        RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) msgAttachment;
                        long currentUid = AuthModel.get().getCurrentUid();
                        // A 81 that names the current user sets both mute flags before taking the
                        // seat, so the mic comes up muted and is not reopened automatically. The
                        // uid comes as text, so it is compared with the current uid's decimal
                        // string.
                        if (second == 81) {
                            // 麦上人的uid和当前登录用户的uid相同
                            if (Objects.equals(attachment.uid, String.valueOf(currentUid))) {
                                // 设置自己的麦不要主动解禁
                                AvRoomDataManager.get().mIsNeedOpenMic = false;
                                AudioEngineManager.get().isMute = true;
                                AvRoomModel.get().upMicroPhone(attachment.micPosition, "" + currentUid,
                                        "" + AvRoomDataManager.get().getRoomId(), true, null);
                            }
                        } else if (second == 82) {
                            // The mic position is looked up from the current queue before the kick
                            // is announced. The 82 message itself goes to the screen for every
                            // receiver, not only the one kicked.
                            if (Objects.equals(attachment.uid, String.valueOf(currentUid))) {
                                noticeKickDownMic(
                                        AvRoomDataManager.get().getMicPosition(currentUid),
                                        currentUid);
                            }
                            addMessages(message);
                        }
                        break;
                    }

                    case 12:
                        if (second == 121) {
                            // Multi-gift follows the single-gift rule without the money switch:
                            // shown unless whole-server or combo, and always queued for the gift
                            // model.
                            GiftReceiveInfo giftReceiveInfo = ((MultiGiftAttachment) msgAttachment).getMultiGiftReceiveInfo();
                            if (!giftReceiveInfo.getGift().isWholeServer()) {
                                if (giftReceiveInfo.getGiftBatter() == null) {
                                    addMessages(message);
                                }
                            }
                            giftMessages.add(message);
                            saveGiftMessage = true;
                        } else if (second == 123) {
                            addMessages(message);
                        } else if (second == 126 || second == 127) {
                            // The bid-high event 137 is sent before the message is added to the
                            // screen. Both 126 and 127 are shown and queued for the gift model
                            // whether or not the bid is the highest.
                            if (customAttachment instanceof AuctionGiftAttachment) {
                                AuctionGiftAttachment auctionGiftAttachment = (AuctionGiftAttachment) customAttachment;
                                if (auctionGiftAttachment.isBidHigh()) {
                                    AuctionBidHighVal auctionBidHighVal = auctionGiftAttachment.getAuctionBidHighVal();
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(137)
                                            .setAuctionBidHighVal(auctionBidHighVal));
                                }
                            }
                            addMessages(message);
                            giftMessages.add(message);
                            saveGiftMessage = true;
                        }
                        // falls through: the room info log below is written for this type too
                    case 20:                          //房间信息变化
                        L.e("CUSTOM_MSG_UPDATE_ROOM_INFO" + second);
                        if (second == 202) {
                            // 202 and 205 use the forced add, while 206 takes the normal path.
                            addMessagesWithForce(message);
                        } else if (second == 205) {
                            addMessagesWithForce(message);
                        } else if (second == 206) {
                            addMessages(message);
                        }
                        break;

                    case 15: {
                        final CarAttachment carAttachment = (CarAttachment) msgAttachment;
                        if (second == 159) { // 座驾的入场动画
                            noticeCarMemberIn(carAttachment, message);
                        }
                        break;
                    }

                    case 16:                            //魔法表情消息
                        // The local magic list is requested for every magic message before the
                        // effect is shown. The gift value part is handled for any second value.
                        MagicModel.get().getLocalMagicList().subscribe();
                        if (second == 161) {
                            noticeReceivedSingleMagic((MagicAttachment) msgAttachment);
                        } else if (second == 162) {
                            noticeReceivedAllMicMagic((MagicAllMicAttachment) msgAttachment);
                        }
                        MagicModel.get().handleMagicGiftValue(customAttachment);
                        break;

                    case 18:  // 踢出房间/黑名单
                        if (second == 181) {
                            // The kick and blacklist payloads share the queue attachment type.
                            // These messages were already added to the screen above.
                            noticeReceivedKickRoom((RoomQueueMsgAttachment) msgAttachment);
                        } else if (second == 182) {
                            noticeReceivedAddBlack((RoomQueueMsgAttachment) msgAttachment);
                        }
                        break;

                    case 26:
                        switch (second) {
                            case 261:
                            case 262:
                            case 263:
                            case 264:
                            case 2612:
                                // All listed box-opening codes, including 2612, share one handler.
                                dealBoxMsg(message);
                                break;
                            case 265:
                                // The box gift notice is only for the receiver whose uid matches
                                // the current user.
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxGiftAttachment) message.getAttachment()).getUid()) {
                                    noticeBoxGift(message);
                                }
                                break;
                            case 266:
                                addMessages(message);
                                giftMessages.add(message);
                                saveGiftMessage = true;
                                break;
                            case 267:
                                // 267 and 269 are shown and raise crit events 60 and 62. 268
                                // raises event 61 without a screen message.
                                addMessages(message);
                                noticeBoxCritAct(message, 60);
                                break;
                            case 268:
                                noticeBoxCritAct(message, 61);
                                break;
                            case 269:
                                addMessages(message);
                                noticeBoxCritAct(message, 62);
                                break;
                            default:
                                break;
                        }
                        break;

                    case 42:
                        // The instanceof check guards the cast. 421 updates the room gift value
                        // and 422 the auction bidder value, each only when the payload is
                        // non-null.
                        if (second == 421 && message.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment roomGiftValueAttachment = (RoomGiftValueAttachment) message.getAttachment();
                            if (roomGiftValueAttachment.getRoomGiftValue() != null) {
                                GiftValueMrg.get().updateRoomGiftValue(roomGiftValueAttachment.getRoomGiftValue(), true);
                            }
                        } else if (second == 422 && message.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment roomGiftValueAttachment = (RoomGiftValueAttachment) message.getAttachment();
                            if (roomGiftValueAttachment.getRoomGiftValue() != null) {
                                AuctionBidderNumMrg.INSTANCE.updateRoomBidderValue(roomGiftValueAttachment.getRoomGiftValue(), true);
                            }
                        }
                        break;

                    case 43:
                        if (second == 431) {
                            LeaveModeAttachment leaveModeAttachment = (LeaveModeAttachment) message.getAttachment();
                            sendLeaveModeEvent(leaveModeAttachment.nick, leaveModeAttachment.gender, leaveModeAttachment.avatar);
                        }
                        break;

                    case 45:
                        if (second == 451 || second == 454) {
                            noticeBoxCatAct(message, 71);
                        } else if (second == 452) {
                            noticeBoxCatAct(message, 103);
                        } else if (second == 455) {
                            // 455 plays its effect only when room info exists and the room has not
                            // turned off SVGA effects.
                            if (AvRoomDataManager.get().mCurrentRoomInfo != null
                                    && !AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga()) {
                                noticeBoxCatAct(message, 1002);
                            }
                        }
                        break;

                    case 46:
                        // System messages with empty text are not shown.
                        if (!TextUtils.isEmpty(((RoomSysMsgAttachment) message.getAttachment()).getMsg())) {
                            addMessages(message);
                        }
                        break;

                    case 50:
                        if (second == 501) {
                            RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) message.getAttachment();
                            RxBus.get().post(redPacket3Attachment.getRedPacketInfo());
                        } else if (second == 502) {
                            addMessages(message);
                        } else if (second == 506 || second == 507 || second == 508) {
                            // All three red packet codes post their info on the bus. Only 506,
                            // with info present and in a license room, also goes on the screen.
                            GiftRedPacketAttachment giftRedPacketAttachment = (GiftRedPacketAttachment) message.getAttachment();
                            RxBus.get().post(giftRedPacketAttachment.getMInfo());
                            if (second == 506 && giftRedPacketAttachment.getMInfo() != null
                                    && AvRoomDataManager.get().isLicenseRoom()) {
                                addMessages(message);
                            }
                        }
                        break;

                    case 51://房间pk消息
                        if (second == 512 || second == 516) {
                            //设置pk信息
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) message.getAttachment()).roomPkInfo;
                            if (AvRoomDataManager.get().roomPkInfo != null) {
                                PkModel.get().countDown(AvRoomDataManager.get().roomPkInfo.getDuration());
                            }
                            if (second == 512) {
                                noticeRoomEvent(message, 79);
                            } else {
                                addMessages(message);
                                noticeRoomEvent(message, 790);
                            }
                        } else if (second == 511) {
                            // 511 stores the PK info and shows the message, but does not restart
                            // the countdown.
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) message.getAttachment()).roomPkInfo;
                            addMessages(message);
                            noticeRoomEvent(message, 80);
                        } else if (second == 515) {
                            AvRoomDataManager.get().roomPkInfo = ((PkAttachment) message.getAttachment()).roomPkInfo;
                            // 515 and 517 both clear the team PK winner.
                            AvRoomDataManager.get().teamPkWhoWin = 0;
                            noticeRoomEvent(message, 800);
                        } else if (second == 513 || second == 517) {
                            noticeRoomEvent(message, 81);
                            if (second == 517) {
                                addMessages(message);
                                AvRoomDataManager.get().teamPkWhoWin = 0;
                            }
                        } else if (second == 514) {
                            noticeRoomEvent(message, 811);
                        } else if (second == 518) {
                            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
                            // addTime is in milliseconds and is shown in whole minutes by long
                            // division, e.g. 300000 gives 5 and 90000 gives 1. The countdown then
                            // restarts from the server's remaining time.
                            SingleToastUtil.showToast("本轮团战PK时长延长"
                                    + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
                            PkModel.get().countDown(teamPkAddTimeAttachment.pkRemainTime);
                            addMessages(message);
                        } else if (second == 519) {
                            TeamPkAddTimeAttachment teamPkAddTimeAttachment = (TeamPkAddTimeAttachment) message.getAttachment();
                            String nick = teamPkAddTimeAttachment.nick;
                            // A missing nick is replaced with an empty string so the toast starts
                            // directly with the text.
                            if (nick == null) {
                                nick = "";
                            }
                            SingleToastUtil.showToast(nick + "对本次pk延长了"
                                    + teamPkAddTimeAttachment.addTime / 60L / 1000L + "分钟");
                            PkModel.get().countDown(teamPkAddTimeAttachment.pkRemainTime);
                            addMessages(message);
                        } else {
                            // The remaining 51 codes are multi-room and ranked PK. 531 and 532
                            // here are separate from the same numbers under case 53, because the
                            // first value differs.
                            switch (second) {
                                case 520:
                                    noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) message.getAttachment());
                                    break;
                                case 521: {
                                    MultiRoomPkInviteFailAttachment failAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                    if (failAttachment != null) {
                                        noticeRoomMessage(821, failAttachment.getMsg());
                                    } else {
                                        L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.", new Object[0]);
                                    }
                                    break;
                                }
                                case 522:
                                case 530:
                                    setPKInfo(message);
                                    // PK info is stored first. In the FM PK room types, occupied
                                    // seats 3 to 6 of a queue with at least 8 entries are
                                    // registered as opponents before event 823 is sent, so
                                    // listeners already see them.
                                    if (AvRoomDataManager.get().isFmAndFmPkRoom()
                                            || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                        SparseArrayProxy<RoomQueueInfo> micQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                                        if (micQueueMemberMap != null && micQueueMemberMap.size() >= 8) {
                                            // 对方的麦位 3~6
                                            for (int position = 3; position <= 6; position++) {
                                                RoomQueueInfo info = micQueueMemberMap.get(position);
                                                if (info != null && info.mChatRoomMember != null) {
                                                    MultiRoomPkModel.get().addPkOpponentUid(JavaUtil.str2long(info.mChatRoomMember.getAccount()));
                                                }
                                            }
                                        }
                                    }
                                    noticeRoomCustomAttachment(823, (MultiRoomPkAttachment) message.getAttachment());
                                    break;
                                case 523:
                                case 531:
                                    noticeRoomCustomAttachment(824, (MultiRoomPkAttachment) message.getAttachment());
                                    // PK state is reset after the end event is sent, so listeners
                                    // can still read it while handling 824 or 825.
                                    MultiRoomPkModel.get().resetInfoInEndPk();
                                    break;
                                case 524:
                                case 532:
                                    noticeRoomCustomAttachment(825, (MultiRoomPkAttachment) message.getAttachment());
                                    MultiRoomPkModel.get().resetInfoInEndPk();
                                    break;
                                case 525:
                                    setPKInfo(message);
                                    noticeRoomCustomAttachment(827, (MultiRoomPkAttachment) message.getAttachment());
                                    break;
                                case 526: {
                                    MultiRoomPkInviteFailAttachment failAttachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                    if (failAttachment != null) {
                                        noticeRoomMessage(822, failAttachment.getMsg());
                                    } else {
                                        L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.", new Object[0]);
                                    }
                                    break;
                                }
                                case 527:
                                case 533:
                                    setPKInfo(message);
                                    noticeRoomCustomAttachment(826, (MultiRoomPkAttachment) message.getAttachment());
                                    break;
                                case 529:
                                    setPKInfo(message);
                                    noticeRoomCustomAttachment(829, (MultiRoomPkAttachment) message.getAttachment());
                                    addMessages(message);
                                    break;
                                case 536:
                                    noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) message.getAttachment());
                                    break;
                                case 537:
                                    addMessages(message);
                                    break;
                                case 540:
                                    noticeRoomCustomAttachment(832, (HomePkRankAttachment) message.getAttachment());
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;

                    case 53:
                        if (second == 531) {
                            // Level-up codes map to room events: 531 to 82, 532 to 83, 534 to 84,
                            // 536 to 88. 535 is sent as plain event 87.
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 82);
                        } else if (second == 532) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 83);
                        } else if (second == 534) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 84);
                        } else if (second == 535) {
                            GuestCardAttachment guestCardAttachment = (GuestCardAttachment) message.getAttachment();
                            noticeRoomEvent(message, 87);
                        } else if (second == 536) {
                            noticeRoomLevelUpgrade((LevelUpAttachment) message.getAttachment(), 88);
                        }
                        break;

                    case 56: {
                        // Room-in info is read once for the pause codes. Later branches read the
                        // field again.
                        RoomInInfo currentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        if (second == 566) {
                            if (currentRoomInInfo != null) {
                                LivePauseForAudienceAttachment pauseAttachment = (LivePauseForAudienceAttachment) message.getAttachment();
                                // 566 stores the pause end and expiry times. 567 resets the end
                                // time to 0. Both are shown on screen.
                                currentRoomInInfo.setTempLeaveEndTime(pauseAttachment.getEndTime());
                                currentRoomInInfo.setTempLeaveExpireTime(pauseAttachment.getExpireTime());
                            }
                            addMessages(message);
                        } else if (second == 567) {
                            if (currentRoomInInfo != null) {
                                currentRoomInInfo.setTempLeaveEndTime(0L);
                            }
                            addMessages(message);
                        } else if (second == 569) {
                            FmRoomPushRankAttachment rankAttachment = (FmRoomPushRankAttachment) message.getAttachment();
                            noticeRoomCustomAttachment(569, rankAttachment);
                            // The rank payload is sent first and then kept on the room-in info, if
                            // present, for later readers.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomPushRankAttachment(rankAttachment);
                            }
                        } else if (second == 5691) {
                            FmRoomPushRankValueAttachment rankValueAttachment = (FmRoomPushRankValueAttachment) message.getAttachment();
                            noticeRoomCustomAttachment(5691, rankValueAttachment);
                            String msg = rankValueAttachment.getMsg();
                            // Only a non-empty rank message replaces the stored one.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null && !TextUtils.isEmpty(msg)) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setFmRoomRankMsg(msg);
                            }
                        } else if (second == 563) {
                            addMessages(message);
                        } else if (second == 561) {
                            addMessages(message);
                        } else if (second == 570) {
                            noticeAuthorWish(message, 117);
                        } else if (second == 571) {
                            addMessages(message);
                            noticeAuthorWish(message, 115);
                        } else if (second == 572 || second == 573 || second == 574) {
                            // 572 and 574 mark the room as live, 573 does not. All three raise
                            // event 115.
                            if ((second == 574 || second == 572) && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                            }
                            noticeAuthorWish(message, 115);
                        } else if (second == 575) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                            }
                            noticeAuthorWish(message, 116);
                        } else if (second == 576 || second == 577) {
                            noticeAuthorWish(message, 131);
                        } else if (second == 578) {
                            noticeAuthorWish(message, 132);
                        }
                        break;
                    }

                    case 58:
                        noticeRoomEvent(message, 58);
                        break;

                    case 59:
                        noticeRoomEvent(message, 104);
                        break;

                    case 60:
                        if (second == 602) {
                            // The convene count is stored only for the expected payload type.
                            // Event 500 is sent for any 602 message.
                            if (msgAttachment instanceof ConvenePeopleChangedAttachment) {
                                ConvenePeopleChangedAttachment conveneAttachment = (ConvenePeopleChangedAttachment) msgAttachment;
                                AvRoomDataManager.get().setConveneNumber(conveneAttachment.roomUid, conveneAttachment.count,
                                        conveneAttachment.timestamp);
                            }
                            noticeRoomEvent(message, 500);
                        }
                        break;

                    case 62:
                        // Monster info is updated before event 8000 so listeners read fresh data.
                        upDataHitMonsterInfo(message);
                        noticeRoomEvent(message, 8000);
                        break;

                    case 65:
                        if (second == 651) {
                            noticeNewCar((RoomNewCarAttachment) message.getAttachment());
                        } else if (second == 652) {
                            noticeReceiverMessageImmediately(message);
                        }
                        break;

                    case 69:
                        if (second == 691) {
                            // The knock flag is set before the notice so the icon state is already
                            // true when listeners run.
                            AvRoomDataManager.get().isShowKnockIcon = true;
                            noticeRoomKnockDoor();
                        }
                        break;

                    case 70:
                        noticeRoomEvent(message, 700);
                        break;

                    case 71:
                        if (second == 713) {
                            // 713 carries the attachment itself in event 141, not the message.
                            postRoomEvent(new RoomEvent().setCustomAttachment(customAttachment).setEvent(141));
                        }
                        break;

                    case 72:
                        if (second == 722) {
                            noticeRoomEvent(message, 722);
                        }
                        break;

                    case 75:
                        if (second == 751) {
                            noticeRoomEvent(message, 8001);
                        }
                        break;

                    case 76: // 房间火箭
                        L.i(IMNetEaseManager.class.getSimpleName() + " rocket CUSTOM_ROCKET second = " + second);
                        if (second == 761) {
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) message.getAttachment()).getRocketInfo();
                            // A break here leaves case 76 entirely, so no 761 event is sent when
                            // the payload or the room-in info is missing.
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                break;
                            }
                            // On launch only the count is copied into the local rocket. Otherwise
                            // the local state is updated only if the current user owns the local
                            // rocket (count and end time, plus the owner info when the incoming
                            // rocket is also theirs), or if the incoming rocket is theirs (the
                            // whole object is replaced). After that the end time is always taken
                            // from the incoming rocket. If the room has no local rocket, nothing
                            // is stored but event 761 is still sent.
                            RoomRocketInfo roomRocketInfo = AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo();
                            if (roomRocketInfo != null) {
                                if (rocketInfo.getVo().isLaunch()) { // 发射
                                    roomRocketInfo.setNum(rocketInfo.getNum());
                                } else {
                                    if (AuthModel.get().getCurrentUid() == roomRocketInfo.getVo().getUid()) {
                                        roomRocketInfo.setNum(rocketInfo.getNum());
                                        roomRocketInfo.setRocketEndTime(rocketInfo.getRocketEndTime());
                                        if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {// 自己
                                            roomRocketInfo.setVo(rocketInfo.getVo());
                                        } else {// 别人
                                            L.w(IMNetEaseManager.class.getSimpleName() + " rocket mine has rocket only update num");
                                        }
                                    } else {
                                        if (AuthModel.get().getCurrentUid() == rocketInfo.getVo().getUid()) {
                                            L.w(IMNetEaseManager.class.getSimpleName() + " rocket mine not rocket only update rocketVo");
                                            AvRoomDataManager.get().mCurrentRoomInInfo.setGiftRocketVo(rocketInfo);
                                        }
                                    }
                                    // This reads the rocket again rather than using
                                    // roomRocketInfo, because the branch above may have replaced
                                    // it with the incoming object.
                                    AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(rocketInfo.getRocketEndTime());
                                }
                            }
                            noticeRoomEvent(message, 761);
                        } else if (second == 764) { // 更新火箭进度
                            RoomRocketInfo rocketInfo = ((RoomRocketUpdateAttachment) message.getAttachment()).getRocketInfo();
                            if (rocketInfo == null || AvRoomDataManager.get().mCurrentRoomInInfo == null) {
                                break;
                            }
                            if (AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().getVo().getUid() == AuthModel.get().getCurrentUid()) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                            } else {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setNum(rocketInfo.getNum());
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setVo(rocketInfo.getVo());
                            }
                            noticeRoomEvent(message, 764);
                        } else if (second == 763) { // 更新火箭时间
                            RocketMarqueeUpdateInfo rocketInfo = ((RoomRocketMarqueeUpdateAttachment) message.getAttachment()).getRocketInfo();
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                                    && AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo() != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.getGiftRocketVo().setRocketEndTime(rocketInfo.getEndTime());
                            }
                            noticeRoomEvent(message, 763);
                        } else if (second == 762) {
                            noticeRoomEvent(message, 762);
                        }
                        break;

                    case 78:
                        L.i(IMNetEaseManager.class.getSimpleName() + " WWS CUSTOM_MESS_MAGIC_BALL second = " + second);
                        if (second == 781) {
                            noticeRoomEvent(message, 781);
                        } else if (second == 782) {
                            noticeRoomEvent(message, 782);
                        } else if (second == 783) {
                            noticeRoomEvent(message, 783);
                        } else if (second == 784) {
                            noticeRoomEvent(message, 784);
                        }
                        break;

                    case 79: {
                        // Adding records the target only for super managers. Removal always clears
                        // the super manager entry. The role changes only when the target is the
                        // current user and a room is open. 791 is passed as the add flag.
                        RoomManagerChangedAttachment attachment = (RoomManagerChangedAttachment) msgAttachment;
                        if (attachment.isAdd()) {
                            if (attachment.isSuperManager()) {
                                AvRoomDataManager.get().addSuperManager(attachment.getTargetUid());
                            }
                        } else {
                            AvRoomDataManager.get().removeSuperManager(attachment.getTargetUid());
                        }
                        if (Objects.equals(attachment.getTargetUid(), String.valueOf(AuthModel.get().getCurrentUid())) && AvRoomDataManager.get().isRoom()) {
                            AvRoomDataManager.get().setRole(attachment.getRole());
                        }
                        noticeRoomManagerChange(second == 791, attachment);
                        break;
                    }

                    case 81:
                        if (second == 811) {
                            noticeRoomCustomAttachment(127, (CustomAttachment) msgAttachment);
                        }
                        break;

                    case 90:
                        if (msgAttachment instanceof RoomHeatAttachment) {
                            RoomHeatAttachment roomHeatAttachment = (RoomHeatAttachment) msgAttachment;
                            long heatScore = roomHeatAttachment.getHeatScore();
                            int rank = roomHeatAttachment.getRank();
                            String roomTag = roomHeatAttachment.getRoomTag();
                            long timestamp = roomHeatAttachment.getTimestamp();
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            // Heat updates are applied only if their timestamp is newer than the
                            // stored one, so a late or repeated message cannot roll the heat and
                            // rank back. Event 901 below is still sent either way.
                            if (roomInInfo != null && timestamp > roomInInfo.getTimestamp()) {
                                roomInInfo.setRoomHeat(heatScore);
                                roomInInfo.setRoomHeatRank(rank);
                                roomInInfo.setTimestamp(timestamp);
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    if (!TextUtils.isEmpty(roomTag)) {
                                        AvRoomDataManager.get().mCurrentRoomInfo.setRoomTag(roomTag);
                                    }
                                }
                            }
                        }

                        noticeRoomEvent(message, 901);
                        break;

                    case 91:
                        DynamicFaceModel.get().onReceiveChatRoomMessages(message);
                        break;

                    case 1100:
                        if (second == 1102) {
                            addMessages(message);
                        } else if (second == 1101 && AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                            // The interaction switch holder is created when missing so the hide
                            // state is always stored.
                            RoomInInfo.InteractionSwitchVo interactionSwitchVo = AvRoomDataManager.get().mCurrentRoomInInfo.getInteractionSwitchVo();
                            if (interactionSwitchVo == null) {
                                interactionSwitchVo = new RoomInInfo.InteractionSwitchVo();
                                AvRoomDataManager.get().mCurrentRoomInInfo.setInteractionSwitchVo(interactionSwitchVo);
                            }
                            interactionSwitchVo.setHide(((InteractionStateChangedAttachment) message.getAttachment()).getState());
                        }
                        break;

                    case 93:
                        if (second == 936) {
                            OrderMatchDataChangedAttachment dataChangedAttachment = (OrderMatchDataChangedAttachment) message.getAttachment();
                            // 936 only updates order data. 938 updates it before sending event
                            // 128, so listeners read the new data.
                            AvRoomDataManager.get().updateOrderData(dataChangedAttachment.getOrderDataInfo());
                        } else if (second == 938) {
                            OrderMatchChangedPlayAttachment changedPlayAttachment = (OrderMatchChangedPlayAttachment) message.getAttachment();
                            AvRoomDataManager.get().updateOrderData(changedPlayAttachment.getOrderDataInfo());
                            noticeRoomCustomAttachment(128, changedPlayAttachment);
                        } else if (second == 937) {
                            postRoomEvent(new RoomEvent().setEvent(129));
                        }
                        break;

                    case 95:
                        if (second == 952) {
                            if (customAttachment instanceof UserRelationshipNewestAttachment) {
                                RxBus.get().post((UserRelationshipNewestAttachment) customAttachment);
                            }
                        } else if (second == 953) {
                            if (customAttachment instanceof UserRelationshipLineAttachment) {
                                // Relationship lines go to EventBus only in the listed room types.
                                // Bind and newest updates go on RxBus in any room.
                                if (AvRoomDataManager.get().isHomePartyRoom()
                                        || AvRoomDataManager.get().isSingingRoom()
                                        || AvRoomDataManager.get().isFmRoom()
                                        || AvRoomDataManager.get().isFmAvatarRoom()
                                        || AvRoomDataManager.get().isFmCarouselRoom()) {
                                    EventBus.getDefault().post((UserRelationshipLineAttachment) customAttachment);
                                }
                            }
                        } else if (second == 951) {
                            if (customAttachment instanceof UserRelationshipBindAttachment) {
                                RxBus.get().post((UserRelationshipBindAttachment) customAttachment);
                            }
                        }
                        break;

                    case 96:
                        if (second == 964) {
                            // 964 sends auction state 2. 963 sends the bidder count with event
                            // 138.
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(2));
                        } else if (second == 963) {
                            if (customAttachment instanceof AuctionStateAttachment) {
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(138)
                                        .setBidderNum(((AuctionStateAttachment) customAttachment).getBidCount()));
                            }
                        } else if (second == 965) {
                            AuctionResultAttachment resultAttachment = (AuctionResultAttachment) customAttachment;
                            AuctionResultBean auctionResultBean = resultAttachment.getAuctionResultBean();
                            if (auctionResultBean != null) {
                                // Deal type 1 shows the result on screen. If someone else won and
                                // the current user had bid (my price above 0), a local
                                // failed-result message with first value 96 and the same second
                                // value is also added. For any other deal type only a bidder gets
                                // that failed message. Event 139 with state 3 is sent only when a
                                // result bean is present.
                                if (auctionResultBean.getDealType() == 1) {
                                    addMessages(message);
                                    if (auctionResultBean.getAuctionUid() != AuthModel.get().getCurrentUid()
                                            && AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                        AuctionResultFailedAttachment failedAttachment = new AuctionResultFailedAttachment(96, second);
                                        addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(message.getSessionId(), failedAttachment));
                                    }
                                } else if (AvRoomDataManager.get().getAuctionMyPrice() > 0L) {
                                    AuctionResultFailedAttachment failedAttachment = new AuctionResultFailedAttachment(96, second);
                                    addMessages(ChatRoomMessageBuilder.createChatRoomCustomMessage(message.getSessionId(), failedAttachment));
                                }
                                getChatRoomEventObservable().onNext(new RoomEvent().setEvent(139).setAuctionState(3)
                                        .setAuctionResultBean(resultAttachment.getAuctionResultBean()));
                            }
                        }
                        break;

                    case 98:
                        if (second == 982) {
                            // 982 hides the unlock and traffic flags (event 136) and 983 shows
                            // them (event 135). The flags change only when room-in info exists.
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(false);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(false);
                            }
                            postRoomEvent(new RoomEvent().setEvent(136));
                        } else if (second == 983) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setShowUnlockVX(true);
                                AvRoomDataManager.get().mCurrentRoomInInfo.setDriveTraffic(true);
                            }
                            postRoomEvent(new RoomEvent().setEvent(135));
                        }
                        break;

                    case 105:
                        if (second == 1052) {
                            RxBus.get().post(new EnergyEvent(customAttachment));
                        }
                        break;

                    case 107:
                        if (second == 1071) {
                            postRoomEvent(new RoomEvent().setEvent(144).setChatRoomMessage(message));
                            addMessages(message);
                        }
                        break;

                    case 109:
                        if (second == 1091) {
                            postRoomEvent(new RoomEvent().setEvent(146).setChatRoomMessage(message));
                        } else if (second == 1092) {
                            postRoomEvent(new RoomEvent().setEvent(147).setChatRoomMessage(message));
                        }
                        break;

                    case 800:
                        if (second == 801) {
                            RoomSingStatusAttachment roomSingStatusAttachment = (RoomSingStatusAttachment) msgAttachment;
                            noticeRoomEvent(message, 801);
                        }
                        break;

                    case 880:
                        // Outside the FM room types, 883 and 884 are sent only when the room is
                        // not a license room, and the break ends the case. The FM codes below run
                        // only in FM room types.
                        if (!AvRoomDataManager.get().isFmRoom() && !AvRoomDataManager.get().isFmCarouselPkRoom()
                                && !AvRoomDataManager.get().isFmCarouselRoom()
                                && !AvRoomDataManager.get().isFmPkRoom()
                                && !AvRoomDataManager.get().isFmAvatarPkRoom()
                                && !AvRoomDataManager.get().isFmAvatarRoom()) {
                            // 非FM房间
                            if (!AvRoomDataManager.get().isLicenseRoom()) {
                                if (second == 883) {
                                    FmPlayStateAttachment playStateAttachment = (FmPlayStateAttachment) msgAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(106).setCustomAttachment(playStateAttachment));
                                } else if (second == 884) {
                                    FmPlayMicroUpdateAttachment microUpdateAttachment = (FmPlayMicroUpdateAttachment) msgAttachment;
                                    getChatRoomEventObservable().onNext(new RoomEvent().setEvent(107).setCustomAttachment(microUpdateAttachment));
                                }
                            }
                            break;
                        }
                        if (second == 881) {
                            FmAudienceUpdateAttachment audienceUpdateAttachment = (FmAudienceUpdateAttachment) msgAttachment;
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(108).setCustomAttachment(audienceUpdateAttachment));
                        } else if (second == 885) {
                            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(true);
                            }
                            FmStartLiveAttachment startLiveAttachment = (FmStartLiveAttachment) msgAttachment;
                            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(123).setCustomAttachment(startLiveAttachment));
                        } else if (second == 886) {
                            // 886 resets the live start time. A non-owner records the FM room uid,
                            // and after event 124 leaves the room unless it is a carousel room.
                            // The exit result is ignored.
                            RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                            if (roomInInfo != null) {
                                roomInInfo.setFmLiveStartTime(0L);
                            }
                            if (AvRoomDataManager.get().mCurrentRoomInfo != null && roomInInfo != null
                                    && !AvRoomDataManager.get().isRoomOwner()) {
                                AvRoomDataManager.get().mFmRoomUid = roomInInfo.getUid();
                            }
                            get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(124).setCustomAttachment(customAttachment));
                            if (!AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isFmCarouselRoom()) {
                                AvRoomModel.get().exitRoom(new CallBack<String>() {
                                    @Override
                                    public void onFail(int code, String error) {}

                                    @Override
                                    public void onSuccess(String data) {}
                                });
                            }
                        } else if (second == 887) {
                            FmMicroModeChangedAttachment microModeChangedAttachment = (FmMicroModeChangedAttachment) message.getAttachment();
                            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                // The mic pattern is stored before the message is shown and event
                                // 126 is sent.
                                AvRoomDataManager.get().mCurrentRoomInfo.setWheatPositionPattern(microModeChangedAttachment.getType());
                            }
                            get().addMessages(message);
                            get().noticeRoomCustomAttachment(126, microModeChangedAttachment);
                        }
                        break;

                    case 900:
                        if (second == 901) {
                            addMessages(message);
                            // 901 and 902 both update fan data and go on screen. Only 901 also
                            // announces that someone joined.
                            updateRoomFan(message);
                            noticeRoomFanHasJoin();
                        } else if (second == 902) {
                            addMessages(message);
                            updateRoomFan(message);
                        } else if (second == 903 && message.getAttachment() != null
                                && message.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) message.getAttachment());
                        }
                        break;

                    case 1000:
                        if (second == 10012) {
                            GameAttachment gameAttachment = (GameAttachment) message.getAttachment();
                            // 10012 stores the game config when present. 10010 clears it before
                            // event 101.
                            if (gameAttachment != null && gameAttachment.gameConfig != null) {
                                AvRoomDataManager.get().setGameConfig(gameAttachment.gameConfig);
                            }
                            noticeRoomEvent(message, 100);
                        } else if (second == 10010) {
                            AvRoomDataManager.get().setGameConfig(null);
                            noticeRoomEvent(message, 101);
                        }
                        break;

                    case 1200: // KTV
                        if (second == 1201) {
                            // Every KTV branch checks the attachment type first. A mismatched
                            // payload is skipped with no screen message.
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.addOrderList(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean());
                                addMessages(message);
                            }
                        } else if (second == 1206) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvStartNotifyAttachment) {
                                KtvStartNotifyAttachment startNotifyAttachment = (KtvStartNotifyAttachment) message.getAttachment();
                                // Start, share token, delete, list-delete, original and accompany
                                // updates change the player state without adding a screen message.
                                KtvRoomManager.INSTANCE.receivedPlayMsg(startNotifyAttachment.getSongId(),
                                        startNotifyAttachment.getStartTime(), startNotifyAttachment.getZgSongId());
                            }
                        } else if (second == 1208) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvShareTokenNotifyAttachment) {
                                KtvShareTokenNotifyAttachment shareTokenAttachment = (KtvShareTokenNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedShareTokenMsg(shareTokenAttachment.getZegoTokenBean());
                            }
                        } else if (second == 1202) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.nextSongForNotify(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean());
                                addMessages(message);
                            }
                        } else if (second == 1213) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                addMessages(message);
                            }
                        } else if (second == 1204) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.deleteOrder(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean(), true);
                            }
                        } else if (second == 1203) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImNotifyAttachment) {
                                KtvRoomManager.INSTANCE.topOrder(((KtvImNotifyAttachment) message.getAttachment()).getKtvImNotifyBean());
                                addMessages(message);
                            }
                        } else if (second == 1205) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvImListNotifyAttachment) {
                                KtvRoomManager.INSTANCE.deleteOrderList(((KtvImListNotifyAttachment) message.getAttachment()).getKtvImNotifyBeans());
                            }
                        } else if (second == 1209) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedPauseMsg(songStateAttachment.getSongId(),
                                        songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(message);
                            }
                        } else if (second == 1210) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedResumeMsg(songStateAttachment.getSongId(),
                                        songStateAttachment.getTime(), songStateAttachment.getZgSongId());
                                addMessages(message);
                            }
                        } else if (second == 1211) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedSongOriginal(songStateAttachment.getSongId(),
                                        songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1212) {
                            if (message.getAttachment() != null && message.getAttachment() instanceof KtvSongStateNotifyAttachment) {
                                KtvSongStateNotifyAttachment songStateAttachment = (KtvSongStateNotifyAttachment) message.getAttachment();
                                KtvRoomManager.INSTANCE.receivedSongAccompany(songStateAttachment.getSongId(),
                                        songStateAttachment.getZgSongId());
                            }
                        } else if (second == 1214 && message.getAttachment() != null
                                && message.getAttachment() instanceof KtvImDaCallAttachment) {
                            // Call-outs are shown only while the hit count is 3 or less, so
                            // repeats do not flood the screen. Event 2003 is sent for every one.
                            if (((KtvImDaCallAttachment) message.getAttachment()).getHitCallCount() <= 3) {
                                addMessages(message);
                            }
                            noticeRoomEvent(message, 2003);
                        }
                        break;

                    case 1400: {
                        RoomBanImageChangedAttachment banImageAttachment = (RoomBanImageChangedAttachment) message.getAttachment();
                        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            // The image ban flag is applied only when room info exists.
                            AvRoomDataManager.get().mCurrentRoomInfo.setBanSendPic(banImageAttachment.getBanSendPic());
                        }
                        break;
                    }

                    case 3000:
                        dealGameRoomInfo(message);
                        break;

                    case 4000:
                        noticeRoomEvent(message, 400);
                        break;

                    case 6000:
                        noticeRoomEvent(message, 1001);
                        break;

                    default:
                        break;
                }
            }
        }

        // Gift messages are collected over the whole batch and handed to the gift model once,
        // after every message has been dispatched. The flag is set exactly where a message is
        // added to giftMessages, so the call happens only when the list is non-empty.
        if (saveGiftMessage) {
            GiftModel.get().onReceiveChatRoomMessages(giftMessages);
        }
    }
}
