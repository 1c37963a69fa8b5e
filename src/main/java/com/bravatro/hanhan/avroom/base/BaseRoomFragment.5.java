package com.bravatro.hanhan.avroom.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterState;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomOnlineNumAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.WholeMicRuleAttachment;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.CarEnterInfo;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.WholeMicRuleBean;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.UserRelationshipLine;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView,P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V,P> implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick
        ,IRoomSettingView, IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener
{
    public FragmentBaseroomBinding mBaseFraBinding;
    public AvRoomNobleWelcomeView mNobleWelcomeView;
    // 火箭排队马具
    public SVGAImageView mRocketMarqueeSvga;
    public TextView tvRoomHot;
    public Disposable mRocketMarqueeDispable = null;
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();
    public NewCarView mNewCarView;
    public Queue<CarEnterInfo> mOldCarQueue = new LinkedList<>();

    public void checkMicPoint(){
        if(getMicroView() != null && getMicroView().getAdapter() != null){
            // Mic centre points are recomputed when the map is missing or has fewer entries than
            // there are mic items.
            if(AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() < getMicroView().getAdapter().getItemCount()){
                getMicroView().setMicCenterPoint();
            }
        }
    }
    /** 座驾和贵族以及进场效果queue **/
    public void onReceiveNewCar(RoomNewCarIn roomNewCarIn){
        if (roomNewCarIn == null){
            return;
        }
        // A non-empty mp4 URL takes the new car path only. Otherwise both the old noble welcome
        // and the old car effect are attempted.
        if (!TextUtils.isEmpty(roomNewCarIn.getNewCarMp4Url())){
            //新版座驾 mp4 进场效果
            addNewCar(roomNewCarIn);
        }else{
            addOldNobleIn(roomNewCarIn);
            addOldCar(roomNewCarIn);
        }
    }
    /** 火箭排队马具 **/
    public boolean isRocketMarqueeShow(){
        return mRocketMarqueeSvga != null && mRocketMarqueeSvga.getVisibility() == View.VISIBLE;
    }
    public final void updateMarqueeTimeUi(long endTime){
        L.w(getClass().getSimpleName() + " rocket updateMarqueeTime endTime = " + endTime);
        // A non-positive end time means there is no rocket to count down, so the marquee is hidden
        // without refreshing the count.
        if (endTime <= 0){
            onHideRocketMarquee();
        }else{
            startMarqueeCountDown(endTime);
        }
    }
    public final void startMarqueeCountDown(long endTime){
        L.w(getClass().getSimpleName() + " rocket startMarqueeCountDown endTime = " + endTime);
        // 倒计时=火箭结束时间-当前时间
        long count = (long) Math.ceil((endTime - System.currentTimeMillis()) / 1000F);
        if (count < 0){
            rocketMarqueeCountDownComplete();
        }else{
            // Any running countdown is disposed first, so only one timer can reach the completion
            // handler and hide the marquee.
            cancelMarqueeCountDown();
            onShowRocketMarquee();
            // The tick values are ignored; only completion matters. It fires on the main thread
            // after count seconds and refreshes the rocket count before hiding the marquee.
            mRocketMarqueeDispable = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            L.w(getClass().getSimpleName() + " rocket startMarqueeCountDown complete = " + endTime);
                            rocketMarqueeCountDownComplete();
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                        }
                    });
        }
    }
    public final void rocketMarqueeCountDownComplete(){
        // The count is requested before hiding. The reply arrives later through
        // updateRocketNumAndUi.
        getAndUpdateRocketNum();
        onHideRocketMarquee();
    }
    public final void getAndUpdateRocketNum(){
        BaseRoomPresenter basePresenter = getMvpPresenter();
        basePresenter.getRocketsNum().subscribe(new Consumer<RocketListInfo>() {
            @Override
            public void accept(RocketListInfo rocketListInfo) throws Exception {
                L.w(BaseRoomFragment.this.getClass().getSimpleName() + " rocket getRocketsNum rocketListInfo = " + rocketListInfo);
                updateRocketNumAndUi(rocketListInfo);
            }
        });
    }
    public final void cancelMarqueeCountDown(){
        if (mRocketMarqueeDispable != null && !mRocketMarqueeDispable.isDisposed()){
            mRocketMarqueeDispable.dispose();
            mRocketMarqueeDispable = null;
        }
    }
    public final void upDataWholeMicRule(ChatRoomMessage roomMessage) {
        MsgAttachment attachment = roomMessage.getAttachment();
        if (attachment instanceof WholeMicRuleAttachment) {
            WholeMicRuleBean data = ((WholeMicRuleAttachment) attachment).getWholeMicRuleBean();
            RoomInInfo roomInInfo = getRoomInInfo();
            if (roomInInfo != null) {
                roomInInfo.setWholemicRule(data);
                initOneKeySendGiftAllMic();
            }
        }
    }
    public final void addOneHot(RoomEvent roomEvent){
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) return;
        // The stored heat is incremented even when the heat view is absent. Only the UI update is
        // skipped.
        roomInfo.setRoomHeat(roomInfo.getRoomHeat() + 1);
        long hot = roomInfo.getRoomHeat();
        if (tvRoomHot == null) return;
        updateRoomHot(hot);
    }

    public void addNewCar(RoomNewCarIn roomNewCarIn){
        //当前要在房间才播放座驾效果，否则收到消息不需要展示
        if(AvRoomDataManager.get().mIsNeedGiftEffect && mNewCarView != null){
            if (ConfigManager.INSTANCE.getSimulatorFluencyMode()){
                return;
            }
            mNewCarView.addData(roomNewCarIn);
        }
    }

    public void addOldCar(RoomNewCarIn roomNewCarIn){
        UserLevelVo userLevelVo = roomNewCarIn.getUserLevelVo();
        String  newCarSvga = userLevelVo != null ? userLevelVo.getWealthVggCar() : null;
        CarInfo carInfo = roomNewCarIn.getCarport();
        String mp4Effect = null;
        //使用中
        if (carInfo != null && carInfo.isUsing()
                && carInfo.getStatus() == 3){
            newCarSvga = carInfo.getEffect();
            mp4Effect = carInfo.getMp4Url();
        }
        // An entry is queued only if it has an SVGA or an mp4 effect. It is played at once only
        // outside movie, game and KTV rooms and when the car view is idle. Otherwise it stays
        // queued.
        if (!TextUtils.isEmpty(newCarSvga) || !TextUtils.isEmpty(mp4Effect)){
            CarEnterInfo carEnterInfo = new CarEnterInfo();
            carEnterInfo.setEffect(newCarSvga);
            carEnterInfo.setMp4Effect(mp4Effect);
            carEnterInfo.setSendMsg(false);
            mOldCarQueue.add(carEnterInfo);
            //电影房,游戏房,KTV房 不展示
            if (!AvRoomDataManager.get().isMovieRoom() && !AvRoomDataManager.get().isGameRoom() && !AvRoomDataManager.get().isKTVRoom() && !mBaseFraBinding.roomCarSvg.isAnimating()) {
                // poll() returns the oldest queued entry, which may have arrived before this one.
                playCarSvaEnterRoom(mOldCarQueue.poll());
            }
        }
    }

    public void addOldNobleIn(RoomNewCarIn roomNewCarIn){
        UserLevelVo userLevelVo = roomNewCarIn.getUserLevelVo();
        if (userLevelVo == null) return;
        userLevelVo.getWealthLevelSeq();

        //贵族
        AvRoomNobleWelcomeView avRoomNobleWelcomeView = getNobleWelcomeView();
        if (avRoomNobleWelcomeView == null){
            return;
        }
        avRoomNobleWelcomeView.setData(roomNewCarIn);
    }


    public final void reduceOneHot(RoomEvent roomEvent){
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        //自己退出房间时不减热度
        if (roomEvent.getChatRoomMessage()!=null&&Objects.equals(roomEvent.getChatRoomMessage().getFromAccount(), String.valueOf(AuthModel.get().getCurrentUid()))) {
            return;
        }
        RoomInInfo roomInfo = getRoomInInfo();
        if (roomInfo == null) {
            return;
        }
        roomInfo.setRoomHeat(roomInfo.getRoomHeat() - 1);
        long hot = roomInfo.getRoomHeat();
        // The stored heat may fall to 0 or below, but the shown value never drops under 1. A
        // stored 0 displays as 1.
        hot = hot > 0 ? hot : 1;
        if (tvRoomHot == null) return;
        updateRoomHot(hot);
    }
    public final void roomEventHeatScore() {
        updateTitleLayout();
    }

    public void onKickDownMic(RoomEvent roomEvent) {
        SingleToastUtil.showToast(mContext.getResources().getString(R.string.kick_mic));
    }


    public void roomEventDownCrowdedMic(RoomEvent roomEvent) {
        if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
            toast(R.string.crowded_down);
        }
    }

    public final void roomEventOnlineNumber(RoomEvent roomEvent) {
        // Online-number messages set the heat only in license rooms. addOneHot and reduceOneHot
        // return early in those rooms, so only one of the two mechanisms ever changes the heat.
        if(!AvRoomDataManager.get().isLicenseRoom()) return;
        // Assumes the event carries a chat room message whose attachment is a
        // RoomOnlineNumAttachment. Any other type throws ClassCastException.
        RoomOnlineNumAttachment roomOnlineNumAttachment = (RoomOnlineNumAttachment) roomEvent.getChatRoomMessage().getAttachment();
        RoomInInfo roomInInfo = getRoomInInfo();
        if (roomInInfo != null) {
            roomInInfo.setRoomHeat(roomOnlineNumAttachment.roomHeat);
        }
        updateRoomHot(roomOnlineNumAttachment.roomHeat);
    }
    public final void roomEventToffUp(RoomEvent roomEvent) {
        LevelUpAttachment toffUpAttachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
        toffUpAttachment.setType(88);
        mQueueUtils.addBigLevel(toffUpAttachment);
    }
    public final void roomEventWealthUp(RoomEvent roomEvent) {
        LevelUpAttachment wealthUpAttachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
        wealthUpAttachment.setType(84);
        mQueueUtils.addBigLevel(wealthUpAttachment);
    }

    public final void roomEventCharmUp(RoomEvent roomEvent) {
        LevelUpAttachment charmUpAttachment = (LevelUpAttachment) roomEvent.getCustomAttachment();
        charmUpAttachment.setType(82);
        mQueueUtils.addBigLevel(charmUpAttachment);
    }
    public void roomEventReceiveMultiGift(RoomEvent roomEvent) {
        onReceiveMultiGiftMsg(roomEvent.getMultiGiftReceiveInfo());
        checkMicPoint();
    }
    public void roomEventReceiveGift(RoomEvent roomEvent) {
        onReceiveGiftMsg(roomEvent.getGiftReceiveInfo());
        checkMicPoint();
    }
    public void roomEventReceiveMultiLuckyGift(RoomEvent roomEvent) {
        onReceiverMultiLuckyGiftMsg(roomEvent.getMultiLuckyGiftReceiveInfos());
        checkMicPoint();
    }
    public void roomEventReceiveLuckyGift(RoomEvent roomEvent) {
        onReceiverLuckyGiftMsg(roomEvent.getGiftReceiveInfo());
        checkMicPoint();
    }

    /**
     * The stub is inflated once and cached. After inflation it leaves the hierarchy, so a later
     * lookup finds nothing and the method would return null.
     */
    public AvRoomNobleWelcomeView getNobleWelcomeView() {
        if (mNobleWelcomeView != null) {
            return mNobleWelcomeView;
        }
        if (mView != null) {
            ViewStub vsNobleWel = mView.findViewById(R.id.vs_avroom_noble_welcome);
            if (vsNobleWel != null) {
                mNobleWelcomeView = (AvRoomNobleWelcomeView) vsNobleWel.inflate();
                if (mNobleWelcomeView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mNobleWelcomeView.getLayoutParams();
                    // Pushes the welcome view 30dp down when it sits in a RelativeLayout.
                    layoutParams.setMargins(0, ConvertUtils.dp2px(30f), 0, 0);
                    mNobleWelcomeView.setLayoutParams(layoutParams);
                }
                // Sets the inflated view's id to noble_welcome_view.
                mNobleWelcomeView.setId(R.id.noble_welcome_view);
                return mNobleWelcomeView;
            }
        }

        return null;
    }


    public void roomEventRoomInfoUpdate() {
        getMvpPresenter().updateLeaveMode(); // 更新离开模式

        openOrCloseGiftValue(false);
        updateRemoteMuteBtn();
        updateView();
    }
    public void roomEventEnterRoom() {
        showEnterAnimation();
        addTipMsg();
        userRoomIn(true);
        updateGiftValue();
        getMvpPresenter().addAttentionMsg();
        addCollectionRoom();
        getMvpPresenter().leaveModeCheck(); // 进房间检测离开模式
        getMvpPresenter().addRobotWelcome(); // 机器人欢迎语
        // Entries with from type 7 show the hit-monster view only in the WARMING or HITTING state.
        // All other from types call showMonster.
        if (getActivity() instanceof AVRoomActivity) {
            if (((AVRoomActivity) getActivity()).getFromType() == 7) {
                HitMonsterState monsterState = getHitMonsterState(AvRoomDataManager.get().getHitMonsterInfo());
                if (monsterState == HitMonsterState.WARMING){
                    showHitMonsterView(1,1);
                }else if (monsterState == HitMonsterState.HITTING){
                    showHitMonsterView(2,1);
                }
            }else{
                showMonster();
            }
        }
        if (FirstChargeDialog.checkShowFirstCharge()) {
            showingFirstCharge(15);
        }
        showRoomRuleDialog();
        initMiyouLineView(true);
    }

    /**
     * The intimate line is fetched only for these room types. Errors are dropped, and the request
     * is bound to the view lifecycle.
     */
    public void initMiyouLineView(boolean hasSort) {
        if (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isSingingRoom()
                 || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom()|| AvRoomDataManager.get().isFmCarouselRoom()) {
            UserModel.get().getRoomIntimateLine(AvRoomDataManager.get().getRoomUid())
                    .compose(bindToLifecycle())
                    .subscribe((line, throwable) -> {
                        if (throwable == null) {
                            updateMiyouLineView(line,hasSort);
                        }
                    });
        }
    }

    public void updateMiyouLineView(UserRelationshipLine line, boolean hasSort) {
        if (getMicroView() != null) {
            if (line != null && line.getDataList() != null) {
                getMicroView().setIntimateLine(line.getDataList(),hasSort);
            } else {
                // A missing line or list is passed as an empty list, so earlier lines are cleared
                // rather than kept.
                getMicroView().setIntimateLine(new ArrayList<>(),hasSort);
            }
        }
    }

    public void roomEventReconnectionRoom(RoomEvent roomEvent) {
        userRoomIn(false);
        // Gift value and auction bidder state are restored only when the network is up and the
        // owner is not on the mic.
        if (NetworkUtils.isAvailable(mContext) && !AvRoomDataManager.get().isOwnerOnMic()) {
            GiftValueMrg.get().handleReconnect(false);
            AuctionBidderNumMrg.INSTANCE.handleReconnect(false);
        }
        initMiyouLineView(true);
    }

    /**
     * 释放view
     */
    public void releaseView() {
        if (getMessageView() != null) {
            getMessageView().release();
            getMessageView().setOnClick(null);
        }
        if (getMicroView() != null) {
            getMicroView().release();
        }
        mBaseFraBinding.musicPlayerView.release();
        mBaseFraBinding.musicPlayerIcon.release();
        mBaseFraBinding.bottomView.setBottomViewListener(null);
        // Runs without the null check used a few lines above.
        getMicroView().setOnMicroLayoutChangedListener(null);
        mBaseFraBinding.bvRocketV5.gc();
    }
    public void checkIsVip() {
        AvRoomModel.get()
                .isVip()
                .compose(bindToDestroy())
                .subscribe(isVipInfo -> {
                    // A VIP user gets no automatic mic open, is muted locally, and is placed on
                    // the VIP mic position.
                    if (isVipInfo.isIsVip()) {
                        AvRoomDataManager.get().mIsNeedOpenMic = false;
                        AudioEngineManager.get().isMute = true;
                        getMvpPresenter().upMicroPhone(AvRoomDataManager.get().getVipPosition(), String.valueOf(AuthModel.get().getCurrentUid()), true);
                    }
                });
    }
    public final void messageInRoom(long roomId) {
        EnterRoomUtil.get().enterRoom(mContext, roomId, 0, 48,-1);
    }
}
