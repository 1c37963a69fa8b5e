/*
 * Runs the screen for one live chat room. The static start helpers put the room uid, its origin
 * and optional room data into an Intent. onCreate, or onNewIntent when a different room arrives,
 * asks AvRoomPresenter to join the IM room. addRoomFragment then picks a room fragment from the
 * room type held in the AvRoomDataManager singleton. Chat-room and all-server events are delivered
 * on the main thread and drive dialogs, background changes and fragment swaps. currentRoomType,
 * currentTagId and currentIsPermitRoom remember the layout built last, so a room-info update can
 * tell whether a rebuild is needed. Presenter callbacks push banners into the lottery and
 * notification views, and leaving goes through exitAvRoom, toBack and finish.
 */
package com.bravatro.hanhan.avroom.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.StringUtils;
import com.jasonvzhao.core.IgnoreShowDokitViewActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.dialog.ChangeRoomDialog;
import com.bravatro.hanhan.avroom.dialog.ChooseRoomDialog;
import com.bravatro.hanhan.avroom.dialog.GameRoomExitConfirmDialog;
import com.bravatro.hanhan.avroom.dialog.PkAgainDialog;
import com.bravatro.hanhan.avroom.dialog.RoomTypeNotSupportedDialog;
import com.bravatro.hanhan.avroom.event.AvRoomFinshEvent;
import com.bravatro.hanhan.avroom.hitmonster.PopHitMonsterResult;
import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.avroom.pk.PkInviteDialog;
import com.bravatro.hanhan.avroom.pk.RankPkInviteDialog;
import com.bravatro.hanhan.avroom.pk.RoomPkBeInviteDialog;
import com.bravatro.hanhan.avroom.presenter.AvRoomPresenter;
import com.bravatro.hanhan.avroom.room.auctionroom.AuctionRoomFragment;
import com.bravatro.hanhan.avroom.room.blinddateroom.BlindDateRoomFragment;
import com.bravatro.hanhan.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment;
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmCarouselRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmCpRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment;
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomFragment;
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomModel;
import com.bravatro.hanhan.avroom.room.gameroom.utils.GameRoomWebViewUtils;
import com.bravatro.hanhan.avroom.room.ktvroom.KtvRoomFragment;
import com.bravatro.hanhan.avroom.room.movieroom.MovieRoomFragment;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.NewHomePartyRoomFragment;
import com.bravatro.hanhan.avroom.room.order.chat.OrderChatRoomFragment;
import com.bravatro.hanhan.avroom.room.order.game.OrderGameRoomFragment;
import com.bravatro.hanhan.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.hanhan.avroom.room.theone.TheOneRoomFragment;
import com.bravatro.hanhan.avroom.view.IAvRoomView;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.RankPkResultFragment;
import com.bravatro.hanhan.base.BaseDialogFragment;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.IBaseFragment;
import com.bravatro.hanhan.databinding.ActivityChatRoomBinding;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.room.widget.RoomNotificationView;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_constants.AnimUrl;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.bean.RoomGameInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.home.HitMonsterResultInfo;
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchChangedPlayAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RankRoomPkInviteAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomManagerChangedAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AudioEngineManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.manager.music.ZGMusicDownLoadManager;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.TagBean;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent;
import com.bravatro.xchat_android_core.room.event.PermissionEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryCenterEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryTopEvent;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.FmRoomModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankBaseBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reaches this screen through the IAvRoomView callbacks. Much of the live room state
 * is read from AvRoomDataManager on each use rather than kept in fields, so the fields below
 * mostly mirror the launching Intent or the fragment built last.
 */
@CreatePresenter(AvRoomPresenter.class)
public class AVRoomActivity extends BaseMvpActivity<IAvRoomView, AvRoomPresenter> implements IAvRoomView, IgnoreShowDokitViewActivity {
    /**
     * Tracks the window focus state as reported by onWindowFocusChanged. It is public so code
     * outside this class can poll it.
     */
    public boolean isFocus;

    public boolean isFocus() {
        return isFocus;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Mirrors hasFocus on every focus change, so the flag is false while a dialog or another
        // window holds focus.
        if (hasFocus) {
            isFocus = true;
        } else {
            isFocus = false;
        }
    }

    public static void start(Context context, long uid, int fromType, int fromSource, String fromExt, RoomInfo roomInfo,
                             RoomInInfo roomInInfo) {
        // Launches with no extra bundle, so addRoomFragment has nothing to merge into the fragment
        // arguments.
        AVRoomActivity.start(context, uid, fromType, fromSource, fromExt, roomInfo, roomInInfo, null);
    }

    public static void startRedPack(Context context, long uid, int fromType, int fromSource, String fromExt, RoomInfo roomInfo,
                                    RoomInInfo roomInInfo, RedPacketDetail redPacketInfo) {
        // The red packet travels inside the "extra" bundle. addRoomFragment later copies that
        // bundle into the first room fragment's arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPacketInfo", redPacketInfo);
        AVRoomActivity.start(context, uid, fromType, fromSource, fromExt, roomInfo, roomInInfo, bundle);
    }

    public static void startMaskPre(Context context, boolean isMaskPre) {
        AVRoomActivity.startMaskPre(context, isMaskPre, null, false);
    }

    /**
     * Opens the screen without a room uid. onCreate sees isMaskPre and shows the mask-room
     * fragment directly, without joining an IM room. Unlike start, this helper adds no NEW_TASK
     * flag, so it relies on the caller's context being able to start an activity.
     */
    public static void startMaskPre(Context context, boolean isMaskPre, String targetUid, boolean autoMatch) {
        Intent intent = new Intent(context, AVRoomActivity.class);
        intent.putExtra("isMaskPre", isMaskPre);
        intent.putExtra("targetUid", targetUid);//定向预约参数
        intent.putExtra("autoMatch", autoMatch);//是否自动匹配
        context.startActivity(intent);
    }

    public static void start(Context context, long uid, int fromType, int fromSource, String fromExt, RoomInfo roomInfo,
                             RoomInInfo roomInInfo, Bundle bundle) {
        // When there is no cached login user, or the user has a blank nick, the call does nothing:
        // no screen opens and the caller gets no signal.
        if (UserModel.get().getCacheLoginUserInfo() == null ||
                TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())) {
            //没有登录，或者没设置昵称

        } else {
            String publicUid = PublicChatHallDataManager.get().getPublicChatHallUid();
            // Converts the uid to text to compare it with the stored public-hall uid. For example,
            // uid 1001 becomes "1001". A match opens the public chat hall instead of this screen.
            // A null stored uid never matches.
            if (("" + uid).equals(publicUid)) {
                PublicChatHallHomeActivity.start(context);
                return;
            }

            Intent intent = new Intent(context, AVRoomActivity.class);
            intent.putExtra("room_uid", uid);
            intent.putExtra("from_type", fromType);
            intent.putExtra("from_source", fromSource);
            intent.putExtra("from_ext", fromExt);

            intent.putExtra("room_info", roomInfo);
            intent.putExtra("room_in_info", roomInInfo);
            intent.putExtra("extra", bundle);
            // NEW_TASK allows the call from a non-Activity context. Only an Activity context can
            // take the fade-in transition set just below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.alpha_0_to_1, 0);
            }
        }
    }

    /**
     * Default animated background for the FM-family rooms. setBackBg compares it with mBgUrl so
     * the same default is not restarted on every room-info update.
     */
    public static final String BG_FM_DEFAULT = AnimUrl.fm_room_default;
    /**
     * 退出页面动画
     */
    @Override
    public void finish() {
        super.finish();
        // Swaps the default exit transition for a fade-out, paired with the fade-in that start
        // sets.
        overridePendingTransition(0, R.anim.alpha_1_to_0);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so every later getIntent call reads the new extras. That
        // includes the "extra" bundle that addRoomFragment merges.
        setIntent(intent);
        long uid = intent.getLongExtra("room_uid", 0);
        mFromType = getIntent().getIntExtra("from_type", 0);
        mFromSource = getIntent().getIntExtra("from_source", 0);
        fromExt = getIntent().getStringExtra("from_ext");

        mRoomInfo = (RoomInfo) getIntent().getSerializableExtra("room_info");
        mRoomInInfo = (RoomInInfo) getIntent().getSerializableExtra("room_in_info");

        // The screen is rebuilt only for uid 0 or a uid different from the current room. For
        // example, while in room 500 a new Intent for 500 only refreshes the fields above, while
        // one for 600 tears down the old fragment. Nothing is rebuilt when no fragment is
        // currently attached.
        if (uid == 0 || uid != mRoomUid) {
            mRoomUid = uid;
            if (!isFinishing() && !isDestroyed()) {
                // FM-family fragments are committed with the tag "FmRoomFragment-<uid>", so they
                // are looked up by tag. Untagged fragments are removed by instance. State-loss
                // commits are used because this can run after the state has been saved.
                if (mCurrentFragment != null) {
                    if (!TextUtils.isEmpty(mCurrentFragment.getTag())) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(mCurrentFragment.getTag());
                        if (fragment != null) {
                            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                    } else {
                        getSupportFragmentManager().beginTransaction().remove(mCurrentFragment).commitAllowingStateLoss();
                    }

                    // Clearing the reference before the rebuild means a join failure or an
                    // unsupported type leaves no stale fragment behind.
                    mCurrentFragment = null;
                    checkLimitUnrestricted();

                    // The same mFromType value that isSmallJoin tests skips the IM join. It reuses
                    // the room already held in AvRoomDataManager, and falls back to the manager's
                    // room data when the Intent carried none.
                    if (mFromType != 4) {
                        getMvpPresenter().imEnterRoom(this, mRoomUid, mFromType, mFromSource, fromExt, mRoomInfo, mRoomInInfo,
                                getIntent().getBundleExtra("extra"));
                        addRoomFragment();
                        return;
                    }
                    GameRoomWebViewUtils.getInstance().setReLoadGame(false);
                    if (null == mRoomInfo) {
                        mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                    }
                    if (null == mRoomInInfo) {
                        mRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    }
                    addRoomFragment();
                }
            }
        }
    }

    /**
     * Lifts the channel limit only when the screen was opened with source 3 and AppUpgradeHelper
     * reports that a limit is active. onCreate and onNewIntent call it before joining.
     */
    public final void checkLimitUnrestricted() {
        if (mFromSource == 3
                && AppUpgradeHelper.isIsChannelLimit()) {
            AppUpgradeHelper.channelLimitUnrestricted();
        }
    }

    /**
     * The last background URL applied. setBackBg compares each new candidate with it to skip
     * reloading an identical animation. The static fallback branch sets it to null.
     */
    public String mBgUrl;
    public long mRoomUid;
    public int mFromType = 0;
    public ImageView mAvatarBg;
    public ImageView mAvatar;
    public TextView mNick;
    public RelativeLayout mFinishLayout;
    /**
     * The fragment currently in main_container. It is replaced by addRoomFragment, set to null in
     * onNewIntent before a rebuild, and read by event handlers that forward work to the room UI.
     */
    public BaseRoomFragment mCurrentFragment;
    public ActivityChatRoomBinding mRoomBinding;
    /**
     * Holds the system UI flags saved before going landscape, so that portrait can restore them.
     * It stays 0 until the first landscape change.
     */
    public int uiOption;
    /**
     * 动态权限申请
     */
    public final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 动态权限申请,视频房间开麦申请
     */
    public final String[] VIDEO_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    public int mFromSource;
    public String fromExt;
    public RoomInfo mRoomInfo;
    public RoomInInfo mRoomInInfo;

    /**
     * Created on first use in exitAvRoom, reused after that, and dismissed in onDestroy if still
     * showing.
     */
    public GameRoomExitConfirmDialog gameRoomExitConfirmDialog;

    /**
     * pk关心的字段
     */
    public int currentRoomType;
    /**
     * These three fields are written only through upDataRoomState. They describe the layout built
     * last, not necessarily the latest room info.
     */
    public int currentTagId;
    public int currentIsPermitRoom;
    /**
     * Keeps the last room-play chooser so that a newly loaded list can dismiss it before showing a
     * fresh one.
     */
    public Dialog changeRoomDialog;

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBgColor();
        // Marks the room page as shown for other code reading AvRoomDataManager. onDestroy resets
        // it.
        AvRoomDataManager.get().roomPageShow = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }

        StatusBarUtil.StatusBarLightMode(this, false);
        // The binding has to exist before addRoomFragment or setBackBg run, because both write to
        // its views.
        mRoomBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);
        mRoomUid = getIntent().getLongExtra("room_uid", 0);
        mFromType = getIntent().getIntExtra("from_type", 0);
        mFromSource = getIntent().getIntExtra("from_source", 0);

        fromExt = getIntent().getStringExtra("from_ext");
        mRoomInfo = (RoomInfo) getIntent().getSerializableExtra("room_info");
        mRoomInInfo = (RoomInInfo) getIntent().getSerializableExtra("room_in_info");
        // Resets the stored FM room uid each time this screen is created.
        AvRoomDataManager.get().mFmRoomUid = 0;
        // The registration is paired with unregister in onDestroy. It enables the @Subscribe
        // handlers such as onRequestUserInfo and onLogoutEvent.
        EventBus.getDefault().register(this);

        //预加载礼物信息
        GiftModel.get().getGiftInfosByType();

        // Lottery position events map the top event to location 1 and the center event to location
        // 2. bindToDestroy ends both streams with the activity.
        RxBus.get().toFlowable(RoomLotteryTopEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(
                        event -> setRoomLotteryLocation(1));

        RxBus.get().toFlowable(RoomLotteryCenterEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(
                        event -> setRoomLotteryLocation(2));

        // Each chat-room event is handled inside try/catch. A throwing handler is logged and
        // reported to the crash reporter instead of ending the subscription or reaching the global
        // RxJava error handler.
        IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomEvent -> {
                    try {
                        onRoomEventReceive(roomEvent);
                    } catch (Exception e) {
                        L.e(e.getMessage());
                        CrashReport.postCatchedException(e);
                    }
                });

        // The all-server stream uses the same guard. Only event 487 is acted on, in
        // onAllServerRoomEventReceive.
        AllServerChatRoomUtils.getInstance()
                .getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        try {
                            onAllServerRoomEventReceive(roomEvent);
                        } catch (Exception e) {
                            L.e(e.getMessage());
                            CrashReport.postCatchedException(e);
                        }
                    }
                });

        //请求幸运礼物
        getMvpPresenter().startLuckMsgByNet();
        // The mask-preview path skips the channel check, the recommend update, the rank animation
        // setup and the IM join entirely.
        if (getIntent().getBooleanExtra("isMaskPre", false)) showMaskFragment();
        else {
            checkLimitUnrestricted();
            RecommendedPointManager.update();
            initRankAnim();
            if (mFromType != 4) {
                // Room-entry data from the Intent takes precedence, with the manager's current
                // data as the fallback. When a convene block exists, its total count seeds the
                // convene number for this room uid, with 0 as the third argument.
                RoomInInfo inInfo = mRoomInInfo == null ? AvRoomDataManager.get().mCurrentRoomInInfo :
                        mRoomInInfo;
                if (inInfo != null && inInfo.getConveneVO() != null) {
                    //第一次初始化数据
                    AvRoomDataManager.get().setConveneNumber(mRoomUid, inInfo.getConveneVO().getTotalCount(), 0L);
                }
                // The join is started, and the fragment is built straight away from
                // AvRoomDataManager.mCurrentRoomInfo. If that is still null at this point,
                // addRoomFragment does nothing.
                getMvpPresenter().imEnterRoom(this, mRoomUid, mFromType, mFromSource, fromExt, mRoomInfo,
                        inInfo, getIntent().getBundleExtra("extra"));
                addRoomFragment();
                // Shows the tip only for origin 10 when the current user owns the room, the room
                // is not KTV, and it is not both a home-party room and a license room.
                if (mFromType == 10 && mRoomInfo != null && mRoomInfo.getUid() == AuthModel.get().getCurrentUid() && !AvRoomDataManager.get().isKTVRoom()&&(!AvRoomDataManager.get().isHomePartyRoom()||!AvRoomDataManager.get().isLicenseRoom())) {
                    SingleToastUtil.showToast(getString(R.string.home_enter_room_ktv_tips));

                }
                return;
            }

            // This is the isSmallJoin path: there is no IM join, and missing Intent data is filled
            // in from the room already held by AvRoomDataManager.
            GameRoomWebViewUtils.getInstance().setReLoadGame(false);
            if (null == mRoomInfo) {
                mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            }
            if (null == mRoomInInfo) {
                mRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
            }
            addRoomFragment();
        }
    }

    public List<ActionDialogInfo> mDialogInfo;

    /**
     * Clears AudioEngineManager.INSTANCE, then writes a locally built RoomInfo (id 123456, type
     * 17) and RoomInInfo (play type 3) into AvRoomDataManager. Code reading the manager therefore
     * sees these values without any room having been joined.
     */
    public final void showMaskFragment() {
        AudioEngineManager.INSTANCE = null;
        RoomInfo info = new RoomInfo();
        info.setRoomId(123456);
        info.setType(17);
        RoomInInfo info1 = new RoomInInfo();
        info1.setPlayType(3);
        AvRoomDataManager.get().
                mCurrentRoomInfo = info;
        AvRoomDataManager.get().mCurrentRoomInInfo = info1;
        FragmentManager fm = getSupportFragmentManager();
        OrderMaskRoomFragment fragment = OrderMaskRoomFragment.newInstance(null);
        // Passes targetUid, recordId and autoMatch from the Intent through to the fragment. An
        // absent recordId arrives as null. The fragment is committed under the tag "fragmentTag".
        if (getIntent() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("targetUid", getIntent().getStringExtra("targetUid"));
            bundle.putString("recordId", getIntent().getStringExtra("recordId"));
            bundle.putBoolean("autoMatch", getIntent().getBooleanExtra("autoMatch", false));
            fragment.setArguments(bundle);
        }
        mCurrentFragment = fragment;
        fm.beginTransaction().replace(R.id.main_container, mCurrentFragment, "fragmentTag").commitAllowingStateLoss();
    }

    public ImageView getGameMiniView() {
        return mRoomBinding.ivGameMini;
    }

    public int getCurrentRoomType() {
        return currentRoomType;
    }

    /**
     * The dispatcher for IM room events. It ignores a null event and event code 0. Cases that
     * finish with return instead of break behave the same, because nothing follows the switch.
     */
    public final void onRoomEventReceive(RoomEvent roomEvent) {
        if (roomEvent == null || roomEvent.getEvent() == 0)
            return;

        switch (roomEvent.getEvent()) {
            case 109:
            case 110:
                RoomManagerChangedAttachment managerChangedAttachment = (RoomManagerChangedAttachment) roomEvent.getCustomAttachment();
                // Events 109 and 110 act only when AvRoomDataManager.isOwner accepts the target
                // uid. 109 chooses between the super-manager and manager toast using
                // isSuperManager. 110 uses isOldSuperManager. Both then refresh the fragment's
                // room tag.
                if (!AvRoomDataManager.get().isOwner(managerChangedAttachment.getTargetUid()))
                    return;

                if (roomEvent.getEvent() == 109) {
                    toast(managerChangedAttachment.isSuperManager() ? R.string.set_room_super_manager : R.string.set_room_manager);
                } else if (roomEvent.getEvent() == 110) {
                    toast(managerChangedAttachment.isOldSuperManager() ? R.string.remove_room_super_manager : R.string.remove_room_manager);
                }

                if (mCurrentFragment != null) {
                    mCurrentFragment.setRoomTag();
                }
                break;
            case 9:
                // The event's account string is parsed as a long and compared with the current
                // uid. For example, "1001" matches uid 1001. Only a match re-runs the microphone
                // permission flow.
                if (AuthModel.get().getCurrentUid() == JavaUtil.str2long(roomEvent.getAccount())) {
                    permission();
                }
                break;
            case 26:
                toast("当前网络不稳定，请检查网络");
                break;
            case 27:
                toast("当前网络异常，与服务器断开连接，请检查网络");
                break;
            case 2:
                onKickMember(roomEvent.getReason());
                break;
            case 16:
                // Event 16 records where the recharge prompt came from, when a message is present,
                // before showing the dialog.
                if (roomEvent.getMsg() != null)
                    RechargeDialogFragment.setFrom(roomEvent.getMsg());
                onNeedRecharge();
                break;
            case 36:
                onGiftOutOfDate();
                break;
            case 128:
                OrderMatchChangedPlayAttachment orderMatchChangedPlayAttachment = (OrderMatchChangedPlayAttachment) roomEvent.getCustomAttachment();
                // Event 128 needs the current RoomInInfo and returns without it. When the play
                // type is unchanged, only play type 1 with a changed game URL does anything. In
                // that case it stores the new game info, posts event 300, copies the order fields
                // and refreshes the title of the current fragment cast to OrderGameRoomFragment.
                RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                if (roomInInfo == null) return;
                if (orderMatchChangedPlayAttachment.getPlayType() == AvRoomDataManager.get().getPlayType()) {
                    //类型相等但可能是游戏地址变了
                    if (orderMatchChangedPlayAttachment.getPlayType() == 1) {
                        RoomGameInfo roomGameInfo = orderMatchChangedPlayAttachment.getRoomGameInfo();
                        if (roomGameInfo == null) return;
                        RoomGameInfo roomGameInfo1 = roomInInfo.getBusiData().getRoomGameInfo();
                        if (roomGameInfo1 != null && !Objects.equals(roomGameInfo1.getUrl(), roomGameInfo.getUrl())) {
                            AvRoomDataManager.get().setRoomGameInfo(orderMatchChangedPlayAttachment.getRoomGameInfo());
                            IMNetEaseManager.postRoomEvent(new RoomEvent().setEvent(300));
                            updateOrderInfo(orderMatchChangedPlayAttachment);
                            OrderGameRoomFragment fragment = (OrderGameRoomFragment) mCurrentFragment;
                            fragment.updateRoomTitle();
                        }
                    }
                    return;


                }
                // The play type has changed here, so the order fields are updated first and
                // addRoomFragment then rebuilds from them. For room type 1 the game-change event
                // is posted and the game info cleared. The web view is then released and the
                // fragment rebuilt 300 ms later on the main thread.
                updateOrderInfo(orderMatchChangedPlayAttachment);

                if (AvRoomDataManager.get().getRoomType() == 1) {//类型不相等
                    RxBus.get().post(new GameRoomChangeOther());
                    AvRoomDataManager.get().setRoomGameInfo(null);
                    Completable.timer(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToDestroy())
                            .subscribe(
                                    () -> {
                                        GameRoomWebViewUtils.getInstance().releaseImmediately();
                                        addRoomFragment();
                                    });
                } else {
                    addRoomFragment();
                }
                break;
            case 820:
                MultiRoomPkInviteAttachment multiRoomPkInviteAttachment = (MultiRoomPkInviteAttachment) roomEvent.getCustomAttachment();
                if (multiRoomPkInviteAttachment != null && multiRoomPkInviteAttachment.inviteInfo != null) {
                    // In the FM-family rooms, invites sent by the current user are ignored.
                    // Carousel rooms, and carousel-PK rooms that started from a carousel, show the
                    // invite only to someone on their own mic. The other FM rooms show it only to
                    // the room owner. Other room types show the be-invited dialog only to
                    // managers.
                    if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom()) {//喵班房和魔法语音房
                        if (multiRoomPkInviteAttachment.inviteInfo.getUid() != AuthModel.get().getCurrentUid()) {
                            if ((AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse())
                                    && AvRoomDataManager.get().isOnOwnMic()) {
                                showInviteDialog(multiRoomPkInviteAttachment);
                            } else if (AvRoomDataManager.get().isRoomOwner()) {//房主发起
                                showInviteDialog(multiRoomPkInviteAttachment);
                            }
                        }
                    } else if (AvRoomDataManager.get().isManager()) {//普通房主
                        RoomPkBeInviteDialog.open(this, multiRoomPkInviteAttachment.inviteInfo);
                    }
                }
                break;
            case 830:
                RankRoomPkInviteAttachment rankRoomPkInviteAttachment = (RankRoomPkInviteAttachment) roomEvent.getCustomAttachment();
                if (rankRoomPkInviteAttachment != null && rankRoomPkInviteAttachment.inviteInfo != null) {
                    // A rank invite is shown only in an FM-family room, and only when both the
                    // invite's target room is this room and its target user is the current user.
                    if ((AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmAvatarRoom())
                            && rankRoomPkInviteAttachment.inviteInfo.getTargetRoomUid() == AvRoomDataManager.get().getRoomUid()
                            && rankRoomPkInviteAttachment.inviteInfo.getTargetUid() == AuthModel.get().getCurrentUid()) {
                        showRankInviteDialog(rankRoomPkInviteAttachment);
                    }
                }
                break;
            case 822:
                // The toast appears only when close reports that an open dialog was actually
                // closed.
                if (RoomPkBeInviteDialog.close()) {
                    toast("对方取消了邀请");
                }
                break;
            case 823:
                showRankPkStartAnim();
                RoomPkBeInviteDialog.close();
                break;
            case 824:
            case 825:
                RoomPkBeInviteDialog.close();
                // After events 824 or 825, the line view is re-initialised 2 seconds later, and
                // only if a fragment is attached at that moment.
                Single.timer(2000, TimeUnit.MILLISECONDS).compose(RxHelper.<Long>handleSchedulers())
                        .compose(this.<Long>bindToLifecycle())
                        .subscribe(tick -> {
                            if (mCurrentFragment != null)
                                mCurrentFragment.initMiyouLineView(true);
                        });
                break;
            case 829:
                // Outside carousel rooms only the room owner may force-close. Inside them, being
                // on your own mic is required instead.
                if (!AvRoomDataManager.get().isCarouselPkRoomAndFormCarouse() && !AvRoomDataManager.get().isFmCarouselRoom()) {
                    if (!AvRoomDataManager.get().isRoomOwner()) //房主可以点击关闭
                        return;
                } else if (!AvRoomDataManager.get().isOnOwnMic()) {
                    return;
                }

                if (MultiRoomPkModel.get().getPkInfo() == null) return;
                // Picks the other side of the PK. For example, with our room 100 and pkInfo room
                // 100, target 200, the result is 200. With pkInfo room 200, target 100, the result
                // is 200 as well. A negative value stops here.
                long pkTargetRoomUid = MultiRoomPkModel.get().getPkInfo().getRoomUid() == AvRoomDataManager.get().getRoomUid() ? MultiRoomPkModel.get().getPkInfo().getTargetRoomUid() : MultiRoomPkModel.get().getPkInfo().getRoomUid();
                if (pkTargetRoomUid < 0) return;
                MultiRoomPkModel.get().forceClosePk(pkTargetRoomUid, false).compose(bindToDestroy())
                        .subscribe((s, throwable) -> {
                            // Success and server error 5030 both lead to the play-again or
                            // rank-ended prompt. Every other error only shows its message. The PK
                            // info is read again inside the callback to decide which prompt to
                            // show.
                            if (throwable != null) {
                                if (throwable instanceof ServerException) {
                                    if (5030 == ((ServerException) throwable).code) {
                                        showPkAgainDialog(pkTargetRoomUid, MultiRoomPkModel.get().getPkInfo().isRank());
                                    } else {
                                        SingleToastUtil.showToast(throwable.getMessage());
                                    }
                                }else {
                                    SingleToastUtil.showToast(throwable.getMessage());
                                }
                            }else {
                                showPkAgainDialog(pkTargetRoomUid, MultiRoomPkModel.get().getPkInfo().isRank());
                            }
                        });

                return;
            case 826:
                // The rank result sheet opens 300 ms after event 826, for rank PKs only and never
                // in avatar rooms.
                if (MultiRoomPkModel.get().isRankPk() && !AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    Single.timer(300, TimeUnit.MILLISECONDS).compose(RxHelper.<Long>handleSchedulers())
                            .compose(this.<Long>bindToLifecycle())
                            .subscribe((tick, throwable) -> RankPkResultFragment.show(getSupportFragmentManager()));
                }
                break;
            case 10:
                // Event 10 carries a room-info update. The background is refreshed every time. The
                // locals below shadow the fields of the same name, and this.currentRoomType is the
                // layout built last.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
                setBackBg(AvRoomDataManager.get().mCurrentRoomInfo);
                int currentRoomType = AvRoomDataManager.get().mCurrentRoomInfo.getType();
                int currentTagId = AvRoomDataManager.get().mCurrentRoomInfo.getTagId();
                AvRoomDataManager.get().mCurrentRoomInfo.getRoomTag();
                int currentIsPermitRoom = AvRoomDataManager.get().mCurrentRoomInfo.getIsPermitRoom();
                // When both type and permit flag are unchanged, nothing is rebuilt. Otherwise FM
                // playback is released, and landscape is first forced back to portrait. A previous
                // type 6 clears the game and rebuilds after 300 ms. A previous type 18 clears the
                // game info and rebuilds at once. Other types rebuild unless either side is type
                // 10, so a change from 5 to 10 keeps the current fragment.
                if (this.currentRoomType == currentRoomType && this.currentIsPermitRoom == currentIsPermitRoom) {

                } else if (isLand()) {
                    FmRoomModel.getInstance().releaseFmPlay(false);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (this.currentRoomType == 6) {
                        RxBus.get().post(new GameRoomChangeOther());
                        AvRoomDataManager.get().setRoomGameInfo(null);
                        Single.timer(300, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe(
                                        tick -> {
                                            GameRoomWebViewUtils.getInstance().releaseImmediately();
                                            addRoomFragment();
                                        });
                    } else if (this.currentRoomType == 18) {
                        AvRoomDataManager.get().setRoomGameInfo(null);
                        addRoomFragment();
                    } else if (currentRoomType != 10 && this.currentRoomType != 10) {
                        addRoomFragment();
                    }
                } else {
                    FmRoomModel.getInstance().releaseFmPlay(false);
                    if (this.currentRoomType == 6) {
                        RxBus.get().post(new GameRoomChangeOther());
                        AvRoomDataManager.get().setRoomGameInfo(null);
                        Single.timer(300, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe(
                                        tick -> {
                                            GameRoomWebViewUtils.getInstance().releaseImmediately();
                                            addRoomFragment();
                                        });
                    } else if (this.currentRoomType == 18) {
                        AvRoomDataManager.get().setRoomGameInfo(null);
                        addRoomFragment();
                    } else if (currentRoomType != 10 && this.currentRoomType != 10) {
                        addRoomFragment();
                    }
                }
                // This has to run before upDataRoomState because it compares against the old
                // fields. For example, stored type 6 with tag 3 and an update of type 6 with tag 4
                // (same permit flag) rebuilds nothing, but still posts GameRoomChangeOther.
                if (isChangeGame(currentRoomType, currentTagId)) {
                    RxBus.get().post(new GameRoomChangeOther());
                }
                upDataRoomState(currentRoomType, currentTagId, currentIsPermitRoom);
                break;
        }
    }

    /**
     * 全服房间监听
     */
    public final void onAllServerRoomEventReceive(RoomEvent roomEvent) {
        // Only event 487 is handled. Its message text goes to the presenter's luck-message list.
        if (roomEvent == null || roomEvent.getEvent() == 0)
            return;
        switch (roomEvent.getEvent()) {
            case 487:
                String msg = roomEvent.getMsg();
                getMvpPresenter().setLuckMsgList(msg);
                break;
            default:
                break;
        }
    }

    public final void showRankInviteDialog(RankRoomPkInviteAttachment rankRoomPkInviteAttachment) {
        // Any open play-again dialog is dismissed first, so it is not left under the rank invite.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) != null && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) instanceof BaseDialogFragment) {
            ((BaseDialogFragment) getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG)).dismissAllowingStateLoss();
        }
        if (rankRoomPkInviteAttachment == null || rankRoomPkInviteAttachment.inviteInfo == null) {
            return;
        }
        RankPkInviteDialog.Companion.show(getSupportFragmentManager(), rankRoomPkInviteAttachment.inviteInfo);
    }

    public final void showInviteDialog(MultiRoomPkInviteAttachment multiRoomPkInviteAttachment) {
        // Uses the same play-again dismissal as the rank invite. After that, a view or click point
        // is uploaded for carousel or avatar rooms before the invite dialog opens.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) != null && getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG) instanceof BaseDialogFragment) {
            ((BaseDialogFragment) getSupportFragmentManager().findFragmentByTag(PkAgainDialog.TAG)).dismissAllowingStateLoss();
        }
        //玩法PK邀请弹窗
        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) { //喵班房 魔法语音房中PK邀请埋点
            UploadPointUtils.uploadClick("g_room", "avatar_live_home", "invite_pk_window");
        } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
            UploadPointUtils.uploadView("g_room", "fm_carousel_room", "invite_pk_window");
        }
        PkInviteDialog inviteDialog = new PkInviteDialog(this, multiRoomPkInviteAttachment.inviteInfo);
        inviteDialog.openDialog();
    }

    /**
     * Copies the game info, play name, play type and play enum (an int stored as text) from the
     * attachment into the current RoomInInfo. It does nothing when either of the two is null.
     */
    public final void updateOrderInfo(OrderMatchChangedPlayAttachment attachment) {
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (roomInInfo == null || attachment == null) return;
        AvRoomDataManager.get().setRoomGameInfo(attachment.getRoomGameInfo());
        roomInInfo.setPlayName(attachment.getPlayName());
        roomInInfo.setPlayType(attachment.getPlayType());
        roomInInfo.setPlayEnum(String.valueOf(attachment.getPlayEnum()));
    }

    public final void showPkAgainDialog(long pkTargetRoomUid, boolean rank) {
        // A rank PK shows a plain acknowledgement dialog after 300 ms. The BiConsumer runs on
        // error too, so the dialog appears either way. A normal PK opens the play-again dialog for
        // the target room.
        if (rank) {
            Single.timer(300, TimeUnit.MILLISECONDS)
                    .compose(bindToDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            getDialogManager().showOkCancelDialog("排位PK已结束", "我知道了", null, null);

                        }
                    });
        } else {
            PkAgainDialog.show(getSupportFragmentManager(), pkTargetRoomUid);
        }
    }

    /**
     *
     * @param type 要进入的房间类型
     * @param tagId 要进入的房间播放方式ID不一样
     */
    public final boolean isChangeGame(int type, int tagId) {
        // True only when the stored layout and the new type are both 6 and the tag changed. For
        // example, stored 6 and tag 3 against 6 and tag 4 gives true, while 5 and tag 3 against 6
        // and tag 4 gives false.
        return this.currentRoomType == 6 && type == 6 && this.currentTagId != tagId;
    }

    public final void upDataRoomState(int type, int tagId, int isPermitRoom) {
        currentRoomType = type;
        currentTagId = tagId;
        currentIsPermitRoom = isPermitRoom;
    }

    /**
     * Rebuilds the room fragment from AvRoomDataManager.mCurrentRoomInfo, not from mRoomInfo. It
     * does nothing while that is null.
     */
    public void addRoomFragment() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            // For an unsupported room type, the dialog is hosted by the first live activity listed
            // after the first AVRoomActivity in the lifecycle list. For example, [Main, AVRoom,
            // Profile] picks Profile. If none follows, null is passed. The room is then left
            // through exitAvRoom.
            if (!roomInfo.existRoomType()) {
                Activity activity = null;

                boolean contain = false;
                for (Activity ac : ActivityLifecycleUtil.INSTANCE.getActivityList()) {
                    if (!ActivityUtils.isActivityAlive(ac)) continue;
                    if (contain) {
                        activity = ac;
                        break;
                    } else {
                        if (AVRoomActivity.class.isInstance(ac)) {
                            contain = true;
                        }
                    }
                }
                RoomTypeNotSupportedDialog.showDialog(activity);
                exitAvRoom();
                return;
            }

            setBackBg(roomInfo);
            Bundle args;
            String tag = null;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // The state has to be recorded before the switch, because getCurrentRoomType reads the
            // field that has just been written.
            upDataRoomState(roomInfo.getType(), roomInfo.getTagId(), roomInfo.getIsPermitRoom());

            switch (getCurrentRoomType()) {
                case 4:
                    mCurrentFragment = BlindDateRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 6:
                    mCurrentFragment = GameRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 19:
                    mCurrentFragment = KtvRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 5://FM
                // Types 5 and 13 share the FM branch. A room in a cross-room PK gets
                // FmPkRoomFragment. This branch is the only one that sets a tag, which onNewIntent
                // uses to find the fragment again.
                case 13:
                    GiftValueMrg.get().clearObsever();
                    if (roomInfo.isCrossRoomPKing()) {
                        mCurrentFragment = FmPkRoomFragment.newInstance(mRoomInInfo);
                    } else {
                        mCurrentFragment = FmRoomFragment.newInstance(mRoomInInfo);
                    }
                    tag = "FmRoomFragment-" + roomInfo.getUid();
                    break;
                case 25:
                    GiftValueMrg.get().clearObsever();
                    mCurrentFragment = FmCarouselPkRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 22:
                    mCurrentFragment = FmCarouselRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 23:
                    mCurrentFragment = AuctionRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 17: //派单房
                    if (AvRoomDataManager.get().isOrderChatRoom()) {//接单剧情房
                        mCurrentFragment = OrderChatRoomFragment.newInstance(mRoomInInfo);
                    } else if (AvRoomDataManager.get().isOrderGameRoom()) {//接单游戏房
                        mCurrentFragment = OrderGameRoomFragment.newInstance(mRoomInInfo);
                    } else if (AvRoomDataManager.get().isOrderMaskChatRoom()) {
                        mCurrentFragment = OrderMaskRoomFragment.newInstance(mRoomInInfo);
                    }
                    break;
                case 12:
                    mCurrentFragment = TheOneRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 18:
                    mCurrentFragment = GameRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 7://电影
                    mCurrentFragment = MovieRoomFragment.newInstance(mRoomInInfo);
                    break;
                case 15:
                    mCurrentFragment = FmCpRoomFragment.newInstance(mRoomInInfo);
                    break;
                default:
                    mCurrentFragment = NewHomePartyRoomFragment.newInstance(mRoomInInfo);
                    break;
            }
            // The Intent's "extra" bundle, such as a red packet, is merged into the arguments and
            // then removed. Only the first fragment built after a launch receives it.
            args = mCurrentFragment.getArguments();
            if (args == null) {
                args = new Bundle();
            }
            Bundle bundle = getIntent().getBundleExtra("extra");
            if (bundle != null) {
                args.putAll(bundle);
                getIntent().removeExtra("extra");
            }

            mCurrentFragment.setArguments(args);

            ft.replace(R.id.main_container, mCurrentFragment, tag)
                    .commitAllowingStateLoss();
            // Requests the activity entries for the new layout. The result comes back through
            // onGetActionDialog or onGetActionDialogError.
            getMvpPresenter().getActionDialog(2);
        }
    }

    @Override
    public void roomBlock(ChatRoomMessage message) {
        // The finish event is posted sticky so MainActivity, started next, can still receive the
        // block details after this screen has finished.
        super.roomBlock(message);
        RoomBlockAttachment roomBlockAttachment = (RoomBlockAttachment) message.getAttachment();
        AvRoomFinshEvent avRoomFinshEvent = new AvRoomFinshEvent();
        avRoomFinshEvent.setData(0);
        avRoomFinshEvent.setResRoomBlock(roomBlockAttachment.getResRoomBlock());
        avRoomFinshEvent.postSticky();
        MainActivity.start(this);
        finish();
    }

    /**
     * 已经被提出房间
     */
    public final void onKickMember(ChatRoomKickOutEvent chatRoomKickOutEvent) {
        // The open dialog is always dismissed first. A blacklist kick toasts and finishes. An
        // invalid room keeps the screen open and shows the ended-room view. Every other reason
        // just finishes.
        if (chatRoomKickOutEvent == null)
            return;

        ChatRoomKickOutEvent.ChatRoomKickOutReason reason = chatRoomKickOutEvent.getReason();
        getDialogManager().dismissDialog();
        if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED) {
            toast(getString(R.string.add_black_list));
            finish();
        } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
            //房间不可用
            showLiveFinishView();
        } else if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER) {
            finish();
        } else {
            finish();
        }
    }


    public final void showLiveFinishView() {
        // The ViewStub is inflated only once and its views are cached. Later calls only re-show
        // the layout. The owner's profile is loaded to fill it, and the room data is released even
        // when mRoomInfo is null.
        if (mRoomInfo != null) {
            if (mFinishLayout == null) {
                mFinishLayout = (RelativeLayout) mRoomBinding.vsRoomOffline.getViewStub().inflate();
                mAvatar = mFinishLayout.findViewById(R.id.avatar);
                mAvatarBg = mFinishLayout.findViewById(R.id.avatar_bg);
                mNick = mFinishLayout.findViewById(R.id.nick);
            }

            mFinishLayout.setVisibility(View.VISIBLE);
            mFinishLayout.findViewById(R.id.home_page_btn).setOnClickListener(this);
            mFinishLayout.findViewById(R.id.back_btn).setOnClickListener(this);
            UserModel.get().getUserInfo(mRoomInfo.getUid())
                    .compose(bindToDestroy())
                    .subscribe(this::setUserInfo);
        }
        AvRoomDataManager.get().release();
    }

    public final void setUserInfo(UserInfo userInfo) {
        // It also runs from the EventBus user-info handler, so it returns quietly until the
        // ended-room layout has been inflated. A null user only resets the avatar to the default
        // image.
        if (mAvatarBg == null || mAvatar == null || mNick == null)
            return;

        if (userInfo != null) {
            ImageLoadUtils.loadImageWithBlurTransformation(this, userInfo.getAvatar(), mAvatarBg);
            ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), mAvatar);
            mNick.setText(userInfo.getNick());
        } else {
            mAvatar.setImageResource(R.drawable.default_user_head);
        }
    }

    public final void setBackBg(RoomInfo roomInfo) {
        // Simulator fluency mode hides the animated layer and skips every other background choice.
        if (ConfigManager.INSTANCE.getSimulatorFluencyMode()) {
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            return;
        }

        mRoomBinding.animViewBg.setLoop(-1);
        // The branches are tried in order: the one-room image, the video-chat image, the
        // order-chat MP4, FM-family dressup backgrounds, the room's own background, and then the
        // static default.
        if (AvRoomDataManager.get().isTheOneRoom()) {
            mRoomBinding.roomBg.setImageResource(R.drawable.bg_the_one_room);
        } else if (AvRoomDataManager.get().isVideoChatRoom()) {
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            mRoomBinding.roomBg.setImageResource(R.drawable.video_room_bg);
        } else if (AvRoomDataManager.get().isOrderChatRoom()) {
            mRoomBinding.roomBg.setVisibility(View.GONE);
            mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
            int delayMillis = 0;
            // A running animation is stopped, and the order-chat MP4 starts one second later. An
            // idle view starts it immediately. mBgUrl is not updated on this path.
            if (mRoomBinding.animViewBg.isAnimating()) {
                delayMillis = 1000;
                mRoomBinding.animViewBg.stopAnimation();
            }
            Single.just("MP4/bg_order_chat.mp4")
                    .delay(delayMillis, TimeUnit.MILLISECONDS)
                    .compose(bindToDestroy())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String url) throws Exception {
                            mRoomBinding.animViewBg.showAssetsAnim(url, null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } else if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isFmCarouselPkRoom() || AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) { //喵班房 魔法房使用mp4
            mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
            mRoomBinding.roomBg.setVisibility(View.GONE);
            // Dressup backgrounds prefer the MP4 over the SVGA URL. With neither set, the FM
            // default is used.
            if (roomInfo.getUserDressupVo() != null && (!StringUtils.isBlank(roomInfo.getUserDressupVo().getBackgroundUrl())
                    || !StringUtils.isBlank(roomInfo.getUserDressupVo().getBackgroundMp4()))) {
                final String bg = roomInfo.getUserDressupVo().getBackgroundMp4();
                if (!StringUtils.isBlank(bg)) {
                    // Calling again with the same MP4 returns early, so the playing animation is
                    // not restarted.
                    if (Objects.equals(bg, mBgUrl))
                        return;

                    mBgUrl = bg;
                    mRoomBinding.animViewBg.stopAnimation();
                    // The MP4 starts 200 ms after stopAnimation, on the main thread, and is
                    // cancelled if the activity is destroyed first.
                    Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .compose(bindToDestroy())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    mRoomBinding.animViewBg.showVap(bg);
                                }
                            });
                    return;
                }
                final String url = roomInfo.getUserDressupVo().getBackgroundUrl();
                if (!StringUtils.isBlank(url)) {
                    if (Objects.equals(url, mBgUrl))
                        return;
                    mBgUrl = url;
                    mRoomBinding.animViewBg.stopAnimation();
                    mRoomBinding.animViewBg.showSvga(url);
                }
            } else {
                // The default is skipped when it is already the stored background. The delayed
                // lambda reads mBgUrl when it fires, not at the time of the call.
                if (Objects.equals(BG_FM_DEFAULT, mBgUrl))
                    return;
                mBgUrl = BG_FM_DEFAULT;
                mRoomBinding.animViewBg.stopAnimation();
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mRoomBinding.animViewBg.showVap(mBgUrl);
                            }
                        });
            }
        } else if (roomInfo.getBackground() != null && (!StringUtils.isBlank(roomInfo.getBackground().getEffect()) || !StringUtils.isBlank(roomInfo.getBackground().getBackgroundMp4()) || !StringUtils.isBlank(roomInfo.getBackground().getPic()))) {
            // The room's own background prefers the MP4, then the SVGA effect, then the static
            // picture. Each animated choice is de-duplicated against mBgUrl.
            final String bg = roomInfo.getBackground().getBackgroundMp4();
            if (!StringUtils.isBlank(bg)) {
                if (Objects.equals(bg, mBgUrl))
                    return;

                mBgUrl = bg;
                mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                mRoomBinding.roomBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .compose(bindToDestroy())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mRoomBinding.animViewBg.showVap(bg);
                            }
                        });
                return;
            }
            final String effect = roomInfo.getBackground().getEffect();
            if (!StringUtils.isBlank(effect)) {
                if (Objects.equals(effect, mBgUrl))
                    return;
                mBgUrl = effect;
                mRoomBinding.animViewBg.setVisibility(View.VISIBLE);
                mRoomBinding.roomBg.setVisibility(View.GONE);
                mRoomBinding.animViewBg.stopAnimation();
                mRoomBinding.animViewBg.showSvga(effect);
                return;
            }

            String picUrl = roomInfo.getBackground().getPic();
            // The static picture is reloaded on every call with no duplicate check, and the
            // animated layer is stopped and hidden.
            mBgUrl = picUrl;

            mRoomBinding.roomBg.setVisibility(View.VISIBLE);
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            mRoomBinding.animViewBg.stopAnimation();
            ImageLoadUtils.loadImageNoAnim(AVRoomActivity.this, picUrl, mRoomBinding.roomBg);
        } else {
            mRoomBinding.roomBg.setVisibility(View.VISIBLE);
            mRoomBinding.animViewBg.setVisibility(View.GONE);
            // Resetting mBgUrl means a later animated background with any URL is never skipped as
            // a duplicate.
            mBgUrl = null;
            ImageLoadUtils.clear(mRoomBinding.roomBg);
            mRoomBinding.roomBg.setImageResource(R.drawable.img_bg_room);
        }
    }

    public final void onGiftOutOfDate() {
        toast("该礼物已过期");
    }

    @Override
    public void onGetActionDialogError(String msg) {
    }

    public void onNeedRecharge() {
        getDialogManager().showNeedRechargeInDialog(getSupportFragmentManager());
    }

    public void permission() {
        // Runs only when the current user is on a mic according to isOwnerOnMic. Video rooms, and
        // the owner of an avatar room, request the microphone and camera and get a camera tip.
        // Every other case requests only the microphone.
        if (AvRoomDataManager.get().isOwnerOnMic()) {
            int tip;
            tip = (AvRoomDataManager.get().isVideoRoom()) ? R.string.tip_open_mic_camera_permission : R.string.tip_open_mic_permission;

            // 魔法语音房，房主上麦，也需要开启视频
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner()) {
                tip = R.string.tip_open_mic_camera_avatar_permission;
            }
            checkPermission(() -> {
                // After permission is granted, the current user's mic slot decides the audio role.
                // Video rooms post PermissionEvent and take role 1. KTV rooms, live-video rooms
                // and an avatar-room owner take role 1 and keep a muted mic muted. Otherwise an
                // unmuted mic gets role 1 and a muted one gets role 2.
                RoomQueueInfo mRoomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()));
                if (mRoomQueueInfo != null && mRoomQueueInfo.mRoomMicInfo != null) {
                    if (AvRoomDataManager.get().isVideoRoom()) {
                        EventBus.getDefault().post(new PermissionEvent());
                        AudioEngineManager.get().setRole(1);
                    } else if (AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isStartLiveVideo() || (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() && AvRoomDataManager.get().isRoomOwner())) {
                        AudioEngineManager.get().setRole(1);
                        if (mRoomQueueInfo.mRoomMicInfo.isMicMute())
                            AudioEngineManager.get().setMute(true);
                    } else if (!mRoomQueueInfo.mRoomMicInfo.isMicMute()) {
                        AudioEngineManager.get().setRole(1);
                    } else {
                        AudioEngineManager.get().setRole(2);
                    }
                }
            }, tip, (!AvRoomDataManager.get().isVideoRoom()) && (!AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom() || !AvRoomDataManager.get().isRoomOwner()) ?
                    BASIC_PERMISSIONS : VIDEO_PERMISSIONS);
        }
    }

    /**
     * ktv开启权限
     *
     * @param song
     * @param from
     */
    public void ktvPermission(KtvSongBean song, String from) {
        // Passes both a request tip and a failure tip. Only when the microphone is granted is the
        // song and its source forwarded as a KtvPermissionEvent.
        checkPermission(() -> {
            //申请好麦克风权限
            EventBus.getDefault().post(new KtvPermissionEvent(song, from));
        }, R.string.tip_open_mic_permission, R.string.tip_open_mic_permission_fail, BASIC_PERMISSIONS);
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo userInfo) {
        // A user-info event refreshes the room background and, if it has been inflated, the
        // ended-room owner view.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            setBackBg(roomInfo);
        }
        setUserInfo(userInfo);
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMyRoomRoleFail() {
        toast("操作太频繁，请30秒后再试");
    }

    @Override
    public void onGetActionDialog(List<ActionDialogInfo> info) {
        // All five activity flags are reset before the scan. Only entries with skip type "3" and a
        // known skipUrl turn a flag back on, so a null or empty list leaves them all false. The
        // list is forwarded only to a visible fragment, after its expandable layout has been
        // hidden.
        mDialogInfo = info;
        if (mRoomInInfo != null) {
            mRoomInInfo.setShowXingShi(false);
            mRoomInInfo.setShowOpenBox(false);
            mRoomInInfo.setShowDiamondBox(false);
            mRoomInInfo.setShowMagicBall(false);
            mRoomInInfo.setShowStake(false);
            if (info != null) {
                for (ActionDialogInfo infoBean : info) {
                    if ("3".equals(infoBean.getSkipType())) {
                        switch (infoBean.getSkipUrl()) {
                            case "fate_star":
                                mRoomInInfo.setShowXingShi(true);
                                break;
                            case "dream_castle":
                                mRoomInInfo.setShowOpenBox(true);
                                break;
                            case "time_wheel":
                                mRoomInInfo.setShowDiamondBox(true);
                                break;
                            case "gashapon_machine":
                                mRoomInInfo.setShowMagicBall(true);
                                break;
                            case "hunting":
                                mRoomInInfo.setShowStake(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        if (mCurrentFragment != null && mCurrentFragment.isVisible()) {
            mCurrentFragment.getExpandableLayout().setVisibility(View.GONE);
            mCurrentFragment.onShowActivity(info);
        }
    }

    @Override
    public void enterRoomSuccess() {
        // After a successful join, the member list is requested next.
        getMvpPresenter().getNormalChatMember();
    }

    @Override
    public void enterRoomFail(int code, String error) {
        // The shared room data is released before finishing, so nothing else sees a room that was
        // never joined.
        AvRoomDataManager.get().release();
        toast(error);
        finish();
    }

    @Override
    public void exitRoom(RoomInfo info) {
        // Auto box opening is stopped on any room exit. The screen finishes only when the exited
        // room uid equals mRoomUid.
        if (OpenBoxService.isAutoOpenBox) {
            OpenBoxService.stop(this);
        }
        if (info != null && info.getUid() == mRoomUid)
            finish();
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPastDue() {
        toast("该礼物已过期");
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRecharge() {
        getDialogManager().showNeedCharge();
    }

    public void exitAvRoom() {
        // When the room requires confirmation, the dialog's confirm action is toBack. Otherwise
        // toBack runs straight away.
        if (AvRoomDataManager.get().isShowGameConfirmDialog()) {
            if (gameRoomExitConfirmDialog == null) {
                gameRoomExitConfirmDialog = new GameRoomExitConfirmDialog(AVRoomActivity.this, this::toBack);
            }
            gameRoomExitConfirmDialog.show();
        } else {
            toBack();
        }
    }

    public void toBack() {
        // The presenter leaves the room before the screen finishes. The back key in onKeyDown
        // finishes without this call.
        getMvpPresenter().exitRoom();
        finish();
    }

    public void setBgColor() {
        getWindow().setBackgroundDrawableResource(R.color.black);
    }

    @Override
    public void onDestroy() {
        // Undoes what onCreate and onResume set up: the download callback, the page flag and the
        // EventBus registration. It also dismisses the exit dialog so no window outlives the
        // activity, stops the rank animation and turns IM notifications back on.
        ZGMusicDownLoadManager.get().setLoadCallback(null);
        AvRoomDataManager.get().roomPageShow = false;
        EventBus.getDefault().unregister(this);
        if (gameRoomExitConfirmDialog != null && gameRoomExitConfirmDialog.isShowing()) {
            gameRoomExitConfirmDialog.dismiss();
        }
        mRoomBinding.animViewRank.stopAnimation();
        NIMClient.toggleNotification(true);//收到消息栏通知-im
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // These buttons belong to the ended-room layout. The home button opens the owner's profile
        // before finishing, and does nothing when mRoomInfo is null.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.home_page_btn:
                if (mRoomInfo != null) {
                    UIHelper.showUserInfoAct(this, mRoomInfo.getUid());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }
        // Visible fragments are offered the back key from last to first. The first IBaseFragment
        // that consumes it stops the search. Otherwise "room_min_start" is posted on RxBus and the
        // screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

            for (int i = fragmentList.size() - 1; i >= 0; i--) {
                Fragment fragment = fragmentList.get(i);
                if (fragment.isVisible()) {
                    if (fragment instanceof IBaseFragment) {
                        IBaseFragment controller = (IBaseFragment) fragment;
                        if (controller.onBackPressed()) {
                            return true;
                        }
                    }
                }
            }
            RxBus.get().post("room_min_start");
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape saves the current system UI flags, then hides the navigation bar in sticky
        // immersive mode. Portrait restores the saved flags.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏 隐藏虚拟按键
            uiOption = getWindow().getDecorView().getSystemUiVisibility();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    public void setRoomLotteryLocation(int location) {
        // Returns without moving anything in video-chat rooms, when the box banner is switched
        // off, or when the lottery view is absent.
        if(AvRoomDataManager.get().isVideoChatRoom()){
            //视频与语音房不显示
            return;
        }
        if (!AvRoomDataManager.get().isOpenBoxBanner()) {
            //配置决定不显示
            return;
        }
        RoomLotteryView view = findView(R.id.vg_room_lottery);
        if (view == null) {
            return;
        }
        int y;
        // The vertical anchor is the top of box_message in the one-room and auction layouts, and
        // the top of message_view in all others. The view receives this together with location 1
        // or 2.
        if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isAuctionRoom()) {
            y = findView(R.id.box_message).getTop();
        } else {
            y = ((MessageView) findView(R.id.message_view)).getTop();
        }
        view.setLocation(location, y);
    }

    @Override
    public void addBoxDialogToQueue(ChatRoomMessage msg) {
        // Box banners are dropped in movie, game and order rooms and when the banner is switched
        // off. Unlike the other queue methods, this one does not require the activity to be
        // resumed.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isOrderRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (msg == null || msg.getAttachment() == null) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        if (!AvRoomDataManager.get().isOpenBoxBanner()) {
            //配置决定不显示
            return;
        }
        GiftNotifyLevel level;
        if (msg.getAttachment() instanceof RoomBoxPrizeAttachment) {
            level = ((RoomBoxPrizeAttachment) msg.getAttachment()).getLevel();
            // Permit level 1 is hidden in a non-license room and level 2 is hidden in a license
            // room. The check applies only to box-prize attachments while in a room.
            if (level != null && AvRoomDataManager.get().inRoom()) {
                if (level.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                    //禁止官方房间，当前房间是普通房间
                    return;
                } else if (level.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                    //禁止普通房间，当前房间是官方房间
                    return;
                }
            }
        }
        RoomLotteryView view = findView(R.id.vg_room_lottery);
        if (view == null) {
            return;
        }
        // Queued with 10 as the second argument, then the lottery view is repositioned to location
        // 1.
        view.add(msg, 10);
        setRoomLotteryLocation(1);
    }

    @Override
    public void addGiftLuckyBagDialogToQueue(AllServiceGiftProtocol.DataBean data) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        // Lucky-bag banners need a resumed screen, the same room-type filters and permit-level
        // rule as the box banner, and both avatars present.
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (data == null || data.getFullBannerPushMsg() == null) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        if (!AvRoomDataManager.get().isOpenBoxBanner()) {
            //配置决定不显示
            return;
        }
        if (AvRoomDataManager.get().inRoom()) {
            if (data.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                //禁止官方房间，当前房间是普通房间
                return;
            } else if (data.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                //禁止普通房间，当前房间是官方房间
                return;
            }
        }

        final String recUid = data.getRecvUserAvatar();
        final String sendUid = data.getSendUserAvatar();
        if (TextUtils.isEmpty(sendUid) || TextUtils.isEmpty(recUid)) {
            return;
        }

        RoomLotteryView view = findView(R.id.vg_room_lottery);
        if (view == null) {
            return;
        }
        view.add(data, 4);
        // The location follows whether the room lottery dialog is showing: 1 when it is, 2 when it
        // is not.
        if (AvRoomDataManager.get().roomLotteryDialogShow)
            setRoomLotteryLocation(1);
        else
            setRoomLotteryLocation(2);
    }

    /**
     * 红包特效
     */
    @Override
    public void showRedPacketDialog(GiftRedPacketInfo data) {
        // Red packets are shown only while the screen is resumed and outside order rooms. They
        // need an SVGA URL and a sender avatar, and are queued with 0 in the notification view.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (data == null || data.getFullBannerPushMsg() == null) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }

        String pic = data.getFullBannerPushMsg().getSvgUrl();
        String sendAvatar = data.getSendAvatar();

        if (TextUtils.isEmpty(pic) || TextUtils.isEmpty(sendAvatar)) {
            return;
        }

        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }

        roomNotificationView.add(data, 0);

    }

    @Override
    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean data) {
        // Gift banners follow the same resume, room-type and permit-level filters, and need the
        // SVGA URL and both avatars to be non-empty before being queued with 4.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (data == null || data.getFullBannerPushMsg() == null) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        if (AvRoomDataManager.get().inRoom()) {
            if (data.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                //禁止官方房间，当前房间是普通房间
                return;
            } else if (data.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                //禁止普通房间，当前房间是官方房间
                return;
            }
        }

        String pic = data.getFullBannerPushMsg().getSvgUrl();
        String recUid = data.getSendUserAvatar();
        String sendUid = data.getRecvUserAvatar();

        if (TextUtils.isEmpty(pic) || TextUtils.isEmpty(recUid) || TextUtils.isEmpty(sendUid)) {
            return;
        }

        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }

        roomNotificationView.add(data, 4);

    }

    @Override
    public void showBlindDialog(AllServiceGiftProtocol.DataBean data) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }

        String pic = data.getSvga();
        String recUid = data.getAvatar1();
        String sendUid = data.getAvatar2();

        if (TextUtils.isEmpty(pic) || TextUtils.isEmpty(recUid) || TextUtils.isEmpty(sendUid)) {
            return;
        }

        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }

        roomNotificationView.add(data, 5);

    }

    @Override
    public void addAuctionGiftQueue(int type, AllServiceGiftProtocol.DataBean bean) {
        // Auction banners need both avatars. Type 968 is queued with 2 and any other type with 8.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        if (bean == null) return;

        final String recUid = bean.getAvatar1();
        final String sendUid = bean.getAvatar2();
        if (TextUtils.isEmpty(sendUid) || TextUtils.isEmpty(recUid)) {
            return;
        }

        RoomNotificationView view = findView(R.id.vg_room_notification);
        if (view == null) {
            return;
        }
        if (type == 968)//本人
            view.add(bean, 2);
        else//他人
            view.add(bean, 8);
    }

    @Override
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage msg) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        if (msg == null || msg.getAttachment() == null) {
            return;
        }
        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }

        VipRoomOpenAttachment attachment = (VipRoomOpenAttachment) msg.getAttachment();
        roomNotificationView.add(msg,
                attachment.getSecond() == 722 ? 2
                        : 3);
    }

    @Override
    public void addRocketDialogToQueue(AllRoomRocketUpdateAttachment attachment) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }

        if (attachment == null) {
            return;
        }
        if (attachment.allGiftInfo == null
                || attachment.allGiftInfo.getFullBannerPushMsg() == null) {
            return;
        }

        AllServiceGiftProtocol.DataBean bean = attachment.allGiftInfo;
        final String pic = bean.getFullBannerPushMsg().getSvgUrl();
        final String sendUid = bean.getSendUserAvatar();
        final String recUid = bean.getRecvUserAvatar();
        if (TextUtils.isEmpty(pic) || TextUtils.isEmpty(sendUid) || TextUtils.isEmpty(recUid)) {
            return;
        }

        RoomNotificationView view = findView(R.id.vg_room_notification);
        if (view == null) {
            return;
        }
        view.add(bean, 7);
    }

    @Override
    public void addPkNotifyToQueue(RoomPkNotifyAttachment attachment) {
        if (AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (attachment == null) {
            return;
        }
        if (attachment.pkNotifyInfo == null) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) return;

        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }
        roomNotificationView.add(attachment.pkNotifyInfo, 8);
    }

    @Override
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage msg) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
            //电影房不显示，游戏房不显示
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        if (msg == null || msg.getAttachment() == null) {
            return;
        }
        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }

        roomNotificationView.add(msg, 1);
    }

    @Override
    public void addHitMonsterNoticeDialogToQueue(HitMonsterNoticeInfo info) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (AvRoomDataManager.get().isDriveTraffic()) return;

        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }

        roomNotificationView.add(info, 6);
    }

    @Override
    public void addFmRoomRankOneDialogToQueue(ChatRoomMessage msg) {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        if (!isResume()) {
            return;
        }
        if (!(AvRoomDataManager.get().isFmRoom() ||
                AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() ||
                AvRoomDataManager.get().isFmAvatarPkRoom() ||
                AvRoomDataManager.get().isCarouselPkRoomAndFormFm())) {
            return;
        }
        if (msg == null || msg.getAttachment() == null) {
            return;
        }
        if (AvRoomDataManager.get().isOrderRoom()) {//派单房不显示
            return;
        }
        RoomNotificationView roomNotificationView = findView(R.id.vg_room_notification);
        if (roomNotificationView == null) {
            return;
        }
        roomNotificationView.add(msg, 9);
    }

    public final void sendChangeRoomMsg(String content) {
        // Broadcasts a custom room message with attachment values 20 and 205. With isGetNick the
        // sender's printable nick is prefixed, so the nick "Amy" plus "switched" gives
        // "Amyswitched". When there is no cached user, the prefix is empty. On success the message
        // is added to the local list at once.
        sendChangeRoomMsg(content, true);
    }

    public final void sendChangeRoomMsg(String content, boolean isGetNick) {
        //自定义消息
        RoomInfoAttachment roomInfoAttachment = new RoomInfoAttachment(20, 205);


        if (isGetNick) {
            String name = "";
            UserInfo info = UserModel.get().getCacheLoginUserInfo();
            if (info != null) {
                name = info.getNick();
                name = RegexUtil.getPrintableString(name);
            }
            roomInfoAttachment.setMsg(name + content);
        } else {
            roomInfoAttachment.setMsg(content);
        }

        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), roomInfoAttachment);
        IMNetEaseManager.get().sendChatRoomMessage(message, false)
                .doOnSuccess(new Consumer<ChatRoomMessage>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                        IMNetEaseManager.get().addMessagesImmediatelyWithForce(chatRoomMessage);
                    }
                })
                .subscribe();
    }

    public void changeOrderRoomPlay(TagBean tag) {
        // Switches the order-room play by tag id. Success toasts and broadcasts the text without
        // the nick prefix. A failure shows the network error tip.
        OrderTakingModel.INSTANCE.switchOrderRoomPlay(tag.getId())
                .compose(bindToDestroy())
                .subscribe((jsonElement, throwable) -> {
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    } else {
                        toast("已切换" + tag.getName());
                        String content = "已切换" + tag.getName();
                        sendChangeRoomMsg(content, false);
                    }
                });
    }

    public Disposable tagPlayListDis;

    public void showChangeRoomDialog() {
        // Disposing the previous request means repeated taps show only one chooser. A permit room
        // asks for list 1 and every other room for list 2.
        if (tagPlayListDis != null && !tagPlayListDis.isDisposed()) {
            tagPlayListDis.dispose();
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        tagPlayListDis = AvRoomModel.get().getTagPlayListV2(roomInfo.getIsPermitRoom() == 1 ? 1 : 2, roomInfo.getUid())
                .doOnError(ErrorTipUtils::showNetErrorTip)
                .compose(bindToDestroy())
                .subscribe(roomType -> {
                    if (changeRoomDialog != null && changeRoomDialog.isShowing()) {
                        changeRoomDialog.dismiss();
                    }
                    ChooseRoomDialog chooseRoomDialog = new ChooseRoomDialog(AVRoomActivity.this, roomType, false);
                    chooseRoomDialog.setChangeRoomListener(new ChangeRoomDialog.ChangeRoomListener() {
                        @Override
                        public void clickItemViewListener(TagBean tagBean) {
                            // Choosing switch type 7 first shows the movie notice dialog, which
                            // calls setTagPlay on confirm. Any other type switches directly.
                            chooseRoomDialog.dismiss();
                            if (tagBean.getSwitchRoomType() == 7) {
                                showMovieNoticeDialog(tagBean);
                            } else {
                                setTagPlay(tagBean);
                            }
                        }
                    });
                    changeRoomDialog = chooseRoomDialog;
                    changeRoomDialog.show();
                })
        ;
    }

    public final void setTagPlay(TagBean tagBean) {
        UploadPointUtils.uploadClick("room_play", "room_play", "play_method_"
                + tagBean.getId());
        // Switching to type 7, 6 or 18 is refused while a game is running or a PK is active.
        if (tagBean.getSwitchRoomType() == 7 || tagBean.getSwitchRoomType() == 6 || tagBean.getSwitchRoomType() == 18) {//最近的一个玩法是否关闭了  电影房
            if (AvRoomDataManager.get().isPlayingGame()) {
                toast("已有游戏进行中，先关闭游戏才能切换到" + tagBean.getName());
                return;
            }
            if (AvRoomDataManager.get().isPking()) {
                toast("PK进行中，先关闭PK才能切换到" + tagBean.getName());
                return;
            }
        }
        // Choosing the layout already built is a no-op. The tag id text is compared with the
        // stored number as text, so "12" matches 12.
        if ((tagBean.getSwitchRoomType() == currentRoomType && tagBean.getId().equals(String.valueOf(currentTagId)))) {
            return;
        }

        // On success the match manager is notified, the change is toasted and broadcast with the
        // nick, and game types 6 and 18 also choose an empty game for the room.
        AvRoomModel.get().setTagPlay(tagBean.getId())
                .compose(bindToDestroy())
                .subscribe(result -> {
                    GameMatchManager.getInstance().switchRoomType();
                    toast("已切换" + tagBean.getName());
                    String content = "切换房间玩法为" + tagBean.getName();
                    sendChangeRoomMsg(content);
                    if (tagBean.getSwitchRoomType() == 6 || tagBean.getSwitchRoomType() == 18) {
                        GameRoomModel.getInstance().chooseGame(AvRoomDataManager.get().getRoomUid(), "")
                                .compose(bindToDestroy())
                                .subscribe(chooseGameResult -> {
                                }, throwable -> ErrorTipUtils.showNetErrorTip(throwable));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast(throwable.getMessage());

                    }
                });
    }

    public final void showMovieNoticeDialog(TagBean tagBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_movie_tip_dialog, null);
        // The OK button applies the play and then closes the dialog, so setTagPlay runs before the
        // dialog is dismissed.
        view.findViewById(R.id.btn_ok).setOnClickListener(view1 -> {
            setTagPlay(tagBean);
            getDialogManager().dismissDialog();
        });
        getDialogManager().showCustomViewDialog(view);
    }

    @Override
    public void showHitMonsterResult(HitMonsterResultEvent event) {
        // With no hit-monster info the result is shown at once. Otherwise it is shown only if the
        // parsed server time is later than the lottery end time. For example, 1005 against 1000
        // shows it and 990 does not. Unparseable JSON shows nothing.
        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        if (hitMonsterInfo == null) {
            showHitMonsterResultDialog(event);
        } else {
            HitMonsterResultInfo resultInfo = JsonUtil.fromJson(event.getJson(), HitMonsterResultInfo.class);
            if (resultInfo != null) {
                if (resultInfo.getServerTime() > hitMonsterInfo.getEndLotteryTime()) {
                    showHitMonsterResultDialog(event);
                }
            }
        }
    }

    public final void showHitMonsterResultDialog(HitMonsterResultEvent event) {
        String json = event.getJson();
        // The result popup is built from the raw JSON of the event and shown immediately.
        popHitMonsterResult = new PopHitMonsterResult(this, getSupportFragmentManager(), json);
        popHitMonsterResult.show();
    }

    public int getFromType() {
        return mFromType;
    }

    public BaseRoomFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void showShareDialog() {
        if (mCurrentFragment != null) {
            mCurrentFragment.showShareRoomDialog();
        }
    }

    public void hideKnockIcon() {
        // The flag is cleared even when the current fragment is none of the three types that draw
        // the knock icon.
        AvRoomDataManager.get().isShowKnockIcon = false;
        if (mCurrentFragment instanceof GameRoomFragment) {
            ((GameRoomFragment) mCurrentFragment).showKnockSvga(false);
        } else if (mCurrentFragment instanceof NewHomePartyRoomFragment) {
            ((NewHomePartyRoomFragment) mCurrentFragment).showKnockSvga(false);
        } else if (mCurrentFragment instanceof MovieRoomFragment) {
            ((MovieRoomFragment) mCurrentFragment).showKnockSvga(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When matchEnd has been set, returning to this screen leaves the room through exitAvRoom.
        if (matchEnd)
            exitAvRoom();

        // IM notifications stay off while the room is visible, and onDestroy turns them back on.
        NIMClient.toggleNotification(false);//取消收到消息栏通知-im
    }

    public boolean matchEnd;

    /**
     * True for the origin that skips the IM join in onCreate and onNewIntent.
     */
    public boolean isSmallJoin() {
        return mFromType == 4;
    }

    //打开提示框
    public void openUrlDialog(String url) {
        // Forwards the URL to the current fragment, and does nothing while no fragment is
        // attached.
        if (mCurrentFragment != null) {
            mCurrentFragment.openFanWeb(url);
        }
    }

    public final void initRankAnim() {
        // The rank view is visible only while an animation plays. Both completion and error hide
        // it again. Only the normal onCreate path installs this listener.
        mRoomBinding.animViewRank.setListener(new AnimEffectView.Listener() {
            @Override
            public void onAnimError(@Nullable Exception exception) {
                ViewUtils.setGone(mRoomBinding.animViewRank);
            }

            @Override
            public void onAnimStart() {
                ViewUtils.setVisible(mRoomBinding.animViewRank);
            }

            @Override
            public void onAnimComplete() {
                ViewUtils.setGone(mRoomBinding.animViewRank);
            }
        });
    }

    public void showRankPkStartAnim() {
        // Returns for a non-rank PK, a running animation, a PK that has not started, or missing
        // rank data for either side.
        if (!MultiRoomPkModel.get().isRankPk()) return;
        if (mRoomBinding.animViewRank.isAnimating()) return;
        MultiRoomPkInfo pkInfo = MultiRoomPkModel.get().getPkInfo();
        if (pkInfo == null || !pkInfo.isPkStarted()) return;
        RankBaseBean rank = pkInfo.getPkRankMsg();
        RankBaseBean targetRank = pkInfo.getTargetPkRankMsg();
        if (rank == null || targetRank == null) return;
        AnimEffectView.ExtBuilder builder = mRoomBinding.animViewRank.newBuilder();
        MultiRoomPkInfo.PkTeamsBean pkRoomTeam = MultiRoomPkModel.get().getPkTeamsBean(false);
        MultiRoomPkInfo.PkTeamsBean pkTargetRoomTeam = MultiRoomPkModel.get().getPkTeamsBean(true);
        String avatar = pkInfo.getRoomAvatar();
        String avatarTarget = pkInfo.getTargetRoomAvatar();
        String name = pkInfo.roomTitle;
        String nameTarget = pkInfo.targetRoomTitle;
        // Team leaders replace the room avatar and title when present. Nicks longer than 5
        // characters are cut, so "abcdefg" becomes "abcde...".
        if (pkRoomTeam != null && pkRoomTeam.getTeamUser() != null) {
            avatar = pkRoomTeam.getTeamUser().getAvatar();
            name = pkRoomTeam.getTeamUser().getNick();
            if (name.length() > 5) {
                name = name.substring(0, 5) + "...";
            }
        }
        if (pkTargetRoomTeam != null && pkTargetRoomTeam.getTeamUser() != null) {
            avatarTarget = pkTargetRoomTeam.getTeamUser().getAvatar();
            nameTarget = pkTargetRoomTeam.getTeamUser().getNick();
            if (nameTarget.length() > 5) {
                nameTarget = nameTarget.substring(0, 5) + "...";
            }
        }
        // The string keys name the image and text slots of the start animation. Avatars are
        // rounded at 52 dp and names use 42 px white text, with the left name aligned right and
        // the right name aligned left.
        builder.putImgRound("avatar_mask1", avatar, ScreenUtils.dp2px(52), ScreenUtils.dp2px(52));
        builder.putImgRound("avatar_mask2", avatarTarget, ScreenUtils.dp2px(52), ScreenUtils.dp2px(52));
        builder.putImg("duanwei_ico1", rank.getIcon());
        builder.putImg("duanwei_ico2", targetRank.getIcon());
        TextPaint paint = new TextPaint();
        paint.setTextSize(42);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.RIGHT);
        builder.putTextNoCenter("name_1", name, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        builder.putTextNoCenter("name_2", nameTarget, paint);

        TextPaint paint1 = new TextPaint();
        paint1.setTextSize(36);
        paint1.setColor(Color.parseColor("#FFD956"));
        paint1.setTextAlign(Paint.Align.LEFT);
        // Rank level names use a 36 px gold paint aligned left, for both sides.
        builder.putTextNoCenter("duanwei_text1", rank.getLevelName(), paint1);
        builder.putTextNoCenter("duanwei_text2", targetRank.getLevelName(), paint1);
        builder.showAnim(null, AnimUrl.rank_pk_start);
    }

    @Override
    public void onLuckMsg(String data) {
        // Returns once the activity is destroyed, or when no fragment or message view exists.
        if (isDestroyed()) {
            return;
        }
        if (mCurrentFragment == null || mCurrentFragment.getMessageView() == null)
            return;
        TextView luckTextView = mCurrentFragment.getMessageView().getLuckTextView();
        luckTextView.setVisibility(View.VISIBLE);
        luckTextView.setText(data);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) luckTextView.getLayoutParams();
        // The text starts with a right margin of -170 dp. The presenter then animates it using the
        // screen width and that starting margin.
        mlp.rightMargin = SizeUtils.dp2px(-170);
        luckTextView.setLayoutParams(mlp);
        getMvpPresenter().animationLuckMsg(luckTextView, ScreenUtils.getScreenWidth(), mlp.rightMargin);
    }

}
