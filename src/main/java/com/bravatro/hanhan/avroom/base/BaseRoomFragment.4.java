package com.bravatro.hanhan.avroom.base;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StringExtKt;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.avroom.RocketViewHelper;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.HitMonsterDialog;
import com.bravatro.hanhan.avroom.dialog.RoomRiskWarnDialogFragment;
import com.bravatro.hanhan.avroom.energy.BallEnergyDialog;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.rewarddialog.RewardDialogManager;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.ConvenePeopleChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.HitMonsterResultAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkRejectAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomFanProcessAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomNewCarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRiskWarnAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketLaunchAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SongAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5RocketAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.songorder.Song;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import java.util.List;

@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView,
        IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener,
        AnimationQueueUtils.OnShowAnimationCallback,
        MicroView.OnMicroLayoutChangedListener {


    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();

    public FragmentBaseroomBinding mBaseFraBinding;
    public RocketViewHelper mRocketViewHelper;



    /**
     * Dispatches an incoming room event to the matching update, dialog or animation.
     */
    public void receiveRoomEvent(RoomEvent event) {
        // A null event is ignored.
        if (event == null)
            return;
        // Several cases return instead of break. That has the same effect because nothing follows
        // the switch.
        switch (event.getEvent()) {
            // Entering the room runs the enter handling first and then the same refresh as a room
            // info update (10).
            case 1:
                roomEventEnterRoom();
                roomEventRoomInfoUpdate();
                break;

            case 4:
                onKickDownMic(event);
                break;

            case 5:
                onInviteUpMic(event);
                break;

            case 6:
                onDownMicro(event);
                break;

            // Adding a member to the blacklist also lowers the hot count, as for 23.
            case 8:
                roomEventChatRoomMemberBlackAdd(event.getAccount());
                reduceOneHot(event);
                break;
            case 9:
                onUpMicro(event);
                break;

            case 7:
                onQueueMicStateChange(event.getMicPosition(), event.getPosState());
                break;

            case 102:
                if (getMicroView() != null) {
                    getMicroView().getAdapter().notifyDataSetChanged();
                }
                break;

            case 114:
                mQueueUtils.addFansOpen("addFansOpen");
                break;

            case 22:
                addOneHot(event);
                break;

            case 32:
                if (getMicroView() != null) {
                    // The adapter index depends on the room type. In the one room, in an FM
                    // carousel PK room, or for any seat other than getVipPosition() + 1, the mic
                    // position is used as the adapter index. The exception is the FM fourth seat,
                    // which is tested with position - 1 and refreshed at getFmCpRoomFourthSeat().
                    // In other rooms the VIP seat is always drawn at item 0. For example, with a
                    // VIP position of 3, an update for mic position 4 refreshes item 0.
                    if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() ||  event.getMicPosition() != AvRoomDataManager.get().getVipPosition() + 1) {
                        if (AvRoomDataManager.get().isFmRoomFourthSeat(event.getMicPosition() - 1)) {
                            getMicroView().getAdapter().notifyItemChanged(AvRoomDataManager.get().getFmCpRoomFourthSeat());
                        } else {
                            getMicroView().getAdapter().notifyItemChanged(event.getMicPosition());
                        }
                    } else {
                        getMicroView().getAdapter().notifyItemChanged(0);
                    }
                }
                break;

            case 70:
                if (getMicroView() != null) {
                    getMicroView().getAdapter().notifyItemChanged(0);
                }
                break;

            case 20:
                if (getMessageView() != null) {
                    getMessageView().clear();
                }
                break;

            case 87: {
                // This assumes the message and its attachment are present and that the attachment
                // is a GuestCardAttachment. Anything else throws.
                GuestCardAttachment guestAttachment = (GuestCardAttachment) event.getChatRoomMessage().getAttachment();
                mQueueUtils.addGuest(guestAttachment);
                break;
            }

            case 104:
                roomEventOnlineNumber(event);
                break;
            case 84:
                roomEventWealthUp(event);
                break;
            case 82:
                roomEventCharmUp(event);
                break;
            case 25:
                roomEventDownCrowdedMic(event);
                break;
            case 24:
                roomEventReconnectionRoom(event);
                break;
            case 23:
                reduceOneHot(event);
                break;
            case 10:
                roomEventRoomInfoUpdate();
                break;
            case 109:
            case 110:
                updateView();
                changeAdmin();
                break;
            case 113:
                // The input plate needs the room-in info, but the title is refreshed even when
                // that info is absent.
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    refreshInputPlate();
                }
                updateTitleLayout();
                break;
            case 112:
                if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                    refreshInputPlate();
                }
                if (event.getChatRoomMessage() != null
                        && event.getChatRoomMessage().getAttachment() != null
                        && event.getChatRoomMessage().getAttachment() instanceof RoomFanProcessAttachment) {
                    RoomFanProcessAttachment attachment = (RoomFanProcessAttachment) event.getChatRoomMessage().getAttachment();
                    // Only sub-type 901 refreshes the title. The notice dialog is shown only when
                    // fan club info exists and no plate has been created.
                    if (attachment.getSecond() == 901) {
                        updateTitleLayout();
                        //未创建厅则弹出提示
                        RoomFanClubInfo fansTeamVo = attachment.fansTeamVo;
                        if (fansTeamVo != null) {
                            if (!fansTeamVo.isCreatePlate()) {
                                showNoticeAuthorDialog();
                            }
                        }
                    }
                }

                break;

            case 122:
                //钱包被冻结
                getDialogManager().showPurseLockDialog();
                break;

            // A null message resets the song count to 0, and so does an attachment that is not a
            // SongAttachment. A song attachment for a different singer leaves the count unchanged.
            case 144: {
                IMMessage chatRoomMessage = event.getChatRoomMessage();
                if (chatRoomMessage == null) {
                    showSongCount(0);
                    return;
                }
                MsgAttachment attachment = chatRoomMessage.getAttachment();
                if (attachment instanceof SongAttachment) {
                    SongAttachment songAttachment = (SongAttachment) attachment;
                    Song song = songAttachment.getMSong();
                    if (song != null && song.singUid == AuthModel.get().getCurrentUid()) {
                        showSongCount(song.unreadSingingCount);
                    }
                } else {
                    showSongCount(0);
                }
                break;
            }

            case 51:
                roomEventReceiveLuckyGift(event);
                break;

            case 52:
                roomEventReceiveMultiLuckyGift(event);
                break;

            case 34:
                roomEventReceiveGift(event);
                break;

            case 35:
            case 140:
                roomEventReceiveMultiGift(event);
                break;

            case 127:
                //房间嫌疑属性预警通知  目前只有管理员可以收到此消息通知 打开嫌疑警告dialog
                if (!AvRoomDataManager.get().isManager()) return;
                RoomRiskWarnDialogFragment.show(getChildFragmentManager(), (RoomRiskWarnAttachment) event.getCustomAttachment());
                break;

            case 111: {
                RoomNewCarAttachment newCarAttachment = (RoomNewCarAttachment) event.getCustomAttachment();
                if (newCarAttachment != null && newCarAttachment.getRoomNewCarIn() != null) {
                    onReceiveNewCar(newCarAttachment.getRoomNewCarIn());
                }
                break;
            }

            case 500: {
                IMMessage conveneMessage = event.getChatRoomMessage();
                if (conveneMessage == null) return;
                MsgAttachment msgAttachment = conveneMessage.getAttachment();
                if (msgAttachment instanceof ConvenePeopleChangedAttachment) {
                    ConvenePeopleChangedAttachment conveneAttachment = (ConvenePeopleChangedAttachment) msgAttachment;
                    // A roomUid of 0 is never treated as a match; only updates for the current
                    // room change the count.
                    if (conveneAttachment.roomUid != 0 && conveneAttachment.roomUid == AvRoomDataManager.get().getRoomUid()) {
                        updateConvenePeopleNumber(AvRoomDataManager.get().getConveneNumber());
                    }
                }
                break;
            }
            case 2: {
                ChatRoomKickOutEvent reason = event.getReason();
                // Other kick-out reasons leave the view in place.
                if (reason != null && reason.getReason() == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                    releaseView();
                }
                break;
            }

            case 820:

                // Only a null invite attachment starts the local PK match state. The timer is set
                // to 10 * 1000L = 10000 ms, marked as a non-rank PK, and this side is flagged as
                // initiator.
                if (((MultiRoomPkInviteAttachment) event.getCustomAttachment()) == null) {
                    RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (roomInInfo == null) return;
                    roomInInfo.setPkMatchFlag(1);
                    roomInInfo.setRankPk(false);
                    roomInInfo.setPkMatchRemainingTime(10 * 1000L);
                    roomInInfo.setPkMatchInitiator(1);
                    mBaseFraBinding.bottomView.updatePkdSate();
                }

                break;
            case 821:
            case 822:
            case 824:
            case 825: {
                //刷新状态
                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                // For 824 and 825 the attachment must be a non-null MultiRoomPkAttachment, because
                // it is dereferenced without a check. Any code path that sends these events needs
                // to guarantee that.
                if (825 == event.getEvent() || event.getEvent() == 824) {
                    MultiRoomPkAttachment attach = (MultiRoomPkAttachment) event.getCustomAttachment();
                    MultiRoomPkInfo pkInfo = attach.pkInfo;
                    if (pkInfo == null) return;
                    // The toast appears only for 825, only when a launch operator is set and is
                    // someone else, and only if the current user owns the room.
                    if ((825 == event.getEvent() && pkInfo.getLaunchOperator() != 0) && attach.pkInfo.getLaunchOperator() != AuthModel.get().getCurrentUid()
                            && AvRoomDataManager.get().isRoomOwner()) {
                        SingleToastUtil.showToast("对方已选择结束PK");
                    }
                } else if (821 == event.getEvent()) {

                    if (!TextUtils.isEmpty(event.getMsg())) {
                        SingleToastUtil.showToast(event.getMsg());
                    }
                }
                break;
            }
            case 823:
            case 826:
            case 827:
                mBaseFraBinding.bottomView.updatePkdSate();
                break;

            case 8001:
                upDataWholeMicRule(event.getChatRoomMessage());
                break;

            case 145://礼包赠送
                showPacketDialog();
                break;
            case 146: {

                if (event.getChatRoomMessage() == null) return;

                MsgAttachment rocketAttachment = event.getChatRoomMessage().getAttachment();
                if (rocketAttachment == null) return;
                if (rocketAttachment instanceof V5RocketAttachment) {
                    addRocketBullet(((V5RocketAttachment) rocketAttachment));
                }
                break;
            }
            case 147:
                if (event.getChatRoomMessage() != null) {
                    addV5MicMessage(event.getChatRoomMessage());
                }
                break;
            case 761: {
                //下发房内火箭信息
                if (isShowRocketView() && isPermitRoom() && mRocketViewHelper != null
                        && event.getChatRoomMessage() != null
                        && event.getChatRoomMessage().getAttachment() instanceof RoomRocketUpdateAttachment) {
                    // This assumes the attachment always carries rocket info; a null here would
                    // fail at getVo().
                    RoomRocketInfo roomRocketInfo = ((RoomRocketUpdateAttachment) event.getChatRoomMessage().getAttachment()).getRocketInfo();
                    //1.每收到房内一条消息更新上屏跑马灯时长
                    updateMarqueeTimeUi(getRocketMarqueeTime());
                    //1.更新文金火箭信息
                    UserRocketInfo userRocketInfo = roomRocketInfo.getVo();
                    // On launch, the order is: play the animation, update the count, then post the
                    // screen messages. Skipped rockets are added before the current one so they
                    // appear in the message list ahead of it.
                    if (userRocketInfo != null && userRocketInfo.isLaunch()) {
                        //2.播放全屏动画
                        playFullScreenAnimation(roomRocketInfo);
                        //3.刷新火箭数量
                        updateRocketNum(roomRocketInfo);
                        // This stays 0 when there is no current room info. The id is passed as a
                        // string, so 12345 becomes "12345".
                        long roomId = 0;
                        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (currentRoomInfo != null) {
                            roomId = currentRoomInfo.getRoomId();
                        }
                        //被跳过的火箭也补发上屏消息
                        List<UserRocketInfo> mRocketInfos = roomRocketInfo.getSkippedRockets();
                        RoomRocketLaunchAttachment launchAttachment;
                        if (ListUtils.isListNonEmpty(mRocketInfos)) {
                            UserRocketInfo mUserRocketInfo;
                            for (int i = 0; i < mRocketInfos.size(); i++) {
                                mUserRocketInfo = mRocketInfos.get(i);
                                // Null entries in the skipped list are ignored rather than posted.
                                if (mUserRocketInfo == null) continue;
                                launchAttachment = new RoomRocketLaunchAttachment();
                                launchAttachment.setRocketInfo(mUserRocketInfo);
                                ChatRoomMessage skippedMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId + "", launchAttachment);
                                IMNetEaseManager.get().addMessages(skippedMessage);
                            }
                        }
                        launchAttachment = new RoomRocketLaunchAttachment();
                        launchAttachment.setRocketInfo(userRocketInfo);
                        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId + "", launchAttachment);
                        IMNetEaseManager.get().addMessages(chatRoomMessage);
                    } else {
                        updateRocketInfo(true);
                        showRocketBubbleTip(userRocketInfo);
                    }
                }
                break;
            }
            case 763:
                L.w(getClass().getSimpleName()+" rocket ROOM_ROCKET_INFO_MARQUEE_UPDATE");
                //下发房内火箭信息
                if (isShowRocketView() && isPermitRoom() && mRocketViewHelper != null) {
                    //1.更新动画上屏跑马灯时长
                    updateMarqueeTimeUi(getRocketMarqueeTime());
                }
                break;
            case 764:
                //下发房内火箭信息
                if (isShowRocketView() && isPermitRoom() && mRocketViewHelper != null) {
                    L.w(getClass().getSimpleName()+" rocket ROOM_ROCKET_SHOW_INFO_UPDATE");
                    //1.更新动画上屏跑马灯时长
                    updateMarqueeTimeUi(getRocketMarqueeTime());
                    //拉取房内火箭信息
                    updateRocketInfo(true);
                }
                break;
            case 901:
                roomEventHeatScore();
                break;
            case 88:
                roomEventToffUp(event);
                break;
            case 830: {
                if (event.getCustomAttachment() == null) {
                    return;
                }
                RankRoomPkInviteAttachment inviteAttachment = (RankRoomPkInviteAttachment) event.getCustomAttachment();
                if (inviteAttachment != null && inviteAttachment.inviteInfo != null) {
                    // Invites for any other room are ignored.
                    if (inviteAttachment.inviteInfo.getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        if (roomInInfo == null) return;
                        roomInInfo.setPkMatchFlag(1);
                        roomInInfo.setRankPk(true);
                        // The timeout arrives in seconds and is stored in milliseconds, so 30
                        // becomes 30000.
                        roomInInfo.setPkMatchRemainingTime(inviteAttachment.inviteInfo.getPkRankMatchTimeoutSecond() * 1000);
                        roomInInfo.setPkMatchInitiator(1);
                        mBaseFraBinding.bottomView.updatePkdSate();
                    }
                }

                break;
            }
            case 831: {
                if (event.getCustomAttachment() == null) {
                    return;
                }
                RankRoomPkRejectAttachment rejectAttachment = (RankRoomPkRejectAttachment) event.getCustomAttachment();
                // The explanation dialog appears only when a result text exists. The PK buttons
                // are reset either way.
                if (!TextUtils.isEmpty(rejectAttachment.result)) {
                    getDialogManager().showOkCancelDialog(rejectAttachment.result, "我知道了", null, null);
                }
                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                break;
            }
            case 134: {//开箱子获得奖励
                RoomBoxPrizeAttachment prizeAttachment = (RoomBoxPrizeAttachment) event.getCustomAttachment();
                // Only the first entry of the message list is queued, and it must be a PrizeBean.
                if (RewardDialogManager.get().needShowRewardDialog(prizeAttachment)) {
                    RewardDialogManager.get().addToQueueAndShow((PrizeBean) prizeAttachment.getMsgList().get(0));
                }
                break;
            }
            // 8000, 135 and 136 all rebuild the hit-monster state the same way.
            case 8000:
                initHitMonster();
                break;
            case 135:
            case 136:
                initHitMonster();
                break;
            case 141: {//砸中怪物后服务器下发结果数据
                // Allowing state loss lets the result dialog open even after the fragment's state
                // has been saved.
                HitMonsterResultAttachment hitAt = (HitMonsterResultAttachment) event.getCustomAttachment();
                HitMonsterDialog.create()
                        .setData(hitAt)
                        .showAllowingStateLoss(getChildFragmentManager());
                break;
            }
            case 142: {//砸怪-购买道具失败：达到上限
                String msgContent = "当前该礼物的赠送额度已达上限，\n无法继续赠送，点击了解更多";
                SpannableStringBuilder stringBuilder = StringExtKt.highlightText(msgContent, "点击了解更多", com.bravatro.hanhan.R.color.color_537DFF);
                // The clickable range is indexOf to indexOf + 6 because the link text "点击了解更多" is
                // exactly six characters. If that text changes, the 6 must change with it, or the
                // span will cover the wrong characters.
                int indexOf = stringBuilder.toString().indexOf("点击了解更多");
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BallEnergyDialog.create().show(getChildFragmentManager());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#537DFF"));
                    }
                }, indexOf, indexOf + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                getDialogManager().showOkCancelDialog(stringBuilder, "我知道了", null, null);
                break;
            }
            default:
                break;
        }

    }


}
