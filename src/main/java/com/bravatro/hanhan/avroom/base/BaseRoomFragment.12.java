package com.bravatro.hanhan.avroom.base;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.RoomInviteActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.RoomGiftHistoryDialogFragment;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.ComboButton;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.functions.Consumer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Room fragment base that holds the shared input, gift combo and mic menu handling for room
 * screens.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P> implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {
    public boolean isNeedHideInput = true;
    public FragmentBaseroomBinding mBaseFraBinding;
    public GiftComboButtonView giftComboButtonView;
    public ComboButton comboButton;
    public WeakReference<GiftPanelFragment> giftDialog;
    public GiftInfo comboGiftInfo;
    public long comboUid;
    public int comboNumber;
    public String comboMsg;
    public boolean comboIsKnap;
    public int comboSourceType;
    public List<MicMemberInfo> micMemberInfos;
    public boolean comboIsAllPeople;
    public long mAitAccount;
    public String mAitAccountNick;

    public HomepartyRoomActionListener homepartyRoomActionListener;

    @Override
    public void showOwnerClickDialog(RoomMicInfo roomMicInfo, int micPosition, long micUid) {
        // Holds at most the four items built below.
        List<ButtonItem> buttonItems = new ArrayList<>(4);

        ButtonItem inviteToMic = new ButtonItem(getString(R.string.embrace_up_mic), () -> {   // 抱上麦
            RoomInviteActivity.openActivity(getActivity(), micPosition);
        });

        // The label is fixed when the menu is built. The action rereads the mute state when
        // tapped.
        ButtonItem muteMic = new ButtonItem(getString(roomMicInfo.isMicMute() ? R.string.no_forbid_mic : R.string.forbid_mic), () -> {   // 禁麦
            if (roomMicInfo.isMicMute()) {
                getMvpPresenter().openMicroPhone(micPosition);
            } else {
                getMvpPresenter().closeMicroPhone(micPosition);
            }

        });

        // The label is fixed when the menu is built. The action rereads the lock state when
        // tapped.
        ButtonItem freeze = new ButtonItem(getString(roomMicInfo.isMicLock() ? R.string.unlock_mic : R.string.lock_mic), () -> {   // 冻结
            if (roomMicInfo.isMicLock()) {
                getMvpPresenter().unLockMicroPhone(micPosition);
            } else {
                // Locking passes the uid of the room current at tap time.
                getMvpPresenter().lockMicroPhone(micPosition, AvRoomDataManager.get().mCurrentRoomInfo.getUid());
            }
        });

        ButtonItem switchSeat = new ButtonItem("移到此座位", () -> {
            // Seat -1 is refused while this user is publishing video. The owner cannot switch
            // seats while leave mode is on.
            if (AvRoomDataManager.get().isSelfPubVideo() && micPosition == -1) {
                toast("开播中不能上嘉宾位");
            } else if (AvRoomDataManager.get().isLeaveMode() && AvRoomDataManager.get().isRoomOwner()) {
                toast("请先关闭离开模式");
            } else {
                getMvpPresenter().upMicroPhone(micPosition, micUid + "", false);
            }
        });

        // Menu items depend on the room kind. In the one-room mode, seat 1 also gets switch and
        // invite, and every seat gets mute. In blind mode, seat -1 gets switch only for the owner
        // or an admin. In an FM avatar room, seat -1 gets mute and switch. Locking is offered only
        // in the default branch.
        if (AvRoomDataManager.get().isTheOneRoom()) {
            if (micPosition == 1) {
                buttonItems.add(switchSeat);
                buttonItems.add(inviteToMic);
            }
            buttonItems.add(muteMic);
        } else if (AvRoomDataManager.get().isOpenBlind()) {
            if (micPosition == -1 && (AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())) {
                buttonItems.add(muteMic);
                buttonItems.add(switchSeat);
            } else {
                buttonItems.add(muteMic);
            }
        } else if (AvRoomDataManager.get().isFmAvatarRoom() && micPosition == -1) {
            buttonItems.add(muteMic);
            buttonItems.add(switchSeat);
        } else {
            buttonItems.add(inviteToMic);
            buttonItems.add(muteMic);
            buttonItems.add(freeze);
            buttonItems.add(switchSeat);
        }

        showOwnerClickDialog(micPosition, micUid, buttonItems);
    }

    /**
     * Subclasses can override this to present the items differently. This version shows a common
     * popup with a cancel entry.
     */
    public void showOwnerClickDialog(int micPosition, long micUid, List<ButtonItem> buttonItems) {
        getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.cancel));
    }

    @Override
    public void onGiftValueChangeMic(int micPosition, String account, boolean isOpen, RoomInfo roomInfo) {
        getMvpPresenter().upMicroPhone(micPosition, account, isOpen, roomInfo);
    }

    /**
     * 发消息成功回调
     **/
    @Override
    public void onSendMsgSuccess() {
        // Resets the mention target so the next message starts without it.
        mAitAccount = 0;
        mAitAccountNick = null;
        mBaseFraBinding.inputEdit.setText("");
        // The hide-input flag is true only when the fan view is not visible.
        hideKeyboard(mBaseFraBinding.inputEdit, mBaseFraBinding.roomFanView.getVisibility() != View.VISIBLE);
    }

    public void hideKeyboard(View inputEdit, boolean isNeed) {
        try {
            // The flag is stored first, so it is kept even when no input manager exists or hiding
            // throws. Exceptions are printed and swallowed.
            isNeedHideInput = isNeed;
            InputMethodManager imm = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toUpMicroPhone(int micPosition, String account, boolean isOpen) {
        getMvpPresenter().upMicroPhone(micPosition, account, isOpen);
    }

    @Override
    public void onFollowClick(long mAccount) {
        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), mAccount)
                .compose(bindToDestroy())
                .subscribe(aBoolean -> {
                    toast("关注成功");
                });
    }

    @Override
    public void onWelcomeClick(String member, long uid) {
        IMNetEaseManager.get().sendWelcomeMsg(member, uid);
    }

    /**
     * 关注房间
     */
    @Override
    public void onAttentionRoom() {
        AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                .compose(bindToDestroy())
                .subscribe(result -> {
                    // The favorite flag is set on the local room data before the follow tag is
                    // refreshed, so the tag can read the new value.
                    final RoomInInfo roomInInfo = getRoomInInfo();
                    if (null != roomInInfo) {
                        roomInInfo.setFavor(true);
                    }
                    noticeCollectSuccess();
                    hideAttention();
                    toast("收藏成功");
                    setRoomFollowTag();
                });
    }

    @Override
    public void onPkResult(RoomPkInfo roomPkInfo) {
        // The result view is refused while a PK is running. With no listener attached, nothing
        // happens.
        if (AvRoomDataManager.get().isPking()) {
            toast("正在pk中，请pk完查看");
            return;
        }
        if (null != homepartyRoomActionListener) {
            homepartyRoomActionListener.onPkMessageResult(roomPkInfo);
        }
    }

    /**
     * 显示礼物历史
     */
    @Override
    public void onClickGiftHintText() {
        RoomGiftHistoryDialogFragment.show(getChildFragmentManager(), null, (history) -> {
            // A missing sender, or a sender uid of 0, gives a null account.
            String account = history.getSendUser() != null && history.getSendUser().getUid() != 0
                    ? String.valueOf(history.getSendUser().getUid()) : null;
            RxBus.get().post(new ShowUserInfoDialog(account, -2));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String msg, boolean isComboSend, int comboSourceType) {
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || null == giftInfo) {
            return;
        }
        // The combo countdown is paused while this request is in flight. The error handler resumes
        // it, but only when combo mode is on.
        if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
            giftComboButtonView.pause();
        }
        if (giftDialog != null && giftDialog.get() != null) {
            giftDialog.get().dismiss();
        }

        // The combo button animation starts only while no combo gift is stored. Later sends keep
        // the running animation and just overwrite the stored combo fields below.
        if (comboGiftInfo == null) {
            comboButton.startAnimation();
        }
        // The last send's arguments become the current combo state. Each send replaces all of
        // them.
        comboGiftInfo = giftInfo;
        comboUid = targetUid;
        comboNumber = giftNum;
        comboMsg = msg;
        comboIsKnap = isComboSend;
        this.comboSourceType = comboSourceType;
        Log.d(TAG, "一键全赠礼物: " + giftInfo.getGiftName() + "," + giftNum);
        // The chain is bound to the fragment's lifetime, and onTerminateDetach drops the
        // references to these handlers once the request ends. That way a slow reply does not keep
        // the closed fragment in memory.
        GiftModel.get().sendRoomGift(giftInfo.getGiftType(), giftInfo.getGiftId(),
                targetUid, currentRoomInfo.getUid(),
                giftNum, giftInfo.getGoldPrice(),
                isComboSend, giftInfo.getCurrency(), comboSourceType)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe(giftReceiveInfos -> {
                    if (null != giftInfo && giftInfo.isShowSuccessToast()) {
                        toast("赠送成功");
                    }
                    // This is a one-time prompt. The preference defaults to true and is set to
                    // false right after the first-charge dialog is shown, so it appears at most
                    // once per stored preferences.
                    if ("5".equals(giftInfo.getCurrency()) && SharedPreferenceUtils.get("first_send_red_diamond", true)) {
                        FirstChargeDialog.setFromAndType("room", "automatic_triggering");
                        FirstChargeDialog.show(getChildFragmentManager(), true, null, true, 1);
                        SharedPreferenceUtils.put("first_send_red_diamond", false);
                    }
                    // Only the first receive record is read for combo data. An empty or null list
                    // skips the combo handling but still reaches tracking.
                    if (ListUtils.isListNonEmpty(giftReceiveInfos)) {
                        GiftReceiveInfo info = giftReceiveInfos.get(0);
                        if (giftInfo.isBatter() && info.getGiftBatter() != null) {
                            // A combo send of a gift whose count is zero ends the combo instead of
                            // refreshing the combo view.
                            if (isComboSend && giftInfo.getCount() == 0) {
                                endGiftCombo();
                            } else {
                                showComboView(giftInfo.getGiftUrl(),
                                        info.getGiftBatter().getCurBatterNum(),
                                        info.getGiftBatter().getText(),
                                        info.getTargetUids());
                            }
                        }
                    }
                    RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo != null) {
                        // The message "fm_author" switches every tracking field to the host_wish
                        // event. Any other message reports as g_room.
                        boolean isFmAuthor = "fm_author".equals(msg);
                        UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                isFmAuthor ? "host_wish_page" : "gift_5",
                                isFmAuthor ? "give_gift" : "reward",
                                Pair.create("result", "other"),
                                Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                Pair.create("type", String.valueOf(roomInfo.getType())));
                    }
                }, e -> {
                    if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
                        giftComboButtonView.resume();
                    }
                    boolean isFmAuthor = "fm_author".equals(msg);
                    boolean isMeGift = "fm_author_gift".equals(msg);
                    String result = "other";
                    if (e instanceof ServerException) {
                        ServerException severException = (ServerException) e;
                        // Server code 2103 is reported as insufficient_balance; every other
                        // failure stays "other". The pay type is set for any ServerException,
                        // chosen by message: 12 for fm_author, 11 for fm_author_gift, 2 otherwise.
                        if (severException.code == 2103) result = "insufficient_balance";
                        if (isFmAuthor) {
                            PayModel.CURRENT_FORM_PAY_TYPE = 12;
                        } else if (isMeGift) {
                            PayModel.CURRENT_FORM_PAY_TYPE = 11;
                        } else {
                            PayModel.CURRENT_FORM_PAY_TYPE = 2;
                        }
                    }
                    RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo != null) {
                        UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                isFmAuthor ? "host_wish_page" : "gift_5",
                                isFmAuthor ? "give_gift" : "reward",
                                Pair.create("result", result),
                                Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                Pair.create("type", String.valueOf(roomInfo.getType())));
                    }
                });

    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> targetUsers, int giftNum, String msg, boolean isComboSend, boolean isAllPeople, int comboSourceType) {
        final RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        if (currentRoomInfo == null) {
            return;
        }
        if (comboGiftInfo == null) {
            comboButton.startAnimation();
        }
        comboGiftInfo = giftInfo;
        // The multi-target send stores its targets in micMemberInfos and leaves comboUid as it
        // was.
        micMemberInfos = targetUsers;
        comboNumber = giftNum;
        comboMsg = msg;
        comboIsKnap = isComboSend;
        comboIsAllPeople = isAllPeople;
        this.comboSourceType = comboSourceType;
        // Uids keep the order of targetUsers. An empty target list still produces a request with
        // an empty uid list.
        List<Long> targetUsersLong = new ArrayList<>();
        for (int i = 0; i < targetUsers.size(); i++) {
            targetUsersLong.add(targetUsers.get(i).getUid());
        }

        // Gift types 3 and 8 go through a separate request and return here. No combo pause,
        // prompt, combo view or tracking follows for them, and the result is not observed.
        if (giftInfo.getGiftType() == 3 || giftInfo.getGiftType() == 8) {
            GiftModel.get().sendLuckyBagToWholeMicro(giftInfo.getGiftId(), targetUsersLong,
                    currentRoomInfo.getUid(), giftNum, giftInfo.getGoldPrice(),
                    giftInfo.getCurrency(), isComboSend, comboSourceType)
                    .compose(bindToDestroy())
                    .subscribe();
            return;
        }

        if (giftComboButtonView != null) {
            giftComboButtonView.pause();
        }
        GiftModel.get().sendRoomMultiGift(giftInfo.getGiftType(), giftInfo.getGiftId(),
                targetUsersLong, currentRoomInfo.getUid(), giftNum,
                giftInfo.getGoldPrice(), isComboSend, giftInfo.getCurrency(), isAllPeople, comboSourceType)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .subscribe(giftReceiveInfos -> {
                    if ("5".equals(giftInfo.getCurrency()) && SharedPreferenceUtils.get("first_send_red_diamond", true)) {
                        FirstChargeDialog.setFromAndType("room", "automatic_triggering");
                        FirstChargeDialog.show(getChildFragmentManager(), true, null, true, 1);
                        SharedPreferenceUtils.put("first_send_red_diamond", false);
                    }
                    // On this path the combo countdown resumes on success as well as on error, in
                    // both cases only when combo mode is on.
                    if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
                        giftComboButtonView.resume();
                    }
                    if (ListUtils.isListNonEmpty(giftReceiveInfos)) {
                        GiftReceiveInfo info = giftReceiveInfos.get(0);
                        if (giftInfo.isBatter() && info.getGiftBatter() != null) {
                            if (isComboSend && giftInfo.getCount() == 0) {
                                endGiftCombo();
                            } else {
                                showComboView(giftInfo.getGiftUrl(), info.getGiftBatter().getCurBatterNum(), info.getGiftBatter().getText(), info.getTargetUids());
                            }
                        }
                    }
                    RoomInfo roomInfo = getRoomInfo();
                    if (roomInfo != null) {
                        boolean isFmAuthor = "fm_author".equals(msg);
                        UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                isFmAuthor ? "host_wish_page" : "gift_5",
                                isFmAuthor ? "give_gift" : "reward",
                                Pair.create("result", "other"),
                                Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                Pair.create("type", String.valueOf(roomInfo.getType())));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (giftComboButtonView != null && AvRoomDataManager.get().isGiftCombo()) {
                            giftComboButtonView.resume();
                        }
                        boolean isFmAuthor = "fm_author".equals(msg);
                        String result = "other";
                        if (throwable instanceof ServerException) {
                            ServerException severException = (ServerException) throwable;
                            if (severException.code == 2103) {
                                result = "insufficient_balance";
                            }
                        }
                        RoomInfo roomInfo = getRoomInfo();
                        if (roomInfo != null) {
                            UploadPointUtils.uploadClick(isFmAuthor ? "host_wish" : "g_room",
                                    isFmAuthor ? "host_wish_page" : "gift_5",
                                    isFmAuthor ? "give_gift" : "reward",
                                    Pair.create("result", result),
                                    Pair.create("is_permit_room", String.valueOf(roomInfo.getIsPermitRoom())),
                                    Pair.create("type", String.valueOf(roomInfo.getType())));
                        }
                    }
                });
    }

    public boolean isInMic() {
        // "In mic" means the current user has a queue entry.
        boolean isInMic = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid())) != null;
        return isInMic;
    }

    /**
     * Returns true, with a toast, to block a bottom-bar action. This happens only in FM-type rooms
     * during a temporary leave (tempLeaveEndTime above 0), when either the room is a carousel room
     * and the user holds no seat, or the room is a live room.
     */
    public final boolean checkBottomActionClick() {
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            RoomInInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            if ((AvRoomDataManager.get().isFmCarouselRoom() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1) || (roomInfo != null && roomInfo.isLiveRoom())) {
                if (roomInfo.getTempLeaveEndTime() > 0L) {
                    SingleToastUtil.showToast("暂停期间不可用");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 闭麦
     *
     * @param micOff 是否闭麦
     * @return 不在麦位上时返回 true
     */
    public boolean muteMic(boolean micOff) {
        // Returns true only when the user has no queue entry or the entry has no mic info. A seat
        // muted by the room, or an audience role, leaves everything unchanged and still returns
        // false.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(AuthModel.get().getCurrentUid()));
        if (roomQueueInfo != null && roomQueueInfo.mRoomMicInfo != null) {
            if (!roomQueueInfo.mRoomMicInfo.isMicMute() && !AudioEngineManager.get().isAudienceRole) {
                // The wish to reopen the mic is stored before the engine is muted. The button and
                // the room role are then refreshed from that state.
                AvRoomDataManager.get().mIsNeedOpenMic = !micOff;
                AudioEngineManager.get().setMute(micOff);
                updateMicBtn();
                IMNetEaseManager.get().updateMyRoomRole(false);
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onMicroLayoutChanged() {
        mBaseFraBinding.giftView.removeAllFunGiftView();
    }
}
