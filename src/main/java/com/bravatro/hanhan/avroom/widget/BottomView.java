package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.BottomViewListenerWrapper;
import com.bravatro.hanhan.avroom.binding.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointUserInfo;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.hanhan.utils.PKPopUpCountTipsHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomView extends RelativeLayout implements View.OnClickListener, Observer<List<RedPointUserInfo>> {
    public ImageView openMic;
    public View sendMsg;
    public ImageView sendFace;
    public ImageView sendGift;
    public View more;
    public View moreGuidePoint;
    public ImageView remoteMute;
    public BottomViewListenerWrapper wrapper;
    public LinearLayout faceLayout;
    public LinearLayout micLayout;
    public RelativeLayout roomPkLayout;
    public LinearLayout remoteMicLayout;
    public View mGuideView;
    public ImageView ivVideo;
    public ViewGroup vgRoomMessage;
    public ImageView ivRoomMessage;
    public ImageView civAvatar;
    public LifecycleOwner mOwner;
    public RvSVGAImageView svgaMessageTip;
    public ImageView roomPK;
    public TextView pkInviteCountDown;
    public ImageView ivDownLive;

    public PKPopUpCountTipsHelper helper = new PKPopUpCountTipsHelper();
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public boolean isInit = false;

    public TextView tvMsg;

    public final void init() {
        inflate(getContext(), R.layout.layout_bottom_view, this);
        openMic = findViewById(R.id.icon_room_open_mic);
        sendMsg = findViewById(R.id.icon_room_send_msg);
        sendFace = findViewById(R.id.icon_room_face);
        sendGift = findViewById(R.id.icon_room_send_gift);
        more = findViewById(R.id.icon_more);
        moreGuidePoint = findViewById(R.id.more_guide_point_iv);
        remoteMute = findViewById(R.id.icon_room_open_remote_mic);
        ivVideo = findViewById(R.id.iv_video);
        faceLayout = findViewById(R.id.room_face_layout);
        micLayout = findViewById(R.id.room_mic_layout);
        roomPkLayout = findViewById(R.id.room_pk_layout);
        remoteMicLayout = findViewById(R.id.open_remote_mic_layout);
        vgRoomMessage = findViewById(R.id.vg_room_message);
        ivRoomMessage = findViewById(R.id.iv_room_message);
        civAvatar = findViewById(R.id.civ_avatar);
        roomPK = findViewById(R.id.icon_room_pk);
        pkInviteCountDown = findViewById(R.id.count_down);
        ivDownLive = findViewById(R.id.iv_fmpk_live_end);
        tvMsg = findViewById(R.id.tv_msg);

        openMic.setOnClickListener(this);
        sendMsg.setOnClickListener(this);
        sendFace.setOnClickListener(this);
        sendGift.setOnClickListener(this);
        roomPK.setOnClickListener(this);
        more.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        remoteMute.setOnClickListener(this);
        vgRoomMessage.setOnClickListener(this);
        ivDownLive.setOnClickListener(this);

        // This drops the listener set on openMic just above. The mic button reacts only after
        // setMicBtnEnable(true).
        setMicBtnEnable(false);//设置不能说话
        setMicBtnOpen(false);//设置麦关闭
        setShowGuidePoint();
        // The gift button is hidden in movie rooms.
        showGiftBtn(!AvRoomDataManager.get().isMovieRoom());
        // No gift guide in FM avatar rooms. createGiftGuideView adds a further limit to licence
        // rooms.
        if (!AvRoomDataManager.get().isFmAvatarRoom())
            createGiftGuideView();
        checkPKBtn();
        updatePkdSate();
        // Set only after updatePkdSate, so the PK tips popup stays hidden during construction.
        isInit = true;
        setRoomMessageUnread(IMMessageManager.get().queryUnreadMsg(AppUpgradeHelper.isIsChannelLimit()));
    }

    //是否显示引导标旗
    public void setShowGuidePoint() {
        // The flag needs a home-party or game room that is not a licence room, plus the first-time
        // preference still set.
        boolean showHead = (!AvRoomDataManager.get().isLicenseRoom())
                && (AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isGameRoom());
        boolean isFirst = SharedPreferenceUtils.get("key_is_first_show_headline", true);
        moreGuidePoint.setVisibility(isFirst && showHead ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one of the remote-mic and PK layouts ends up visible.
     */
    public void checkPKBtn() {
        //统一定下来是房主才有按钮
        if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom())
                && AvRoomDataManager.get().isRoomOwner()) {
            remoteMicLayout.setVisibility(GONE);
            roomPkLayout.setVisibility(VISIBLE);
        } else if (AvRoomDataManager.get().isFmCarouselRoom() && AvRoomDataManager.get().isOnOwnMic()) {
            remoteMicLayout.setVisibility(GONE);
            roomPkLayout.setVisibility(VISIBLE);
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            // A carousel PK room that came from a carousel room needs the user on their own mic.
            // Otherwise it needs the room owner.
            if (AvRoomDataManager.get().oldIsFmCarouselRoom() && AvRoomDataManager.get().isOnOwnMic()) {
                remoteMicLayout.setVisibility(GONE);
                roomPkLayout.setVisibility(VISIBLE);
            } else if (!AvRoomDataManager.get().oldIsFmCarouselRoom() && AvRoomDataManager.get().isRoomOwner()) {
                remoteMicLayout.setVisibility(GONE);
                roomPkLayout.setVisibility(VISIBLE);
            } else {
                remoteMicLayout.setVisibility(VISIBLE);
                roomPkLayout.setVisibility(GONE);
            }
        } else {
            remoteMicLayout.setVisibility(VISIBLE);
            roomPkLayout.setVisibility(GONE);
        }
    }

    public void updateCanCelAndInitPk() {
        if (compositeDisposable != null) {
            // clear() disposes the running invite countdown without firing its completion toast.
            // The composite stays usable for later adds.
            compositeDisposable.clear();
        }
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo != null) {
            roomInInfo.setPkMatchRemainingTime(0);
            roomInInfo.setPkMatchFlag(0);
            roomInInfo.setRankPk(false);
        }
        // Restores the default invite text and hides it, leaving only the begin-PK button.
        pkInviteCountDown.setText("10");
        pkInviteCountDown.setVisibility(GONE);
        roomPK.setVisibility(VISIBLE);
        roomPK.setImageResource(R.drawable.ic_pk_begin);
    }

    //更新PK按钮状态
    public void updatePkdSate() {
        ivDownLive.setVisibility(GONE);
        //pk中
        if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isPking()) {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
            pkInviteCountDown.setVisibility(GONE);
            roomPK.setVisibility(VISIBLE);
            roomPK.setImageResource(R.drawable.ic_pk_end);
            // The live-end button shows only for the owner on mic in an FM or FM PK room, or for
            // the user on their own mic in a carousel PK room that came from a carousel room.
            if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().myIsOnMic() && AvRoomDataManager.get().isFmAndFmPkRoom()) {
                ivDownLive.setVisibility(VISIBLE);
            } else if (AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && AvRoomDataManager.get().isOnOwnMic()) {
                ivDownLive.setVisibility(VISIBLE);
            }
            return;
        }

        //默认PK
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        //PK邀请中
        if (roomInInfo != null && roomInInfo.isPkInviteCreator()) {
            //异常数据
            if (!roomInInfo.isPkMatching() && roomInInfo.getPkMatchRemainingTime() <= 0) {
                pkInviteCountDown.setVisibility(GONE);
                roomPK.setVisibility(VISIBLE);
                roomPK.setImageResource(R.drawable.ic_pk_begin);
                //正常邀请中
            } else if (roomInInfo.isPkMatching() && roomInInfo.getPkMatchRemainingTime() > 0
                    && System.currentTimeMillis() < roomInInfo.getPkInviteEndTime()) {
                // Start from the stored remaining time, then prefer the invite end time while it
                // is still ahead. Seconds are truncated, so an end time 7,400 ms away gives 7.
                int count = (int) (roomInInfo.getPkMatchRemainingTime() / 1000);
                if (roomInInfo.getPkInviteEndTime() > System.currentTimeMillis()) {
                    count = (int) ((roomInInfo.getPkInviteEndTime() - System.currentTimeMillis()) / 1000L);
                }
                // The lambdas need an effectively final copy, because count may be reassigned
                // above.
                int finalCount = count;
                pkInviteCountDown.setVisibility(VISIBLE);
                roomPK.setVisibility(VISIBLE);
                roomPK.setImageResource(R.drawable.ic_pk_down);

                // isInit is still false while init() runs, so the tips popup is never shown from
                // the constructor.
                if (helper != null && isInit) {
                    helper.showTips(getContext(), roomPK);
                }

                // The timer emits 0..count and is mapped to count..0. With count 7 that is 8
                // ticks: 7 right away, 0 after 7 seconds, then completion. Any countdown already
                // running is cleared first, so only one countdown runs at a time.
                compositeDisposable.clear();
                compositeDisposable.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(count + 1)
                        .map(aLong -> finalCount - aLong)
                        .subscribeOn(Schedulers.io())//subscribeOn只有第一次的观察者的作用有效，后面设置无效
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            // Runs once at subscribe time, before the first tick. The first tick
                            // comes with no delay and replaces this text with the real count.
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // 在连接之前做的事情，连接没有建立
                                // 提示开始
                                pkInviteCountDown.setVisibility(VISIBLE);
                                roomPK.setVisibility(VISIBLE);
                                if (roomInInfo.isRankPk()) {
                                    pkInviteCountDown.setText("30");
                                } else {
                                    pkInviteCountDown.setText("10");
                                }
                                roomPK.setImageResource(R.drawable.ic_pk_down);
                            }
                        })
                        .doOnComplete(() -> {
                            //本地提示
                            if (roomInInfo.isRankPk()) {
                                SingleToastUtil.showToast("当前没有符合PK的主播，请稍后重试");
                            } else {
                                SingleToastUtil.showToast("对方未响应PK邀请");
                            }
                            roomInInfo.setPkMatchRemainingTime(0);
                            roomInInfo.setPkMatchFlag(0);
                            roomInInfo.setRankPk(false);
                            pkInviteCountDown.setVisibility(GONE);
                            roomPK.setVisibility(VISIBLE);
                            roomPK.setImageResource(R.drawable.ic_pk_begin);

                        })
                        .doOnDispose(new Action() {
                            @Override
                            public void run() throws Exception {
                                // 调用Disposable的dispose，取消订阅
                                // 是不会接受到onError
                                // 说明是主动取消订阅了！！
                            }
                        })
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                //更新时间流逝
                                roomInInfo.setPkMatchRemainingTime(aLong * 1000);
                                pkInviteCountDown.setText(aLong + "");
                            }
                        }));

                //本地的时间已过期
            } else if (roomInInfo.isPkMatching() && (roomInInfo.getPkMatchRemainingTime() <= 0
                    || System.currentTimeMillis() >= roomInInfo.getPkInviteEndTime())) {
                roomInInfo.setPkMatchFlag(0);
                roomInInfo.setRankPk(false);
                pkInviteCountDown.setVisibility(GONE);
                roomPK.setVisibility(VISIBLE);
                roomPK.setImageResource(R.drawable.ic_pk_begin);
            } else {
                roomInInfo.setPkMatchFlag(0);
                roomInInfo.setRankPk(false);
                pkInviteCountDown.setVisibility(GONE);
                roomPK.setVisibility(VISIBLE);
                roomPK.setImageResource(R.drawable.ic_pk_begin);
            }
        } else {
            pkInviteCountDown.setVisibility(GONE);
            roomPK.setVisibility(VISIBLE);
            roomPK.setImageResource(R.drawable.ic_pk_begin);
        }
    }

    public void showGiftBtn(boolean show) {
        if (show) {
            findViewById(R.id.room_send_gift_layout).setVisibility(VISIBLE);
            updateGiftIcon();
            updateGiftLocation();
        } else {
            findViewById(R.id.room_send_gift_layout).setVisibility(GONE);
        }
    }

    public void updateGiftIcon() {
        int res = R.drawable.icon_room_send_gift;
        if (AvRoomDataManager.get().isTheOneRoom()) {
            res = R.drawable.ic_the_one_room_gift;
        }
        // The first-charge icon takes priority over the room-specific gift icon.
        sendGift.setImageResource(isFirstTime() ? R.drawable.icon_room_send_gift_first_time : res);
    }

    public final boolean isFirstTime() {
        return PayModel.get().getCurrentWalletInfo() != null &&
                PayModel.get().getCurrentWalletInfo().isFirstCharge();
    }

    public void setBottomViewListener(BottomViewListenerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * The listener is removed as well as the clickable flag, since setting a listener makes a view
     * clickable again.
     */
    public void setMicBtnEnable(boolean enable) {//开关麦
        if (enable) {
            openMic.setClickable(true);
            openMic.setOnClickListener(this);
        } else {
            openMic.setClickable(false);
            openMic.setOnClickListener(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //观测消息变化
        if (mOwner != null) {
            // Removing before observing keeps this view registered once. LiveData rejects the same
            // observer under a second owner, so the old registration has to go first.
            RedPointModel.getInstance().getUnReadFriendContactsInRoom().removeObserver(this);
            RedPointModel.getInstance().getUnReadFriendContactsInRoom().observe(mOwner, this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.mOwner = owner;
        // A null owner is not checked here, so the caller must pass a live owner.
        RedPointModel.getInstance().getUnReadFriendContactsInRoom().removeObserver(this);
        RedPointModel.getInstance().getUnReadFriendContactsInRoom().observe(mOwner, this);
    }

    @Override
    public void onDetachedFromWindow() {
        // Tears down every registration from attach, cancels the PK countdown and hides the
        // drainage tip.
        super.onDetachedFromWindow();
        RedPointModel.getInstance().getUnReadFriendContactsInRoom().removeObserver(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (null != helper) {
            helper.release();
        }
        dismissDrainageMessageTip();
        if (svgaMessageTip != null) {
            svgaMessageTip.clearAnimation();
        }
    }

    public void setMicBtnOpen(boolean isOpen) {
        if (isOpen) {
            openMic.setImageResource(R.drawable.icon_room_open_mic);
        } else {
            openMic.setImageResource(R.drawable.icon_room_close_mic);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(CommentUnReadCountEvent commentUnReadCountEvent) {
        int num = commentUnReadCountEvent.getData();
        setRoomMessageUnread(num);
    }

    /**
     * 9999 leaves the icon unchanged. 4 shows the has-message icon and the drainage tip. Any other
     * value restores the plain icon.
     */
    public void setRoomMessageUnread(int num) {
        if (num == 9999) {
            return;
        }
        ivRoomMessage.setImageResource(num == 4 ? R.drawable.ic_room_has_message : R.drawable.ic_room_message);
        if (num == 4) {//4代表引流超管私聊消息状态图标
            showDrainageMessageTip();
        }
    }

    public void setRemoteMuteOpen(boolean isOpen) {
        if (isOpen) {
            remoteMute.setImageResource(R.drawable.icon_remote_mute_close);
        } else {
            remoteMute.setImageResource(R.drawable.icon_remote_mute_open);
        }
    }

    public void showHomePartyUpMicBottom() {
        micLayout.setVisibility(VISIBLE);
        if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != -1 &&
                AvRoomDataManager.get().isVideoRoom()) {
            ivVideo.setVisibility(VISIBLE);
            if (AvRoomDataManager.get().isSelfPubVideo()) {
                ivVideo.setImageResource(R.drawable.ic_video_set);
            } else {
                ivVideo.setImageResource(R.drawable.room_ic_video_close);
            }
        }
        updateGiftLocation();
    }

    public void showHomePartyDownMicBottom() {
        micLayout.setVisibility(GONE);
        ivVideo.setVisibility(GONE);
        updateGiftLocation();
    }

    public final void updateGiftLocation() {
        // This also refreshes the hint text in the message box, because callers run it whenever
        // the mic or gift layout changes.
        if (!AvRoomDataManager.get().canSendScreen()) {
            tvMsg.setText("公屏禁言中");
        } else {
            tvMsg.setText("说点什么...");
        }
        // The 500 ms delay lets layout settle before the gift icon's screen position is read. The
        // centre is stored, for example x 900 and width 120 give startX 960.
        Single.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())//subscribeOn只有第一次的观察者的作用有效，后面设置无效
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    View gift = findViewById(R.id.icon_room_send_gift);
                    int[] location = new int[2];
                    gift.getLocationOnScreen(location); // 获取view在屏幕上的坐标位置
                    int startX = location[0] + gift.getWidth() / 2;
                    int startY = location[1] + gift.getHeight() / 2;
                    Point p = new Point(startX, startY);
                    AvRoomDataManager.get().mGiftPoint = p;
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_room_open_mic:
                if (wrapper != null) {
                    wrapper.onOpenMicBtnClick();
                }
                break;
            case R.id.icon_room_send_msg:
                // A closed screen is checked before screen mute, so its toast wins when both
                // apply.
                if (AvRoomDataManager.get().isCloseScreen()) {
                    SingleToastUtil.showToast("房间公屏已关闭");
                    return;
                }

                if (!AvRoomDataManager.get().canSendScreen()) {
                    SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
                    return;
                }

                if (wrapper != null) {
                    wrapper.onSendMsgBtnClick();
                }
                break;
            case R.id.icon_room_face:
                // Users on mic may still send faces while the screen is closed or muted. Sending
                // messages is blocked for everyone.
                if (AvRoomDataManager.get().isCloseScreen() && !AvRoomDataManager.get().myIsOnMic()) {
                    SingleToastUtil.showToast("房间公屏已关闭");
                    return;
                }

                if (!AvRoomDataManager.get().canSendScreen() && !AvRoomDataManager.get().myIsOnMic()) {
                    SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
                    return;
                }

                if (wrapper != null) {
                    wrapper.onSendFaceBtnClick();
                }
                break;
            case R.id.icon_room_send_gift:
                // The guide is dismissed and recorded before the gift panel opens.
                if (isShowingSendGiftGuide) {
                    handleGuide("guide_bottom_view_send_gift");
                }

                if (wrapper != null) {
                    wrapper.onSendGiftBtnClick();
                }
                break;
            case R.id.icon_more:
                // handleGuide does nothing and returns false when no guide view is showing.
                handleGuide(isShowingSendGiftGuide ? "guide_bottom_view_send_gift" : "key_guide_electric_sound");
                if (wrapper != null) {
                    wrapper.onMoreBtnClick();
                }
                break;
            case R.id.icon_room_open_remote_mic:
                if (wrapper != null) {
                    wrapper.onRemoteMuteBtnClick();
                }
                break;
            case R.id.iv_video:
                if (wrapper != null) {
                    wrapper.onVideoBtnClick();
                }
                break;
            case R.id.vg_room_message:
                // The avatar is reset to the plain message icon only when a listener is set.
                if (wrapper != null) {
                    civAvatar.setVisibility(GONE);
                    ivRoomMessage.setVisibility(VISIBLE);
                    ivRoomMessage.setImageResource(R.drawable.ic_room_message);//点击进来以后恢复私聊消息图标
                    dismissDrainageMessageTip();
                    wrapper.onRoomMessageClick();
                }
                break;
            case R.id.icon_room_pk: {
                if (wrapper != null) {
                    wrapper.onRoomPkClick();
                }
            }
            break;
            case R.id.iv_fmpk_live_end: {
                if (wrapper != null) {
                    wrapper.onRoomLiveEndClick();
                }
            }
            break;
            default:
                break;
        }
    }


    public void createGiftGuideView() {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            performCreateGuideView(sendGift, R.layout.layout_guide_send_gift, "guide_bottom_view_send_gift");
        }
    }

    public boolean isShowingSendGiftGuide;

    /**
     * Returns early if the related view is not visible, the guide was already recorded, or the
     * view has no ViewGroup parent.
     */
    public final void performCreateGuideView(@NonNull View relatedView, @LayoutRes int guideViewLayout,
                                             @NonNull final String sharedPrefKey) {
        // 控制可见性
        if (relatedView.getVisibility() != VISIBLE) {
            return;
        }

        // 检查指引是否已显示过
        if (SharedPreferenceUtils.get(sharedPrefKey, false)) {
            return;
        }

        // 检查父View
        ViewParent viewParent = relatedView.getParent();
        if (!(viewParent instanceof ViewGroup)) {
            return;
        }

        // 等待父View
        relatedView.post(() -> {
            ViewParent parentV = getParent();
            ViewGroup parent = (ViewGroup) parentV;
            View guideView = LayoutInflater.from(getContext()).inflate(guideViewLayout, parent, false);
            int[] firstViewPosition = new int[2];
            relatedView.getLocationOnScreen(firstViewPosition);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_END);
            params.addRule(ALIGN_PARENT_BOTTOM);
            int offset = ScreenUtils.dp2px(10);
            // The guide sits one icon height plus 10 dp above the bottom, for example 44 px + 30
            // px at 3x density = 74 px.
            params.bottomMargin = relatedView.getMeasuredHeight() + offset;
            parent.addView(guideView, params);
            guideView.findViewById(R.id.iv_close).setOnClickListener(v ->
                    BottomView.this.handleGuide(sharedPrefKey));
            mGuideView = guideView;
        });

        // The flag is set before the posted runnable adds the guide. Until then handleGuide
        // returns false and the flag stays set.
        if ("guide_bottom_view_send_gift".equals(sharedPrefKey)) {
            isShowingSendGiftGuide = true;
        }
    }

    /**
     * Hides the current guide and stores its key, so that guide is never created again. With no
     * guide showing, nothing is stored.
     */
    public final boolean handleGuide(final String guideKey) {
        if (mGuideView == null) {
            return false;
        }

        AnimationUtil.showAndHiddenAnimation(mGuideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200L);
        mGuideView = null;

        SharedPreferenceUtils.put(guideKey, true);
        if ("guide_bottom_view_send_gift".equals(guideKey)) {
            isShowingSendGiftGuide = false;
        }
        return true;
    }

    /**
     * A null or empty list shows the plain icon. Otherwise only the first entry's avatar is shown.
     */
    public final void updateMsgUi(List<RedPointUserInfo> redPointUserInfos) {
        if (ListUtils.isListEmpty(redPointUserInfos)) {
            civAvatar.setVisibility(GONE);
            ivRoomMessage.setVisibility(VISIBLE);
        } else {
            civAvatar.setVisibility(VISIBLE);
            ivRoomMessage.setVisibility(GONE);
            if (redPointUserInfos.size() == 0) {
                return;
            }
            RedPointUserInfo redPointUserInfo = redPointUserInfos.get(0);
            if (TextUtils.isEmpty(redPointUserInfo.getAvatar())) {
                // The avatar is fetched asynchronously and cached in the entry, so later updates
                // load it directly. A non-UserInfo result keeps the old value.
                NimUIKit.getUserInfoProvider().getUserInfoAsync(redPointUserInfo.getFromAccount(), (success, result, code) -> {
                    if (!success) {
                        ImageLoadUtils.loadAvatar(civAvatar, redPointUserInfo.getAvatar());
                        return;
                    }
                    if (result instanceof UserInfo) {
                        UserInfo userInfo = (UserInfo) result;
                        redPointUserInfo.setAvatar(userInfo.getAvatar());
                    }
                    L.w(getClass().getSimpleName() + " WWS update avatarUrl = " + redPointUserInfo.getAvatar());
                    ImageLoadUtils.loadAvatar(civAvatar, redPointUserInfo.getAvatar());
                });
            } else {
                ImageLoadUtils.loadAvatar(civAvatar, redPointUserInfo.getAvatar());
            }
        }
    }

    @Override
    public void onChanged(List<RedPointUserInfo> redPointUserInfos) {
        updateMsgUi(redPointUserInfos);
    }

    /**
     * Only drainage rooms show the tip, and only once attached, because it is added to the parent.
     */
    public final void showDrainageMessageTip() {
        if (!AvRoomDataManager.get().isDrainage()) {
            return;
        }
        if (getParent() == null) {
            return;
        }
        // Created once and positioned from the message icon's screen coordinates at that moment.
        // The margins are screen values, so this relies on the parent starting at the screen
        // origin.
        if (svgaMessageTip == null) {
            svgaMessageTip = new RvSVGAImageView(getContext());
            svgaMessageTip.setLoops(-1);
            LayoutParams params = new LayoutParams(ScreenUtils.dp2px(128), ScreenUtils.dp2px(45));
            int[] location = new int[2];
            vgRoomMessage.getLocationOnScreen(location);
            params.leftMargin = location[0] - ScreenUtils.dp2px(57);
            params.topMargin = location[1] - ScreenUtils.dp2px(45); // 45为自身高度
            ((ViewGroup) getParent()).addView(svgaMessageTip, params);
        }
        ViewUtils.setVisible(svgaMessageTip);
        if (svgaMessageTip.isAnimating()) {
            return;
        }
        // A drawable that was already loaded is restarted instead of reloading the asset.
        if (svgaMessageTip.getDrawable() != null && svgaMessageTip.getDrawable() instanceof SVGADrawable) {
            svgaMessageTip.startAnimation();
            return;
        }

        ViewAdapter.loadSvgaFromAssets(svgaMessageTip, "drainage_room_message_tip.svga");
    }

    /**
     * Stops the animation and hides the tip but keeps the view, so showDrainageMessageTip can
     * reuse it.
     */
    public void dismissDrainageMessageTip() {
        SVGAImageView svgaImageView = svgaMessageTip;
        if (svgaImageView == null) {
            return;
        }
        if (svgaImageView.isAnimating()) {
            svgaImageView.stopAnimation();
        }
        ViewUtils.setGone(svgaMessageTip);
    }
}
