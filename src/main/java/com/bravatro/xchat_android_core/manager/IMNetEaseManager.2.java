package com.bravatro.xchat_android_core.manager;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.VxUnlockEvent;
import com.bravatro.xchat_android_core.giftpackage.GiftPackageEvent;
import com.bravatro.xchat_android_core.home.PushMsgEvent;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GameMatchResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LivePauseAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LockRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteFailAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchCenterVisibleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PurseLockChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PushMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkRejectAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.UserSecurityModeChangeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VxUnlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchExclusiveChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchNewMsgDotsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchTopAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.YidunSpecialUserChangedAttachment;
import com.bravatro.xchat_android_core.im.event.V3TipEvent;
import com.bravatro.xchat_android_core.im.event.VipChangedEvent;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent;
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.ordertaking.workbench.BlindInviteEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.PlayerValueEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.SingleAcceptEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.TopFriendEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchClearFloatEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchFriendOnlineEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteAgainEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchInviteFeedbackEvent;
import com.bravatro.xchat_android_core.ordertaking.workbench.WorkBenchUnclaimedEvent;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.GameMatchEvent;
import com.bravatro.xchat_android_core.room.bean.LockRoomEvent;
import com.bravatro.xchat_android_core.room.event.AllGiftRedPacketEvent;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

// This file is one part of the IMNetEaseManager class. It holds the message filter that
// inspects incoming IM messages and routes custom attachments to events, broadcasts and
// room handlers. The members this part relies on, declared elsewhere in the class:
//   public static IMNetEaseManager get()
//   public PublishProcessor<RoomEvent> getChatRoomEventObservable()
//   public void noticeRoomCustomAttachment(int i, CustomAttachment attachment)
//   private void noticeImMessage(int i, IMMessage message)
//   private void noticeRoomMessage(int i, String s)
//   private void removeRoomFan(RoomFanProcessAttachment attachment)
public final class IMNetEaseManager {

    /**
     * 注册收消息拦截器
     */
    private void registerMessageFilter() {
        // The return value decides what happens to the message. True tells the SDK to ignore the
        // incoming message, and false lets it be stored and delivered as usual. Every branch below
        // that returns true hides the message from the normal flow. Branches that only break go on
        // to the recharge-limit check after the switch, which ends in false unless that check
        // deletes the message.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message -> {
            // Messages that are not custom always pass through unfiltered.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                // A custom message without an attachment is kept as is.
                if (customAttachment == null) return false;
                int second = customAttachment.getSecond();
                int type = customAttachment.getFirst();
                switch (type) {
                    // Only 172 and 171 are handled in this block. A 171 carrying a
                    // PushMsgAttachment always returns. Every other type-17 message drops into the
                    // case 80 block below, is logged as a match message, and then breaks there,
                    // since its second value is never 801 or 802.
                    case 17: {
                        // For 172 the message itself is never ignored here. At most a local push
                        // broadcast is added, and only while the app is in the background and the
                        // bean asks for a push.
                        if (second == 172) {
                            //检测是否为前台 不在前台显示系统推送通知
                            if (!UserUtils.isAppOnForeground(BasicConfig.INSTANCE.getAppContext())
                                    && customAttachment instanceof PushMsgAttachment) {
                                PushMsgBean pushMsgBean = ((PushMsgAttachment) customAttachment).getPushMsgBean();
                                if (pushMsgBean != null && pushMsgBean.isPush()) {
                                    Intent intent = new Intent("com.bravatro.hanhan.pushmsg");
                                    intent.putExtra("push_msg_bean", pushMsgBean);
                                    LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                }
                            }
                        } else if (second == 171) {
                            // A 171 message is consumed whenever it is a PushMsgAttachment, even
                            // if its bean is null. System beans go out as a local broadcast, and
                            // all others as a PushMsgEvent on RxBus.
                            if (customAttachment instanceof PushMsgAttachment) {
                                PushMsgAttachment pushMsgAttachment = (PushMsgAttachment) customAttachment;
                                PushMsgBean pushMsgBean = pushMsgAttachment.getPushMsgBean();
                                if (pushMsgBean != null) {
                                    if (pushMsgBean.isSystem()) {
                                        Intent intent = new Intent("com.bravatro.hanhan.pushmsg");
                                        intent.putExtra("push_msg_bean", pushMsgAttachment.getPushMsgBean());
                                        LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);
                                    } else {
                                        RxBus.get().post(new PushMsgEvent(pushMsgBean));
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    // 未 return 时继续走下面的匹配消息处理
                    case 80:
                        L.i("game_matching", "收到匹配消息 " + IMNetEaseManager.class.getSimpleName() + "  " + second);
                        if (second == 801) {
                            // The cast is made only for 801, so other attachment classes under
                            // type 80 are never cast here.
                            long uid = ((GameMatchResultAttachment) customAttachment).getUid();
                            EventBus.getDefault().post(GameMatchEvent.build(2, uid));
                            return true;
                        } else if (second == 802) {
                            EventBus.getDefault().post(GameMatchEvent.build(1));
                            return true;
                        }
                        break;
                    // Every second value in this block ignores the message, including unknown ones
                    // through default. Only 534 and 535 return false and are kept.
                    case 51: {
                        switch (second) {
                            case 520:
                                noticeRoomCustomAttachment(820, (MultiRoomPkInviteAttachment) message.getAttachment());
                                break;
                            case 521: {
                                // A null attachment only logs an error, and the message is still
                                // consumed by the return after the switch.
                                MultiRoomPkInviteFailAttachment attachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                if (attachment != null) {
                                    noticeRoomMessage(821, attachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_REJECT fail, attachment NULL.");
                                }
                            }
                            break;
                            case 526: {
                                MultiRoomPkInviteFailAttachment attachment = (MultiRoomPkInviteFailAttachment) message.getAttachment();
                                if (attachment != null) {
                                    noticeRoomMessage(822, attachment.getMsg());
                                } else {
                                    L.e("IMNetEaseManager", "MULTI_ROOM_PK_INVITE_CANCEL fail, attachment NULL.");
                                }
                            }
                            break;
                            case 534:
                            case 535:
                                return false;
                            case 536:
                                noticeRoomCustomAttachment(830, (RankRoomPkInviteAttachment) message.getAttachment());
                                break;
                            case 538:
                                noticeRoomCustomAttachment(831, (RankRoomPkRejectAttachment) message.getAttachment());
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                    // 554 always consumes the message, even when the attachment is null. 555
                    // reaches the room only when it carries a non-empty prize list, and it is not
                    // consumed: it breaks to the recharge-limit check.
                    case 55: {
                        if (second == 554) {
                            GiftPackageAttachment giftAttachment = (GiftPackageAttachment) message.getAttachment();
                            GiftPackageEvent notify = new GiftPackageEvent().setData(giftAttachment, second);
                            RxBus.get().post(notify);
                            return true;
                        } else if (second == 555) {
                            GiftPackageAttachment giftAttachment = (GiftPackageAttachment) message.getAttachment();
                            if (giftAttachment != null && !ListUtils.isListEmpty(giftAttachment.prizes)) {
                                MultiRoomPkModel.get().setGiftPackageAttachment(giftAttachment);
                                noticeRoomCustomAttachment(145, giftAttachment);
                            }
                        }
                    }
                    break;
                    case 50: {
                        if (customAttachment instanceof GiftRedPacketAttachment) {
                            GiftRedPacketAttachment giftRedPacketAttachment = (GiftRedPacketAttachment) customAttachment;
                            GiftRedPacketInfo info = giftRedPacketAttachment.getMInfo();
                            // A packet attachment without info is dropped before any other check.
                            if (info == null) {
                                return true;
                            }
                            if (second == 504) {

                                // 红包激活事件
                                if (info.getType() == GiftRedPacket.Companion.getTYPE_ALL() && info.getExpireTime() > System.currentTimeMillis()) {
                                    RxBus.get().post(new AllGiftRedPacketEvent(info));
                                }
                            }
                            // When the server switch is off, the message is deleted from local
                            // storage and ignored. With the switch on, it breaks and may still be
                            // kept.
                            if (!giftRedPacketAttachment.getServerRedPacketMsgSwitch()) {
                                NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                                return true;
                            }
                        }
                        break;
                    }
                    case 67: {
                        if (second == 671) {
                            // The cached user is updated only when login info is cached, but the
                            // change event is posted either way. A lock state of 1 means locked;
                            // any other value means unlocked.
                            PurseLockChangedAttachment attachment = (PurseLockChangedAttachment) message.getAttachment();
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setPurseLockState(attachment.getPurseLockState() == 1);
                            }
                            EventBus.getDefault().post(PurseLockChangedEvent.getInstance());
                            return true;
                        }
                    }
                    break;
                    // Type 100 is always consumed, whatever its second value.
                    case 100:
                        noticeRoomCustomAttachment(118, customAttachment);
                        return true;
                    case 92: {
                        // This deletes the notice locally and refreshes the gift notice limit list
                        // that the recharge-limit check below relies on. On failure, the cached
                        // list is set to null. Any other second value falls through into case 21.
                        if (second == 921) {
                            NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                            UserModel.get().requestGiftNoticeLimitList().doOnError(e -> {
                                UserModel.get().setCacheGiftNoticeLimitList(null);
                                L.e("IMNetEaseManager", "更新全服通知限制列表失败" + e.getMessage());
                            }).subscribe();
                            return true;
                        }
                    }
                    // 未 return 时继续走下面的红包提示处理
                    case 21: {
                        // The tip is dropped when the current user is neither the receiver nor the
                        // sender. Uids are compared as strings, so both sides go through
                        // String.valueOf. When the user is one of them, the message breaks and is
                        // kept.
                        if (second == 212) {
                            LuckyMoneyTipsAttachment attachment = (LuckyMoneyTipsAttachment) customAttachment;
                            LuckyMoneyInfo luckyMoneyInfo = attachment.getLuckyMoneyInfo();
                            String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
                            if (!Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getReceiveUid()))
                                    && !Objects.equals(currentUid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                                L.e("IMNetEaseManager", "registerMessageFilter: ");
                                return true;
                            }
                        }
                    }
                    break;
                    case 63: {
                        if (second == 631) {
                            UserSecurityModeChangeAttachment attachment = (UserSecurityModeChangeAttachment) customAttachment;
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                // A change for another uid leaves the cache untouched, but the
                                // message is still consumed.
                                if (userInfo.getUid() == attachment.getUid()) {// 登录者的状态改变
                                    userInfo.setSecurityMode(attachment.getSecurityMode());
                                }
                            }
                            return true;
                        }
                    }
                    break;
                    case 72: {
                        // Open takes precedence over expire, and a message that is neither leaves
                        // the VIP info unchanged. Both events are posted even when no login info
                        // is cached.
                        if (second == 724 || second == 725) {
                            VipStateChangedAttachment attachment = (VipStateChangedAttachment) message.getAttachment();
                            if (attachment.isOpen()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(attachment.getUserVipInfo());
                                }
                            } else if (attachment.isExpire()) {
                                if (UserModel.get().getCacheLoginUserInfo() != null) {
                                    UserModel.get().getCacheLoginUserInfo().setUserVipInfo(null);
                                }
                            }
                            EventBus.getDefault().post(new RequestCurrentUserInfoEvent());
                            EventBus.getDefault().post(new VipChangedEvent(attachment));
                            return true;
                        } else if (second == 726) {
                            V3TipEvent event = new V3TipEvent((OpenV3TipAttachment) message.getAttachment());
                            EventBus.getDefault().post(event);
                            return true;
                        }
                    }
                    break;
                    // Type 86 is always consumed; only 861 is forwarded.
                    case 86:
                        if (second == 861) {
                            noticeImMessage(861, message);
                        }
                        return true;
                    case 88: {
                        if (second == 881) {// 易盾用户状态改变
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                // The value is written only when login info is cached, and the
                                // message is consumed either way.
                                userInfo.setYidunSpecialUser(((YidunSpecialUserChangedAttachment) customAttachment).getYidunSpecialUser());
                            }
                            return true;
                        }
                    }
                    break;
                    case 94: {
                        if (second == 941) {// 新消息数
                            WorkBenchNewMsgDotsAttachment attachment = (WorkBenchNewMsgDotsAttachment) message.getAttachment();
                            // Dating type 1 updates the single count and 2 the blind count. Other
                            // values are consumed without effect.
                            if (attachment.getDatingType() == 1) {
                                OrderTakingModel.INSTANCE.updateSingleCount(attachment.getReceiveNum());
                            } else if (attachment.getDatingType() == 2) {
                                OrderTakingModel.INSTANCE.updateBlindCount(attachment.getReceiveNum(), false);
                            }
                            return true;
                        }
                        if (second == 942) {// 邀约
                            WorkBenchInviteAttachment attachment = (WorkBenchInviteAttachment) message.getAttachment();
                            // Same split as above: 1 goes to the single accept event and 2 to the
                            // blind invite event.
                            if (attachment.getDatingType() == 1) {
                                EventBus.getDefault().post(new SingleAcceptEvent(attachment));
                            } else if (attachment.getDatingType() == 2) {
                                EventBus.getDefault().post(new BlindInviteEvent(attachment));
                            }
                            return true;
                        }
                        if (second == 943) {
                            WorkBenchPlayerValueAttachment attachment = (WorkBenchPlayerValueAttachment) message.getAttachment();
                            EventBus.getDefault().post(new PlayerValueEvent(attachment));
                            return true;
                        }
                        if (second == 948) {
                            WorkBenchTopAttachment attachment = (WorkBenchTopAttachment) message.getAttachment();
                            EventBus.getDefault().post(new TopFriendEvent(attachment.getUid()));
                            return true;
                        }
                        if (second == 9412) {
                            EventBus.getDefault().post(new WorkBenchInviteFeedbackEvent((WorkBenchBlindInviteFeedbackAttachment) customAttachment));
                            return true;
                        }
                        if (second == 9416) {
                            WorkBenchExclusiveChangedAttachment attachment = (WorkBenchExclusiveChangedAttachment) customAttachment;
                            // postValue hands the value to the LiveData, which delivers it on the
                            // main thread whatever thread this filter runs on.
                            if (attachment.isSingleMode()) {
                                OrderTakingModel.INSTANCE.getSingleHasExclusive().postValue(attachment.isHasExclusive());
                            } else {
                                OrderTakingModel.INSTANCE.getBlindHasExclusive().postValue(attachment.isHasExclusive());
                            }
                            return true;
                        }
                        if (second == 9414) {
                            EventBus.getDefault().post(new WorkBenchUnclaimedEvent((WorkBenchUnclaimedAttachment) message.getAttachment()));
                            return true;
                        }
                        if (second == 9413) {
                            EventBus.getDefault().post(new WorkBenchInviteAgainEvent((WorkBenchInviteAgainAttachment) customAttachment));
                            return true;
                        }
                        if (second == 9415) {
                            EventBus.getDefault().post(new WorkBenchFriendOnlineEvent((WorkBenchFriendOnlineAttachment) customAttachment));
                            return true;
                        }
                        if (second == 9417) {
                            EventBus.getDefault().post(new WorkBenchClearFloatEvent((WorkBenchClearFloatAttachment) customAttachment));
                            return true;
                        }
                    }
                    // Type-94 second values not listed above break to the recharge-limit check and
                    // are kept unless that check deletes them.
                    break;
                    case 93: {
                        if (second == 931) {// 心动时刻开播成功
                            OrderMatchSuccessAttachment attachment = (OrderMatchSuccessAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchSuccessEvent(attachment));
                            return true;
                        }

                        if (second == 933) {// 心动时刻开播结束
                            OrderMatchEndAttachment attachment = (OrderMatchEndAttachment) message.getAttachment();
                            EventBus.getDefault().post(new OrderMatchEndEvent(attachment));
                            return true;
                        }

                        if (second == 939) {// 心动时刻入口显示开关
                            OrderMatchCenterVisibleChangedAttachment attachment = (OrderMatchCenterVisibleChangedAttachment) message.getAttachment();
                            boolean isAnchor = attachment.isAnchor();
                            OrderTakingModel.INSTANCE.setShowOrderOrder(isAnchor);// 修改选择入口
                            return true;
                        }

                        if (second == 9311) {
                            EventBus.getDefault().post(OrderAgainRejectEvent.Companion.getInstance());
                            return true;
                        }

                        if (second == 9313) {
                            // An invite without match info is consumed without posting an event.
                            OrderMatchInfo orderMatchInfo = ((OrderMatchInviteAgainAttachment) message.getAttachment()).getOrderMatchInfo();
                            if (orderMatchInfo != null) {
                                EventBus.getDefault().post(new OrderInviteAgainEvent(orderMatchInfo));
                            }
                            return true;
                        }

                        // 9312 is consumed with no action, so it never reaches the message list.
                        if (second == 9312) {
                            return true;
                        }
                        break;
                    }
                    // 981 posts an event but does not consume the message. Every type-98 message
                    // breaks to the recharge-limit check.
                    case 98:
                        if (second == 981) {
                            RxBus.get().post(new VxUnlockEvent((VxUnlockAttachment) customAttachment));
                        }
                        break;
                    case 56: {
                        if (second == 565) {
                            LivePauseAttachment attachment = (LivePauseAttachment) customAttachment;
                            get().getChatRoomEventObservable().
                                    onNext(new RoomEvent().setEvent(565)
                                            .setCustomAttachment(attachment));
                            return true;
                        }
                    }
                    break;
                    // Type 890 is always consumed, whatever path it takes.
                    case 890: {
                        // 判断下类型 是否是CUSTOM_ROOM_LOCK
                        if (customAttachment instanceof LockRoomAttachment) {
                            LockRoomAttachment attachment = (LockRoomAttachment) customAttachment;
                            // Without live end info the room id is 0. A lock for a room other than
                            // the current one posts LockRoomEvent only for 891, and only when the
                            // room page is hidden or no room is open. The rest of this block is
                            // skipped.
                            long liveRoomId = attachment.getLiveEndInfo() != null ? attachment.getLiveEndInfo().getRoomUid() : 0;
                            if (liveRoomId != AvRoomDataManager.get().getRoomUid()) {
                                if ((!AvRoomDataManager.get().roomPageShow || AvRoomDataManager.get().mCurrentRoomInfo == null) && second == 891) {
                                    EventBus.getDefault().post(new LockRoomEvent(attachment));
                                }
                                return true;
                            }
                        }
                        // For the current room, or when the attachment is not a
                        // LockRoomAttachment, the live-room flags are cleared before dispatch, so
                        // listeners see a room that is no longer live.
                        if (AvRoomDataManager.get().mCurrentRoomInInfo != null && AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
                            AvRoomDataManager.get().mCurrentRoomInInfo.setTempLeaveEndTime(0);
                            AvRoomDataManager.get().mCurrentRoomInInfo.setLiveRoom(false);
                        }
                        // With the room page showing and a room open, all three sub-types go to
                        // the room event stream. Otherwise 891 becomes a LockRoomEvent, while 892
                        // and 893 still go to the stream. In both paths, 892 also resets the FM
                        // live start time first.
                        if (AvRoomDataManager.get().roomPageShow && AvRoomDataManager.get().mCurrentRoomInfo != null) {
                            switch (second) {
                                case 891:
                                    get().getChatRoomEventObservable().
                                            onNext(new RoomEvent().setEvent(891)
                                                    .setCustomAttachment(customAttachment));
                                    break;
                                case 892:
                                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                        AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0);
                                    }
                                    get().getChatRoomEventObservable().
                                            onNext(new RoomEvent().setEvent(892)
                                                    .setCustomAttachment(customAttachment));
                                    break;
                                case 893:
                                    get().getChatRoomEventObservable().
                                            onNext(new RoomEvent().setEvent(893)
                                                    .setCustomAttachment(customAttachment));
                                    break;
                            }
                        } else {
                            if (second == 891) {
                                LockRoomAttachment attachment = (LockRoomAttachment) customAttachment;
                                EventBus.getDefault().post(new LockRoomEvent(attachment));
                            } else if (second == 892) {
                                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                                    AvRoomDataManager.get().mCurrentRoomInInfo.setFmLiveStartTime(0);
                                }
                                get().getChatRoomEventObservable().
                                        onNext(new RoomEvent().setEvent(892)
                                                .setCustomAttachment(customAttachment));
                            } else if (second == 893) {
                                get().getChatRoomEventObservable().
                                        onNext(new RoomEvent().setEvent(893)
                                                .setCustomAttachment(customAttachment));
                            }
                        }
                        return true;
                    }
                    case 900:
                        // Type 900 is always consumed. Only 903 with a RoomFanProcessAttachment
                        // removes the fan.
                        if (second == 903 && message.getAttachment() != null
                                && message.getAttachment() instanceof RoomFanProcessAttachment) {
                            removeRoomFan((RoomFanProcessAttachment) message.getAttachment());
                        }
                        return true;
                    default:
                        break;
                }

                // This is reached only by custom messages whose case broke out of the switch or
                // matched no case. When isFilterGiftNoticeLimit returns false for the attachment's
                // notify level, the message is deleted locally and ignored. When it returns true,
                // the message passes through with false.
                if (customAttachment instanceof IRechargeLimitAttachment) {
                    int notifyLevelId = ((IRechargeLimitAttachment) customAttachment).getNotifyLevelId();
                    // The level comes from the attachment itself, so only attachments implementing
                    // IRechargeLimitAttachment take part; all others end with false.
                    boolean filterGiftNoticeLimit = UserModel.get().isFilterGiftNoticeLimit(notifyLevelId);// 检测是否需要过滤删除
                    if (!filterGiftNoticeLimit) {
                        NIMClient.getService(MsgService.class).deleteMsgSelf(message, "");
                        return true;
                    }
                }
            }
            // Reached by non-custom messages, custom messages without a return in their case, and
            // recharge-limit messages that passed the filter.
            return false;
        });
    }
}
