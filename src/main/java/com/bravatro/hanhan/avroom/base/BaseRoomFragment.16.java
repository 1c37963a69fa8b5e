package com.bravatro.hanhan.avroom.base;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.BottomViewListenerWrapper;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.pk.FmRankStartPKDialog;
import com.bravatro.hanhan.avroom.pk.RankPkSeqFragment;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.common.CertifyTipDialog;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateVipChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTopAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.V5RocketAttachment;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitBean;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared base for room fragments. It wires the bottom bar, the public-screen input, the rocket
 * bullets and the PK entry, and subclasses supply the content layout and room-specific behaviour.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener,
        ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView, MessageView.OnClick,
        OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {

    public FragmentBaseroomBinding mBaseFraBinding;
    public DynamicFaceDialog dynamicFaceDialog;

    /**
     * Starts a PK from this room. With no init data, no current season, or a freshly started
     * season, it opens the start dialog directly. An app version that is too old only gets a
     * toast. Otherwise it fetches the rank level first and shows the season screen.
     */
    public final void jumpToPkStart() {
        RankPkInitBean rankPkInitBean = MultiRoomPkModel.get().getRankPkInitBean();
        if (rankPkInitBean == null) {
            new FmRankStartPKDialog(getContext()).show();
            return;
        }
        if (!rankPkInitBean.isPkVersion()) {
            toast("当前App系统版本过低，无法发起PK。请更新App后再次发起");
            return;
        }
        if (!rankPkInitBean.isHaveSeason()) {
            new FmRankStartPKDialog(getContext()).show();
        } else {
            if (rankPkInitBean.isInitNewSeason()) {
                new FmRankStartPKDialog(getContext()).show();
            } else {
                // The progress dialog opens on subscribe and closes in the single callback, so it
                // is dismissed on success and on error alike.
                MultiRoomPkModel.get().rankPkLevel().compose(
                        bindToDestroy()
                )
                        .doOnSubscribe(disposable -> {
                            if (getDialogManager() != null) {
                                getDialogManager().showProgressDialog(mContext);
                            }
                        })
                        .subscribe((bean, throwable) -> {
                            if (getDialogManager() != null) {
                                getDialogManager().dismissDialog();
                            }
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            } else {
                                if (rankPkInitBean != null) {
                                    // The callback has a Kotlin function type, so the lambda has
                                    // to return a value; returning null satisfies it.
                                    RankPkSeqFragment.Companion.show(getChildFragmentManager(), rankPkInitBean.isPlatformFirstSeason(), bean, () -> {
                                        new FmRankStartPKDialog(getContext()).show();
                                        return null;
                                    });
                                    // Rank status is refreshed only after the season screen opens,
                                    // never when the level request fails.
                                    refreshRankInfo();
                                }
                            }
                        });
            }
        }
    }

    //刷新排位赛状态
    public final void refreshRankInfo() {
        // Only runs while the current user is on their own mic. The response is not read here.
        if (!AvRoomDataManager.get().isOnOwnMic()) return;
        MultiRoomPkModel.get().rankPkInit().compose(
                bindToDestroy()
        ).doOnSuccess(bean -> {
                })
                .doOnError(throwable -> {
                })
                .subscribe();
    }

    /**
     * Runs on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdateEvent(UpdateWalletInfoEvent event) {
        onWalletInfoUpdate();
    }

    public void onWalletInfoUpdate() {
        mBaseFraBinding.bottomView.updateGiftIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkCancelAndInitEvent(RankPkInitEvent event) {
        // Only updates when a PK exists and the PK layout is visible on screen.
        if (event != null && MultiRoomPkModel.get().getPkInfo() != null) {
            RelativeLayout roomPkLayout = mBaseFraBinding.bottomView.roomPkLayout;
            if (roomPkLayout != null && roomPkLayout.getVisibility() == View.VISIBLE) {
                mBaseFraBinding.bottomView.updateCanCelAndInitPk();
            }
        }
    }

    public final void initInputOther() {
        // Resets the input to plain-message mode first. The rocket bullet view does not loop and
        // caches at most 200 items.
        releaseInputOther();
        mBaseFraBinding.bvRocketV5.setLoopMode(false);
        mBaseFraBinding.bvRocketV5.setMaxCache(200);
    }

    public final void releaseInputOther() {
        mBaseFraBinding.tvRocket.setSelected(false);
        mBaseFraBinding.tvMic.setSelected(false);
        mBaseFraBinding.tvInputTip.setText("普通消息");
        mBaseFraBinding.inputEdit.setHint("发送消息...");
    }

    public final void setInputOtherBtn() {
        int micPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid());
        // Positions below -1 mean the user holds no mic, so the mic button is hidden. The owner's
        // mic is -1.
        if (micPosition < -1) {
            ViewUtils.setGone(mBaseFraBinding.tvMic);
            return;
        }
        // Game, KTV, movie and auction rooms never show the mic button. Other non-PK rooms show it
        // on any mic, and FM PK rooms show it only on the owner's mic.
        if (!AvRoomDataManager.get().isGameRoom() && !AvRoomDataManager.get().isKTVRoom()
                && !AvRoomDataManager.get().isMovieRoom() && !AvRoomDataManager.get().isAuctionRoom()) {
            if (!AvRoomDataManager.get().isFmPkRoom() && !AvRoomDataManager.get().isFmCarouselPkRoom()
                    && !AvRoomDataManager.get().isFmAvatarPkRoom()) {
                ViewUtils.setVisible(mBaseFraBinding.tvMic);
            } else if (micPosition == -1) {
                // PK 房间里只有房主麦位显示
                ViewUtils.setVisible(mBaseFraBinding.tvMic);
            } else {
                ViewUtils.setGone(mBaseFraBinding.tvMic);
            }
            return;
        }
        ViewUtils.setGone(mBaseFraBinding.tvMic);
    }

    /**
     * Returns null by default; subclasses that have a red-packet view override this.
     */
    public RoomGiftRedPacketView getRoomGiftRedPacketView() {
        return null;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_baseroom;
    }

    public boolean isShowRocketView() {
        return false;
    }

    /**
     * Skips a null attachment, a binding that is not created yet, and empty content. The image
     * loads only when a URL is present.
     */
    public void addRocketBullet(V5RocketAttachment blindDateAttachment) {
        if (blindDateAttachment == null || mBaseFraBinding == null) {
            return;
        }
        // 如果没有内容，不显示该信息
        if (TextUtils.isEmpty(blindDateAttachment.getContent())) {
            return;
        }

        // Inflated against bvRocketV5 for its layout params but not attached; addText adds it.
        View view = LayoutInflater.from(XChatApplication.instance()).inflate(R.layout.item_bullet_micro_bullet, mBaseFraBinding.bvRocketV5, false);
        TextView tvText = view.findViewById(R.id.tv_text);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        tvText.setText(blindDateAttachment.getContent());
        if (!TextUtils.isEmpty(blindDateAttachment.getAttachmentUrl())) {
            ImageLoadUtils.loadAvatar(ivImage.getContext(), blindDateAttachment.getAttachmentUrl(), ivImage);
        }
        // 添加文字
        mBaseFraBinding.bvRocketV5.addText(view);
    }

    public void initLayoutDiff() {
    }

    public void initOneKeySendGiftAllMic() {
    }

    public void changeAdmin() {
    }

    public void addV5MicMessage(ChatRoomMessage chatRoomMessage) {
        if (null == chatRoomMessage) return;
        // Subclasses may have no pop layout; the base getter returns null.
        if (getChatPopLayout() != null) {
            getChatPopLayout().addMessage(chatRoomMessage);
        }
    }

    /**
     * Returns null by default; callers must check for null.
     */
    public ChatPopLayout getChatPopLayout() {
        return null;
    }

    public final void initFirstChargeIcon() {
    }

    public void noticeCollectSuccess() {
    }

    @Override
    public void updateRoomInfoFail(String error) {
    }

    @Override
    public void leaveModeOpenSuccess() {
    }

    @Override
    public void leaveModeOpenFail(String error) {
    }

    @Override
    public void leaveModeCloseSuccess() {
    }

    @Override
    public void leaveModeCloseFail(String error) {
    }

    @Override
    public void reQuestRoomInfo(RoomInfo roomInfo) {
    }

    public void receiveAllServerRoomEvent(RoomEvent roomEvent) {
    }

    /**
     * The layout a subclass places inside fragment_baseroom.
     */
    public abstract int setContentLayoutId();

    public void onSendOpenLive() {
    }

    public void onToggleAutoInvite(boolean open) {
    }

    public void showVideoSetDialog() {
    }

    public void updateConvenePeopleNumber(int convenePeopleNumber) {
    }

    /**
     * Bottom bar handlers shared by room types: mic toggle, video, faces, messages, gifts and
     * ending a live.
     */
    public class GameRoomBottomViewWrapper extends BottomViewListenerWrapper {

        @Override
        public void onOpenMicBtnClick() {
            // muteMic asks for the opposite of the current state. A true result aborts without a
            // toast, and the toast reads isMute after the call, so it reports the new state.
            if (muteMic(!AudioEngineManager.get().isMute)) {
                return;
            }
            //开关麦
            if (AudioEngineManager.get().isMute) {
                toast("已闭麦");
            } else {
                toast("已取消闭麦");
            }
        }

        @Override
        public void onVideoBtnClick() {
            super.onVideoBtnClick();
            showVideoSetDialog();
        }

        @Override
        public void onSendFaceBtnClick() {
            // Ignores repeat taps within 1000 ms so the dialog is not opened twice.
            if (ViewUtils.isFastDoubleClick(1000L)) {
                return;
            }
            //表情
            if (checkBottomActionClick()) {
                return;
            }
            checkMicPoint();
            // The dialog is created lazily and cleared on dismiss. myIsOnMic is read only at
            // construction, so every new opening picks up the current mic state.
            if (dynamicFaceDialog == null) {
                dynamicFaceDialog = new DynamicFaceDialog(getContext(), AvRoomDataManager.get().myIsOnMic());
                dynamicFaceDialog.setOnDismissListener(dialog -> dynamicFaceDialog = null);
            }
            if (!dynamicFaceDialog.isShowing()) {
                dynamicFaceDialog.show();
            }

        }

        @Override
        public void onSendMsgBtnClick() {
            // A closed public screen is checked before screen muting, so its message takes
            // priority.
            if (AvRoomDataManager.get().isCloseScreen()) {
                toast("房间公屏已关闭");
                return;
            }

            if (!AvRoomDataManager.get().canSendScreen()) {
                SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
                return;
            }
            showInputLayout(1);
        }

        @Override
        public void onSendGiftBtnClick() {
            if (checkBottomActionClick()) return;
            // Wrapped in a Runnable so the certification dialog can open the gift dialog once the
            // user passes. Tracking is skipped on that path.
            Runnable runnable = () -> {
                showGiftDialog();
            };
            if (CertifyTipDialog.checkClickGift()) {
                CertifyTipDialog.show(requireActivity(), runnable);
                return;
            }
            RoomInfo RoomInfo = getRoomInfo();
            if (RoomInfo != null) {
                UploadPointUtils.uploadClick("g_room", "room", "gift_5",
                        Pair.create("is_permit_room", String.valueOf(RoomInfo.getIsPermitRoom())),
                        Pair.create("type", String.valueOf(RoomInfo.getType())));
            }
            runnable.run();
        }

        @Override
        public void onRoomLiveEndClick() {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_downcastEnd_pk_window");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "open_downcastEnd_pk_window");
            }

            // In a ranked PK the dialog's buttons are swapped: "继续PK" is the OK action and "结束PK"
            // is the cancel action. So onCancel sends the "confirm" tracking and closes the live,
            // and onOk only logs "cancel".
            if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
                // 排位赛中，“结束PK”是取消按钮
                getDialogManager().showOkCancelWithTitleDialog("确定要下播?", "下播将强制结束PK，同时排位赛判定失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else {
                            UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                        }

                        // Mic position -1 is the owner's mic. If nobody holds it there is no live
                        // to close, so the click only sends tracking.
                        if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                            return;
                        }
                        FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                        // Only the ranked branch refreshes the bottom PK button after closing the
                        // live; the ordinary branch below leaves it as is.
                        mBaseFraBinding.bottomView.updateCanCelAndInitPk();
                    }

                    @Override
                    public void onOk() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        }
                    }
                });
            } else {
                // Outside a ranked PK the buttons keep their usual meaning, so here onOk is the
                // one that ends the live.
                getDialogManager().showOkCancelDialog("下播将强制结束PK，确定结束直播吗？", true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "cancel"));
                        }
                    }

                    @Override
                    public void onOk() {
                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                            UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "downcastEnd_pk_window", Pair.create("type", "confirm"));
                        } else {
                            UploadPointUtils.uploadClick("crossPK", "leave_model", "sure");
                        }

                        if (AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1) == null) {
                            return;
                        }
                        FmRoomModel.getInstance().fmCloseLive(AvRoomDataManager.get().getRoomUid() + "").subscribe();
                    }
                });
            }
        }
    }


    public boolean isMoreRoomEnter(RoomInfo roomInfo) {
        return true;
    }

    /**
     * Callbacks for PK actions started from the party room UI.
     */
    public interface HomepartyRoomActionListener {


        void onPKAction();

        void onPkMessageResult(RoomPkInfo pkInfo);

        void onTeamPKAction();

        /**
         * 小游戏PK
         */
        void onWebGamePKAction(RoomMorePlayingInfo minGamePlayingInfo);
    }

    public final void roomEventChatRoomMemberBlackAdd(String uid) {
    }

    public void showBlindAnimation(List<ShowLoverInfo> showLoverInfos) {
    }

    public void showVipAnimation(BlindDateVipChangedAttachment blindDateVipChangedAttachment) {
    }


    public void pauseLive() {
    }

    public void giftValueChange() {
    }


    public void showMvpAnimation(RoomTopAttachment.RoomTopData roomTopData) {
    }

    public void onRoomPk() {
    }
}
