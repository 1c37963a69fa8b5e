package com.bravatro.hanhan.avroom.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;
import com.tordarel.log.L;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.garlarex.voice.chatroom.XingShiDialogFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.fan.RoomFanOpenDialog;
import com.bravatro.hanhan.avroom.fan.RoomFanView;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.goldbox.gacha.GachaMachineDialog;
import com.bravatro.hanhan.avroom.goldbox.hunting.HuntingGroundDialog;
import com.bravatro.hanhan.avroom.goldbox.turntable.SpaceTimeDialog;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterState;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.databinding.LayoutHitMonsterIconBinding;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.home.viewmodel.GuideVm;
import com.bravatro.hanhan.ui.utils.GuideVideoSQLiteOpenHelper;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.dialog.GuideVideoDialog;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanClubModel;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Shared base for room fragments. It implements the room's click, gift, animation-queue and
 * mic-layout callbacks, and its hooks let subclasses supply optional views.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {

    public HitMonsterView hitMonsterView;
    public LayoutHitMonsterIconBinding layoutHitMonsterIconBinding;
    public FragmentBaseroomBinding mBaseFraBinding;
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();



    public ExpandableRoomBoxLayout mExpandableLayout;

    /***************************************房间麒麟臂start******************************************/

    public final void initRoomFanView() {
        // 刷新输入框状态
        refreshInputPlate();
        // 房间麒麟臂
        mBaseFraBinding.roomFanSvga.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimComplete() {
                // Hides the fan animation view once it finishes. initFanSvga later sets a
                // different listener on the same view.
                ViewUtils.setGone(mBaseFraBinding.roomFanSvga);
            }

            @Override
            public void onAnimError(@Nullable Exception e) {

            }

            @Override
            public void onAnimStart() {

            }
        });
        mBaseFraBinding.roomFanView.setViewOnClickListener(new RoomFanView.ViewOnClickListener() {
            @Override
            public void onAutoWear(boolean autoWear, PlateInfo plateInfo) {
                // Auto-wear applies only to fan plates; other plate types are ignored.
                if (plateInfo instanceof RoomFanPlateInfo) {
                    getMvpPresenter().setFanPlateAutoWear(autoWear, (RoomFanPlateInfo) plateInfo);
                }
            }

            @Override
            public void onWearOrTakeOff(boolean wearOrTakeOff, PlateInfo plateInfo) {
                // A null plate is ignored.
                if (plateInfo == null) {
                    return;
                }
                if (plateInfo instanceof MyPlateInfo) {
                    getMvpPresenter().wearNormalPlate((MyPlateInfo) plateInfo);
                } else if (plateInfo instanceof RoomFanPlateInfo) {
                    RoomFanPlateInfo roomFanPlateInfo = (RoomFanPlateInfo) plateInfo;
                    // An unlit plate can be neither worn nor taken off; the user only gets a hint.
                    if (roomFanPlateInfo.getStatus() == 0) {   // 未点亮
                        toast("去主播直播间完成任意粉丝任务就能点亮铭牌，重新佩戴~");
                    } else {

                        getMvpPresenter().wearFanPlate(roomFanPlateInfo, wearOrTakeOff);
                    }
                }
            }

            @Override
            public void onAvatarClick(long uid, boolean isJump) {
                if (isJump) {
                    EnterRoomUtil.get().enterRoom(getActivity(), uid, 0, 42, -1);
                } else {
                    UIHelper.showUserInfoAct(mContext, uid);
                }
            }
        });

        // Normal plate list loaded for the fan view. Its result is used only on success and is
        // dropped when the fragment is destroyed.
        RoomFanClubModel.INSTANCE.getUserPlateValidList()
                .compose(bindToDestroy())
                .doOnSuccess(plates -> mBaseFraBinding.roomFanView.setNormalPlateData(plates))
                .subscribe();

        // 送礼提示弹窗
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && getActivity() instanceof AVRoomActivity
                && !((AVRoomActivity) getActivity()).isSmallJoin()
                && AvRoomDataManager.get().mCurrentRoomInInfo.getAlertSendGiftTips()) {
            // The gift tip opens only in a full AVRoomActivity, not a small join, and only when
            // the room asks for it.
            RoomFanOpenDialog roomFanOpenDialog = new RoomFanOpenDialog(getContext(), new RoomFanOpenDialog.OnOpenGiftPanel() {
                @Override
                public void onOpenGiftPanel() {
                    showGiftDialog();
                }
            });
            roomFanOpenDialog.showDialog();
        }

        // Subclasses without a red-packet view return null.
        if (getRoomGiftRedPacketView() != null) getRoomGiftRedPacketView().showRedPacket();
    }

    /**
     * Plays the fan-join animation as one queue item. It installs its own listener on roomFanSvga,
     * replacing the hiding behaviour with animationQueueFinish.
     */
    public void initFanSvga() {
        ViewUtils.setVisible(mBaseFraBinding.roomFanSvga);
        mBaseFraBinding.roomFanSvga.showSvga(AnimUrl.fm_fan_join_success);
        mBaseFraBinding.roomFanSvga.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimComplete() {
                animationQueueFinish();
            }

            @Override
            public void onAnimError(@Nullable Exception e) {
                // Errors end the animation the same way, so the queue still advances instead of
                // waiting forever.
                onAnimComplete();
            }

            @Override
            public void onAnimStart() {
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // A dialog manager may be missing, in which case nothing is shown or dismissed.
        if (getDialogManager() != null) {
            getDialogManager().showProgressDialog(mContext);
        }
    }

    @Override
    public void dismissDialog() {
        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
    }

    @Override
    public void fanRefreshPlateData(MyPlateInfo myPlateInfo, RoomFanPlateInfo roomFanPlateInfo) {
        // Each plate refresh is independent, and a null argument leaves that part unchanged.
        if (myPlateInfo != null) {
            mBaseFraBinding.roomFanView.refreshNormalPlateData(myPlateInfo);
        }
        if (roomFanPlateInfo != null) {
            mBaseFraBinding.roomFanView.refreshFanPlateData(roomFanPlateInfo);
        }
    }
    /***************************************房间麒麟臂end*******************************************/

    /***************************************引导视频start*******************************************/
    public void initNewUserGuide(int guideType) {
        // Guide videos appear only in permitted rooms.
        if (!isPermitRoom()) {
            return;
        }
        GuideVideoSQLiteOpenHelper guideVideoSQLiteOpenHelper = new GuideVideoSQLiteOpenHelper(getActivity().getApplicationContext());
        // Skipped if this user closed this guide type within the last 24 hours.
        if (guideVideoSQLiteOpenHelper.hasData(AuthModel.get().getCurrentUid(), guideType)
                && !TimeUtils.isExceed24Hours(guideVideoSQLiteOpenHelper.getCloseTime(AuthModel.get().getCurrentUid(), guideType))) {
            return;
        }
        GuideVm roomVm = new GuideVm();
        // Fetched on IO, delivered on main, and cancelled when the fragment is destroyed.
        Disposable dis = roomVm.getGuideNewUser(guideType).compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoGuideInfo -> {
                    if (videoGuideInfo != null) {
                        // Remote audio is unmuted so the guide video can be heard. The mute button
                        // is refreshed to match.
                        AudioEngineManager.get().setRemoteMute(false);
                        updateRemoteMuteBtn();
                        new GuideVideoDialog(requireContext(), guideType, videoGuideInfo.getUrl()).openDialog();
                    }
                });
        // Also tracked in the composite disposable when one exists.
        if (mCompositeDisposable != null) mCompositeDisposable.add(dis);
    }

    /***************************************引导视频end*********************************************/

    /***************************************动画开始************************************************/
    public final void initAnimationQueueCallback() {
        // Registers this fragment to receive queued animations from mQueueUtils.
        mQueueUtils.setOnShowAnimationCallback(this);
    }
    /***************************************动画结束************************************************/

    /***************************************开盒start***********************************************/
    public final void initExpandableLayout() {
        mExpandableLayout = getExpandableLayout();
        // Subclasses without a box layout return null, and no box actions are wired.
        if (mExpandableLayout == null) {
            return;
        }
        mExpandableLayout.setOnExpandableLayoutClickListener(new ExpandableRoomBoxLayout.OnExpandableLayoutClickListener() {
            @Override
            public void xingShiClick() {
                new XingShiDialogFragment().show(getChildFragmentManager(),"XingShiDialogFragment");
            }

            @Override
            public void treasureBox() {
                openBox();
            }

            @Override
            public void goldTree() {
                // Unlike magicBall and stakeClick, this popup is built without isDestroyOnDismiss.
                new XPopup.Builder(getContext())
                        .asCustom(new SpaceTimeDialog(requireContext()))
                        .show();
            }

            @Override
            public void magicBall() {
                new XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new GachaMachineDialog(requireContext()))
                        .show();
            }

            @Override
            public void stakeClick() {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(new HuntingGroundDialog(getContext()))
                        .show();

            }
        });
    }

    /***************************************开盒end*************************************************/

    /***************************************首充start************************************************/

    public final void showingFirstCharge() {
        showingFirstCharge(0);
    }

    /**
     * Hook for subclasses. By default a first-charge dialog needs an attached activity.
     */
    public boolean isCanShowFirstCharge() {return getActivity() != null;}

    public final void showingFirstCharge(int delaySeconds) {
        // Does nothing once the user no longer qualifies for first charge.
        if (!FirstChargeDialog.isFirstCharge()) return;
        if (delaySeconds == 0) {
            if (!isCanShowFirstCharge()) {
                // Cannot show yet, so retry in 13 s. The retry re-enters with delay 0, so this
                // repeats every 13 s until it shows, first charge no longer applies, or the
                // fragment is destroyed.
                showingFirstCharge(13);
                return;
            }
            FirstChargeDialog.setFromAndType("room", "automatic_triggering");
            showFirstCharge();
        } else {
            // Without a composite disposable the delayed request is dropped.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(Single.timer(delaySeconds, TimeUnit.SECONDS)
                        .compose(bindToDestroy())
                        .compose(RxHelper.handleSchedulers())
                        .onTerminateDetach()
                        .subscribe(new BiConsumer<Long, Throwable>() {
                            @Override
                            public void accept(Long aLong, Throwable throwable) throws Exception {
                                // A BiConsumer runs on success and on error alike, so a failed
                                // timer still triggers the retry.
                                showingFirstCharge();
                            }
                        }));
            }
        }
    }

    public final void showFirstCharge() {
        showFirstCharge(true);
    }

    public final void showFirstCharge(boolean isHaveTips) {
        FirstChargeDialog.show(getChildFragmentManager(), true, null, isHaveTips, 1);
    }

    /***************************************首充end**************************************************/

    public final void initVgRule() {
        // The rule entry is hidden for movie, game, KTV and avatar-PK rooms.
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            mBaseFraBinding.vgRule.setVisibility(View.GONE);
        } else {
            mBaseFraBinding.vgRule.setVisibility(View.VISIBLE);
        }

        if (AvRoomDataManager.get().isAuctionRoom()) { //拍卖房显示为公告
            mBaseFraBinding.tvRule.setText("公告");
        } else { //其他房间显示为玩法
            mBaseFraBinding.tvRule.setText("玩法");
        }
    }

    public void showRoomRuleDialog() {
        // Refreshes rule visibility first, so the anchor chosen below is current.
        initVgRule();
        mBaseFraBinding.vgRule.post(() -> {
            View targetView = mBaseFraBinding.vgRule;
            final int marginTop = 5;
            // Falls back to the room title when the rule entry is hidden.
            if (targetView.getVisibility() == View.GONE) {
                targetView = mBaseFraBinding.vsRoomTitle.getRoot();
            }
            Activity activity = getActivity();
            if (activity == null) return;
            int xOffset = targetView.getLeft();
            // Runs after layout, so getLeft and getBottom are measured. Worked example with
            // marginTop 5: bottom 300, action bar 70, height 50 and dp2px(8) = 24 at 3x density
            // give 300 - 70 + 50 + 24 = 304 px. marginTop is passed on unscaled.
            int yOffset = targetView.getBottom() - ImmersionBar.getActionBarHeight(getActivity()) + targetView.getHeight() + ScreenUtils.dp2px((float) (marginTop + 3));
            onRoomGameDes(xOffset, yOffset, marginTop);
        });
    }

    /***************************************打怪兽Start******************************************/
    public void showMonster() {
        if (getLayoutHitMonsterIconBinding() == null){
            return;
        }

        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (AvRoomDataManager.get().isLicenseRoom() && hitMonsterInfo != null) {

            long currentTimeLong = CurrentTimeUtils.getCurrentTime();
            long startLotteryTime = hitMonsterInfo.getStartLotteryTime();
            long endLotteryTime = hitMonsterInfo.getEndLotteryTime();
            long serverTime = hitMonsterInfo.getServerTime();

            // 是否开始抽奖、还有3秒
            boolean isStartLottery = startLotteryTime - currentTimeLong > 0 && (startLotteryTime - currentTimeLong) < 3000;
            if (isStartLottery) {
                showHitMonsterView(1, 1);
            } else {
                // This window uses the server time carried in the info, not local time. Outside
                // both cases nothing changes, and the mini icon is not hidden here.
                if ((serverTime >= startLotteryTime) && (serverTime <= endLotteryTime)) {
                    showHitMonsterView(2, 1);
                }
            }

        } else {
            // Not a license room, or no info, so the mini icon is hidden.
            initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.GONE);
        }
    }

    public final LayoutHitMonsterIconBinding getLayoutHitMonsterIconBinding() {
        // The binding is created once and cached. The click listener and boundary setup therefore
        // run only on the first successful bind.
        if (layoutHitMonsterIconBinding != null) {
            return layoutHitMonsterIconBinding;
        }
        // The icon layout may be absent from a subclass layout; callers treat null as "no
        // hit-monster UI".
        View HitMonsterView = mView.findViewById(R.id.cl_hit_monster);
        if (HitMonsterView == null) {
            return null;
        }
        layoutHitMonsterIconBinding = LayoutHitMonsterIconBinding.bind(HitMonsterView);
        layoutHitMonsterIconBinding.clHitMonster.setOnClickListener(this);
        // Posted so the boundary is computed after the icon has been laid out.
        layoutHitMonsterIconBinding.clHitMonster.post(this::setHitMonsterIconBoundary);
        return layoutHitMonsterIconBinding;
    }

    public void initHitMonster() {
        if (getLayoutHitMonsterIconBinding() == null) {
            return;
        }

        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        // Drive-traffic rooms never show hit-monster UI, even with valid info.
        if (AvRoomDataManager.get().isLicenseRoom() && hitMonsterInfo != null && !AvRoomDataManager.get().isDriveTraffic()) {

            long startLotteryTime = hitMonsterInfo.getStartLotteryTime();
            long endLotteryTime = hitMonsterInfo.getEndLotteryTime();
            String warmUpTextColor = hitMonsterInfo.getWarmUpTextColor();
            String startLotteryTextColor = hitMonsterInfo.getStartLotteryTextColor();
            HitMonsterState state = getHitMonsterState(hitMonsterInfo);
            if (state == HitMonsterState.WARMING) {  // 预热

                initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.VISIBLE);
                String warmUpIcon = hitMonsterInfo.getWarmUpIcon();
                ImageLoadUtils.loadImage(layoutHitMonsterIconBinding.ivHitMonster, warmUpIcon, R.drawable.default_avatar);
                try {
                    // Server colours come without "#". An unparseable value, including null, is
                    // logged and the previous text colour stays.
                    layoutHitMonsterIconBinding.tvHitMonsterTime.setTextColor(Color.parseColor("#" + warmUpTextColor));
                } catch (Exception e) {
                    L.e("色号错误");
                }
                tvHitBeastCountDown(true, startLotteryTime);

            } else if (state == HitMonsterState.HITTING) {   // 抽奖

                initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.VISIBLE);
                String startLotteryIcon = hitMonsterInfo.getStartLotteryIcon();
                ImageLoadUtils.loadImage(layoutHitMonsterIconBinding.ivHitMonster, startLotteryIcon, R.drawable.default_avatar);
                try {
                    layoutHitMonsterIconBinding.tvHitMonsterTime.setTextColor(Color.parseColor("#" + startLotteryTextColor));
                } catch (Exception e) {
                    L.e("色号错误");
                }
                tvHitBeastCountDown(false, endLotteryTime);

            } else {  // 没有状态

                initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.GONE);

            }

        } else {

            // 如果是开车房,隐藏打怪兽视图
            if (AvRoomDataManager.get().isDriveTraffic() && hitMonsterView != null) {
                hitMonsterView.hide();
            }

            initMiniHitMonsterIcon(getLayoutHitMonsterIconBinding().clHitMonster, View.GONE);
        }
    }

    public HitMonsterState getHitMonsterState(HitMonsterInfo hitMonsterInfo) {
        if (hitMonsterInfo == null) {
            return HitMonsterState.UNKNOWN;
        }
        long warmUpTime = hitMonsterInfo.getWarmUpTime();
        long startLotteryTime = hitMonsterInfo.getStartLotteryTime();
        long endLotteryTime = hitMonsterInfo.getEndLotteryTime();
        long serverTime = hitMonsterInfo.getServerTime();

        // 预热
        if (serverTime >= warmUpTime && serverTime < startLotteryTime) {
            return HitMonsterState.WARMING;
        }
        // 抽奖
        if (serverTime >= startLotteryTime && serverTime <= endLotteryTime) {
            return HitMonsterState.HITTING;
        }
        return HitMonsterState.UNKNOWN;
    }

    public final void initMiniHitMonsterIcon(View hitMonsterView, int viewVisible) {
        // Scale is reset to 1 on every call, so the icon never stays shrunk from earlier scaling.
        hitMonsterView.setScaleX(1);
        hitMonsterView.setScaleY(1);

        // 抽奖展开状态下，不显示迷你图标
        if (this.hitMonsterView != null
                && this.hitMonsterView.getWebView() != null && this.hitMonsterView.getVisibility() == View.VISIBLE) {
            hitMonsterView.setVisibility(View.GONE);
        }else {
            hitMonsterView.setVisibility(viewVisible);

        }
    }

    /***************************************打怪兽END*******************************************/
    public void showEnterAnimationFromRocket() {
        Bundle bundle = getArguments();
        // Without arguments there is no entry animation.
        if (bundle == null) {
            return;
        }
        // Either value may be null and is passed on unchanged.
        String mp4Url = bundle.getString("mp4Url");
        ArrayList<String> avatarList = bundle.getStringArrayList("avatarList");
        showRocketAnimation(mp4Url, avatarList);
    }

    /**
     * 从Bundle中获取显示入场动画的礼物数据并加入到队列中
     */
    public void showEnterAnimation() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Gift lookup order: the serialized GiftInfo, then a lookup by giftId (-1 means none),
        // then a bare gift built from giftEffectUrl.
        GiftInfo giftInfo = (GiftInfo) bundle.getSerializable("giftInfo");
        if (giftInfo == null) {
            int giftId = bundle.getInt("giftId", -1);
            if (giftId != -1) {
                giftInfo = GiftModel.get().findGiftInfoById(giftId);
            }
            if (giftInfo == null) {
                String giftEffectUrl = bundle.getString("giftEffectUrl");
                if (!TextUtils.isEmpty(giftEffectUrl)) {
                    // The synthesized gift carries only the effect URL, used as both vgg and gift
                    // URL.
                    giftInfo = new GiftInfo();
                    giftInfo.setHasEffect(true);
                    giftInfo.setVggUrl(giftEffectUrl);
                    giftInfo.setGiftUrl(giftEffectUrl);
                }
            }
        }
        // Enqueue only if there is something to play: a vgg or an mp URL.
        if (giftInfo != null && (!TextUtils.isEmpty(giftInfo.getVggUrl()) || !TextUtils.isEmpty(giftInfo.getMpUrl()))) {
            GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
            giftReceiveInfo.setGift(giftInfo);
            GiftTypeReceiveInfo mAvGiftTypeInfo = new GiftTypeReceiveInfo();
            mAvGiftTypeInfo.setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL);
            // Queued as a normal gift to a single receiver, not to everyone.
            mAvGiftTypeInfo.setAll(false);
            mAvGiftTypeInfo.setData(Collections.singletonList(giftReceiveInfo));
            mQueueUtils.addGift(mAvGiftTypeInfo);
        }
    }
}
