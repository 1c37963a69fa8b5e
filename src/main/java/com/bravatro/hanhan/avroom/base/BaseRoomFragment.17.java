package com.bravatro.hanhan.avroom.base;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.avroom.BottomViewListenerWrapper;
import com.bravatro.hanhan.avroom.activity.RoomFeedBackActivity;
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity;
import com.bravatro.hanhan.avroom.activity.RoomSettingActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.RoomPwdDialog;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.giftvalue.GiftValueDialogUiHelper;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineDialogFragment;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.mellador.bibi.redpachet.dialog.GiftRedPacketSendDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for room screens. It implements the listener interfaces of the room widgets, dialogs and
 * animation queue, so each subclass gets these callbacks through one object.
 */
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

    public FragmentBaseroomBinding mBaseFraBinding;
    /**
     * Shared animation queue. It is emptied when gift effects are switched off, so queued
     * animations do not keep playing.
     */
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();
    public RoomMoreDialog mMoreDialog;
    /**
     * May be null. Every call through it is guarded, so a room without a host listener simply
     * ignores team PK, PK and web game actions.
     */
    public HomepartyRoomActionListener homepartyRoomActionListener;
    public boolean isShowGiftValue;

    /**
     * Routes bottom bar actions to the fragment. Most handlers first call checkBottomActionClick
     * and stop when it returns true.
     */
    public class GameRoomBottomViewWrapper extends BottomViewListenerWrapper {
        @Override
        public void onRoomPkClick() {
            // A true result consumes the click before any analytics or PK state is read.
            if (checkBottomActionClick()) {
                return;
            }
            // The general ranked_pk click is not recorded for avatar PK rooms; those rooms record
            // their own end_pk event below.
            if (!AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "room", "ranked_pk");
            }
            //已经在PK中了
            if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "end_pk");
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()){
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "end_pk");
                }

                // Once the PK is in its punishment phase, it ends at once without a confirmation
                // dialog. Before that, the user confirms, with separate dialogs for rank and
                // normal PK.
                if (!MultiRoomPkModel.get().getPkInfo().isPunishing()) {
                    if (MultiRoomPkModel.get().getPkInfo().isRank()) {
                        // 排位赛
                        showDialogAndEndRankPk();
                    } else {
                        showDialogAndEndNormalPk();
                    }
                } else {
                    endPk();
                }
            } else {
                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                // With no room entry info there is no invite state to check, so the click does
                // nothing.
                if (roomInInfo == null) {
                    return;
                }

                boolean creator = roomInInfo.isPkInviteCreator();
                // 当前用户是PK邀请者
                if (creator) {
                    // An invite counts as live only when three things hold: it is matching, time
                    // remains, and the current time is before the invite end time. Any other state
                    // opens the start dialog, including stale matches whose timer or end time has
                    // passed.
                    if (!roomInInfo.isPkMatching() && roomInInfo.getPkMatchRemainingTime() <= 0) {
                        //没有邀请中，进入PK页面
                        showStarPkDialog();
                    } else if (roomInInfo.isPkMatching() && roomInInfo.getPkMatchRemainingTime() > 0 && System.currentTimeMillis() < roomInInfo.getPkInviteEndTime()) {
                        //取消邀请 // 有邀请中
                        if (roomInInfo.isRankPk()) {
                            UploadPointUtils.uploadView("g_room", "unrank_pk_window", "open_window");
                            getDialogManager().showOkCancelDialog("是否取消匹配？", true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    UploadPointUtils.uploadView("g_room", "unrank_pk_window", "button", new Pair[]{Pair.create("button", "confirm")});
                                    // The cancel request is tied to the fragment's lifetime, and
                                    // its result is handled on the main thread because it updates
                                    // the bottom view.
                                    MultiRoomPkModel.get().rankPkCancelMatch()
                                        .compose(bindToDestroy())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                // Resets the bottom bar PK button only after the
                                                // server call emits. A failed cancel leaves the
                                                // button showing the match.
                                                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                                            }
                                        });
                                }

                                @Override
                                public void onCancel() {
                                    DialogManager.OkCancelDialogListener.super.onCancel();
                                    UploadPointUtils.uploadView("g_room", "unrank_pk_window", "button", new Pair[]{Pair.create("button", "cancel")});
                                }
                            });
                        } else {
                            // The analytics key depends on room type: avatar room, carousel room,
                            // or any other room.
                            if (AvRoomDataManager.get().isFmAvatarRoom()) {
                                UploadPointUtils.uploadClick("g_room", "avatar_live_home", "cancel_match");
                            } else if (AvRoomDataManager.get().isFmCarouselRoom()) {
                                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "cancel_match");
                            } else {
                                UploadPointUtils.uploadClick("g_room", "room", "cansel_crossPK");
                            }
                            getDialogManager().showOkCancelDialog("是否取消邀请？", true, () -> {
                                /**
                                 * 取消邀请
                                 */
                                MultiRoomPkModel.get().canCelInvite()
                                    .compose(bindToDestroy())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                                        }
                                    });
                            });
                        }
                    } else if (roomInInfo.isPkMatching() && (roomInInfo.getPkMatchRemainingTime() <= 0 || System.currentTimeMillis() >= roomInInfo.getPkInviteEndTime())) {
                        // The match has expired by time or end time, so the user can start a new
                        // PK.
                        showStarPkDialog();
                    } else {
                        showStarPkDialog();
                    }
                } else {
                    // 当前用户不是PK邀请者
                    showStarPkDialog();
                }
            }
        }



        @Override
        public void onRemoteMuteBtnClick() {
            // This action does not go through checkBottomActionClick, unlike the other bottom
            // actions.
            remoteMuteAction();
        }

        @Override
        public void onMoreBtnClick() {
            if (checkBottomActionClick()) {
                return;
            }
            // A new dialog is built on every click and replaces the previous reference in
            // mMoreDialog.
            mMoreDialog = new RoomMoreDialog(mContext);
            mMoreDialog.setOnActionListener(new RoomMoreDialog.OnActionListener() {
                @Override
                public void OnToggleRemoteVoice() {
                    remoteMuteAction();
                }

                @Override
                public void onCloseScreen() {
                    closeOpenScreen();
                }

                @Override
                public void onRoomSetting() {
                    RoomSettingActivity.start(getActivity());
                }

                @Override
                public void onRoomLimit() {
                    //加锁
                    if (AvRoomDataManager.get().isRoomLock()) {
                        showPwdDialog();
                    } else {
                        RoomPwdDialog roomPwdDialog = new RoomPwdDialog(getActivity());
                        roomPwdDialog.openDialog();
                    }
                }


                @Override
                public void onFeedBack() {
                    startActivity(new Intent(getActivity(), RoomFeedBackActivity.class));
                }

                @Override
                public void onTeamPKAction() {
                    if (homepartyRoomActionListener != null) {
                        homepartyRoomActionListener.onTeamPKAction();
                    }
                }

                @Override
                public void onPKAction() {
                    if (homepartyRoomActionListener != null) {
                        homepartyRoomActionListener.onPKAction();
                    }
                }

                @Override
                public void onGiftEffect() {
                    // Records that the user changed the setting personally, and then flips the
                    // flag.
                    AvRoomDataManager.get().haveSelfChange = true;
                    AvRoomDataManager.get().mIsNeedGiftEffect = !AvRoomDataManager.get().mIsNeedGiftEffect;
                    toast(AvRoomDataManager.get().mIsNeedGiftEffect ? "礼物特效已开启" : "礼物特效已关闭");
                    setHasAnimationEffect();
                    // Turning effects off also drops any animations already queued.
                    if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
                        mQueueUtils.queueClean();
                    }
                }

                @Override
                public void onGiftValue() {
                    // The confirmation step is only considered when gift values are currently
                    // shown. Otherwise the action runs directly.
                    if (!AvRoomDataManager.get().isShowGiftValue()) {
                        handleOpenGiftValue();
                        return;
                    }
                    //首次显示提示框
                    if (!GiftValueDialogUiHelper.get().isNeedConfirmDialog(1)) {
                        handleOpenGiftValue();
                    } else {
                        GiftValueDialogUiHelper.get().showGiftValueDialog(mContext, getDialogManager(), 1, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                handleOpenGiftValue();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                }

                @Override
                public void openWebGame(RoomMorePlayingInfo info) {
                    if (homepartyRoomActionListener != null) {
                        homepartyRoomActionListener.onWebGamePKAction(info);
                    }
                }

                @Override
                public void onOpenMixing() {
                    // Flips the stored flag, which defaults to false, and persists it before
                    // applying it to the audio engine. The preference and the engine stay in step
                    // after each click.
                    boolean open = !SharedPreferenceUtils.get("openMixing", Boolean.FALSE);
                    SharedPreferenceUtils.put("openMixing", open);
                    AudioEngineManager.get().openRever(open);
                    toast(open ? "混响模式已开启，音质降噪更完美，快上麦体验一下吧" : "混响模式已关闭");
                }

                @Override
                public void onSendOpenLive() {
                    BaseRoomFragment.this.onSendOpenLive();
                }

                @Override
                public void onOpenHeadMonitor() {
                    // Same toggle and persist pattern as mixing, using the "openMonitor" key.
                    boolean open = !SharedPreferenceUtils.get("openMonitor", Boolean.FALSE);
                    SharedPreferenceUtils.put("openMonitor", open);
                    AudioEngineManager.get().openMonitor(open);
                    toast(open ? "耳返模式已开启" : "耳返模式已关闭");
                }


                @Override
                public void onToggleAutoInvite(boolean open) {
                    BaseRoomFragment.this.onToggleAutoInvite(open);
                }

                @Override
                public void onRoomPk() {
                    BaseRoomFragment.this.onRoomPk();
                }

                @Override
                public void onMuteAllOpponentMic() {
                    muteAllOpponentMic();
                }

                @Override
                public void onElectricSound(boolean openElectricSound) {
                    AudioEngineManager.get().openElectricSound(openElectricSound);
                    toast(openElectricSound ? "已开启电音模式" : "已关闭电音模式");
                }

                @Override
                public void onOpenMvpEffect() {
                    // Passes the opposite of the room's current close-SVGA flag, so each click
                    // toggles it.
                    getMvpPresenter().setCloseMvpSvga(!AvRoomDataManager.get().mCurrentRoomInfo.isCloseSvga());
                }

                @Override
                public void onCloseSendScreen() {
                    getMvpPresenter().closeOpenSendScreen();
                }

                @Override
                public void onSendRedPackage() {
                    UploadPointUtils.uploadClick("g_room", "comprehensive", "gift_red_envelope");
                    //礼物红包
                    GiftRedPacketSendDialog.Companion.create().show(getChildFragmentManager());
                }

                @Override
                public void onLivePause() {
                    // Pausing the live stream is refused while a PK is running.
                    if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
                        SingleToastUtil.showToast("正在pk中，请先结束pk~");
                        return;
                    }
                    pauseLive();
                }

                @Override
                public void onClickHeadline() {
                    HeadlineDialogFragment.show(getChildFragmentManager());
                    // Updates the guide point after the headline dialog is opened.
                    mBaseFraBinding.bottomView.setShowGuidePoint();
                }

                @Override
                public void onCameraState() {
                    RoomMoreDialog.OnActionListener.super.onCameraState();
                }
            });

            mMoreDialog.show();
        }

        /**
         * Popup for a locked room with two entries, "change password" and "unlock", plus a cancel
         * label.
         */
        public final void showPwdDialog() {
            List<ButtonItem> buttonItems = new ArrayList<>();

            ButtonItem modifyButtonItem = new ButtonItem("修改密码", new ButtonItem.OnClickListener() {

                @Override
                public void onClick() {
                    // Mode 1 opens the password dialog for changing an existing password, not for
                    // setting a first one.
                    new RoomPwdDialog(getActivity(), 1).openDialog();
                }
            });

            ButtonItem unlock = new ButtonItem("房间解锁", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (getDialogManager() != null) {
                        getDialogManager().showOkCancelDialog("是否确认解锁房间？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // The room is read again at confirm time, because the user may
                                // have left the room while the dialog was open.
                                RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                                if (currentRoomInfo == null) {
                                    return;
                                }
                                // The owner saves through updateRoomInfo. Anyone else goes through
                                // updateByAdmin, which also takes the room owner's uid. Both calls
                                // send the current room fields unchanged except for the two empty
                                // string arguments.
                                if (AvRoomDataManager.get().isRoomOwner()) {
                                    RoomSettingModel.get().updateRoomInfo(currentRoomInfo.title,
                                            currentRoomInfo.getRoomDesc(),
                                            currentRoomInfo.getIntroduction(),
                                            "",
                                            currentRoomInfo.getRoomTag(),
                                            currentRoomInfo.tagId,
                                            AuthModel.get().getCurrentUid(),
                                            "",
                                            currentRoomInfo.isHasAnimationEffect(),
                                            currentRoomInfo.getAudioQuality(),
                                            currentRoomInfo.getPeriodTime())
                                            .compose(bindToDestroy())
                                            .subscribe();
                                } else {
                                    RoomSettingModel.get().updateByAdmin(currentRoomInfo.getUid(), currentRoomInfo.title,
                                            currentRoomInfo.getRoomDesc(),
                                            currentRoomInfo.getIntroduction(),
                                            "",
                                            currentRoomInfo.getRoomTag(),
                                            currentRoomInfo.tagId,
                                            AuthModel.get().getCurrentUid(),
                                            "",
                                            currentRoomInfo.isHasAnimationEffect(),
                                            currentRoomInfo.getAudioQuality(),
                                            currentRoomInfo.getPeriodTime())
                                            .compose(bindToDestroy())
                                            .subscribe();
                                }
                            }
                        });
                    }
                }
            });

            buttonItems.add(modifyButtonItem);
            buttonItems.add(unlock);
            // Items are shown in the order they are added: change password first, then unlock.
            getDialogManager().showCommonPopupDialog(buttonItems, "取消");
        }

        @Override
        public void onRoomMessageClick() {
            if (checkBottomActionClick()) {
                return;
            }
            RoomMsgActivity.start(mContext);
        }
    }
}
