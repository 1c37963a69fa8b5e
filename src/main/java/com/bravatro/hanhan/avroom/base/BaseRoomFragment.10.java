package com.bravatro.hanhan.avroom.base;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.fan.FanWebVewDialog;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.avroom.rewarddialog.RewardDialogManager;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.RoomLevelUpViewHelper;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.room.AndroidBug5497Workaround;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.LevelUpDialog;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.level.LevelInfo;
import com.bravatro.xchat_android_core.level.event.CharmLevelUpEvent;
import com.bravatro.xchat_android_core.level.event.LevelUpEvent;
import com.bravatro.xchat_android_core.level.event.MedalEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.CarEnterInfo;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared base for room screens. It routes gift, level-up and car-entry events either to the
 * animation queue or straight to giftView, and releases everything it holds in onDestroyView.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P> implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView,
        MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {
    public FragmentBaseroomBinding mBaseFraBinding;


    /**
     * The no-argument constructor binds to the Looper of the thread that creates the fragment.
     */
    public Handler uiHandler = new Handler();


    public AndroidBug5497Workaround androidBug5497Workaround;

    public RoomLevelUpViewHelper roomLevelUpViewHelper;

    /**
     * 1x1 placeholder bitmap for the "banner" slot of the car animation; recycled in
     * onDestroyView.
     */
    public Bitmap carBannerAlphaBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();
    public InvocationFuture<ChatRoomInfo> mChatRoomInfoOnlineCountInvocationFuture;

    /**
     * Set to null in onDestroyView, so any use after that must check for null.
     */
    public Queue<CarEnterInfo> mOldCarQueue = new LinkedList<>();

    public WeakReference<GiftPanelFragment> giftDialog;

    public HitMonsterView hitMonsterView;

    public DrawerLayout.DrawerListener listener;

    public final void addTipMsg() {
        // The closed-screen tip is added even in order rooms, because it comes before the
        // order-room early return.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().isCloseScreen()) {
            ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage("房间公屏已关闭");
            chatRoomMessage.setContent("房间公屏已关闭");
            IMNetEaseManager.get().addCloseScreenMessages(chatRoomMessage);
        }
        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }
        AvRoomModel.get().pullMessageHistory("" + AvRoomDataManager.get().getRoomId())
                .subscribeOn(Schedulers.io())
                .map(new Function<List<ChatRoomMessage>, List<ChatRoomMessage>>() {
                    @Override
                    public List<ChatRoomMessage> apply(List<ChatRoomMessage> chatRoomMessages) throws Exception {
                        int size = chatRoomMessages.size();
                        List<ChatRoomMessage> msgList = new ArrayList<>();
                        //关闭公屏的时间，低于这个时间，不上屏
                        long time = AvRoomDataManager.get().mCurrentRoomInfo == null ? 0 : AvRoomDataManager.get().mCurrentRoomInfo.getCloseScreenTime();
                        // Walks the pulled list from the last element to the first, so msgList
                        // holds the kept messages in the reverse of the order pullMessageHistory
                        // returned them, and addHistoryMsg receives that order. With no current
                        // room info the close-screen time is 0, so no message is dropped for its
                        // time.
                        for (int i = size - 1; i >= 0; --i) {
                            ChatRoomMessage chatRoomMessage = chatRoomMessages.get(i);
                            if (chatRoomMessage == null) continue;
                            if (chatRoomMessage.getTime() < time) continue;
                            if (chatRoomMessage.getMsgType() == MsgTypeEnum.text || chatRoomMessage.getMsgType() == MsgTypeEnum.image) {
                                msgList.add(chatRoomMessage);
                            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                                MsgAttachment attachment = chatRoomMessage.getAttachment();
                                if (attachment != null && attachment instanceof CustomAttachment) {
                                    CustomAttachment customAttachment = (CustomAttachment) attachment;
                                    int first = customAttachment.getFirst();
                                    int second = customAttachment.getSecond();
                                    if (first == 2 && second == 27) {
                                        msgList.add(chatRoomMessage);
                                    }
                                    else if (first == 91) {
                                        // Relies on every custom attachment with first == 91 being
                                        // an EmoticonAttachment; any other subclass would throw
                                        // here and fail the whole history stream.
                                        EmoticonAttachment emoticonAttachment = (EmoticonAttachment) customAttachment;
                                        if (emoticonAttachment.receiveInfo.type != 1) {
                                            msgList.add(chatRoomMessage);
                                        }
                                    }
                                    else if (first == 18) {
                                        msgList.add(chatRoomMessage);
                                    }
                                }
                            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) {
                                // Assumes a notification message always carries a
                                // NotificationAttachment. Only member-in notices with a sender
                                // extension are kept; all other notification types are dropped.
                                NotificationAttachment attachment = (NotificationAttachment) chatRoomMessage.getAttachment();
                                if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                                    if (chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null) {
                                        msgList.add(chatRoomMessage);
                                    }
                                }
                            }
                        }
                        return msgList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(chatRoomMessages -> getMessageView().addHistoryMsg(chatRoomMessages));
    }

    //显示小等级弹窗
    public void showSmallLevel(LevelInfo levelInfo) {
        LevelUpDialog.start(getActivity(), levelInfo.getLevelName(), levelInfo.getType(), levelInfo.getLevelUrl());
    }

    //显示大等级弹窗，结束后通知动画队列
    public void showBigLevel(LevelUpAttachment levelUpAttachment) {
        // Created on the first big level-up and reused for later ones.
        if (roomLevelUpViewHelper == null) {
            roomLevelUpViewHelper = new RoomLevelUpViewHelper(mBaseFraBinding);
        }

        // Both success and failure call animationQueueFinish, so the animation queue moves on even
        // when the level-up dialog cannot be shown.
        roomLevelUpViewHelper.showLevelUpgradeDialog(levelUpAttachment, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                animationQueueFinish();
            }

            @Override
            public void onFail(int code, String error) {
                animationQueueFinish();
            }
        });
    }

    /**
     * 播放座驾
     */
    public final void playCarSvaEnterRoom(CarEnterInfo enter) {
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        // An entry that arrives while a car animation is still playing is dropped, not queued.
        if (mBaseFraBinding.roomCarSvg.isAnimating()) {
            return;
        }
        // Plays when either the MP4 or the SVGA effect is set; it returns only when both are
        // empty.
        if (TextUtils.isEmpty(enter.getEffect())
                && TextUtils.isEmpty(enter.getMp4Effect())) { // 没有座驾，不播放座驾SVGA
            return;
        }
        mBaseFraBinding.roomCarSvg.setVisibility(View.VISIBLE);
        // The supplier reads carBannerAlphaBitmap when the animation asks for it, and
        // onDestroyView recycles that bitmap and sets the field to null.
        mBaseFraBinding.roomCarSvg.newBuilder()
                .putImg("banner", () -> carBannerAlphaBitmap)
                .showAnim(enter.getMp4Effect(), enter.getEffect());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveLevelUpActivity(LevelUpEvent event) {
        LevelInfo levelInfo = new LevelInfo();
        // The type tells the small-level dialog which event produced it: 1 here, 2 for charm, 3
        // for medal. showSmallLevel passes it to LevelUpDialog through getType().
        levelInfo.setType(1);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        mQueueUtils.addSmallLevel(levelInfo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent event) {
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(2);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        mQueueUtils.addSmallLevel(levelInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMedalActivity(MedalEvent event) {
        LevelInfo levelInfo = new LevelInfo();
        levelInfo.setType(3);
        levelInfo.setLevelName(event.getLevelName());
        levelInfo.setLevelUrl(event.image);
        mQueueUtils.addSmallLevel(levelInfo);
    }


    public void hideAttention() {
        setRoomFollowTag();
    }
    public void setHasAnimationEffect(){
        if(mBaseFraBinding!=null){
            mBaseFraBinding.setHasAnimationEffect(AvRoomDataManager.get().mIsNeedGiftEffect);
        }
    }
    // 右侧的折叠布局
    public ExpandableRoomBoxLayout mExpandableLayout;

    public void refreshExpandableLayout() {
        showAndHideXingShi();

        showAndHideBox();

        showAndHideStake();

        showAndHideTree();

        showAndHideMagicBall();

        // Runs after every showAndHide call, so the layout is refreshed with the final visibility
        // of each entry.
        mExpandableLayout.refreshLayout();
    }


    public void onShowActivity(List<ActionDialogInfo> actionDialogInfos) {
        refreshExpandableLayout();
    }

    public final void cancelAllCountDown() {
        cancelMarqueeCountDown();
        cancelRocketCountDown();
    }

    public CountDownTimer mCountDownTimer;

    public FanWebVewDialog mFanWebVewDialog;

    @Override
    public void onDestroyView() {
        // Unregistered first, so no EventBus handler can reach views that are released below.
        EventBus.getDefault().unregister(this);
        // Cleared before the views are released, so a queued animation does not call back into
        // this fragment.
        mQueueUtils.setOnShowAnimationCallback(null);
        releaseView();//单独释放view
        cancelAllCountDown();
        // The listener is detached before dismiss, so dismissing the panel does not call back into
        // this fragment.
        if (giftDialog != null && giftDialog.get() != null) {
            giftDialog.get().setGiftDialogV2BtnClickListener(null);
            giftDialog.get().dismiss();
            giftDialog.clear();
            giftDialog = null;
        }
        if (listener != null) {
            mBaseFraBinding.dlRoom.removeDrawerListener(listener);
        }
        AvRoomDataManager.get().showCollectionDialog.removeObservers(this);
        mBaseFraBinding.dlRoom.removeAllViews();
        if (androidBug5497Workaround != null) {
            androidBug5497Workaround.release();
            androidBug5497Workaround = null;
        }
        if (mBaseFraBinding != null) {
            mBaseFraBinding.giftView.release();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (hitMonsterView != null) {
            hitMonsterView.release();
        }
        if (carBannerAlphaBitmap != null && !carBannerAlphaBitmap.isRecycled()) {
            carBannerAlphaBitmap.recycle();
            carBannerAlphaBitmap = null;
        }
        if (mChatRoomInfoOnlineCountInvocationFuture != null) {
            // Detaches the pending online-count callback, so a late result is not delivered to
            // this fragment.
            mChatRoomInfoOnlineCountInvocationFuture.setCallback(null);
        }
        if (mFanWebVewDialog != null && mFanWebVewDialog.isShowing()) {
            mFanWebVewDialog.dismiss();
            mFanWebVewDialog = null;
        }
        onGiftComboEnd();
        if (mOldCarQueue != null) {
            mOldCarQueue.clear();
            mOldCarQueue = null;
        }
        RewardDialogManager.get().clear();

        if (giftDialog != null && giftDialog.get() != null) {
            giftDialog.get().setGiftPanelOnActionListener(null);
        }

        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
        GiftValueMrg.get().clearObsever();
        // Drops every pending runnable posted through uiHandler before the view is torn down.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Rocket info is refreshed on resume only while the rocket view is shown and room info is
        // present.
        if(isShowRocketView()){
            if (getRoomInInfo() != null) {
                updateRocketInfo(false);
            }
        }
        mBaseFraBinding.musicPlayerView.updateVoiceValue();
    }

    @Override
    public void shareSuccess(String uid, String qcRoomId, int shareType, int type) {
        shareRoom(uid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 &&
                resultCode == 100) {
            // Both "account" and "position" must be present. A missing position falls back to
            // Integer.MIN_VALUE, which ends the method without inviting anyone.
            if (data != null && data.getExtras() != null) {
                String account = data.getExtras().getString("account");
                if (TextUtils.isEmpty(account)) return;
                // In leave mode the room owner cannot be invited to a mic; the user gets a toast
                // instead.
                if (AvRoomDataManager.get().isLeaveMode() && Objects.equals(account, String.valueOf(AvRoomDataManager.get().getRoomUid()))) {
                    SingleToastUtil.showToast("请先关闭离开模式");
                    return;
                }
                int position = data.getExtras().getInt("position", Integer.MIN_VALUE);
                if (position == Integer.MIN_VALUE) return;
                inviteMicroPhone(JavaUtil.str2long(account), position);
            }
        }
    }

    /**
     * 分享房间
     */
    private void shareRoom(String  targetUid) {
        AvRoomModel.get().roomIsDriveTraffic().compose(bindToDestroy()).subscribe(new BiConsumer<Boolean, Throwable>() {
            @Override
            public void accept(Boolean aBoolean, Throwable throwable) throws Exception {
                // On error the Boolean is null and the throwable is ignored, so the share still
                // goes ahead with the flag set to false.
                AvRoomModel.get().shareRoom(targetUid, aBoolean != null && aBoolean);
            }
        });
    }


    /**
     * 邀请上麦
     */
    public void inviteMicroPhone(long uid, int position) {
        ((BaseRoomPresenter) getMvpPresenter()).inviteMicroPhone(uid, position);
    }


    /**
     * 多人礼物消息
     */
    public void onReceiveMultiGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null || giftReceiveInfo.getGift() == null) return;
        if (isLand()) {
            return;
        }
        // Batch gifts carry their own animation and are skipped here. The land check comes first
        // in this method, while the single-gift path checks the effect switches first.
        if (giftReceiveInfo.getGiftBatter() != null && giftReceiveInfo.getGift().isBatter()) { // 批量礼物，不需要动效
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        // Effect gifts go into the queue as one entry covering all receivers (setAll(true)). Plain
        // gifts animate at once through giftView.
        if (giftReceiveInfo.getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                    .setAll(true)
                    .setData(Collections.singletonList(giftReceiveInfo)));
        } else {
            List<GiftReceiveInfo> receiverInfoList;
            List<Long> targetUids = giftReceiveInfo.getTargetUids();
            if (ListUtils.isListEmpty(targetUids)) {
                receiverInfoList = Collections.singletonList(giftReceiveInfo);
            } else {
                // Builds one copy per target with the same sender, gift and count. For example, 3
                // target uids with giftNum 5 give 3 entries, each showing 5. An empty target list
                // animates the original message once.
                receiverInfoList = new ArrayList<>(targetUids.size());
                for (Long targetUid : targetUids) {
                    GiftReceiveInfo receiverInfo = new GiftReceiveInfo();
                    receiverInfo.setUid(giftReceiveInfo.getUid());
                    receiverInfo.setGiftNum(giftReceiveInfo.getGiftNum());
                    receiverInfo.setTargetUid(targetUid);
                    receiverInfo.setNick(giftReceiveInfo.getNick());
                    receiverInfo.setGiftId(giftReceiveInfo.getGiftId());
                    receiverInfo.setAvatar(giftReceiveInfo.getAvatar());
                    receiverInfo.setGift(giftReceiveInfo.getGift());
                    receiverInfo.setGiftValueVos(giftReceiveInfo.getGiftValueVos());
                    receiverInfo.setCurrentTime(giftReceiveInfo.getCurrentTime());
                    receiverInfo.setActionGift(giftReceiveInfo.isActionGift());
                    receiverInfoList.add(receiverInfo);
                }
            }
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfoList, false);
        }
    }

    /**
     * 单人礼物消息
     */
    public void onReceiveGiftMsg(GiftReceiveInfo giftReceiveInfo) {
        if (giftReceiveInfo == null || giftReceiveInfo.getGift() == null) return;
        if (isLand()) {
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
            return;
        }
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        if (giftReceiveInfo.getGiftBatter() != null && giftReceiveInfo.getGift().isBatter()) { // 批量礼物，不需要动效
            return;
        }
        List<GiftReceiveInfo> receiverInfoList = Collections.singletonList(giftReceiveInfo);
        // Only effect gifts wait in the queue; plain gifts bypass it and animate at once.
        if (giftReceiveInfo.getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                    .setAll(false)
                    .setData(receiverInfoList));
        } else {
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfoList, false);
        }
    }

    /**
     * 接收到多人幸运礼物消息
     */
    public void onReceiverMultiLuckyGiftMsg(List<GiftReceiveInfo> receiverInfos) {
        if (ListUtils.isListEmpty(receiverInfos)) {
            return;
        }
        if (isLand()) {
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }

        // The first receiver decides for the whole list whether it is queued, so every element
        // must share the same gift, and that gift must be non-null.
        if (receiverInfos.get(0).getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.LUCKY)
                    .setAll(true)
                    .setData(receiverInfos));
        } else {
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfos, true);
            // The lucky effect is shown once, for the first receiver only.
            mBaseFraBinding.giftView.startLuckyEffectAnimation(receiverInfos.get(0), false);
        }
    }


    /**
     * 接收到单人幸运礼物消息
     */
    public void onReceiverLuckyGiftMsg(GiftReceiveInfo receiverInfo) {
        // receiverInfo must be non-null; only a missing gift is checked.
        GiftInfo giftInfo = receiverInfo.getGift();
        if (giftInfo == null) return;
        if (isLand()) {
            return;
        }
        if (!AvRoomDataManager.get().mIsNeedGiftEffect)
            return;
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) { // 极速模式取消动效显示
            return;
        }
        // Total coins are the unit gold price times the count, e.g. price 10 and giftNum 5 give
        // 50. The value is set before any animation reads receiverInfo.
        receiverInfo.setTotalCoin(giftInfo.getGoldPrice() * receiverInfo.getGiftNum());
        List<GiftReceiveInfo> receiverInfoList = Collections.singletonList(receiverInfo);
        // The lucky effect starts at once, even when the gift animation itself waits in the queue.
        mBaseFraBinding.giftView.startLuckyEffectAnimation(receiverInfo, false);

        if (receiverInfo.getGift().isHasEffect()) {
            mQueueUtils.addGift(new GiftTypeReceiveInfo().setGiftType(GiftTypeReceiveInfo.GiftType.LUCKY)
                    .setAll(false)
                    .setData(receiverInfoList));
        } else {
            mBaseFraBinding.giftView.startGiftAnimation(receiverInfoList, true);
        }
    }



    @Override
    public void onAvatarBtnClick(int position) {

        // Position 5 in an FM carousel PK room is also reported as a click point before the usual
        // avatar handling.
        if (AvRoomDataManager.get().isFmCarouselPkRoom() && position == 5) {
            UploadPointUtils.uploadClick("fm_carousel_room", "fm_carousel_cross_pk", "other_person_avatar");
        }
        ((BaseRoomPresenter) getMvpPresenter()).avatarClick(position, "", false);
    }

    @Override
    public void onUpMicBtnClick(int position,ChatRoomMember member) {
        ((BaseRoomPresenter) getMvpPresenter()).microPhonePositionClick(position,member);
    }

    @Override
    public void onLockBtnClick(int position) {
        ((BaseRoomPresenter) getMvpPresenter()).unLockMicroPhone(position);
    }

}
