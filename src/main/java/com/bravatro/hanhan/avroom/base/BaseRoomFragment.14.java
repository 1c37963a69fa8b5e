package com.bravatro.hanhan.avroom.base;

import android.animation.Animator;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tordarel.log.L;
import com.tordarel.utils.TimeUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.RocketHelper;
import com.bravatro.hanhan.avroom.RocketViewHelper;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.InsertInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RocketListInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRocketInfo;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base room screen that shows the room rocket entrance, countdown and marquee, queues rocket
 * full-screen animations, and drives the gift combo button.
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
    public Handler uiHandler = new Handler();
    public FragmentBaseroomBinding mBaseFraBinding;
    public GiftComboButtonView giftComboButtonView;
    public WeakReference<GiftPanelFragment> giftDialog;
    public RocketViewHelper mRocketViewHelper;
    
    public SVGAImageView mRocketMarqueeSvga;
    public View moveView;
    public Disposable mRocketCountDownDisposable;
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();

    public final void updateRocketNumAndUi(RocketListInfo rocketListInfo) {
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null) {
            return;
        }

        // A null list counts as zero, which clears the stored rocket; a positive count with an
        // empty user list keeps the previous rocket and only updates the number.
        int num = rocketListInfo == null ? 0 : rocketListInfo.getNum();
        if (num <= 0) {
            getRoomInInfo().getGiftRocketVo().clear();
        } else if (ListUtils.isListNonEmpty(rocketListInfo.getGiftUserRocketVos())) {
            getRoomInInfo().getGiftRocketVo().setVo(rocketListInfo.getGiftUserRocketVos().get(0));
        }
        getRoomInInfo().getGiftRocketVo().setNum(num);

        updateRocketInfo(false);
    }

    public void showRocketEnterance() {
        L.w(getClass().getSimpleName() + " rocket showRocketEnterance");
        // A running animation is cancelled before the visibility check, so each call stops the
        // previous in or out animation even when it then returns early.
        if (mRocketViewHelper.getRoot().getAnimation() != null) {
            mRocketViewHelper.getRoot().getAnimation().cancel();
        }

        if (mRocketViewHelper.getRoot().getVisibility() == View.VISIBLE) return;

        RocketHelper.startViewInAnimation(mRocketViewHelper.getRoot());
        smallScreenDoThis(moveView);
    }

    public void hideRocketEnterance() {
        L.w(getClass().getSimpleName() + " rocket enterance hideRocketEnterance");
        if (mRocketViewHelper.getRoot().getAnimation() != null) {
            mRocketViewHelper.getRoot().getAnimation().cancel();
        }

        if (mRocketViewHelper.getRoot().getVisibility() != View.VISIBLE) return;

        RocketHelper.startViewOutAnimation(mRocketViewHelper.getRoot());
    }

    public final void showRocketBubbleTip(@Nullable UserRocketInfo data) {
        if (data == null) return;

        // Position and size are read when the runnable runs 500 ms later, so the bubble is placed
        // against the rocket view's on-screen bounds at that moment.
        uiHandler.postDelayed(() -> {
            int[] locations = new int[2];
            mRocketViewHelper.vgRocket.getLocationOnScreen(locations);
            float x = locations[0];
            float y = locations[1];

            float width = mRocketViewHelper.vgRocket.getMeasuredWidth();
            float height = mRocketViewHelper.vgRocket.getMeasuredHeight();
            RectF rectF = new RectF(x, y, x + width, y + height);
            mBaseFraBinding.llRocketBubble.show(data, rectF);
            // The pending hide is removed before a new one is posted, so repeated bubbles each get
            // a full 5 s instead of hiding early.
            uiHandler.removeCallbacks(hideRocketBubbleRunnable);
            uiHandler.postDelayed(hideRocketBubbleRunnable, 5000);//5s后隐藏
            mBaseFraBinding.llRocketBubble.setOnClickListener((vv) -> {
                showRocketListDialog();
                mBaseFraBinding.llRocketBubble.hide();
                uiHandler.removeCallbacks(hideRocketBubbleRunnable);
            });
        }, 500);
    }

    public final Runnable hideRocketBubbleRunnable = () -> {
        mBaseFraBinding.llRocketBubble.hide();
    };

    public void updateRocketInfo(boolean isShow) {
        if (getRoomInInfo() == null) return;

        if (!isPermitRoom()) return;

        RoomRocketInfo userRocketInfo = getRoomInInfo().getGiftRocketVo();
        // An empty rocket with a positive count still triggers a refetch, so the room can pick up
        // the next queued rocket.
        if (userRocketInfo.isEmpty()) {
            //移除火箭
            hideRocketEnterance();
            cancelRocketCountDown();

            if (userRocketInfo.getNum() > 0) {
                checkNeedUpdateRoomRocket(false);
            }
            return;
        }
        updateRocketNum(userRocketInfo);
        showRocketEnterance();

        updateRocketStatus(userRocketInfo.getVo());
        updateMineRocketTime(userRocketInfo);
    }

    public final void updateMineRocketTime(@NonNull RoomRocketInfo userRocketInfo) {
        int remainTime = userRocketInfo.getVo().getRemainTime();

        if (TextUtils.isEmpty(userRocketInfo.getVo().getRocketName()) || remainTime <= 0) {
            cancelRocketCountDownAndUpdateUi();
            return;
        }

        // Any earlier countdown is disposed first so only one timer writes the minute and second
        // text.
        cancelRocketCountDown();
        RocketHelper.startShakingAnimation(mRocketViewHelper.vgRocketEntity);
        // Emits an immediate tick and then one per second, remainTime + 1 ticks in all; for
        // remainTime 60 that is 61 ticks spanning 60 seconds, and a natural completion calls
        // mineRocketCountDownComplete.
        mRocketCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(remainTime + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        L.w(getClass().getSimpleName() + " rocket mRocketCountDownDisposable dispose");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        L.w(getClass().getSimpleName() + " rocket count down complete");
                        mineRocketCountDownComplete();
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick reads the remaining time from the rocket info again instead of
                        // using the tick index, so the shown time follows whatever getRemainTime
                        // reports at that moment.
                        int currentRemainTime = userRocketInfo.getVo().getRemainTime();
                        L.i(getClass().getSimpleName() + " rocket count down time currentRemainTime = " + currentRemainTime);
                        if (currentRemainTime > 0) {
                            updateRocketTimeUi(currentRemainTime);
                        } else {
                            // Disposing first stops the chain before it can complete, so
                            // doOnComplete does not fire and mineRocketCountDownComplete runs once
                            // on this path.
                            cancelRocketCountDown();
                            mineRocketCountDownComplete();
                        }
                    }
                })
                .subscribe();
    }

    public final void mineRocketCountDownComplete() {
        L.w(getClass().getSimpleName() + " rocket mineRocketCountDownComplete");
        // Without room rocket data this just redraws, and updateRocketInfo returns early when the
        // room info is missing.
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null) {
            updateRocketInfo(false);
            return;
        }

        checkNeedUpdateRoomRocket(true);
    }

    /**
     * 0 when there is no room rocket data.
     */
    public final long getRocketMarqueeTime() {
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null) {
            return 0;
        }

        return getRoomInInfo().getGiftRocketVo().getRocketEndTime();
    }

    public final void checkNeedUpdateRoomRocket(boolean needClear) {
        L.w(getClass().getSimpleName() + " rocket checkNeedUpdateRoomRocket needClear = " + needClear);
        // Only the current user's own rocket with a positive count triggers a refetch; every other
        // case returns without touching the rocket state.
        if (getRoomInInfo() == null || getRoomInInfo().getGiftRocketVo() == null
                || getRoomInInfo().getGiftRocketVo().getNum() <= 0
                || getRoomInInfo().getGiftRocketVo().getVo() == null
                || getRoomInInfo().getGiftRocketVo().getVo().getUid() != AuthModel.get().getCurrentUid()) {
            return;
        }

        AvRoomModel.get()
                .getGiftUserRocket(AvRoomDataManager.get().getRoomUid2Str())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the stored rocket is cleared only when needClear is set (the
                        // owner's countdown finished); otherwise the existing state is redrawn as
                        // it is.
                        if (needClear && getRoomInInfo() != null && getRoomInInfo().getGiftRocketVo() != null) {
                            getRoomInInfo().getGiftRocketVo().clear();
                        }

                        updateRocketAllUi();
                    }
                })
                .subscribe(new Consumer<RoomRocketInfo>() {
                    @Override
                    public void accept(RoomRocketInfo roomRocketInfo) throws Exception {
                        L.w(getClass().getSimpleName() + " rocket getGiftUserRocket success roomRocketInfo = " + roomRocketInfo);

                        // A successful response always clears the stored rocket first, so the room
                        // shows nothing unless the fetched one is adopted below.
                        if (getRoomInInfo() != null && getRoomInInfo().getGiftRocketVo() != null) {
                            getRoomInInfo().getGiftRocketVo().clear();
                        }

                        if (getRoomInInfo() == null || roomRocketInfo == null) {
                            updateRocketAllUi();
                            return;
                        }

                        // The fetched rocket is adopted only when it has a positive count and
                        // belongs to another user, so the current user's own rocket is not put
                        // back after it ends.
                        if (roomRocketInfo.getNum() > 0 && roomRocketInfo.getVo().getUid() != AuthModel.get().getCurrentUid()) {
                            getRoomInInfo().setGiftRocketVo(roomRocketInfo);
                        }

                        updateRocketAllUi();
                    }
                });
    }

    public final void updateRocketAllUi() {
        updateMarqueeTimeUi(getRocketMarqueeTime());

        updateRocketInfo(false);
    }

    public RocketViewHelper generateRocketViewHolder() {
        // Returns null when the layout has no vg_rocket; updateRocketNum, updateRocketStatus and
        // updateRocketTimeUi check for that.
        View vgrocket = mView.findViewById(R.id.vg_rocket);
        if (vgrocket == null) {
            return null;
        }

        return RocketViewHelper.bind(vgrocket);
    }

    public final void hideRocketTimeUi() {
        L.w(getClass().getSimpleName() + " rocket hideRocketTimeUi");
        mRocketViewHelper.tvRocketMinute.clearAnimation();
        mRocketViewHelper.tvRocketSecond.clearAnimation();

        hideRocketEnterance();
    }

    public final void updateRocketStatus(UserRocketInfo userRocketInfo) {
        if (mRocketViewHelper == null) {
            return;
        }
        mRocketViewHelper.ivRocket.setVisibility(View.VISIBLE);

        mRocketViewHelper.ivRocket.newBuilder()
                .putImg("avatar", userRocketInfo.getAvatar(), 20F, 20F, true)
                .showAnim("", userRocketInfo.getSmallMpUrl());
    }

    public final void updateRocketNum(RoomRocketInfo roomRocketInfo) {
        if (mRocketViewHelper == null) return;

        // The badge is capped at two digits, so 150 rockets show as "99"; zero or less hides it.
        int num = Math.min(99, roomRocketInfo.getNum());
        if (num > 0) {
            mRocketViewHelper.tvRocketNum.setVisibility(View.VISIBLE);
            mRocketViewHelper.tvRocketNum.setText(String.valueOf(num));
        } else {
            mRocketViewHelper.tvRocketNum.setVisibility(View.GONE);
        }

    }

    public void onShowRocketMarquee() {
        // In simulator fluency mode the marquee is never shown.
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            return;
        }

        showRocketMarquee();

        // When the marquee is already playing, the view is only made visible again, so repeated
        // calls do not start another decode.
        if (mRocketMarqueeSvga.isAnimating()) {
            return;
        }

        mRocketMarqueeSvga.clearAnimation();
        mRocketMarqueeSvga.setAlpha(0F);
        mRocketMarqueeSvga.animate().alpha(1).setDuration(400).start();

        // The decoded animation starts 1500 ms after the 400 ms fade-in begins, and bindToDestroy
        // ends the load when the fragment is destroyed.
        mCompositeDisposable.add(SvgaParserUtil.decodeFromAssets("room_rocket_marquee.svga")
                .delay(1500, TimeUnit.MILLISECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SVGAVideoEntity>() {
                    @Override
                    public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                        showRocketMarquee();

                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mRocketMarqueeSvga.setLoops(-1);
                        mRocketMarqueeSvga.setImageDrawable(drawable);
                        mRocketMarqueeSvga.setClearsAfterStop(true);
                        mRocketMarqueeSvga.startAnimation();
                    }
                }));
    }

    public final void onHideRocketMarquee() {
        L.w(getClass().getSimpleName() + " rocket onHideRocketMarquee");
        cancelMarqueeCountDown();
        // A playing marquee fades out and is hidden when the fade ends; otherwise it is hidden at
        // once.
        if (mRocketMarqueeSvga.isAnimating()) {
            mRocketMarqueeSvga.animate().alpha(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hideRocketMarquee();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        } else {
            hideRocketMarquee();
        }
    }

    public void showRocketMarquee() {
        mRocketMarqueeSvga.clearAnimation();
        mRocketMarqueeSvga.setAlpha(1F);
        mRocketMarqueeSvga.setVisibility(View.VISIBLE);
    }

    /**
     * Alpha is reset to 1 so the next show starts fully opaque after a fade-out.
     */
    public void hideRocketMarquee() {
        mRocketMarqueeSvga.setTag(null);
        mRocketMarqueeSvga.clearAnimation();
        mRocketMarqueeSvga.setAlpha(1F);
        mRocketMarqueeSvga.setVisibility(View.GONE);
    }

    public final void updateRocketTimeUi(long currentRemainTime) {
        if (mRocketViewHelper == null) {
            return;
        }

        // Seconds are converted to milliseconds for hitBestTime; only a result with exactly two
        // ":" parts updates the text, any other format leaves the previous text in place.
        String countDown = TimeUtils.hitBestTime(currentRemainTime * 1000);
        L.i(getClass().getSimpleName() + " rocket countDown = " + countDown);
        String[] times = countDown.split(":");
        if (times != null && times.length == 2) {
            mRocketViewHelper.tvRocketMinute.setVisibility(View.VISIBLE);
            mRocketViewHelper.tvRocketSecond.setVisibility(View.VISIBLE);
            mRocketViewHelper.tvRocketMinute.setText(times[0]);
            mRocketViewHelper.tvRocketSecond.setText(times[1]);

            //低于5分钟时做警告闪动
            if (currentRemainTime <= 5 * 60) {
                RocketHelper.startAlphaAnimation(mRocketViewHelper.tvRocketMinute, mRocketViewHelper.tvRocketSecond);
            } else {
                mRocketViewHelper.tvRocketMinute.setTextColor(0XFFFFFFFF);
                mRocketViewHelper.tvRocketSecond.setTextColor(0XFFFFFFFF);
                mRocketViewHelper.tvRocketMinute.clearAnimation();
                mRocketViewHelper.tvRocketSecond.clearAnimation();
            }
        }
    }

    @Override
    public void showRiskTip(int style) {
        hideKeyBoard();
        getDialogManager().showRiskTipDialog(style);
    }

    public void playFullScreenAnimation(RoomRocketInfo data) {
        if (data == null
                || data.getVo() == null
                || TextUtils.isEmpty(data.getVo().getMpUrl())) {
            return;
        }

        showRocketAnimation(data.getVo().getMpUrl(), data.getAvatarItem());
    }

    public final void showRocketAnimation(String mpurl, List<String> avatarUrls) {
        // Without an animation URL or at least one avatar nothing is queued.
        if (TextUtils.isEmpty(mpurl) || ListUtils.isListEmpty(avatarUrls)) {
            return;
        }
        GiftReceiveInfo data = new GiftReceiveInfo();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setHasEffect(true);
        giftInfo.setMpUrl(mpurl);
        List<InsertInfo.InsertImageInfo> imgs = new ArrayList<>();
        // A single avatar goes in the "avatar" slot; several go in "avatar1" to "avatarN", e.g.
        // three URLs fill avatar1, avatar2 and avatar3.
        if (avatarUrls.size() == 1) {
            imgs.add(new InsertInfo.InsertImageInfo("avatar", avatarUrls.get(0), 88F));
        } else {
            for (int i = 0; i < avatarUrls.size(); i++) {
                String s = avatarUrls.get(i);
                imgs.add(new InsertInfo.InsertImageInfo("avatar" + (i + 1), s, 88F));
            }
        }
        giftInfo.setInsertInfo(new InsertInfo(imgs));
        data.setGift(giftInfo);

        // The rocket animation goes through the same queue as gifts, so it plays in turn with gift
        // effects.
        mQueueUtils.addGift(new GiftTypeReceiveInfo()
                .setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                .setAll(false)
                .setData(Collections.singletonList(data))
        );
    }

    public final void cancelRocketCountDownAndUpdateUi() {
        L.w(getClass().getSimpleName() + " rocket cancelRocketCountDownAndUpdateUi");

        if (mRocketViewHelper != null) {
            hideRocketTimeUi();
        }

        cancelRocketCountDown();
    }

    public final void cancelRocketCountDown() {
        // The field is reset to null only when the countdown was still active.
        if (mRocketCountDownDisposable != null && !mRocketCountDownDisposable.isDisposed()) {
            mRocketCountDownDisposable.dispose();
            mRocketCountDownDisposable = null;
        }
    }

    @Override
    public void onGiftComboEnd() {
        AvRoomDataManager.get().giftComboEnd();
    }

    public void endGiftCombo() {
        if (giftComboButtonView != null) {
            giftComboButtonView.cancel();
        }
    }

    public final void showComboView(String imgUrl, int itemCount, String btnTip, List<Long> uids) {
        // The combo button only appears while the gift panel is still referenced and resumed.
        if (giftDialog == null || giftDialog.get() == null || !giftDialog.get().isResumed()) {
            return;
        }

        if (giftComboButtonView == null) {
            giftComboButtonView = (GiftComboButtonView) mBaseFraBinding.vsGiftCombo.getViewStub().inflate();
            giftComboButtonView.setOnGiftComboEndListener(this);
            giftComboButtonView.getVgButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (giftDialog != null && giftDialog.get() != null) {
                        // A combo click re-sends by clicking the panel's own send button, so the
                        // panel's current selection and send path are reused.
                        FragmentGiftPanelBinding panelBinding = (FragmentGiftPanelBinding) giftDialog.get().mBinding;
                        panelBinding.tvClickSend.performClick();
                        giftComboButtonView.animationStart();
                    }
                }
            });

            AvRoomDataManager.get().giftComboStart(uids);
        }

        // giftComboStart runs on first inflation and again whenever the button reappears from
        // GONE; while it stays visible, later calls only update the number, restart it and reload
        // the image.
        if (giftComboButtonView.getVisibility() == View.GONE) {
            AvRoomDataManager.get().giftComboStart(uids);

            giftComboButtonView.setVisibility(View.VISIBLE);
        }

        giftComboButtonView.updateNumber(itemCount, btnTip);
        giftComboButtonView.start();
        giftComboButtonView.loadGiftImage(imgUrl);
    }
}
