package com.bravatro.hanhan.avroom.base;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.viewmodel.RoomCheckInVm;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.net.ErrorConsumer;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.risk.exception.RiskException;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.room.exception.AntiSpamHitException;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import io.reactivex.functions.BiConsumer;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener,
        OnMicroItemClickListener,
        ShareDialog.OnShareDialogItemClick,
        IRoomSettingView,
        IBaseRoomFragmentView,
        MessageView.OnClick,
        OnGiftDialogV2BtnClickListener,
        GiftComboButtonView.OnGiftComboEndListener,
        AnimationQueueUtils.OnShowAnimationCallback,
        MicroView.OnMicroLayoutChangedListener {

    public boolean isShowKeyBoard;
    public WeakReference<GiftPanelFragment> giftDialog;
    public long mAitAccount;
    public String mAitAccountNick;
    public boolean isDrawerOpen;
    public boolean isShowGiftValue;
    public FragmentBaseroomBinding mBaseFraBinding;
    public boolean isGuideShow = false;

    /**
     * 打开金宝箱
     */
    public void openBox() {
        showLoading();
        BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer())
                .doOnSuccess(keyInfo -> {
                    dismissDialog();
                    // A null key result closes the loading state without opening anything.
                    if(keyInfo != null) {
                        Dialog dialog = new GoldBoxActivity(mContext, 1, keyInfo.getKeyPrice(), keyInfo.getKeyNum());
                        // Closing the box dialog posts a BoxBall event so that subscribers on the
                        // bus are notified.
                        dialog.setOnDismissListener(dialogInterface -> {
                            BoxBall boxBall = new BoxBall();
                            boxBall.setType(1);
                            RxBus.get().post(boxBall);
                        });
                        dialog.show();
                    }
                })
                .subscribe();
    }

    /**
     * 把消息发送
     */
    public void sendMsg() {
        this.sendMsg(null);
    }

    /**
     * 把消息发送
     */
    public void sendMsg(@Nullable String msgContent) {
        // The checks run in a fixed order: IM login, then mute, then room present, then public
        // screen closed. The first one that fails decides the toast, if any.
        if(!AuthModel.get().isImLogin()) {
            SingleToastUtil.showToast("网络异常，请重试！");
            return;
        }

        if(!AvRoomDataManager.get().canSendScreen()) {
            SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
            return;
        }

        //房间为空则发送的信息不处理
        if(AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        //房间已被房主关闭公屏
        if(AvRoomDataManager.get().isCloseScreen()) {
            toast("房间公屏已关闭");
            return;
        }

        //获取发送输入框的字符
        String content = msgContent == null ? mBaseFraBinding.inputEdit.getText().toString() : msgContent;
        // Without a presenter, nothing is sent and no message is shown.
        if(getMvpPresenter() != null) {
            getMvpPresenter().isCanSend(content)
                    .compose(bindToDestroy())
                    .subscribe((msg, throwable) -> {
                        if(throwable == null) {
                            // Sending the same text as the last room message is blocked only when
                            // the wallet reports first charge.
                            if(isFirstTime() && content.equals(AvRoomDataManager.get().sendRoomMsgText)) {
                                toast("不能发送相同内容");
                                return;
                            }
                            // The rocket option is checked before the mic option, so it wins when
                            // both are selected.
                            if(mBaseFraBinding != null
                                    && mBaseFraBinding.inputLayout.getVisibility() == View.VISIBLE
                                    && mBaseFraBinding.tvRocket.isSelected()) {
                                if(getMvpPresenter() != null) {
                                    getMvpPresenter().sendV5RocketMessage(content)
                                            .compose(bindToDestroy())
                                            .subscribe((remainTimes, rocketThrowable) -> {
                                                // The send button is restored whatever the outcome
                                                // of the rocket request.
                                                mBaseFraBinding.inputSend.setText("发送");
                                                mBaseFraBinding.inputSend.setClickable(true);
                                                if(rocketThrowable != null) {
                                                    ErrorTipUtils.showNetErrorTip(rocketThrowable);
                                                } else if(remainTimes != null) {
                                                    // The selection is checked again because it can
                                                    // change while the request is in flight. The rocket
                                                    // count and tip are only updated if it is still
                                                    // selected.
                                                    if(mBaseFraBinding.tvRocket.isSelected()) {
                                                        onSendMsgSuccess();
                                                        UserModel.get().setV5RocketNum(JavaUtil.str2int(remainTimes));
                                                        mBaseFraBinding.tvInputTip.setText("火箭弹幕(剩余次数：" + UserModel.get().getV5RocketNum() + ")");

                                                        // After the rocket call succeeds, the same content
                                                        // is also sent as an ordinary text message. It is
                                                        // marked as a mention only when an account is set
                                                        // and the text starts with "@".
                                                        getMvpPresenter().sendTextMsg(content, mAitAccount != 0 && content.startsWith("@"), mAitAccount, mAitAccountNick, false);
                                                    }
                                                }
                                            });
                                }
                                return;
                            }
                            boolean v5MicMsg = mBaseFraBinding != null
                                    && mBaseFraBinding.inputLayout.getVisibility() == View.VISIBLE
                                    && mBaseFraBinding.tvMic.isSelected();
                            if(v5MicMsg) {
                                getMvpPresenter().sendV5MicMsg(content, mAitAccount != 0 && content.startsWith("@"), mAitAccount, mAitAccountNick)
                                        .compose(bindToDestroy())
                                        .subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                                            @Override
                                            public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                                                if(throwable != null) {
                                                    if(throwable instanceof RiskException) {
                                                        showRiskTip(((RiskException) throwable).getLevel());
                                                    } else {    // 统一提示
                                                        if(throwable instanceof AntiSpamHitException) {
                                                            L.e("sendTextMsg", throwable.getMessage());
                                                        } else {
                                                            L.i("发送房间信息失败:" + throwable.getMessage());
                                                        }
                                                        SingleToastUtil.showToast("发送房间信息失败:" + throwable.getMessage());
                                                    }
                                                } else {
                                                    onSendMsgSuccess();
                                                    addV5MicMessage(chatRoomMessage);
                                                }
                                            }
                                        });
                                return;
                            }

                            getMvpPresenter().sendTextMsg(content, mAitAccount != 0 && content.startsWith("@"),
                                    mAitAccount, mAitAccountNick, false);
                            mBaseFraBinding.inputSend.setText("发送");
                            mBaseFraBinding.inputSend.setClickable(true);
                        }
                    });
        }
    }

    /**
     * A missing wallet counts as not first charge.
     */
    private boolean isFirstTime() {
        return PayModel.get().getCurrentWalletInfo() != null && PayModel.get().getCurrentWalletInfo().isFirstCharge();
    }

    public FrameLayout mFlSong;

    /**
     * 播放器的显示
     */
    public void updateView() {
        perfromUpdateView(true);

        // The song panel stays hidden while live video is on or the guide is showing, even if
        // songs are enabled.
        if(AvRoomDataManager.get().isShowSong()
                && !AvRoomDataManager.get().isStartLiveVideo()
                && !isGuideShow) {
            mFlSong.setVisibility(View.VISIBLE);
        } else {
            mFlSong.setVisibility(View.GONE);
        }
    }

    public void perfromUpdateView(boolean isUpdateMicroView) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo != null) {
            mBaseFraBinding.setRoomInfo(roomInfo);
            mBaseFraBinding.setHasAnimationEffect(AvRoomDataManager.get().mIsNeedGiftEffect);

            updateTitleLayout();
        }
        // The mic list is refreshed only when the caller asks for it. The bottom view and network
        // state are refreshed on every call.
        if(isUpdateMicroView && getMicroView() != null) {
            getMicroView().updateView();

            getMicroView().getAdapter().notifyDataSetChanged();
        }

        showBottomViewForDifRole();

        mBaseFraBinding.bottomView.setLifecycleOwner(this);

        updateNetworkDisplayView();
    }

    public void showBottomViewForDifRole() {
        boolean onMic = AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
        // Without a room, neither the music player nor the bottom bar is changed.
        if(AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }

        // 上麦并且不在电影房、游戏房、直播等特殊房间
        boolean showMusicPlayer = onMic
                && !AvRoomDataManager.get().isMovieRoom()
                && !AvRoomDataManager.get().isGameRoom()
                && !AvRoomDataManager.get().isOpenBlind()
                && !AvRoomDataManager.get().isStartLiveVideo()
                && !AvRoomDataManager.get().isAuctionRoom()    //竞拍房无音乐
                && !AvRoomDataManager.get().isKTVRoom();       // ktv 有自己的播放器
        if(showMusicPlayer) {
            mBaseFraBinding.musicPlayerIcon.setVisibility(View.VISIBLE);
            mBaseFraBinding.musicPlayerView.setVisibility(View.VISIBLE);

            // These listeners are set again on every call, replacing earlier ones.
            mBaseFraBinding.musicPlayerIcon.setMusicBoxClickLister(() -> mBaseFraBinding.musicPlayerView.showMusicBox());
            mBaseFraBinding.musicPlayerView.setOutsideClickLister(() -> mBaseFraBinding.musicPlayerIcon.showFlagInAnim());
        } else {
            mBaseFraBinding.musicPlayerIcon.setVisibility(View.GONE);
            mBaseFraBinding.musicPlayerView.setVisibility(View.GONE);
        }

        if(onMic) {
            mBaseFraBinding.bottomView.showHomePartyUpMicBottom();
        } else {
            mBaseFraBinding.bottomView.showHomePartyDownMicBottom();
        }
    }

    public int mGiftValueCount = 0;

    public void updateGiftValue() {
        if(AvRoomDataManager.get().isShowGiftValue()) {
            GiftValueMrg.get().updateRoomGiftValue(false,
                    AvRoomDataManager.get().getMicUidList(), new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            mGiftValueCount = 0;
                            if(getMicroView() != null) {
                                getMicroView().getAdapter().notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFail(int code, String error) {
                            mGiftValueCount++;

                            // The counter counts consecutive failures, so one call makes at most
                            // three requests: the first failure sets it to 1 and retries, the
                            // second sets it to 2 and retries, and the third sets it to 3 and
                            // stops. A success resets it to 0.
                            if(mGiftValueCount <= 2) {
                                updateGiftValue();
                            }
                        }
                    });
        } else {
            if(getMicroView() != null) {
                getMicroView().getAdapter().notifyDataSetChanged();
            }
        }
    }

    /*更新麦克风按钮*/
    public void updateMicBtn() {
        if(AvRoomDataManager.get().mCurrentRoomInfo != null) {
            // The button shows open when remote audio is not muted.
            mBaseFraBinding.bottomView.setRemoteMuteOpen(!AudioEngineManager.get().isRemoteMute());
            boolean isMute = AudioEngineManager.get().isMute;
            // With a room, the mic button is always enabled, and only its open state follows the
            // local mute flag.
            if(isMute) {
                mBaseFraBinding.bottomView.setMicBtnEnable(true);
                mBaseFraBinding.bottomView.setMicBtnOpen(false);
            } else {
                mBaseFraBinding.bottomView.setMicBtnEnable(true);
                mBaseFraBinding.bottomView.setMicBtnOpen(true);
            }
        } else {
            // Without a room, the mic button is disabled and shown closed.
            mBaseFraBinding.bottomView.setMicBtnEnable(false);
            mBaseFraBinding.bottomView.setMicBtnOpen(false);
        }
    }

    public CountDownTimer mCountDownTimer;

    public void updateRoomCheckIn() {
        // The view is hidden first, so it only reappears when both punch lists are non-empty.
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
        RoomInInfo roomInInfo = getRoomInInfo();
        if(roomInInfo != null
                && !ListUtils.isListEmpty(roomInInfo.getRoomPunchDetailsVoList())
                && !ListUtils.isListEmpty(AvRoomDataManager.get().mRoomPunchDetailsVoList)) {
            // The countdown is driven by the first entry of the manager's list, not the list in
            // roomInInfo.
            RoomInInfo.RoomPunchDetailsVo roomPunchDetailsVo = AvRoomDataManager.get()
                    .mRoomPunchDetailsVoList.get(0);
            // 已经待的时长
            int pastSecond = 0;
            if(AvRoomDataManager.get().mEnterRoomTime > 0) {
                // Whole seconds spent in the room, with the remainder dropped: entering 90500 ms
                // ago gives 90. If no enter time was recorded, the full countdown is used.
                pastSecond = (int) ((System.currentTimeMillis() - AvRoomDataManager.get().mEnterRoomTime) / 1000);
            }
            mBaseFraBinding.flCheckinView.setVisibility(View.VISIBLE);
            // The server status and mCheckInState do not match one to one. Status 1 maps to 1
            // (counting down), 3 maps to 2 (claimable) and 2 maps to 3 (claimed). Any other status
            // leaves the view visible with its previous text.
            switch(roomPunchDetailsVo.getPunchStatus()) {
                case 1:
                    AvRoomDataManager.get().mCheckInState = 1;
                    createAndStartTimer(roomPunchDetailsVo.getRoomCountDown() - pastSecond);
                    break;
                case 3:
                    AvRoomDataManager.get().mCheckInState = 2;
                    mBaseFraBinding.tvCheckinTimer.setText("领取");
                    mBaseFraBinding.tvCheckinTimer.setEnabled(true);
                    break;
                case 2:
                    AvRoomDataManager.get().mCheckInState = 3;
                    mBaseFraBinding.tvCheckinTimer.setText("已领取");
                    mBaseFraBinding.tvCheckinTimer.setEnabled(false);
                    break;
            }
        }
    }

    public final void createAndStartTimer(int duration) {
        // Any previous timer is cancelled so that only one timer writes to the label.
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // If the remaining time is zero or negative, Android's CountDownTimer calls onFinish at
        // once with no ticks. For example, a countdown of 300 s with 120 s already spent runs for
        // 180 s, which is 180000 ms.
        mCountDownTimer = new CountDownTimer(duration * 1000, 1000L) {
            @Override
            public void onTick(long l) {
                // Ticks that arrive after the fragment has been detached are dropped and do not
                // touch the binding.
                if(isDetached()) {
                    return;
                }
                AvRoomDataManager.get().mCheckInState = 1;
                mBaseFraBinding.tvCheckinTimer.setText(String.format(Locale.CHINESE, "%ds", l / 1000));
                mBaseFraBinding.tvCheckinTimer.setSelected(true);
                mBaseFraBinding.tvCheckinTimer.setEnabled(false);
            }

            @Override
            public void onFinish() {
                AvRoomDataManager.get().mCheckInState = 2;
                // This reads element 0 again when the timer ends, so it relies on the manager's
                // list still being non-empty at that point.
                RoomInInfo.RoomPunchDetailsVo roomPunchDetailsVo = AvRoomDataManager.get()
                        .mRoomPunchDetailsVoList.get(0);

                RoomCheckInVm roomCheckInVm = new RoomCheckInVm();
                roomCheckInVm.countdownDone(roomPunchDetailsVo.getPunchDetailId())
                        .compose(bindToDestroy()).subscribe();

                // Marking the local entry as status 3 lets a later updateRoomCheckIn show the
                // claim state instead of starting a new countdown.
                roomPunchDetailsVo.setPunchStatus(3);
                mBaseFraBinding.tvCheckinTimer.setText("领取");
                mBaseFraBinding.tvCheckinTimer.setSelected(false);
                mBaseFraBinding.tvCheckinTimer.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }

    public RedPacketDetail mRedPacketDetail;

    /**
     * 进房后处理红包弹窗、在线人数与排行头像
     */
    public final void userRoomIn(boolean isOwner) {
        RoomInInfo roomInInfo = getRoomInInfo();
        if(roomInInfo != null) {

            // Type 7 packets are removed from roomInInfo's own list, not from a copy, before the
            // dialog is built. The dialog only opens if entries remain.
            if(isOwner && !ListUtils.isListEmpty(roomInInfo.getRedPacketList())) {
                Iterator<RedPacketInfoV3> it = roomInInfo.getRedPacketList().iterator();
                while(it.hasNext()) {
                    RedPacketInfoV3 value = it.next();
                    if(value.getType() == 7) {
                        it.remove();
                    }
                }

                if(!ListUtils.isListEmpty(roomInInfo.getRedPacketList())) {
                    RedPacketDialog.start(getActivity(), roomInInfo.getRedPacketList());
                }
                if(mRedPacketDetail != null) {
                    AllRedPacketDialog.start(getActivity(), mRedPacketDetail);
                }
            } else if(isOwner && mRedPacketDetail != null) {
                AllRedPacketDialog.start(getActivity(), mRedPacketDetail);
            }

            // The online count is only sent when isOwner is true.
            if(isOwner) {
                //设置在线人数
                IMNetEaseManager.get()
                        .sendRoomOnlineNum(roomInInfo.getRoomHeat())
                        .compose(bindToDestroy())
                        .subscribe();
            }

            setAvatarRank(AvRoomDataManager.get().rankAvatar);
        }
    }

    public boolean showingRanking = false;

    public void setAvatarRank(List<String> strings) {
        // Avatars are only loaded while the ranking is shown. At most the first three entries are
        // used, one per image view.
        if(!showingRanking) return;
        if(!ListUtils.isListEmpty(strings)) {
            ImageLoadUtils.loadImageNoAnim(requireActivity(), strings.get(0),
                    (ImageView) mBaseFraBinding.getRoot().findViewById(com.bravatro.hanhan.R.id.iv_avatar1));
            if(strings.size() > 1) {
                ImageLoadUtils.loadImageNoAnim(requireActivity(), strings.get(1),
                        (ImageView) mBaseFraBinding.getRoot().findViewById(com.bravatro.hanhan.R.id.iv_avatar2));
            }
            if(strings.size() > 2) {
                ImageLoadUtils.loadImageNoAnim(requireActivity(), strings.get(2),
                        (ImageView) mBaseFraBinding.getRoot().findViewById(com.bravatro.hanhan.R.id.iv_avatar3));
            }
        }
    }

    /**
     * 提醒用户没有收藏房间
     */
    public void addCollectionRoom() {
        // 是否关注
        boolean attentionRoom = AvRoomDataManager.get().isAttentionRoom;
        // 是否是自己的房间
        boolean roomOwner = AvRoomDataManager.get().isRoomOwner();
        // 是否是视频房间
        boolean videoChatRoom = AvRoomDataManager.get().isVideoChatRoom();
        // 是否是牌照房间
        boolean licenseRoom = AvRoomDataManager.get().isLicenseRoom();
        // The prompt is scheduled only for a licensed room that is not followed, not owned by the
        // user and not a video room.
        if(!attentionRoom && !roomOwner && !videoChatRoom && licenseRoom) {
            AvRoomModel.get().timerCollectionDialog();
        }
    }

    /**
     * 是否可以显示收藏提示：页面在前台、礼物面板未显示、没有礼物动画、抽屉和键盘都已关闭
     *
     * @return
     */
    public boolean isShowCollection() {
        // 不是在前台 或者 礼物面板在显示的时候
        if(getActivity() == null || !((AVRoomActivity) getActivity()).isFocus()) {
            return false;
        }
        // A cleared weak reference blocks the prompt just as a resumed gift panel does; only a
        // null field, meaning no panel was ever opened, lets this check pass.
        if(giftDialog != null && (giftDialog.get() == null || giftDialog.get().isResume())) {
            return false;
        }
        // A missing effect view also blocks the prompt, as a running animation does.
        if(mBaseFraBinding.giftView.getGiftEffectView() == null
                || mBaseFraBinding.giftView.getGiftEffectView().isAnim()) {
            return false;
        }
        return !isDrawerOpen && !isShowKeyBoard;
    }

}
