package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.RocketHelper;
import com.bravatro.hanhan.avroom.RocketViewHelper;
import com.bravatro.hanhan.avroom.SoftKeyBoardListener;
import com.bravatro.hanhan.avroom.activity.ShareRoomToFriendActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.RocketListBottomDialog;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.IMoveView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.utils.net.DontWarnObserver;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import io.reactivex.Single;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * desc   : 房间基础View
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P>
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

    public int inPutLayoutType = 1;//输入框布局类型，默认是1
    public HomepartyRoomActionListener homepartyRoomActionListener;
    public WeakReference<GiftPanelFragment> giftDialog;
    public boolean isNeedHideInput = true;
    public FragmentBaseroomBinding mBaseFraBinding;
    public RoomMoreDialog mMoreDialog;
    public View moveView;
    public MarqueeTextView tvRoomTitle;

    public void muteAllOpponentMic() {
        UploadPointUtils.uploadClick("g_room", "comprehensive", "set_other_voice");
        // Reads the current mute-all state and requests its opposite. On success the seats are
        // redrawn and the server message is shown.
        boolean isMuteAll = MultiRoomPkModel.get().isMuteAllPkOpponent();

        MultiRoomPkModel
                .get()
                .setMuteAllPkOpponentMicro(!isMuteAll)
                .compose(this.<String>bindToDestroy())
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        if (getMicroView() != null) getMicroView().getAdapter().notifyDataSetChanged();
                        toast(s);
                    } else {
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * 静音所有人
     */
    public final void remoteMuteAction() {
        // Toggles remote mute and updates the button first. Turning mute on also mutes the user's
        // own mic, but turning it off leaves the mic as it is.
        AudioEngineManager.get().setRemoteMute(!AudioEngineManager.get().isRemoteMute());
        updateRemoteMuteBtn();
        if (AudioEngineManager.get().isRemoteMute()) {
            muteMic(true);
            toast("静音中");
        } else {
            toast("已取消静音");
        }
    }

    public void setHomepartyRoomActionListener(HomepartyRoomActionListener homepartyRoomActionListener) {
        this.homepartyRoomActionListener = homepartyRoomActionListener;
    }

    public void showInputLayout(int inPutLayoutType) {
        this.inPutLayoutType = inPutLayoutType;
        if (mBaseFraBinding != null) {
            if (mBaseFraBinding.inputLayout != null)
                mBaseFraBinding.inputLayout.setVisibility(View.VISIBLE);
        }
        mBaseFraBinding.inputEdit.setFocusableInTouchMode(true);
        mBaseFraBinding.inputEdit.requestFocus();
        showKeyBoard();
        setInputOtherBtn();
    }

    public final void showPlateView() {
        // Returns early when the panel is already open. The keyboard is hidden first, and the
        // panel appears 100 ms later.
        if (mBaseFraBinding.roomFanView.getVisibility() == View.VISIBLE) return;
        mBaseFraBinding.inputEdit.clearFocus();
        hideKeyboard(mBaseFraBinding.inputEdit, false);
        this.getMvpPresenter().refreshFanPlateList();
        mBaseFraBinding.roomFanView.postDelayed(() -> {
            ViewUtils.setVisible(mBaseFraBinding.roomFanView);
        }, 100);
    }

    public void showKeyBoard() {
        // Delayed by 80 ms so the input field has been made visible and focused before the
        // keyboard is asked for.
        mBaseFraBinding.inputLayout.postDelayed(() -> KeyBoardUtils.showKeyBoard(getActivity(), mBaseFraBinding.inputEdit), 80);
    }

    /**
     * 获取礼物界面的默认tab
     */
    public int getRoomDefaultGiftTab() {
        int defaultTabType = 0;
        int tabType = AvRoomDataManager.get().getRoomDefaultGiftTab();
        if (tabType != -1) {
            // Maps the stored gift-tab code to a panel index; the table is not one-to-one. For
            // example, 2 opens index 3, 3 opens 2, 5 opens -1 and 7 opens 5. Codes not listed
            // here, such as 6, keep the default 0.
            switch (AvRoomDataManager.get().getRoomDefaultGiftTab()) {
                case 0:
                    defaultTabType = 0;
                    break;
                case 1:
                    defaultTabType = 1;
                    break;
                case 2:
                    defaultTabType = 3;
                    break;
                case 3:
                    defaultTabType = 2;
                    break;
                case 4:
                    defaultTabType = 4;
                    break;
                case 5:
                    defaultTabType = -1;
                    break;
                case 7:
                    defaultTabType = 5;
                    break;
            }
        } else {
            // No stored tab (-1): the interaction tab (-1) is chosen only when it is flagged as
            // shown first and interaction is enabled in this room. In every other case the result
            // stays 0.
            if (getRoomInInfo() != null && getRoomInInfo().getInteractionSwitchVo() != null
                    && getRoomInInfo().getInteractionSwitchVo().isFirstShow()) {
                defaultTabType = AvRoomDataManager.get().isShowInteractionInRoom() ? -1 : 0;
            }
        }
        return defaultTabType;
    }

    public void showGiftDialog() {
        showGiftDialog(getRoomDefaultGiftTab());
    }

    public void showGiftDialog(int tabType) {
        checkMicPoint();
        // Each call builds a new panel and sets its listeners again. It is shown in the container
        // only while the fragment has an activity.
        giftDialog = new WeakReference<>(GiftPanelFragment.newIns(1));
        giftDialog.get().setPanelIndex(tabType);
        giftDialog.get().setGiftDialogV2BtnClickListener(this);
        if (!giftDialog.get().isVisible() && getActivity() != null) {
            giftDialog.get().show(getActivity(), R.id.box_gift_panel_container);
        }
        giftDialog.get().setGiftPanelOnActionListener(() -> {
            openFanWeb(UriProvider.getFmRoomFanUrl());
        });
    }

    @SuppressLint("CheckResult")
    public final void closeOpenScreen() {
        // Requests the opposite of the current close-screen state. On success the returned room
        // info is passed on to the IM layer; errors are dropped.
        AvRoomModel.get().closeScreen(AvRoomDataManager.get().getRoomId(), !AvRoomDataManager.get().isCloseScreen())
                .compose(this.<RoomInfo>bindToDestroy())
                .subscribe((roomInfo, throwable) -> {
                    if (throwable == null) {
                        IMNetEaseManager.get().closeOpenScreen(roomInfo.getRoomId(), roomInfo)
                                .compose(bindToDestroy())
                                .subscribe();
                    }
                });
    }


    public boolean isShowGiftValue;

    /**
     * 关闭/打开礼物值显示
     */
    public final void handleOpenGiftValue() {
        // Requests the opposite of the current state. The local flag is not changed here, and only
        // errors are shown.
        boolean isOpen = !AvRoomDataManager.get().isShowGiftValue();
        GiftValueModel.get().openGiftValue(isOpen)
                .compose(BaseRoomFragment.this.<String>bindToDestroy())
                .subscribe(new DontWarnObserver<String>() {
                    @Override
                    public void accept(String result, String throwable) {
                        super.accept(result, throwable);
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable);
                        }
                    }
                });
    }

    @Override
    public void onInAppSharingItemClick(DialogInterface v) {
        // Opens the friend picker with request code 100.
        ShareRoomToFriendActivity.start(this, 100);
    }

    /**
     * 分享语音厅
     */
    public void showShareRoomDialog() {
        ShareDialog shareDialog = new ShareDialog(1, "g_room", "share_8");
        shareDialog.setOnShareDialogItemClick(this);
        shareDialog.show(getChildFragmentManager(), "shareRoom");
    }

    public final void updateRemoteMuteBtn() {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            mBaseFraBinding.bottomView.setRemoteMuteOpen(!AudioEngineManager.get().isRemoteMute());
        }
    }

    public void hideKeyBoard() {
        // The button row is restored only when live video is not running.
        if (getBtnListView() != null && !AvRoomDataManager.get().isStartLiveVideo()) {
            getBtnListView().setVisibility(View.VISIBLE);
        }
        KeyBoardUtils.hideKeyBoard(getActivity(), mBaseFraBinding.inputEdit);
    }

    public final void softKeyboardListener() {
        SoftKeyBoardListener.setListener(getActivity(), mOnSoftKeyBoardChangeListener);
    }

    public final View getBtnListView() {
        return mView.findViewById(R.id.ll_btn_list);
    }

    public void onKeyBoardShow() {
        // Brings the input row above other views and hides the fan panel, so it never shows
        // together with the keyboard.
        mBaseFraBinding.inputLayout.bringToFront();
        if (tvRoomTitle != null) {
            tvRoomTitle.marqueeStop();
        }
        ViewUtils.setGone(mBaseFraBinding.roomFanView);
    }

    public void onKeyBoardHide() {
        if (tvRoomTitle != null) {
            tvRoomTitle.marqueeStart();
        }
        // With isNeedHideInput false, the input row stays on screen after the keyboard closes.
        if (isNeedHideInput) {
            mBaseFraBinding.inputLayout.setVisibility(View.GONE);
            releaseInputOther();
        }
    }

    /**
     * 礼物金额显示关闭和打开
     */
    public final void openOrCloseGiftValue(boolean isUserClick) {
        // A user click always toggles. Automatic calls toggle only when room info exists and the
        // cached flag differs from the room state, so repeated syncs do not toggle twice.
        if (isUserClick || (AvRoomDataManager.get().mCurrentRoomInfo != null && isShowGiftValue != AvRoomDataManager.get().isShowGiftValue())) {
            isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
            GiftValueMrg.get().openOrCloseGiftValue();
            giftValueChange();
        }
    }


    public final void onQueueMicStateChange(int position, int state) {
        onMicStateChanged();

        if (getMicroView() != null) {
            getMicroView().getAdapter().notifyDataSetChanged();
        }
        //嘉宾上Vip位的时候
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
        // Nothing to do when the VIP seat has no mic info.
        if (info == null || info.mRoomMicInfo == null) return;
        long micUid = info.mRoomMicInfo.getUid();
        // The mic info lists the current user on the VIP seat, but the chat-room member is missing
        // or is someone else. The seat is requested again with the mic kept muted.
        if (micUid != 0 && info.mRoomMicInfo.isVip() && micUid == AuthModel.get().getCurrentUid()) {
            if ((info.mChatRoomMember == null || JavaUtil.str2long(info.mChatRoomMember.getAccount()) != AuthModel.get().getCurrentUid())) {
                AvRoomDataManager.get().mIsNeedOpenMic = false;
                AudioEngineManager.get().isMute = true;
                getMvpPresenter().upMicroPhone(AvRoomDataManager.get().getVipPosition(), AuthModel.get().getCurrentUid() + "", true);
            }
        } else if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == AvRoomDataManager.get().getVipPosition() && AvRoomDataManager.get().vipNoinEightMic(false)) {
            downMicro();
        }
    }

    public void onMicStateChanged() {
        updateMicBtn();
    }

    public final void downMicro() {
        final String account = String.valueOf(AuthModel.get().getCurrentUid());
        // The position is read before the request, so the success message reports the seat that
        // was left.
        final int position = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        HomePartyModel.getInstance().downMicroPhone(position, new CallBack<String>() {

            @Override
            public void onSuccess(String data) {
                L.i("用户" + account + "下麦成功：" + data);
                AvRoomModel.get().sendGuardMicroOperationMessage(position, false);
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户" + account + "下麦失败：" + error);
                // Only error code 80400 is shown to the user; other failures are just logged.
                if (code == 80400) {
                    SingleToastUtil.showToast(error);
                }
            }
        });
    }

    /**
     * 上麦
     *
     * @param roomEvent 房间事件
     */
    public void onUpMicro(RoomEvent roomEvent) {
        int micPosition = roomEvent.getMicPosition();
        showBottomViewForDifRole();
        updateMicBtn();
        if (getMicroView() != null) {
            // Adapter item 0 holds the VIP seat, so a normal seat n is item n + 1 (seat 2 is item
            // 3). The FM fourth seat is the one exception and maps to n itself.
            if (micPosition != AvRoomDataManager.get().getVipPosition()) {
                if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                    getMicroView().getAdapter().notifyChanged(micPosition);
                } else {
                    getMicroView().getAdapter().notifyChanged(micPosition + 1);
                }
            } else if (!AvRoomDataManager.get().isTheOneRoom()) {
                getMicroView().getAdapter().notifyChanged(-1);
            }
        }
        // The rest applies only when the member now on this seat is the current user.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        ChatRoomMember member = roomQueueInfo.mChatRoomMember;
        if (member == null) {
            return;
        }
        String account = member.getAccount();

        if (!TextUtils.isEmpty(account)) {
            if (account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
                // Taking a seat ends any pending sign-up.
                if (AvRoomDataManager.get().isSignUp.getValue()) {
                    AvRoomDataManager.get().isSignUp.setValue(false);
                }
                // Gift values for every seated uid are refreshed 500 ms after the user takes a
                // seat. The timer is bound to destroy, so it never fires after the fragment is
                // gone. Success and failure are both ignored.
                Single.timer(500, TimeUnit.MILLISECONDS)
                        .compose(this.<Long>bindToDestroy())
                        .compose(RxHelper.<Long>handleSchedulers())
                        .subscribe(aLong -> {
                            GiftValueMrg.get().updateRoomGiftValue(true, AvRoomDataManager.get().getMicUidList(), new CallBack<String>() {
                                @Override
                                public void onSuccess(String data) {

                                }

                                @Override
                                public void onFail(int code, String error) {

                                }
                            });
                        });
            }
        }
    }

    public void onInviteUpMic(RoomEvent roomEvent) {
        L.e("onInviteUpMic");
        if (isLand()) {
            toast(R.string.embrace_on_mic);
        } else {
            ((BaseMvpActivity) getActivity()).getDialogManager().showOkBigTips(getString(R.string.tip_tips), getString(R.string.embrace_on_mic), true, null);
        }
        if (AvRoomDataManager.get().isAuctionRoom()) {
            toast("您被抱上拍卖位成为拍卖嘉宾");
        }
    }

    /**
     * 下麦
     *
     * @param roomEvent 房间事件
     */
    public void onDownMicro(RoomEvent roomEvent) {
        int micPosition = roomEvent.getMicPosition();
        showBottomViewForDifRole();
        updateMicBtn();
        if (getMicroView() != null) {
            getMicroView().removeDragonBar(micPosition);
            RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
            boolean isVip = (info != null && info.mRoomMicInfo != null) ? info.mRoomMicInfo.isVip() : false;
            // A full redraw is used when the manager asks for one or the seat left was a VIP seat.
            // Otherwise only one item is redrawn, using the same offset as when taking a seat: the
            // VIP seat is item 0 and seat n is item n + 1.
            if (AvRoomDataManager.get().micNeedAllRefresh(micPosition) || isVip) {
                getMicroView().getAdapter().notifyDataSetChanged();
            } else {
                if (!AvRoomDataManager.get().isTheOneRoom() && micPosition == AvRoomDataManager.get().getVipPosition()) {
                    getMicroView().getAdapter().notifyItemChanged(0);
                } else {
                    if (AvRoomDataManager.get().isFmRoomFourthSeat(micPosition)) {
                        getMicroView().getAdapter().notifyItemChanged(micPosition);
                    } else {
                        getMicroView().getAdapter().notifyItemChanged(micPosition + 1);
                    }
                }
            }
            getMicroView().cleanFace(micPosition);
            getMicroView().cleanIntimateLine(roomEvent.getAccount(), micPosition);
        }

        //房主或管理在-1麦位下麦时，关闭正在显示的更多弹窗
        if (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isManager()) {
            // Seat -1 is the owner/host position. The more dialog is closed only when an owner or
            // manager leaves it.
            if (micPosition == -1 && mMoreDialog != null && mMoreDialog.isShowing()) {
                mMoreDialog.dismiss();
            }
        }
    }

    public void smallScreenDoThis(View moveView) {
        this.moveView = moveView;
        if (moveView instanceof IMoveView) {
            // Posted so the layout has been measured before bottoms are compared. Dragging is
            // enabled only when the view overlaps the bottom bar.
            moveView.post(() -> {
                if (moveView.getBottom() > mBaseFraBinding.bottomView.getTop()) {
                    ((IMoveView) moveView).setDrag(true);
                }
            });
        }
    }

    @Nullable
    public RoomInInfo getRoomInInfo() {
        return AvRoomDataManager.get().mCurrentRoomInInfo;
    }

    @Nullable
    public RoomInfo getRoomInfo() {
        return AvRoomDataManager.get().mCurrentRoomInfo;
    }

    public boolean isPermitRoom() {
        // False when there is no room info; only the value 1 counts as a permit room.
        return getRoomInfo() != null && getRoomInfo().getIsPermitRoom() == 1;
    }

    public RocketHelper mRocketHelper;
    public RocketViewHelper mRocketViewHelper;
    public SVGAImageView mRocketMarqueeSvga;

    public void initRocket() {
        //是许可房才作展示和处理
        if (isShowRocketView() && isPermitRoom()) {
            mRocketMarqueeSvga = getRocketMarqueeUi();
            mRocketViewHelper = generateRocketViewHolder();
            if (mRocketViewHelper == null) {
                return;
            }
            mRocketViewHelper.ivRocket.setLoop(-1);
            mRocketViewHelper.getRoot().setOnClickListener(view -> showRocketListDialog());
            updateRocketAllUi();
            mRocketHelper = new RocketHelper(mContext);
        }
    }

    public SVGAImageView getRocketMarqueeUi() {
        return mView.findViewById(R.id.svga_rocket_marquee);
    }

    public void showRocketListDialog() {
        RocketListBottomDialog dialog = new RocketListBottomDialog(mContext);
        dialog.setRocketListListener(new RocketListBottomDialog.IRocketListListener() {
            @Override
            public void updateRocketNum(RocketListInfo info) {
                updateRocketNumAndUi(info);
            }
        });
        dialog.show();
    }

}
