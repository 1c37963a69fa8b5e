package com.bravatro.hanhan.avroom.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.RocketHelper;
import com.bravatro.hanhan.avroom.RocketViewHelper;
import com.bravatro.hanhan.avroom.SoftKeyBoardListener;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.dialog.CollectionRoomDialog;
import com.bravatro.hanhan.avroom.fan.FanWebVewDialog;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.avroom.presenter.RoomSettingPresenter;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.ComboButton;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.GuestCardDialog;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NetworkDisplayView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RoomLevelUpViewHelper;
import com.bravatro.hanhan.avroom.widget.RoomMoreDialog;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.databinding.LayoutHitMonsterIconBinding;
import com.bravatro.hanhan.room.AndroidBug5497Workaround;
import com.bravatro.hanhan.songorder.dialog.SongGuildDialog;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.UserInfoDialog;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceDialog;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.CarEnterInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared base for room screens. It wires the message, microphone, gift-combo, song and event
 * streams, and subclasses supply the room layout through setContentLayoutId().
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick, IRoomSettingView, IBaseRoomFragmentView,
        MessageView.OnClick, OnGiftDialogV2BtnClickListener, GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback, MicroView.OnMicroLayoutChangedListener {
    public static boolean isShowByLocalControll = false;
    public NewCarView mNewCarView;
    public FragmentBaseroomBinding mBaseFraBinding;
    public MicroView mMicroView;
    public MessageView mMessageView;
    public RoomMoreDialog mMoreDialog;
    public RoomSettingPresenter mRoomSettingPresenter;
    /**
     * Held weakly, so get() may return null once the gift panel has been released.
     */
    public WeakReference<GiftPanelFragment> giftDialog;
    public NetworkDisplayView networkDisplayView;
    public static boolean isShow = false;
    public View mGuideView;
    public boolean mHasInitPersonHot;
    public ConstraintLayout titleRoot;//标题栏
    public MarqueeTextView tvRoomTitle;//房间名称
    public TextView tvRoomHot; //房间热度
    public TextView tvRoomRank; // 排行
    public View vgRoomTitleFollow; // 关注
    public ImageView ivRoomAvatar; // 头像
    public TextView tvRoomTag; // 房间TAG
    public View moveView; // 移动view
    public TextView tvRoomNo; // 房间号
    public UserInfoDialog mUserInfoDialog;
    public RedPacketDetail mRedPacketDetail;
    public DynamicFaceDialog dynamicFaceDialog;
    public FanWebVewDialog mFanWebVewDialog;
    public GuestCardDialog guestCardDialog;
    public HomepartyRoomActionListener homepartyRoomActionListener;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment, so the
     * fragment must be built on the main thread for posted UI work.
     */
    public Handler uiHandler = new Handler();
    public RoomLevelUpViewHelper roomLevelUpViewHelper;
    public View mVgRoomRanking;
    public ImageView mIvArrow;
    public TextView mTvOnlineNum;
    public boolean isClickOpenDrawer = false;
    public long mAitAccount;
    public String mAitAccountNick;
    public CountDownTimer mCountDownTimer;
    public View ivRoomLock;
    //动画队列工具类
    public AnimationQueueUtils mQueueUtils = new AnimationQueueUtils();
    //新老车队列
    public Queue<CarEnterInfo> mOldCarQueue = new LinkedList<>();
    //标记排行榜打开还是关闭
    public boolean showingRanking = false;
    //新手指导View相关
    public boolean isGuideShow = false;

    public long findPlayClickTime = 0;
    public boolean isShowGiftValue = false;

    //火箭提醒
    public SVGAImageView mRocketMarqueeSvga;
    public InvocationFuture<ChatRoomInfo> mChatRoomInfoOnlineCountInvocationFuture;
    public int mSongPosition;
    public RocketHelper mRocketHelper;
    public RocketViewHelper mRocketViewHelper;
    public Disposable mRocketCountDownDisposable;
    public AvRoomNobleWelcomeView mNobleWelcomeView;
    public FrameLayout mFlSong;
    public ImageView mIvSong;
    public TextView mTvSongCount;
    public DrawerLayout.DrawerListener listener;
    public int inPutLayoutType = 1;
    public int mGiftValueCount = 0;

    /**
     * A single final instance, so the same Runnable can be both posted to and removed from
     * uiHandler.
     */
    public final Runnable hideRocketBubbleRunnable = () -> mBaseFraBinding.llRocketBubble.hide();


    /**
     * The subclass layout is inflated into roomRootView and attached to it, so it sits inside the
     * shared room frame.
     */
    public void setSonContentView() {
        getLayoutInflater().inflate(setContentLayoutId(), mBaseFraBinding.roomRootView);
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // The red packet detail is read from the "redPacketInfo" key. With no bundle,
            // mRedPacketDetail stays null.
            this.mRedPacketDetail = (RedPacketDetail) bundle.getSerializable("redPacketInfo");
        }
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // EventBus throws if the same subscriber registers twice, so this must run only once per
        // registration.
        EventBus.getDefault().register(this);
        initAnimationQueueCallback();
        animationQueueFinish();
        registerRxBus();
        showEnterAnimationFromRocket();
        AvRoomDataManager.get().enterRoom();
        mFlSong = (FrameLayout) mView.findViewById(R.id.fl_song);
        mTvSongCount = (TextView) mView.findViewById(R.id.tv_song_count);
        mIvSong = (ImageView) mView.findViewById(R.id.iv_song);
        mFlSong.setOnClickListener(this);
        comboButton = (ComboButton) mView.findViewById(R.id.comboButton);
        //连送：有多个收礼人时按麦上成员送出，否则按单个用户送出
        comboButton.setOnClickListener(view -> {
            comboButton.startAnimation();
            // micMemberInfos stays null until the first combo ends, so the null check is needed as
            // well as the empty check.
            if (micMemberInfos != null && !micMemberInfos.isEmpty()) {
                onSendGiftV2BtnClick(comboGiftInfo, micMemberInfos, comboNumber, comboMsg, comboIsKnap,
                        comboIsAllPeople, comboSourceType);
            } else {
                onSendGiftV2BtnClick(comboGiftInfo, comboUid, comboNumber, comboMsg, comboIsKnap, comboSourceType);
            }
        });
        //连送结束后重置连送数据
        comboButton.setDoOnEnd(() -> {
            comboGiftInfo = null;
            comboUid = 0L;
            comboMsg = "";
            comboNumber = 0;
            comboSourceType = -1;
            comboIsAllPeople = false;
            comboIsKnap = false;
            micMemberInfos = new ArrayList<>();
            // The end callback must return a value, so the lambda returns null.
            return null;
        });
        updateMicBtn();
        updateRoomCheckIn();
        updateView();
        showAndHideXingShi();
        showAndHideBox();
        showAndHideStake();
        showAndHideTree();
        showAndHideMagicBall();
        hideBoxAndTree();
        androidBug5497Workaround = AndroidBug5497Workaround.assistActivityForReturn(mBaseFraBinding.boxRoot);
        isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
        initExcGifo();
        RoomInInfo roomInInfo = getRoomInInfo();
        // The convene count is shown only when room info and its ConveneVO both exist; otherwise
        // it is 0.
        updateConvenePeopleNumber(roomInInfo != null && roomInInfo.getConveneVO() != null
                ? AvRoomDataManager.get().getConveneNumber() : 0);
        StatusBarUtil.setViewHeightStatusBarHeight(mBaseFraBinding.vRoomStatus);
        initHitMonster();
        if (getMessageView() != null) {
            boolean showGiftHint = AvRoomDataManager.get().isLicenseRoom() && !AvRoomDataManager.get().isVideoChatRoom();
            getMessageView().setShowGiftHint(showGiftHint);
            if (showGiftHint) {
                // Posted so the message view has been laid out first, because getTop() is still 0
                // before layout. For example, a top of 500px plus dp2px(10) (30px at density 3)
                // gives a Y of 530px.
                getMessageView().post(() -> mBaseFraBinding.giftView.setEmptyReceiverY(getMessageView().getTop()
                        + ScreenUtils.dp2px(10)));
            }
            if (!AvRoomDataManager.get().isLicenseRoom() && !AvRoomDataManager.get().isHomePartyRoom()) {
                AvRoomDataManager.get().isGameRoom();
            }
            getMessageView().addHeadlineView(true);
        }
        // The song button shows only when songs are enabled and no live video is running. The
        // unread count and the one-time guide are fetched only in that case.
        if (AvRoomDataManager.get().isShowSong() && !AvRoomDataManager.get().isStartLiveVideo()) {
            songCount();
            songGuild();
            mFlSong.setVisibility(View.VISIBLE);
        } else {
            mFlSong.setVisibility(View.GONE);
        }
        // Subscribed on io, delivered on the main thread and disposed at destroy through
        // bindToDestroy. The try/catch keeps the stream alive: an exception thrown inside this
        // consumer would otherwise end the subscription, and every later room event would be lost.
        IMNetEaseManager.get().getChatRoomEventObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy()).subscribe(event -> {
                    try {
                        receiveRoomEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        // Same pattern as the room event stream: an exception in one event must not end the
        // subscription for the rest.
        AllServerChatRoomUtils.getInstance().getChatRoomEventObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy()).subscribe(event -> {
                    try {
                        receiveAllServerRoomEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        initExpandableLayout();
        initRoomFanView();
        getMicroView().setOnMicroLayoutChangedListener(this);
        checkIsDrainageRoom();
        // Checks the current value once at setup, and only while the activity is alive.
        if (AvRoomDataManager.get().showCollectionDialog.getValue().booleanValue()
                && ActivityUtils.isActivityAlive(getActivity())) {
            new CollectionRoomDialog(getActivity()).show();
        }
        // The observer is tied to this fragment's lifecycle. Later shows also need
        // isShowCollection() to be true.
        AvRoomDataManager.get().showCollectionDialog.observe(this, show -> {
            if (show && isShowCollection()) {
                new CollectionRoomDialog(getActivity()).show();
            }
        });
        // Room energy is requested only when the special gift limit switch is on.
        if (roomInInfo != null && roomInInfo.isSpecialGiftLimitSwitch()) {
            AvRoomModel.get().requestRoomEnergy().compose(bindToDestroy()).subscribe();
        }
    }

    public final void songCount() {
        // A null count response leaves the badge unchanged.
        HomePartyModel.getInstance().getSongCount().compose(bindToDestroy()).subscribe(count -> {
            if (count != null) {
                showSongCount(count.unreadSingingCount);
            }
        });
    }

    /**
     * A count of zero or less hides the badge. mSongPosition becomes 1 when there are unread songs
     * and 0 when there are none.
     */
    public final void showSongCount(int count) {
        if (count > 0) {
            mSongPosition = 1;
            mTvSongCount.setText(String.valueOf(count));
            mTvSongCount.setVisibility(View.VISIBLE);
        } else {
            mSongPosition = 0;
            mTvSongCount.setVisibility(View.GONE);
        }
    }

    //点歌引导只展示一次
    public final void songGuild() {
        // The key is missing on first run, so the default true lets the guide request go out. The
        // flag is cleared before the 3-second delay, so the guide is never retried, even if the
        // fragment is destroyed before it shows.
        if (MMKV.defaultMMKV().getBoolean("song_guild", true)) {
            HomePartyModel.getInstance().getSongGuild().compose(bindToDestroy()).subscribe(needGuide -> {
                if (needGuide) {
                    MMKV.defaultMMKV().putBoolean("song_guild", false);
                    Single.timer(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).compose(bindToDestroy()).subscribe(ignored -> {
                                // The song button is hidden while the guide is up, and isGuideShow
                                // marks that state for other code.
                                isGuideShow = true;
                                ViewUtils.setGone(mFlSong);
                                // showAllowingStateLoss lets the guide open even if the delay ends
                                // after the fragment's state has been saved.
                                SongGuildDialog.Companion.create(() -> {
                                    isGuideShow = false;
                                    // Visibility is worked out again on dismiss with the same test
                                    // as in onSetViews, because song or video state may have
                                    // changed while the guide was open. Keep both conditions the
                                    // same.
                                    if (AvRoomDataManager.get().isShowSong() && !AvRoomDataManager.get().isStartLiveVideo()) {
                                        ViewUtils.setVisible(mFlSong);
                                    } else {
                                        ViewUtils.setGone(mFlSong);
                                    }
                                }).setImageView(mIvSong).showAllowingStateLoss(getChildFragmentManager());
                            });
                }
            });
        }
    }

    public final void showNoticeAuthorDialog() {
        getDialogManager().showOkCancelDialog("该主播未创建粉丝铭牌，是否提示Ta?",
                "提示Ta", "不用了", () -> {
                    // The presenter can be null, so the confirm action does nothing in that case.
                    if (getMvpPresenter() != null) {
                        getMvpPresenter().noticeAuthorCreate();
                    }
                });
    }

    @Override
    public void fanRefreshInputPlateView(String ticketNameLogo, String ticketMasterIcon, int ticketLevel, String owner, String ticketColor) {
        if ((TextUtils.isEmpty(ticketNameLogo)) && TextUtils.isEmpty(owner)) {
            mBaseFraBinding.ivInputPlate1.setVisibility(View.GONE);
            ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(60));
            mBaseFraBinding.ivInputPlate2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mBaseFraBinding.ivInputPlate2.setImageResource(R.drawable.ic_room_brand_empty);
            ImageLoadUtils.clear(mBaseFraBinding.ivInputPlate2);
        } else {
            if (!TextUtils.isEmpty(ticketMasterIcon)) {
                mBaseFraBinding.ivInputPlate1.setVisibility(View.VISIBLE);
                if (ticketLevel == 1) {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(14));
                } else if (ticketLevel == 2) {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(27));
                } else if (ticketLevel == 3) {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(30));
                } else {
                    ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(39));
                }
                mBaseFraBinding.ivInputPlate2.setScaleType(ImageView.ScaleType.FIT_START);
                ImageLoadUtils.loadImage(mBaseFraBinding.ivInputPlate1, ticketMasterIcon);
            } else {
                mBaseFraBinding.ivInputPlate1.setVisibility(View.GONE);
                mBaseFraBinding.ivInputPlate2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ViewUtils.setWidth(mBaseFraBinding.ivInputPlate2, ScreenUtils.dp2px(60));
            }
            // The type argument is 1 when an owner is present and 0 when it is not.
            NamePlateUtil.loadNamePlate(mBaseFraBinding.ivInputPlate2, TextUtils.isEmpty(owner) ? 0 : 1, ticketNameLogo, owner, ticketColor);
        }
    }

    @Override
    public void fanRefreshFanPlateData(List<RoomFanPlateInfo> list, boolean auto) {
        mBaseFraBinding.roomFanView.setAutoWear(auto);
        mBaseFraBinding.roomFanView.setFanPlateData(list);
    }


    public void refreshInputPlate() {
        // The presenter can be null, so the refresh is skipped in that case.
        if (getMvpPresenter() != null) {
            getMvpPresenter().refreshInputPlate();
        }
    }


    //连送相关
    public ComboButton comboButton;
    public GiftComboButtonView giftComboButtonView;
    public GiftInfo comboGiftInfo;
    public long comboUid;
    public String comboMsg;
    public int comboNumber;
    public int comboSourceType;

    public boolean comboIsAllPeople;
    public boolean comboIsKnap;
    public List<MicMemberInfo> micMemberInfos;

    public boolean isShowKeyBoard = false;

    /**
     * The keyboard flag is set before the hook runs, so overrides of onKeyBoardShow and
     * onKeyBoardHide see the current state.
     */
    public SoftKeyBoardListener.OnSoftKeyBoardChangeListener mOnSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {

            isShowKeyBoard = true;
            onKeyBoardShow();
        }

        @Override
        public void keyBoardHide(int height) {

            isShowKeyBoard = false;
            onKeyBoardHide();
        }
    };

    public boolean isNeedHideInput = true;

    public boolean isDrawerOpen;

    public AndroidBug5497Workaround androidBug5497Workaround;

    public HitMonsterView hitMonsterView;
    public LayoutHitMonsterIconBinding layoutHitMonsterIconBinding;
    public Disposable mtvHitBeastDisposable;

    public GameRoomBottomViewWrapper gameRoomBottomViewWrapper;
    public ExpandableRoomBoxLayout mExpandableLayout;
    public Bitmap carBannerAlphaBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);

    public Disposable mRocketMarqueeDispable = null;
}
