package com.bravatro.hanhan.avroom.base;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.fan.FanWebVewDialog;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.pk.FmStartPKDialog;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.GuestCardDialog;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NetworkDisplayView;
import com.bravatro.hanhan.avroom.widget.RankPkPacketFragment;
import com.bravatro.hanhan.avroom.widget.RankPkResultFragment;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateVipChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.level.LevelInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import java.lang.ref.WeakReference;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener,
        ShareDialog.OnShareDialogItemClick, IRoomSettingView,
        IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener,
        GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback,
        MicroView.OnMicroLayoutChangedListener {
    /**
     * This holds only a weak reference to the last gift panel opened, so it may read null once the
     * panel is gone. The checks before opening treat that as no panel open.
     */
    public WeakReference<GiftPanelFragment> giftDialog;

    public FragmentBaseroomBinding mBaseFraBinding;
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();
    //房间礼物类型动画队列工具
    public View mGuideView;
    public FanWebVewDialog mFanWebVewDialog;
    public GuestCardDialog guestCardDialog;
    public NetworkDisplayView networkDisplayView;

    /**
     * This handler shows fragments, so it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFmRankSendGift(FmRankSendGiftEvent fmRankSendGiftEvent) {
        if (fmRankSendGiftEvent == null || TextUtils.isEmpty(fmRankSendGiftEvent.getUid())) {
            return;
        }
        // Pushes caused by the current user are ignored. The string uid is parsed to a long so it
        // can be compared.
        if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(fmRankSendGiftEvent.getUid())) {
            //接收自己的推送就不处理了
            return;
        }
        /**
         * 先在房间成员中查找该用户，找不到再从麦位队列中查找。
         * 都没有的话，toast： 该用户当前不在房间内。
         */
        ChatRoomMember target = null;
        // Room members are searched first; the mic queue is only searched when the member list has
        // no match.
        ChatRoomMember chatRoomMember = AvRoomDataManager.get().getChatRoomMember(fmRankSendGiftEvent.getUid());
        if (chatRoomMember != null) {
            target = chatRoomMember;
        } else {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(fmRankSendGiftEvent.getUid() + "");
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                target = roomQueueInfo.mChatRoomMember;
            }
        }

        if (target == null) {
            toast("该用户当前不在房间内");
            return;
        }
        // The target is resolved first, so a missing user still gets the toast even when a panel
        // is open. A panel that is already resumed is kept rather than stacking a second one.
        if (giftDialog != null && giftDialog.get() != null && giftDialog.get().isResume()) {
            return;
        }
        giftDialog = new WeakReference<>(GiftPanelFragment.newIns(target, 1));
        giftDialog.get().setGiftDialogV2BtnClickListener(this);
        giftDialog.get().show(getActivity(), R.id.box_gift_panel_container);
    }


    /**
     * 打开粉丝团页面
     */
    public void openFanWeb(String url) {
        if (mFanWebVewDialog != null) {
            if (!mFanWebVewDialog.isShowing()) {
                mFanWebVewDialog.dismiss();
                mFanWebVewDialog = null;
            }
        }
        mFanWebVewDialog = FanWebVewDialog.show(mContext, getChildFragmentManager(), url);
    }

    public void updateFollowRoomUI(boolean isUserFollow) {
        // The room is marked followed in every case; isUserFollow only decides whether the toast
        // is shown.
        AvRoomDataManager.get().isAttentionRoom = true;
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setFavor(true);
        }
        noticeCollectSuccess();
        setRoomFollowTag();
        if (isUserFollow) {
            toast("收藏成功");
        }
    }

    @Override
    public void showAnimationCallback(@Nullable AnimationQueueUtils.QueueType type, @Nullable Object object) {
        // In landscape the queue is stopped and nothing is shown or finished here.
        if (isLand()) {
            mQueueUtils.runningStop();
            return;
        }
        // The null or empty GIFT and BLIND payloads finish the queue at once so it does not wait
        // on nothing. GUEST finishes when its dialog is dismissed. This method does not finish the
        // queue for the other branches.
        switch (type) {
            case GIFT:
            case BLIND_CONVERT:
                GiftTypeReceiveInfo giftTypeReceiveInfo = (GiftTypeReceiveInfo) object;
                if (giftTypeReceiveInfo == null) {
                    animationQueueFinish();
                    return;
                }
                //房间礼物类型更新(大礼物动画刷新在这里)
                mBaseFraBinding.giftView.onReceiveGift(giftTypeReceiveInfo);
                break;
            case BLIND:
                List lovers = (List) object;
                if (ListUtils.isListEmpty(lovers)) {
                    animationQueueFinish();
                    return;
                }
                showBlindAnimation(lovers);
                break;
            case VIP:
                BlindDateVipChangedAttachment attachment = (BlindDateVipChangedAttachment) object;
                showVipAnimation(attachment);
                break;
            case MVP://mvp
                showMvpAnimation((RoomTopAttachment.RoomTopData) object);
                break;
            case FANS_OPEN:
                String msgType = (String) object;
                // Only "addFansOpen" plays the fan animation; other message types play nothing
                // here.
                if (msgType.equals("addFansOpen")) {
                    initFanSvga();
                }
                break;
            case GUEST:
                if (guestCardDialog == null) {
                    guestCardDialog = new GuestCardDialog(mBaseFraBinding);
                }
                // The dialog is reused across guest cards, so the dismiss listener is set again on
                // each use.
                guestCardDialog.setOnDismissListener(dialog -> animationQueueFinish());
                guestCardDialog.openDialog(((GuestCardAttachment) object).dataInfo);
                break;
            case SMALL_LEVEL:
                LevelInfo smallLevelInfo = (LevelInfo) object;
                showSmallLevel(smallLevelInfo);
                break;
            case BIG_LEVEL:
                showBigLevel((LevelUpAttachment) object);
                break;
        }
    }

    public void animationQueueFinish() {
        mQueueUtils.queueFinish();
    }

    public final void createGuideView(View followButton) {
        // 已经看过引导就不再显示
        if (SharedPreferenceUtils.get("key_game_guide_find_play", Boolean.FALSE)) return;
        // Posting defers the work until the follow button is laid out, so its screen position and
        // measured width are valid.
        followButton.post(() -> {
            ViewGroup parent = mBaseFraBinding.roomRootView;
            View guideView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_guide_find_play, parent, false);
            int[] location = new int[2];
            followButton.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) guideView.getLayoutParams();
            // The screen y of the button minus its top gives the screen y of its parent, which is
            // then raised by 9dp. For example, screen y 300 with top 60 gives 240px minus 9dp.
            layoutParams.topMargin = location[1] - followButton.getTop() - ScreenUtils.dp2px(9);
            // The end margin clears the button plus 16dp. For example, an 80px button at density 3
            // gives 80 + 48 = 128px.
            layoutParams.setMarginEnd(followButton.getMeasuredWidth() + ScreenUtils.dp2px(16));
            parent.addView(guideView, layoutParams);
            guideView.findViewById(R.id.iv_close).setOnClickListener(v -> handleGuide());
            mGuideView = guideView;

        });
    }

    public final void handleGuide() {
        if (mGuideView == null) return;
        // The field is cleared at once so a repeated tap returns early, while the 200 ms hide
        // animation keeps running.
        AnimationUtil.showAndHiddenAnimation(mGuideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        mGuideView = null;
        SharedPreferenceUtils.put("key_game_guide_find_play", Boolean.TRUE);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * There is no thread mode here, so EventBus delivers on the posting thread.
     */
    @Subscribe
    public void onShowGiftPanel(ShowGiftPanelEvent event) {
        if (giftDialog != null && giftDialog.get() != null && giftDialog.get().isResume()) {
            return;
        }
        GiftPanelFragment fragment = GiftPanelFragment.newIns(event.getUid(), 1);
        fragment.setPanelIndex(event.getType());
        fragment.setGiftDialogV2BtnClickListener(this);
        if (!fragment.isVisible() && getActivity() != null) {
            fragment.show(getActivity(), R.id.box_gift_panel_container);
        }
        fragment.setGiftPanelOnActionListener(() -> openFanWeb(UriProvider.getFmRoomFanUrl()));
        giftDialog = new WeakReference<>(fragment);
    }

    /**
     * 判断是否是导流房间
     */
    public final void checkIsDrainageRoom() {
        AvRoomModel.get().roomIsDriveTraffic()
                .compose(bindToDestroy())//订阅者在View销毁时自动取消订阅
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean isDraingeRoom, Throwable e) throws Exception {
                        // A failed request arrives with a null result, which leaves the drainage
                        // flag and message tip unchanged.
                        if (isDraingeRoom != null) {
                            AvRoomDataManager.get().setDrainage(isDraingeRoom);
                            if (isDraingeRoom) {
                                mBaseFraBinding.bottomView.setRoomMessageUnread(IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()));
                            } else {
                                mBaseFraBinding.bottomView.dismissDrainageMessageTip();
                            }
                        }
                    }
                });
    }

    public final void updateNetworkDisplayView() {
        // Rooms without a licence hide the view if it was ever inflated. The stub is inflated
        // lazily and only for licence rooms.
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            if (networkDisplayView != null) {
                networkDisplayView.setVisibility(View.GONE);
            }
            return;
        }
        if (!mBaseFraBinding.vsNetworkDisplay.isInflated()) {
            networkDisplayView = (NetworkDisplayView) mBaseFraBinding.vsNetworkDisplay.getViewStub().inflate();
        }
        // By default the top margin is 0 and the right margin is 13dp. Party, CP and carousel
        // rooms use 16dp on top during live video, 8dp otherwise, and 18dp on the right. TheOne
        // rooms use 18dp on top.
        int topDp = 0;
        int rightDp = DisplayUtils.dp2px(13);
        if (AvRoomDataManager.get().isHomePartyRoom() ||
                AvRoomDataManager.get().isCpRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            topDp = AvRoomDataManager.get().isStartLiveVideo() ? DisplayUtils.dp2px(16) :
                    DisplayUtils.dp2px(8);
            rightDp = DisplayUtils.dp2px(18);
        } else if (AvRoomDataManager.get().isTheOneRoom()) {
            topDp = DisplayUtils.dp2px(18);
            rightDp = DisplayUtils.dp2px(13);
        }

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) networkDisplayView.getLayoutParams();
        params.topMargin = topDp;
        params.rightMargin = rightDp;
        networkDisplayView.setLayoutParams(params);
        networkDisplayView.setVisibility(View.VISIBLE);
    }

    public final void showPacketDialog() {
        // The packet dialog is not shown while the PK result fragment is visible and resumed.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(RankPkResultFragment.getTAG());
        if (fragment != null && fragment.isVisible() && fragment.isResumed()) {
            return;
        }
        RankPkPacketFragment.show(getChildFragmentManager());
    }

    public final void showDialogAndEndNormalPk() {
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_endEarly_window");
        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_endEarly_window");
        }

        // In this dialog "继续PK" is the OK button and "结束PK" is the cancel button, so the PK ends
        // in onCancel and not in onOk.
        getDialogManager().showOkCancelDialog("提前结束将不进行PK值结算，是否要结束本轮PK？", "继续PK", "结束PK", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "continue_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "continue_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "continue_crossPK");
                }
            }

            @Override
            public void onCancel() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "end_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "end_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "stop_crossPK");
                }
                endPk();
            }
        });
    }

    public void endPk() {
        // With no PK info there is nothing to close, and the opponent lookup below would
        // dereference it.
        if (MultiRoomPkModel.get().getPkInfo() == null) {
            return;
        }
        // The stop event is uploaded for every room type except carousel PK rooms.
        if (!AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "room", "stop_crossPK");
        }
        // The PK links two rooms. If this room is the one recorded as the PK's room, the opponent
        // is the target room; otherwise the opponent is the PK's own room. For example, with PK
        // room 100 and target 200, a viewer in room 100 closes against 200 and one in room 200
        // closes against 100.
        long targetUid = AvRoomDataManager.get().getRoomUid() == MultiRoomPkModel.get().getRoomUid() ?
                MultiRoomPkModel.get().getPkInfo().getTargetRoomUid() : MultiRoomPkModel.get().getPkInfo().getRoomUid();
        // An error only shows its message as a toast; the bottom bar is reset only when the close
        // succeeds.
        MultiRoomPkModel.get().forceClosePk(targetUid, false)
                .compose(bindToDestroy())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                    }
                });
    }

    public final void showDialogAndEndRankPk() {
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_endEarly_window");
        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_endEarly_window");
        }
        // As with the normal PK dialog, OK keeps the ranked PK going and cancel ends it.
        getDialogManager().showOkCancelWithTitleDialog("确定要提前结束？", "提前结束将判定为排位赛失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "continue_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "continue_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "continue_crossPK");
                }
            }

            @Override
            public void onCancel() {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair.create("type", "end_pk"));
                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair.create("type", "end_pk"));
                } else {
                    UploadPointUtils.uploadClick("crossPK", "stop_crossPK_early_model", "stop_crossPK");
                }
                endPk();
            }
        });
    }

    public final void showStarPkDialog() {
        if (AvRoomDataManager.get().isFmAvatarRoom()) {
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "pk");
        } else if (AvRoomDataManager.get().isFmCarouselRoom()) {
            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "pk");
        } else {
            UploadPointUtils.uploadClick("g_room", "room", "create_crossPK");
        }
        // The click is tracked before the checks, so refused attempts are still counted. The user
        // must be on their own mic and then in a live room.
        if (!AvRoomDataManager.get().isOnOwnMic()) {
            toast("您不是主播，无法发起PK");
            return;
        }
        if (AvRoomDataManager.get().mCurrentRoomInInfo == null || !AvRoomDataManager.get().mCurrentRoomInInfo.isLiveRoom()) {
            toast("开播后才能发起PK");
            return;
        }
        // Avatar PK rooms open a local start dialog and do not fetch rank PK init data.
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
            FmStartPKDialog dialog = new FmStartPKDialog(getContext());
            dialog.show();
        } else {
            MultiRoomPkModel.get().rankPkInit()
                    .compose(bindToDestroy())
                    .doOnSubscribe(disposable -> {
                        if (getDialogManager() != null) {
                            getDialogManager().showProgressDialog(mContext);
                        }
                    })
                    .subscribe((startPkInfo, throwable) -> {
                        if (getDialogManager() != null) {
                            getDialogManager().dismissDialog();
                        }
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            jumpToPkStart();
                        }
                    });
        }
    }
}
