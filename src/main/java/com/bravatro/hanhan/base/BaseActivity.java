package com.bravatro.hanhan.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.tordarel.utils.codec.DESUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.garlarex.voice.chatroom.XingShiBanner;
import com.bravatro.auction.room.dialog.AuctionGiftBroadServiceDialog;
import com.bravatro.auction.room.dialog.AuctionSuccessBroadServiceDialog;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.ApplicationObserver;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.activity.RoomMsgActivity;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishGiftSelectDialog;
import com.bravatro.hanhan.avroom.authorwish.view.FmAuthorWishModifyDialog;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.goldbox.BoxRankActivity;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterNoticeDialog;
import com.bravatro.hanhan.avroom.hitmonster.PopHitMonsterResult;
import com.bravatro.hanhan.common.AbsStatusFragment;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.LodingFragment;
import com.bravatro.hanhan.common.NetworkErrorFragment;
import com.bravatro.hanhan.common.NoDataFragment;
import com.bravatro.hanhan.common.ReloadFragment;
import com.bravatro.hanhan.common.permission.EasyPermissions;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.findplay.view.FindToPlayDialog;
import com.bravatro.hanhan.home.weight.EnterRoomDialog;
import com.bravatro.hanhan.home.weight.EnterRoomDialog2;
import com.bravatro.hanhan.service.DaemonService;
import com.bravatro.hanhan.service.OpenBoxService;
import com.bravatro.hanhan.ui.im.avtivity.IMChatSettingActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionRoomActivity;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.login.InviteCodeActivity;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.ui.widget.AttentionMessageTipsHelper;
import com.bravatro.hanhan.ui.widget.MessageTipsHelper;
import com.bravatro.hanhan.ui.widget.OpenLiveMessageTipsHelper;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceBlindNotifyDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceBoxNotifyDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceGiftLevelOneDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceGiftLuckyBagDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceGoldGuardOpenDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceRedPacketDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceRocketNotifyDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceRoomPkNotifyDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceVip2RoomOpenDialog;
import com.bravatro.hanhan.ui.widget.dialog.AllServiceVip3RoomOpenDialog;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.ui.widget.dialog.SysNotifyDialog;
import com.bravatro.hanhan.utils.BaseDialogQueueUtils;
import com.bravatro.hanhan.utils.LotteryDialogQueueUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.BaseProtocol;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.im.IRechargeLimitAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftDialogAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.AllRoomRocketUpdateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkNotifyAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.XingShiBannerAttachment;
import com.bravatro.xchat_android_core.im.event.NotifyEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean;
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel;
import com.bravatro.xchat_android_core.room.bean.HitMonsterNoticeInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.event.AllGiftRedPacketEvent;
import com.bravatro.xchat_android_core.room.event.BeforeEnterRoomEvent;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.viewmodel.PublishVm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> Activity基类
 */
public abstract class BaseActivity extends UI
        implements IDataStatus, EasyPermissions.PermissionCallbacks, View.OnClickListener, IBuriedPoint, IBaseUI {
    /**
     * Tag under which each status fragment (loading, reload, no data, network error) is committed,
     * so hideStatus can look up and remove whichever one is showing without knowing its class.
     */
    private static final String STATUS_TAG = "STATUS_TAG";
    /**
     * 权限请求码
     */
    public static final int RC_PERM = 123;
    /**
     * Assigned to this in onCreate and used as the Context for banners such as the XingShiBanner
     * toast; it stays null until onCreate has run.
     */
    public Context context;
    /**
     * Filled by initPointArgs from the "page_name" and "business_module" extras, and returned by
     * getPageName and getBusinessModule; it becomes an empty string when the key is missing, and
     * stays null when the intent carries no extras at all.
     */
    public String pageName;
    public String businessModule;
    /**
     * True from onResume until onPause. Most dialog-queue entry points and
     * onReceivedNimBroadcastMessage return at once when it is false, so a notice arriving while
     * the activity is paused is dropped rather than held for later.
     */
    private boolean isResume;
    /**
     * Chooses which enter-room dialog the "enter_room" RxBus string shows: EnterRoomDialog2 when
     * true, EnterRoomDialog when false. It is set through setUseNewEnterRoomAnim.
     */
    private boolean isUseNewEnterRoomAnim;
    /**
     * Both enter-room dialogs are created lazily on the first "enter_room" message and set back to
     * null after a "hide" dismisses them, so the next "enter_room" builds a fresh instance.
     */
    private EnterRoomDialog mEnterRoomDialog;
    private EnterRoomDialog2 mEnterRoomDialog2;
    /**
     * Created once on the first registerNimBroadcastMessage call and then reused, so registering
     * in onResume and unregistering in onPause pass the same observer object to the SDK.
     */
    private BroadcastObserver observer;
    /**
     * Built lazily by getDialogManager with outside-touch cancel switched off, then reused for
     * progress and room-block dialogs.
     */
    private DialogManager mDialogManager;
    /**
     * Holds the listener from the latest checkPermission call. Each call overwrites it, so only
     * one pending request is tracked; it is invoked directly when the permissions are already
     * granted, or later from onPermissionsAllGranted.
     */
    private PermissionActivity.CheckPermListener mListener;
    /**
     * Queue for red-packet, guard, VIP, gift, auction, blind-box, hit-monster, rocket and PK
     * banners; entries are shown with queueShow. It is released in onDestroy.
     */
    public BaseDialogQueueUtils mBaseDialogQueueUtils = new BaseDialogQueueUtils(this);
    /**
     * Second queue, used for box-prize and lucky-bag banners, shown with show() rather than
     * queueShow; back presses and clearGiftDialogQueue handle both queues side by side.
     */
    public LotteryDialogQueueUtils mLotteryDialogQueueUtils = new LotteryDialogQueueUtils();
    /**
     * These tip helpers are released with this activity in onDestroy and then set to null;
     * showNotifyView and showOpenLivePush call them to show in-app message and live-start tips.
     */
    public MessageTipsHelper mMessageTipsHelper = new MessageTipsHelper();
    public AttentionMessageTipsHelper mAttentionMessageTipsHelper = new AttentionMessageTipsHelper();
    public OpenLiveMessageTipsHelper openLiveMessageTipsHelper = new OpenLiveMessageTipsHelper();
    /**
     * Looked up by id title_bar after the layout is set; it stays null for layouts without that
     * view, and both initTitleBar variants then do nothing.
     */
    public TitleBar mTitleBar;
    /**
     * Created in onCreate, disposed and set to null in onDestroy. initNotify, initChatRoom and
     * initOpenLivePushMsg add their subscriptions to it on each onResume.
     */
    public CompositeDisposable mCompositeDisposable;
    //抢红包神马的,全局广播优先级
    public static final int PRIORITY_RED_PACKET = 0;
    /**
     * These values are passed to BaseDialog.setPriority; each banner kind uses its own constant,
     * for example guard-open banners get 1 and box-prize banners get 10. How a queue orders them
     * is decided inside the queue helpers.
     */
    public static final int PRIORITY_GUARD_OPEN = 1;
    public static final int PRIORITY_VIP_OPEN = 2;
    public static final int PRIORITY_VIP_OPEN_V3 = 3;
    //礼物
    public static final int PRIORITY_GIFT = 4;
    public static final int PRIORITY_BLIND = 5;
    public static final int PRIORITY_HIT_MONSTER = 6;
    public static final int PRIORITY_ROCKET = 7;
    public static final int PRIORITY_PK = 8;
    public static final int PRIORITY_FM_RANK_ONE = 9;
    public static final int PRIORITY_BOX = 10;

    public static final int ATTENTION_MSG_TIPS = 1;
    public static final int OPEN_LIVE_TIPS = 2;
    public static final int MSG_TIPS = 3;

    /**
     * Replaced on each hit-monster result event; onDestroy dismisses only the instance referenced
     * here, if it is still showing.
     */
    public PopHitMonsterResult popHitMonsterResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the window exists before it is changed below; the
        // disposable must also exist before onResume adds subscriptions to it.
        super.onCreate(savedInstanceState);
        context = this;
        mCompositeDisposable = new CompositeDisposable();
        initPointArgs();
        if (needSteepStateBar()) {
            setStatusBar();
        }
        // Only API 21 and 22 take this branch, for example SDK 22 enters and SDK 23 skips it. The
        // two layout flags let content extend under the status bar, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 5.x开始需要把颜色设置透明，否则导航栏会呈现系统默认的浅灰色
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // 8.0 系统上透明或浮动的 Activity 不指定方向，其余固定竖屏
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && StatusBarUtil.isTranslucentOrFloating(this)) {
            // On API 26 the platform rejects a fixed orientation for translucent or floating
            // activities, so those are left unspecified; every other case is locked to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Unlike the onResume subscriptions, this one lives until onDestroy, so a room-enter event
        // still reaches a paused activity.
        initBeforeEnterRoomEvent();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title bar is set up only after the layout is inflated so findViewById can see it.
        // Only this layout-resource overload is overridden here, so other setContentView overloads
        // skip initTitleBar.
        super.setContentView(layoutResID);
        initTitleBar();
    }

    public void initPointArgs() {
        // Both extras are read only when the intent has an extras bundle; otherwise pageName and
        // businessModule keep their earlier values.
        if (getIntent() != null && getIntent().getExtras() != null) {
            businessModule = getIntent().getExtras().getString("business_module", "");
            pageName = getIntent().getExtras().getString("page_name", "");
        }
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getBusinessModule() {
        return businessModule;
    }

    @Override
    public
    @NonNull
    CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * 注册/注销系统广播(网易云信)
     */
    private void registerNimBroadcastMessage(boolean register) {
        // The observer is created lazily so that the unregister call in onPause reuses the
        // instance that onResume registered.
        if (observer == null) {
            observer = new BroadcastObserver(this);
        }
        // Called with true from onResume and with false from onPause, so platform broadcasts are
        // only delivered while this activity is in the foreground.
        NIMSDK.getMsgServiceObserve().observeBroadcastMessage(observer, register);
    }

    /**
     * 是否需要沉浸式状态栏
     */
    @Override
    public boolean needSteepStateBar() {
        // Default is false; a subclass returns true to get the transparent status bar in onCreate
        // and an immersive title bar in initTitleBar.
        return false;
    }

    public void initTitleBar() {
        // Immersive mode is applied only when needSteepStateBar returns true on API 19 or higher;
        // the divider is made transparent and the title black in all cases.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && needSteepStateBar()) {
                mTitleBar.setImmersive(true);
            }
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
        }
    }

    public void initTitleBar(String title) {
        // This variant also sets the title, turns immersive mode off and adds a left back arrow
        // that calls onLeftClickListener.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setTitleColor(getResources().getColor(R.color.black));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    public void onLeftClickListener() {
        // The default closes the activity; subclasses override this to act differently when the
        // title bar's back arrow is tapped.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a top fragment that is a BaseFragment or BaseRoomFragment is given the result here,
        // before super runs its own handling.
        Fragment topFragment = ActivityUtils.getTopFragment(this);
        if (topFragment != null &&
                (topFragment instanceof BaseFragment || topFragment instanceof BaseRoomFragment)) {
            topFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 默认实现的是，如果顶部显示的Fragment，那么会拦截返回事件。
        // 这样的话，当Fragment想要在点击Back按钮的时候关闭的话，也是可以的。
        Fragment topFragment = ActivityUtils.getTopFragment(this);
        // Only a BaseFragment can consume the key: when its onKeyDown returns true the event stops
        // here; BaseRoomFragment is not consulted.
        if (topFragment != null &&
                topFragment instanceof BaseFragment &&
                ((BaseFragment)topFragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @CallSuper
    @Override
    public void onBackPressed() {
        //优先回收键盘
        hideKeyBoard();
        // Order of back handling: hide the keyboard, then close showing queue dialogs, then offer
        // the press to visible fragments, and only then let super finish or pop.
        BaseDialog showingDialog = mBaseDialogQueueUtils.getShowingDialog();
        BaseDialog showingDialog2 = mLotteryDialogQueueUtils.getShowingDialog();
        // When both queues show a dialog, one press dismisses both, for example a gift banner and
        // a box banner open together close at once and the activity stays.
        if (showingDialog != null && showingDialog.isShowing() && showingDialog2 != null && showingDialog2.isShowing()){
            showingDialog.dismisDialog();
            showingDialog2.dismisDialog();
            return;
        }
        if (showingDialog != null && showingDialog.isShowing()){
            showingDialog.dismisDialog();
            return;
        }
        if (showingDialog2 != null && showingDialog2.isShowing()){
            showingDialog2.dismisDialog();
            return;
        }
        // Dismissing a queue dialog or a fragment that consumes the event ends the method, so the
        // activity is not closed by the same press.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Walking from the end of the list gives the most recently added fragment the first
        // chance; only visible fragments implementing IBaseFragment are asked, and the first one
        // returning true stops the loop.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            Fragment fragment = fragmentList.get(i);
            if (fragment.isVisible()
                    && fragment instanceof IBaseFragment) {//当前显示&&可控制反馈键
                boolean isBackConsume = ((IBaseFragment) fragment).onBackPressed();//消费反馈键事件
                if (isBackConsume) {////Fragment处理退出事件结束
                    return;
                }
            }
        }
        //Fragment列表无法处理反馈键退出事件
        try {
            // Any exception thrown by the default back handling is logged and swallowed, so the
            // press then has no effect instead of crashing.
            super.onBackPressed();
        } catch (Exception e) {
            L.e(this, e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 默认实现的是，如果顶部显示的Fragment继承了BaseFragment，那么会拦截Home事件。
                // 这样的话，BaseFragment可以实现其他的处理方式。
                Fragment topFragment = ActivityUtils.getTopFragment(this);
                // A top BaseFragment that handles the home item consumes it; otherwise home is
                // treated as a back press, and true is returned either way.
                if (topFragment != null &&
                        topFragment instanceof BaseFragment &&
                        topFragment.onOptionsItemSelected(item)) {
                    return true;
                }
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuOpened(int fragId, Menu menu) {
        // Only the action bar's own menu is touched, and only when its class is named MenuBuilder,
        // the class that has the hidden setOptionalIconsVisible method.
        if (fragId == Window.FEATURE_ACTION_BAR && menu != null) {
            if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
                try {
                    // The method is invoked through reflection to make icons appear in the
                    // overflow menu; any failure is ignored and the menu opens without icons.
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception ignored) {
                }
            }
        }
        return super.onMenuOpened(fragId, menu);
    }


    @Override
    public void onResume() {
        // Exceptions from super.onResume are swallowed, so the flag and subscriptions below are
        // still set up even when the superclass throws.
        try {
            super.onResume();
        } catch (Exception e) {
        }
        // Set before the subscriptions below so that handlers reached right away already see the
        // activity as resumed.
        isResume = true;
        // String messages on RxBus control overlays: "enter_room" shows an enter-room dialog,
        // "show" a progress dialog with a wait text, and "hide" closes all of them. The stream
        // ends at onPause, and errors go to an empty handler.
        RxBus.get().toFlowable(String.class)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(s -> {
                    if ("enter_room".equals(s)) {
                        if (isUseNewEnterRoomAnim) {
                            if (mEnterRoomDialog2 == null) {
                                mEnterRoomDialog2 = new EnterRoomDialog2(this, null);
                            }
                            mEnterRoomDialog2.show();
                        } else {
                            if (mEnterRoomDialog == null) {
                                mEnterRoomDialog = new EnterRoomDialog(this, null);
                            }
                            mEnterRoomDialog.show();
                        }
                    } else if ("show".equals(s)) {
                        getDialogManager().showProgressDialog(this, "请稍后...", true);
                    } else if ("hide".equals(s)) {
                        // Each dismissed enter-room dialog is set to null and triggers
                        // onDismissDialog, so the hook can run twice when both happen to be
                        // showing.
                        if (mEnterRoomDialog2 != null && mEnterRoomDialog2.isShowing()) {
                            mEnterRoomDialog2.dismiss();
                            mEnterRoomDialog2 = null;
                            onDismissDialog();
                        }
                        if (mEnterRoomDialog != null && mEnterRoomDialog.isShowing()) {
                            mEnterRoomDialog.dismiss();
                            mEnterRoomDialog = null;
                            onDismissDialog();
                        }
                        getDialogManager().dismissDialog();
                    }
                }, throwable -> {
                });
        // Hit-monster results are observed on the main thread and the stream ends at onPause; each
        // event opens a new result popup unless the channel-limit flag is set.
        RxBus.get().toFlowable(HitMonsterResultEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .doOnError(throwable -> L.e(throwable.toString()))
                .subscribe(hitMonsterResultEvent -> {
                    // When AppUpgradeHelper.isIsChannelLimit returns true, this handler and the
                    // other notice handlers in this class return without showing anything.
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    showHitMonsterResult(hitMonsterResultEvent);
                });

        // The rest of the listeners use bindToLifecycle; subscribed here in onResume, RxLifecycle
        // ends them at the matching onPause, so each resume starts a fresh set instead of stacking
        // handlers.
        registerNimBroadcastMessage(true);
        // 注册全局礼物广播
        initChatRoom();
        initNotify();
        initAllGiftNotice();
        initOpenLivePushMsg();
    }

    @Override
    public void onPause() {
        // super.onPause runs first, which fires the PAUSE event that ends the streams bound to it
        // in onResume.
        super.onPause();
        // Cleared before unregistering so a broadcast already in flight is dropped by the isResume
        // check in onReceivedNimBroadcastMessage.
        isResume = false;
        registerNimBroadcastMessage(false);
    }

    @SuppressLint("CheckResult")
    private void initAllGiftNotice() {
        // 注册全局礼物
        AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .filter(this::concatMapRoomEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .doOnError(throwable -> L.e(throwable.toString()))
                .subscribe(roomEvent -> {
                    // Events from the all-server chat room pass the concatMapRoomEvent filter
                    // first, then each one is offered to the XingShiBanner handler and to
                    // handleAllGift.
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        return;
                    }
                    handleXingShiBanner(roomEvent);
                    handleAllGift(roomEvent, true);
                });
        // Red-packet events skip the banner when there is no cached user, the nickname is empty,
        // teenager mode is on, the update dialog is open, the app is stopped, or the login screen
        // is on top.
        RxBus.get().toFlowable(AllGiftRedPacketEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(giftRedPacketEvent -> {
            if (AppUpgradeHelper.isIsChannelLimit()) {
                return;
            }
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            // A security mode of 1 is the same test checkTeenagerMode uses; here a null user or an
            // empty nickname also blocks the banner.
            if (userInfo == null || TextUtils.isEmpty(userInfo.getNick()) || userInfo.getSecurityMode() == 1) {
                return;
            }
            if (AppUpdateDialog.IS_OPEN) {
                return;
            }
            if (ApplicationObserver.Companion.isAppStop()) {
                return;
            }
            // This checks the app-wide top activity, not this one, so the red packet is suppressed
            // while the login screen is in front.
            Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
            if (topActivity instanceof LoginActivity) {
                return;
            }
            showRedPacketDialog(giftRedPacketEvent.getInfo());
        });

    }

    private void handleXingShiBanner(RoomEvent roomEvent) {
        if (AppUpgradeHelper.isIsChannelLimit()) {
            return;
        }
        // Only event 1904 is handled; its attachment is cast without a type check and must carry a
        // data bean, whose avatar, nickname and num are passed to the banner toast.
        if (roomEvent.getEvent() == 1904) {
            XingShiBannerAttachment attachment = (XingShiBannerAttachment) roomEvent.getChatRoomMessage().getAttachment();
            if (attachment != null && attachment.getDataBean() != null) {
                XingShiBannerAttachment.DataBean dataBean = attachment.getDataBean();
                XingShiBanner.INSTANCE.toastBySocketBanner(
                        context,
                        dataBean.getAvatar(),
                        dataBean.getNickname(),
                        dataBean.getNum()
                );
            }
        }
    }

    private void handleAllGift(RoomEvent roomEvent, boolean isInitDialog) {
        if (AppUpgradeHelper.isIsChannelLimit()) {
            return;
        }
        // Dispatches on the event code; codes without a case, such as 58, do nothing here. Each
        // case builds a banner and adds it to a queue.
        switch (roomEvent.getEvent()) {
            //开宝箱
            case 49:
                addBoxDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            //贵族开通
            case 722:
                addVipRoomOpenDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            //守护开通
            case 56:
                addGoldGuardRoomOpenDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            //火箭升级
            case 762:
                L.w(getClass().getSimpleName() + " rocket ROOM_ROCKET_INFO_WHOLE_ROOM_UPDATE");
                // The rocket banner is queued only when the message exists and its attachment
                // really is an AllRoomRocketUpdateAttachment; otherwise the event is dropped.
                if (roomEvent.getChatRoomMessage() != null
                        && roomEvent.getChatRoomMessage().getAttachment() instanceof AllRoomRocketUpdateAttachment) {
                    addRocketDialogToQueue(
                            (AllRoomRocketUpdateAttachment) roomEvent.getChatRoomMessage().getAttachment());
                }
                break;
            //FM房间榜首
            case 568:
                addFmRoomRankOneDialogToQueue(roomEvent.getChatRoomMessage());
                break;
            //全服礼物
            case 666: {
                // isGiftType chooses between the gift banner and the lucky-bag banner; the
                // lucky-bag path only queues anything inside AVRoomActivity.
                AllGiftDialogAttachment attachment =
                        (AllGiftDialogAttachment) roomEvent.getChatRoomMessage().getAttachment();
                DataBean allGiftInfo = attachment.allGiftInfo;
                if (allGiftInfo == null) {
                    return;
                }
                if (allGiftInfo.isGiftType()) {
                    addGiftDialogToQueue(allGiftInfo);
                } else {
                    addGiftLuckyBagDialogToQueue(allGiftInfo);
                }
                break;
            }
            case 667: {
                //拍卖全服通知
                if (roomEvent.getChatRoomMessage() == null || roomEvent.getChatRoomMessage().getAttachment() == null) {
                    // Auction notices need both a message and an attachment; the attachment's
                    // second code is passed on so addAuctionGiftQueue can choose the dialog class.
                    return;
                }
                AllGiftDialogAttachment attachment =
                        (AllGiftDialogAttachment) roomEvent.getChatRoomMessage().getAttachment();
                DataBean allGiftInfo = attachment.allGiftInfo;
                if (allGiftInfo == null) {
                    return;
                }
                // Only second codes 967 and 968 produce a dialog in addAuctionGiftQueue; any other
                // code is dropped there.
                addAuctionGiftQueue(attachment.getSecond(), allGiftInfo);
                break;
            }
            //PK通知
            case 828: {
                // The custom attachment is cast straight to RoomPkNotifyAttachment; a null value
                // is rejected inside addPkNotifyToQueue.
                addPkNotifyToQueue(((RoomPkNotifyAttachment) roomEvent.getCustomAttachment()));
                break;
            }
        }
    }

    private void initBeforeEnterRoomEvent() {
        // Before a room is entered, any open-live tip showing for that room's uid is detached from
        // this activity.
        RxBus.get().toFlowable(BeforeEnterRoomEvent.class)
                .compose(this.bindToDestroy())
                .subscribe(beforeEnterRoomEvent -> {
                    openLiveMessageTipsHelper.suddenDetachViewByRoomUid(BaseActivity.this, beforeEnterRoomEvent.getRoomUid());
                });
    }

    public void showHitMonsterResult(HitMonsterResultEvent hitMonsterResultEvent) {
        // Each call builds a new popup from the event's JSON and replaces the reference that
        // onDestroy later dismisses.
        String json = hitMonsterResultEvent.getJson();
        popHitMonsterResult = new PopHitMonsterResult(this, getSupportFragmentManager(), json);
        popHitMonsterResult.show();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Reload, no-data and network-error fragments receive this listener, so tapping them calls
        // onReloadData.
        return v -> onReloadData();
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        // Returns null here; showPageError passes this to the StatusLayout's error page, and
        // subclasses can override it to supply a retry action.
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    /** Dark status bar icons (a light page) unless a subclass says otherwise. */
    public boolean blackStatusBar() {
        return true;
    }

    /** Transparent status bar, with dark or light icons as blackStatusBar() says. */
    public void setStatusBar() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this, blackStatusBar());
    }

    /** For activities shown as dialogs: the window fills the screen. */
    public void setDialogStyleFullScreen() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Focuses the view and opens the soft keyboard for it a moment later. */
    public void showKeyboardDelayed(View focus) {
        if (focus == null) return;
        focus.requestFocus();
        // A null view is ignored. The keyboard call runs 200 ms later on the view's message queue,
        // after requestFocus has been issued.
        focus.postDelayed(() -> KeyBoardUtils.showKeyboard(focus), 200);
    }

    /** Closes the soft keyboard of the focused view, if any. */
    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        // Nothing happens when no view has focus.
        if (focus != null) KeyBoardUtils.hideKeyboard(focus);
    }

    public void hideKeyBoard(View view) {
        // A null view is ignored.
        if (view != null) KeyBoardUtils.hideKeyboard(view);
    }

    public void toast(int resId) {
        // Both toast variants go through SingleToastUtil rather than creating a Toast here.
        SingleToastUtil.showToast(resId);
    }

    public void toast(String msg) {
        SingleToastUtil.showToast(msg);
    }

    @Override
    public void showLoading() {
        // The zero resource ids reach showLoading(int, int), which does not pass them on to
        // LodingFragment.
        showLoading(0, 0);
    }

    @Override
    public void showLoading(View view) {
        showLoading(view, 0, 0);
    }

    @Override
    public void showLoading(View view, int loadAnimResId, int loadTextResId) {

    }

    @Override
    public void showReload() {
        // Zeros are passed through to ReloadFragment.newInstance as the image and text ids.
        showReload(0, 0);
    }

    @Override
    public void showReload(View view, int reloadImageResId, int reloadTextResId) {

    }

    @Override
    public void showNoData() {
        // An image id of 0 and empty text are passed through to NoDataFragment.newInstance.
        showNoData(0, "");
    }

    @Override
    public void showNoData(View view, int noDataImageResId, CharSequence noDataText) {

    }

    @Override
    public void showNoLogin() {

    }

    @Override
    @SuppressLint("ResourceType")
    public void showLoading(int loadAnimResId, int loadTextResId) {

        // The status methods share one pattern: return on an invalid activity, look up
        // status_layout, and if it is missing log and return without showing anything.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        View layoutViewId = findViewById(R.id.status_layout);
        // A layout without a status_layout view gets only an error log, so subclasses that want
        // status pages must include that container.
        if (layoutViewId == null || layoutViewId.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }
        LodingFragment fragment = new LodingFragment();
        // replace swaps out whatever sits in the container, and commitAllowingStateLoss lets the
        // change go through even after the state has been saved, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(layoutViewId.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    @Override
    @SuppressLint("ResourceType")
    public void showReload(int reloadImageResId, int reloadTextResId) {

        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        View layoutViewId = findViewById(R.id.status_layout);
        if (layoutViewId == null || layoutViewId.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }
        // The reload fragment gets the reload listener, so tapping it triggers onReloadData.
        AbsStatusFragment fragment = ReloadFragment.newInstance(reloadImageResId, reloadTextResId);
        fragment.setListener(getLoadListener());
        getSupportFragmentManager().beginTransaction()
                .replace(layoutViewId.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void showNoData(CharSequence noDataText) {
        showNoData(0, noDataText);
    }

    @Override
    @SuppressLint("ResourceType")
    public void showNoData(int noDataImageResId, CharSequence noDataText) {

        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        View layoutViewId = findViewById(R.id.status_layout);
        if (layoutViewId == null || layoutViewId.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }
        AbsStatusFragment fragment = NoDataFragment.newInstance(noDataImageResId, noDataText);
        fragment.setListener(getLoadListener());
        getSupportFragmentManager().beginTransaction()
                .replace(layoutViewId.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    @Override
    @SuppressLint("ResourceType")
    public void showNetworkErr() {

        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        View layoutViewId = findViewById(R.id.status_layout);
        if (layoutViewId == null || layoutViewId.getId() <= 0) {
            L.e(this, "xuwakao, had not set layout id ");
            return;
        }
        AbsStatusFragment fragment = new NetworkErrorFragment();
        fragment.setListener(getLoadListener());
        getSupportFragmentManager().beginTransaction()
                .replace(layoutViewId.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    @Override
    public void hideStatus() {

        // The fragment is found by STATUS_TAG, so this removes whichever status page was last
        // committed; nothing happens when none is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showPageError(View view, int messageRes) {

    }

    @Override
    public void showPageError(int messageRes) {


        // The loading_more view must sit directly inside a StatusLayout, because its parent is
        // cast to that class and asked to show the error page.
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        View contentViewId = findViewById(R.id.loading_more);
        if (contentViewId == null) {
            L.e(this, "xuwakao, showReload more is NULL");
            return;
        }
        // The parent cast to StatusLayout is the same precondition that showPageLoading relies on.
        StatusLayout statusLayout = (StatusLayout) contentViewId.getParent();

        statusLayout.showErrorPage(messageRes, getLoadMoreListener());
    }

    @Override
    public void showPageLoading() {
        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }
        View contentViewId = findViewById(R.id.loading_more);
        if (contentViewId == null) {
            L.e(this, "xuwakao, showReload more is NULL");
            return;
        }
        StatusLayout statusLayout = (StatusLayout) contentViewId.getParent();

        statusLayout.showLoadMore();
    }

    /**
     * 请求权限
     *
     * @param rationale     没有权限时的提示语
     * @param deniedMessage 拒绝后的提示语
     * @param permsListener 权限回调接口
     * @param perms         权限列表
     */
    public void checkPermission(String rationale, String deniedMessage,
                                PermissionActivity.CheckPermListener permsListener, String... perms) {
        // The listener is stored before the check, so both the immediate path and the later
        // onPermissionsAllGranted callback call the same one.
        mListener = permsListener;
        // When all permissions are already held, the listener runs synchronously and no system
        // dialog appears.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            // Otherwise the request goes out with RC_PERM, and the result comes back through
            // onRequestPermissionsResult, EasyPermissions and then onPermissionsAllGranted or
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(this,
                    rationale,
                    deniedMessage,
                    RC_PERM, perms);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener permsListener,
                                int rationale, String... perms) {
        mListener = permsListener;
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            // A rationale of -1 means no rationale text; any other value is read as a string
            // resource id.
            EasyPermissions.requestPermissions(this,
                    rationale == -1 ? null : getString(rationale),
                    RC_PERM, perms);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener permsListener,
                                int rationale,
                                int deniedMessage,
                                String... perms) {
        mListener = permsListener;
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            EasyPermissions.requestPermissions(this,
                    rationale == -1 ? null : getString(rationale),
                    deniedMessage != -1 ? getString(deniedMessage) : null,
                    RC_PERM, perms);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener permsListener,
                                int rationale,
                                @StringRes int rationaleId,
                                @StringRes int deniedMessageId,
                                String... perms) {
        mListener = permsListener;
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (mListener != null) {
                mListener.superPermission();
            }
        } else {
            // This overload uses request code 1230 instead of RC_PERM and passes the rationale and
            // denied-message resource ids straight on.
            EasyPermissions.requestPermissions(this,
                    rationale == -1 ? null : getString(rationale),
                    rationaleId,
                    deniedMessageId,
                    1230,
                    perms);
        }
    }

    public void checkPermission(PermissionActivity.CheckPermListener permsListener, String... perms) {
        // Delegates with -1, so no rationale text is shown.
        checkPermission(permsListener, -1, perms);
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, then EasyPermissions interprets the grant results and calls back into
        // this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //把申请权限的回调交由EasyPermissions处理

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsAllGranted() {
        //成功
        if (mListener != null) {
            // Fires only when everything requested was granted; partial grants reach
            // onPermissionsGranted, which does nothing here, so the listener is not called.
            mListener.superPermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, String noShowPermission) {
        // A null name means there is nothing to explain, so the denial is ignored.
        if (noShowPermission == null) return;
        // When EasyPermissions reports a never-ask-again denial it has handled the prompt with
        // settings and cancel buttons, so no further dialog is shown.
        if (EasyPermissions.checkDeniedPermissionsNeverAskAgain(this, noShowPermission,
                R.string.setting, R.string.cancel, null, perms)) {
            return;
        }
        if (TextUtils.isEmpty(noShowPermission)) {
            return;
        }
        // A new DialogManager is built here instead of the cached one from getDialogManager.
        new DialogManager(this).showPermissionDeniedDialog(noShowPermission);
    }

    public String DESAndBase64(String str) {
        // Starts as an empty string, so any encryption failure returns "" after printing the stack
        // trace.
        String encryptStr = "";
        try {
            encryptStr = DESUtils.DESAndBase64Encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptStr;
    }

    private boolean concatMapRoomEvent(RoomEvent roomEvent) {
        // Used as a stream filter, where true lets the event pass. Events without a message, or
        // whose attachment is not an IRechargeLimitAttachment, always pass.
        if (roomEvent.getChatRoomMessage() != null) {
            MsgAttachment attachment = roomEvent.getChatRoomMessage().getAttachment();
            // For level-limited attachments, the result of UserModel.isFilterGiftNoticeLimit for
            // that level id decides whether the event passes.
            if (attachment instanceof IRechargeLimitAttachment) {
                int notifyLevelId = ((IRechargeLimitAttachment) attachment).getNotifyLevelId();
                return UserModel.get().isFilterGiftNoticeLimit(notifyLevelId);
            }
        }
        return true;
    }

    /**
     * 全平台广播观察者
     */
    public static class BroadcastObserver implements Observer<BroadcastMessage> {
        /**
         * The weak reference keeps the registered observer from holding the activity in memory;
         * events arriving after it has been collected are dropped.
         */
        private WeakReference<BaseActivity> mReference;

        public BroadcastObserver(BaseActivity mActivity) {
            mReference = new WeakReference<>(mActivity);
        }

        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            // Expected content is a JSON object whose "body" field is a string; that inner string,
            // for example from {"body":"{...}"}, is handed on. Empty content, a collected or
            // invalid activity, unparseable JSON, or a missing or empty body are all ignored.
            if (broadcastMessage != null) {
                String body = broadcastMessage.getContent();
                L.i("全局广播111:" + body);
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                BaseActivity mActivity = mReference.get();
                if (mActivity == null) {
                    return;
                }
                if (ActivityUtils.checkActivityValid(mActivity)) {
                    com.alibaba.fastjson.JSONObject json = null;
                    try {
                        // Parse errors are ignored on purpose, so json stays null and the null
                        // check below ends processing.
                        json = JSON.parseObject(body);
                    } catch (Exception ignored) {
                    }
                    if (json == null) {
                        return;
                    }
                    if (json.containsKey("body")) {
                        String bodyJson = json.getString("body");
                        if (TextUtils.isEmpty(bodyJson)) {
                            return;
                        }
                        mActivity.onReceivedNimBroadcastMessage(bodyJson);
                    }
                }
            }
        }
    }

    /**
     * 处理全平台广播
     */
    public void onReceivedNimBroadcastMessage(String body) {
        // The body is parsed as a BaseProtocol: getFirst chooses the case below, getSecond the
        // subtype, and getData is turned back into a string and parsed again for each case.
        BaseProtocol baseProtocol = null;
        try {
            baseProtocol = JSON.parseObject(body, BaseProtocol.class);
        } catch (Exception ignored) {
        }
        if (baseProtocol == null) {
            return;
        }
        // This gate applies even when the method is called directly, not only through the
        // observer, so a paused activity shows no broadcast dialogs.
        if (!isResume) {
            return;
        }
        if (AppUpgradeHelper.isIsChannelLimit()) {
            return;
        }
        // 按协议类型分发处理
        switch (baseProtocol.getFirst()) {
            // Protocol 44 is accepted and does nothing.
            case 44:
                break;
            case 45://盲盒
                // The blind-box, gift, box and cp blind-box cases share these exits:
                // phone-binding, profile-setup and invite-code screens, movie rooms and game rooms
                // show nothing.
                if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity
                        || this instanceof InviteCodeActivity) {
                    return;
                }
                if (AvRoomDataManager.get().isMovieRoom()) {
                    return;
                }
                if (AvRoomDataManager.get().isGameRoom()) {
                    return;
                }
                // Only subtype 453 is handled; the payload needs an svga, and the banner is
                // skipped on emulators as reported by AuthModel and in video chat rooms.
                if (baseProtocol.getSecond() == 453) {
                    DataBean value = JSON.parseObject(String.valueOf(baseProtocol.getData()), DataBean.class);
                    if (value == null || value.getSvga() == null) {
                        return;
                    }
                    if (!AuthModel.get().isEmulator()) {

                        if (AvRoomDataManager.get().isVideoChatRoom()) {
                            return;
                        }

                        showBlindDialog(value);
                    }
                }
                break;
            case 46://全服通知
                // Subtype 462 opens a SysNotifyDialog from the payload; teenager mode blocks it,
                // and invalid JSON is only printed.
                if (checkTeenagerMode()) {
                    return;
                }
                if (baseProtocol.getSecond() == 462) {
                    L.e("全局广播" + baseProtocol.getData());
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(baseProtocol.getData()));
                        new SysNotifyDialog(this, jsonObject).showDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 3:
                if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity
                        || this instanceof InviteCodeActivity) {
                    return;
                }
                if (AvRoomDataManager.get().isMovieRoom()) {
                    return;
                }
                if (AvRoomDataManager.get().isGameRoom()) {
                    return;
                }
                // Gift broadcasts need a gift url or an svga image url, and are queued for
                // subtypes 32 and 444 only.
                int second = baseProtocol.getSecond();
                DataBean value = JSON.parseObject(String.valueOf(baseProtocol.getData()), DataBean.class);
                if (value == null || (value.getGiftUrl() == null && value.getSvgaImgUrl() == null)) {
                    return;
                }
                // The gift is queued only when AllServerChatRoomUtils reports no all-server room;
                // otherwise this broadcast is ignored.
                if (second == 32 || second == 444) {
                    if (!AllServerChatRoomUtils.getInstance().isExistAllServerRoom()) {
                        if (value.isGiftType()) {
                            addGiftDialogToQueue(value);
                        } else {
                            addGiftLuckyBagDialogToQueue(value);
                        }

                    }
                }
                break;
            case 49:
                if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity
                        || this instanceof InviteCodeActivity) {
                    return;
                }
                if (AvRoomDataManager.get().isMovieRoom()) {
                    return;
                }
                if (AvRoomDataManager.get().isGameRoom()) {
                    return;
                }
                int gifSecond = baseProtocol.getSecond();
                DataBean gifValue = JSON.parseObject(String.valueOf(baseProtocol.getData()), DataBean.class);
                if (gifValue == null) {
                    return;
                }
                // Before queueing, the payload is forced to a 2-second stay and level "4";
                // generateAllServiceGiftDialog later turns that string into the int 4 passed to
                // the dialog.
                gifValue.setNotifyStaySecond(2L);
                gifValue.setLevelNum("4");
                // Only subtype 491 is queued, and only when no all-server room exists, with the
                // same gift or lucky-bag split as protocol 3.
                if (gifSecond == 491) {
                    if (!AllServerChatRoomUtils.getInstance().isExistAllServerRoom()) {
                        if (gifValue.isGiftType()) {
                            addGiftDialogToQueue(gifValue);
                        } else {
                            addGiftLuckyBagDialogToQueue(gifValue);
                        }

                    }
                }
                break;
            case 61://全局随机彩蛋
                if (checkTeenagerMode()) {
                    return;
                }
                // Subtype 612 payloads are parsed as HitMonsterNoticeInfo and queued; teenager
                // mode blocks the whole case.
                if (baseProtocol.getSecond() == 612) {
                    HitMonsterNoticeInfo value1 =
                            JSON.parseObject(String.valueOf(baseProtocol.getData()), HitMonsterNoticeInfo.class);
                    addHitMonsterNoticeDialogToQueue(value1);
                }
                break;
            case 95:
                //cp盲盒
                if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity
                        || this instanceof InviteCodeActivity) {
                    return;
                }
                if (AvRoomDataManager.get().isMovieRoom()) {
                    return;
                }
                if (AvRoomDataManager.get().isGameRoom()) {
                    return;
                }
                // Same flow as the blind-box case for subtype 955, except the value is marked as
                // the cp type before the dialog is built.
                if (baseProtocol.getSecond() == 955) {
                    value = JSON.parseObject(String.valueOf(baseProtocol.getData()), DataBean.class);
                    if (value == null || value.getSvga() == null) {
                        return;
                    }
                    value.setCpType(true);
                    if (!AuthModel.get().isEmulator()) {

                        if (AvRoomDataManager.get().isVideoChatRoom()) {
                            return;
                        }

                        showBlindDialog(value);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void addAuctionGiftQueue(int second, DataBean value) {
        // Requires a resumed activity, teenager mode off, and both avatars present; otherwise
        // nothing is queued.
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }
        if (!TextUtils.isEmpty(value.getAvatar1()) && !TextUtils.isEmpty(value.getAvatar2())) {
            BaseDialog baseDialog = null;
            // Subtype 968 builds the success dialog and 967 the gift dialog; any other subtype
            // leaves the dialog null and returns.
            if (second == 968) {
                baseDialog = new AuctionSuccessBroadServiceDialog(this, value);
            } else if (second == 967) {
                baseDialog = new AuctionGiftBroadServiceDialog(this, value);
            }

            if (baseDialog == null) {
                return;
            }
            // Licensed-room rule shared by several banners, applied only while in a room: 1 shows
            // only in licensed rooms, 2 only in unlicensed rooms, any other value in both. For
            // example a value of 1 in an unlicensed room returns here.
            if (AvRoomDataManager.get().inRoom()) {
                if (value.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                    return;
                } else if (value.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                    return;
                }
            }
            // The duration is set only when a full-banner message exists; otherwise the dialog
            // keeps its own default.
            if (value.getFullBannerPushMsg() != null) {
                baseDialog.setDuration(value.getFullBannerPushMsg().getDuration());
            }
            baseDialog.setPriority(PRIORITY_GIFT);
            // The dialog is queued before the screen checks, so on screens that block gift dialogs
            // it stays queued and only queueShow is skipped.
            mBaseDialogQueueUtils.addDialog(baseDialog);
            // Screens implementing IBlockGiftDialog, movie rooms and game rooms keep the queue but
            // do not start showing it.
            if (ActivityUtils.checkActivityValid(this)) {
                if (this instanceof IBlockGiftDialog
                        || AvRoomDataManager.get().isMovieRoom()
                        || AvRoomDataManager.get().isGameRoom()) {
                    return;
                }
                mBaseDialogQueueUtils.queueShow();
            }
        }
    }

    private boolean checkTeenagerMode() {
        // Returns false when there is no cached user, so teenager mode is treated as off.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        return userInfo != null && userInfo.getSecurityMode() == 1;
    }

    public void showRedPacketDialog(GiftRedPacketInfo info) {
        if (!isResume) {
            return;
        }
        // A red packet without a full-banner message is dropped, because that message supplies the
        // dialog's duration.
        if (info.getFullBannerPushMsg() == null) {
            return;
        }
        BaseDialog redPacketDialog = new AllServiceRedPacketDialog(this, info);
        redPacketDialog.setDuration(info.getFullBannerPushMsg().getDuration());
        // Red packets use priority 0 and have no screen exclusions: any valid activity starts the
        // queue.
        redPacketDialog.setPriority(PRIORITY_RED_PACKET);
        mBaseDialogQueueUtils.addDialog(redPacketDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            mBaseDialogQueueUtils.queueShow();
        }
    }

    public void showBlindDialog(DataBean value) {
        if (!isResume) {
            return;
        }
        // Video chat rooms and order rooms never get blind-box banners, and the svga and both
        // avatars must be non-empty.
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            return;
        }

        if (AvRoomDataManager.get().isOrderRoom()) {
            return;
        }

        if (TextUtils.isEmpty(value.getSvga())
                || TextUtils.isEmpty(value.getAvatar1())
                || TextUtils.isEmpty(value.getAvatar2())) {
            return;
        }
        BaseDialog blindDialog = new AllServiceBlindNotifyDialog(BaseActivity.this, value);
        blindDialog.setPriority(PRIORITY_BLIND);
        mBaseDialogQueueUtils.addDialog(blindDialog);
        // The dialog is queued on every screen, but box ranking, room message, find-to-play,
        // author-wish, room private-chat and subscription screens do not call queueShow; the same
        // exclusion list appears in the rocket, box, VIP and guard methods.
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity) {
                return;
            }
            if (this instanceof RoomMsgActivity) {
                return;
            }
            if (this instanceof FindToPlayDialog) {
                return;
            }
            if (this instanceof FmAuthorWishModifyDialog) {
                return;
            }
            if (this instanceof FmAuthorWishGiftSelectDialog) {
                return;
            }
            if (this instanceof NimRoomP2PMessageActivity) {
                return;
            }
            if (this instanceof SubscriptionRoomActivity) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    public void addGiftLuckyBagDialogToQueue(DataBean value) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }
        // Lucky-bag banners are only queued inside AVRoomActivity; other activities drop them.
        if (!(this instanceof AVRoomActivity)) {
            return;
        }

        BaseDialog baseDialog = generateAllServiceGiftDialog(this, value);

        if (baseDialog == null) {
            return;
        }

        if (AvRoomDataManager.get().inRoom()) {
            if (value.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                return;
            } else if (value.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
        }
        if (value.getFullBannerPushMsg() != null) {
            baseDialog.setDuration(value.getFullBannerPushMsg().getDuration());
        }
        baseDialog.setPriority(PRIORITY_GIFT);
        // Lucky bags go to the lottery queue, shown with show(), not to the base queue.
        mLotteryDialogQueueUtils.addDialog(baseDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mLotteryDialogQueueUtils.show();
        }
    }

    /**
     * 添加到礼物弹窗队列
     */
    public void addGiftDialogToQueue(DataBean value) {
        // Same flow as the lucky-bag method, except any activity may queue the banner and it goes
        // to the base queue with queueShow.
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }


        BaseDialog baseDialog = generateAllServiceGiftDialog(this, value);

        if (baseDialog == null) {
            return;
        }

        // Same licensed-room rule as the auction banner.
        if (AvRoomDataManager.get().inRoom()) {
            if (value.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                return;
            } else if (value.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                return;
            }
        }
        if (value.getFullBannerPushMsg() != null) {
            baseDialog.setDuration(value.getFullBannerPushMsg().getDuration());
        }
        baseDialog.setPriority(PRIORITY_GIFT);
        mBaseDialogQueueUtils.addDialog(baseDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * 切磋对战
     */
    public void addPkNotifyToQueue(RoomPkNotifyAttachment value) {
        // PK notices are shown only in AVRoomActivity and never in a licensed room.
        if (!(this instanceof AVRoomActivity) || AvRoomDataManager.get().isLicenseRoom()) {
            return;
        }
        if (!isResume) {
            return;
        }
        if (value == null || value.pkNotifyInfo == null) {
            return;
        }
        BaseDialog pkDialog = new AllServiceRoomPkNotifyDialog(this, value.pkNotifyInfo);
        // A duration of 0 leaves the dialog's default duration in place.
        if (value.pkNotifyInfo.getDuration() != 0) {
            pkDialog.setDuration(value.pkNotifyInfo.getDuration());
        }
        pkDialog.setPriority(PRIORITY_PK);
        mBaseDialogQueueUtils.addDialog(pkDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * 火箭显示
     */
    public void addRocketDialogToQueue(AllRoomRocketUpdateAttachment value) {
        // Rocket banners have the same screen, room, resume and teenager checks as the other
        // banners, and the queue is not started on the excluded screens.
        if (this instanceof BinderPhoneActivity || this instanceof AddUserInfoActivity
                || this instanceof InviteCodeActivity) {
            return;
        }
        if (AvRoomDataManager.get().isMovieRoom()) {
            return;
        }
        if (AvRoomDataManager.get().isGameRoom()) {
            return;
        }

        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }
        if (value == null) {
            return;
        }
        BaseDialog rocketDialog = new AllServiceRocketNotifyDialog(BaseActivity.this, value);
        // The duration comes from the attachment's allGiftInfo and is set only when its
        // full-banner message exists.
        if (value.allGiftInfo.getFullBannerPushMsg() != null) {
            rocketDialog.setDuration(value.allGiftInfo.getFullBannerPushMsg().getDuration());
        }
        rocketDialog.setPriority(PRIORITY_ROCKET);
        mBaseDialogQueueUtils.addDialog(rocketDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity) {
                return;
            }
            if (this instanceof RoomMsgActivity) {
                return;
            }
            if (this instanceof FindToPlayDialog) {
                return;
            }
            if (this instanceof FmAuthorWishModifyDialog) {
                return;
            }
            if (this instanceof FmAuthorWishGiftSelectDialog) {
                return;
            }
            if (this instanceof NimRoomP2PMessageActivity) {
                return;
            }
            if (this instanceof SubscriptionRoomActivity) {
                return;
            }
            if (AvRoomDataManager.get().isMovieRoom()
                    || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * 宝箱显示
     */
    public void addBoxDialogToQueue(ChatRoomMessage value) {
        // Box-prize banners require a resumed activity and teenager mode off; the chat-room
        // attachment is cast directly to RoomBoxPrizeAttachment.
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }

        /**
         * 开宝箱
         */
        RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) value.getAttachment();
        // Only prizes flagged to show to everyone are handled, and only inside AVRoomActivity.
        if (attachment != null && attachment.isShowingAll()) {
            if (!(this instanceof AVRoomActivity)) {
                return;
            }
            if (AvRoomDataManager.get().inRoom()) {
                GiftNotifyLevel level = attachment.getLevel();
                if (level != null) {
                    // The licensed-room rule here reads its value from the attachment's notify
                    // level; a missing level skips the rule.
                    if (level.getIsPermitRoom() == 1 && !AvRoomDataManager.get().isLicenseRoom()) {
                        return;
                    } else if (level.getIsPermitRoom() == 2 && AvRoomDataManager.get().isLicenseRoom()) {
                        return;
                    }
                }
            }
            ArrayList<PrizeBean> prizeInfos = attachment.getMsgList();
            // Only the first prize supplies the duration. With an empty list nothing is added, but
            // the queue is still asked to show whatever it already holds.
            if (!ListUtils.isListEmpty(prizeInfos)) {
                PrizeBean prizeInfo = prizeInfos.get(0);

                BaseDialog boxDialog = new AllServiceBoxNotifyDialog(BaseActivity.this, attachment);
                if (prizeInfo.getFullBannerPushMsg() != null) {
                    boxDialog.setDuration(prizeInfo.getFullBannerPushMsg().getDuration());
                }
                boxDialog.setPriority(PRIORITY_BOX);
                // Box banners go to the lottery queue, shown with show(), at the box priority.
                mLotteryDialogQueueUtils.addDialog(boxDialog);
            }
            // The queue is started only on a valid activity that is not one of the excluded
            // screens, a movie room or a game room.
            if (ActivityUtils.checkActivityValid(this)) {
                if (this instanceof BoxRankActivity) {
                    return;
                }
                if (this instanceof RoomMsgActivity) {
                    return;
                }
                if (this instanceof FindToPlayDialog) {
                    return;
                }
                if (this instanceof FmAuthorWishModifyDialog) {
                    return;
                }
                if (this instanceof FmAuthorWishGiftSelectDialog) {
                    return;
                }
                if (this instanceof NimRoomP2PMessageActivity) {
                    return;
                }
                if (this instanceof SubscriptionRoomActivity) {
                    return;
                }
                if (AvRoomDataManager.get().isMovieRoom()
                        || AvRoomDataManager.get().isGameRoom()) {
                    return;
                }
                mLotteryDialogQueueUtils.show();
            }
        }
    }

    /**
     * VIP开通弹窗队列
     */
    public void addVipRoomOpenDialogToQueue(ChatRoomMessage value) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }

        VipRoomOpenAttachment attachment = (VipRoomOpenAttachment) value.getAttachment();
        // A missing attachment ends here; both VIP banner methods below skip the resume and
        // teenager checks, so callers are expected to run them first.
        if (attachment == null) {
            return;
        }
        // A second code of 722 selects the VIP2 banner; any other value falls to the VIP3 banner.
        if (attachment.getSecond() == 722) {
            addVip2BannerToQueue(attachment);
        } else {//v3
            addVip3BannerToQueue(attachment);
        }
    }

    /**
     * vip弹广
     */
    public void addVip2BannerToQueue(VipRoomOpenAttachment attachment) {
        // Duration comes straight from the attachment; the banner is queued at the VIP priority
        // and shown unless this is an excluded screen, a movie room or a game room.
        BaseDialog vipRoomNoticeDialog = new AllServiceVip2RoomOpenDialog(this, attachment);
        vipRoomNoticeDialog.setDuration(attachment.getDuration());
        vipRoomNoticeDialog.setPriority(PRIORITY_VIP_OPEN);
        mBaseDialogQueueUtils.addDialog(vipRoomNoticeDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity) {
                return;
            }
            if (this instanceof RoomMsgActivity) {
                return;
            }
            if (this instanceof FindToPlayDialog) {
                return;
            }
            if (this instanceof FmAuthorWishModifyDialog) {
                return;
            }
            if (this instanceof FmAuthorWishGiftSelectDialog) {
                return;
            }
            if (this instanceof NimRoomP2PMessageActivity) {
                return;
            }
            if (this instanceof SubscriptionRoomActivity) {
                return;
            }
            if (AvRoomDataManager.get().isMovieRoom()
                    || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * vip3弹广
     */
    public void addVip3BannerToQueue(VipRoomOpenAttachment attachment) {
        // Same flow as the VIP2 banner with the VIP3 dialog class and priority.
        BaseDialog vipDialog = new AllServiceVip3RoomOpenDialog(this, attachment);
        vipDialog.setDuration(attachment.getDuration());
        vipDialog.setPriority(PRIORITY_VIP_OPEN_V3);
        mBaseDialogQueueUtils.addDialog(vipDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity) {
                return;
            }
            if (this instanceof RoomMsgActivity) {
                return;
            }
            if (this instanceof FindToPlayDialog) {
                return;
            }
            if (this instanceof FmAuthorWishModifyDialog) {
                return;
            }
            if (this instanceof FmAuthorWishGiftSelectDialog) {
                return;
            }
            if (this instanceof NimRoomP2PMessageActivity) {
                return;
            }
            if (this instanceof SubscriptionRoomActivity) {
                return;
            }
            if (AvRoomDataManager.get().isMovieRoom()
                    || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * 守护弹广
     */
    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage value) {
        if (!isResume) {
            return;
        }
        if (checkTeenagerMode()) {
            return;
        }

        // The attachment is cast directly to GoldGuardOpenAttachment; null ends processing,
        // otherwise its duration and the guard priority are applied.
        GoldGuardOpenAttachment attachment = (GoldGuardOpenAttachment) value.getAttachment();
        if (attachment == null) {
            return;
        }
        // Built and queued the same way as the VIP banners, with the same list of screens that do
        // not start the queue.
        BaseDialog guardOpenDialog = new AllServiceGoldGuardOpenDialog(this, attachment);
        guardOpenDialog.setDuration(attachment.getDuration());
        guardOpenDialog.setPriority(PRIORITY_GUARD_OPEN);
        mBaseDialogQueueUtils.addDialog(guardOpenDialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof BoxRankActivity) {
                return;
            }
            if (this instanceof RoomMsgActivity) {
                return;
            }
            if (this instanceof FindToPlayDialog) {
                return;
            }
            if (this instanceof FmAuthorWishModifyDialog) {
                return;
            }
            if (this instanceof FmAuthorWishGiftSelectDialog) {
                return;
            }
            if (this instanceof NimRoomP2PMessageActivity) {
                return;
            }
            if (this instanceof SubscriptionRoomActivity) {
                return;
            }
            if (AvRoomDataManager.get().isMovieRoom()
                    || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * FM房间榜首通知，由子类实现
     */
    public void addFmRoomRankOneDialogToQueue(ChatRoomMessage value) {

    }

    /**
     * 显示随机彩蛋的获奖信息
     */
    public void addHitMonsterNoticeDialogToQueue(HitMonsterNoticeInfo value) {
        // Needs a resumed activity and not a video chat room; the dialog's duration comes from the
        // notice.
        if (!isResume) {
            return;
        }
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            return;
        }
        BaseDialog dialog = new HitMonsterNoticeDialog(this, value);
        dialog.setPriority(PRIORITY_HIT_MONSTER);
        // The duration is read from value, so value must not be null by the time this runs.
        dialog.setDuration(value.getDuration());
        mBaseDialogQueueUtils.addDialog(dialog);
        if (ActivityUtils.checkActivityValid(this)) {
            if (this instanceof IBlockGiftDialog || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isGameRoom()) {
                return;
            }
            mBaseDialogQueueUtils.queueShow();
        }
    }

    /**
     * 显示消息提醒view
     *
     * @param event
     */
    private void showNotifyView(NotifyEvent event) {
        // Decides whether a private IM message gets an in-app tip. Messages without an IMMessage,
        // on chat and setting screens, with the main tab at position 3, on an activity that is not
        // on top or not valid, or in teenager mode are dropped.
        IMMessage imMessage = event.getIMMessage();
        if (imMessage == null) {
            return;
        }
        //----start---
        if (this instanceof RoomMsgActivity) {
            return;
        }
        if (this instanceof FindToPlayDialog) {
            return;
        }
        if (this instanceof FmAuthorWishModifyDialog) {
            return;
        }
        if (this instanceof FmAuthorWishGiftSelectDialog) {
            return;
        }
        if (this instanceof NimRoomP2PMessageActivity) {
            return;
        }
        if (this instanceof NimP2PMessageActivity) {
            return;
        }
        if (this instanceof IMChatSettingActivity) {
            return;
        }

        // mPosition is a static field of MainActivity, so this check applies to every activity,
        // not only MainActivity.
        if (MainActivity.mPosition == 3) {
            return;
        }

        if (!ActivityUtils.isTopActivity(this)) {
            return;
        }

        if (!ActivityUtils.checkActivityValid(this)) {
            return;
        }

        if (UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
            return;
        }
        //----end---

        String from = imMessage.getFromAccount();
        if (TextUtils.isEmpty(from)) {
            return;
        }
        // The sender account must parse to a non-zero number; 0 is taken as an invalid account and
        // dropped.
        long fromUid = JavaUtil.str2long(from);
        if (fromUid == 0) {
            return;
        }
        // Messages from the current user, push accounts and system contacts never produce a tip.
        if (fromUid == AuthModel.get().getCurrentUid()) {
            return;
        }

        if (RecentContactUtils.isPushMsg(from)) {
            return;
        }

        if (RecentContactUtils.isSysContacts(fromUid)) {
            return;
        }

        // The remote extension may carry a "relation" value, turned into an int by str2Relation;
        // -1 means no relation was found.
        Map<String, Object> remoteExtension = imMessage.getRemoteExtension();

        // Muted senders get no tip, except for lucky-tree messages, which are shown even when
        // muted.
        boolean mute = NimUIKit.getContactProvider().isMuteFriend(from);

        // When this stored flag is true, "我关注了你" follow tips are suppressed; it defaults to false,
        // so they are shown.
        boolean attentionMsgSwitch = SharedPreferenceUtils.get("attention_msg_show", false);

        // Separate flag for follow texts that reach the ordinary message tip at the end; false by
        // default, so those are not shown there.
        boolean attentionMsgSwitch1 = SharedPreferenceUtils.get("user_attention_msg_show", false);

        //关注消息
        int relation = -1;
        // The follow-tip branch is only reached when a remote extension exists; without one the
        // message goes straight to the ordinary tip rules.
        if (remoteExtension != null) {
            if (remoteExtension.containsKey("relation")) {
                Object o = remoteExtension.get("relation");
                if (o != null) {
                    relation = JavaUtil.str2Relation(o.toString());
                }
            }
            //如果不是免打扰，就进行展示 && 如果关闭了-关注消息提醒
            if (imMessage.getContent() != null && imMessage.getContent().contains("我关注了你")
                    && !mute && !attentionMsgSwitch
                    && !String.valueOf(AuthModel.get().getCurrentUid()).equals(from)) {

                // Follow messages older than 10 seconds are dropped; for example a message sent 12
                // 000 ms ago returns, while one sent 8 000 ms ago is shown.
                if (System.currentTimeMillis() - imMessage.getTime() > 10 * 1000) {
                    return;
                }
                // A relation of 2 suppresses the follow tip, but the method still returns, so the
                // message gets no ordinary tip either.
                if (relation != 2) {
                    mAttentionMessageTipsHelper.showTips(this, imMessage);
                }
                return;
            }
        }

        //幸运星消息:就算是免打扰的也要显示
        MsgAttachment attachment = imMessage.getAttachment();
        // Lucky-tree messages are shown before the mute and chat-notify checks below.
        if (attachment instanceof LuckyTreeAttachment) {
            mMessageTipsHelper.showTips(this, imMessage);
            return;
        }

        //是粉丝不显示设置里面的私聊提醒
        if (mute || (relation != 2 && !SharedPreferenceUtils.get("notify_app_chat_show", true))) {
            return;
        }

        // Past the mute check and, unless relation is 2, the "notify_app_chat_show" setting
        // (default true): messages with an attachment get a tip, follow texts only when the second
        // follow flag is set, and other texts always.
        if (attachment != null) {
            mMessageTipsHelper.showTips(this, imMessage);
        } else {
            if (imMessage.getContent() != null) {
                if (imMessage.getContent().contains("我关注了你")) {
                    if (attentionMsgSwitch1) {
                        mMessageTipsHelper.showTips(this, imMessage);
                    }
                } else {
                    mMessageTipsHelper.showTips(this, imMessage);
                }
            }
        }

    }

    /**
     * 统一管理处理全服礼物
     */
    @Nullable
    private
    BaseDialog generateAllServiceGiftDialog(Context context, DataBean value) {
        // Returns null when the full-banner message, its svg url, or either avatar is missing, so
        // callers drop the notice.
        if (value == null || value.getFullBannerPushMsg() == null) {
            return null;
        }
        String giftUrl = value.getFullBannerPushMsg().getSvgUrl();
        String avatar = value.getSendUserAvatar();
        String recvUserAvatar = value.getRecvUserAvatar();
        if (TextUtils.isEmpty(giftUrl) || TextUtils.isEmpty(avatar) || TextUtils.isEmpty(recvUserAvatar))
            return null;
        // levelNum comes from the string level through JavaUtil.str2int, for example "4" gives 4;
        // isGiftType then chooses between the level-one gift dialog and the lucky-bag dialog.
        Integer levelNum = JavaUtil.str2int(value.getLevelNum());
        if (value.isGiftType()) {
            return new AllServiceGiftLevelOneDialog(context, value, levelNum);
        } else {
            return new AllServiceGiftLuckyBagDialog(context, value, levelNum);
        }
    }

    private void initOpenLivePushMsg() {
        // Open-live notices come from RxBus on the main thread; any exception while showing one is
        // printed instead of ending the stream.
        Disposable subscribe = RxBus.get().toFlowable(OpenLiveNotifyInfo.class)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openLiveNotifyInfo -> {
                    try {
                        showOpenLivePush(openLiveNotifyInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        // The disposable is also kept here so onDestroy can dispose it if the lifecycle binding
        // has not already ended it.
        mCompositeDisposable.add(subscribe);
    }
    public void showOpenLivePush(OpenLiveNotifyInfo info){
        if (info == null) {
            return;
        }
        // The current room uid is turned into a string so it can be compared with the notice's
        // string room uid; inside AVRoomActivity a notice for the room already open is ignored.
        String nowRoomId = String.valueOf(AvRoomDataManager.get().getRoomUid());
        String roomId = info.getRoomUid();
        //自己房间不处理
        if (this instanceof AVRoomActivity && Objects.equals(roomId, nowRoomId)){
            return;
        }
        long timestamp = info.getTimestamp();
        long nowTimestamp = System.currentTimeMillis();
        // Notices older than 10 seconds are dropped; for example a timestamp 15 000 ms in the past
        // returns, one 8 000 ms old is shown.
        boolean beyond10Second = nowTimestamp - timestamp > 10 * 1000;
        if (beyond10Second) {
            return;
        }
        openLiveMessageTipsHelper.showTips(this, info);
    }


    /**
     * 消息提醒通知
     */
    private void initNotify() {
        // Same pattern as the open-live stream: NotifyEvent items are handled on the main thread,
        // and exceptions from showNotifyView are printed and swallowed.
        Disposable subscribe = RxBus.get().toFlowable(NotifyEvent.class)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifyEvent -> {
                    try {
                        showNotifyView(notifyEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 房间聊天室监听
     */
    private void initChatRoom() {
        // Room chat events pass the same concatMapRoomEvent filter as the all-server stream before
        // they are handled.
        Disposable subscribe = IMNetEaseManager.get().getChatRoomEventObservable()
                .filter(this::concatMapRoomEvent)
                .compose(this.bindToLifecycle())
                .subscribe(roomEvent -> {
                    // 全服广播
                    if (roomEvent == null) {
                        return;
                    }
                    switch (roomEvent.getEvent()) {
                        // 开宝箱
                        case 49:
                            // A box event in a movie or game room is dropped; otherwise it is
                            // queued only when no all-server room exists, and the return keeps it
                            // from also reaching handleAllGift.
                            if (AvRoomDataManager.get().isMovieRoom()
                                    || AvRoomDataManager.get().isGameRoom()) {
                                return;
                            }
                            ChatRoomMessage chatRoomMessage = roomEvent.getChatRoomMessage();
                            if (!AllServerChatRoomUtils.getInstance().isExistAllServerRoom()) {
                                addBoxDialogToQueue(chatRoomMessage);
                            }
                            return;
                        // 房间被封
                        case 58:
                            // Room-block events run roomBlock and then reach handleAllGift, which
                            // has no case for 58 and does nothing more.
                            roomBlock(roomEvent.getChatRoomMessage());
                            break;
                    }
                    // Every event other than a box event also goes through handleAllGift
                    // with isInitDialog false.
                    handleAllGift(roomEvent, false);
                });
        mCompositeDisposable.add(subscribe);
    }

    public void roomBlock(ChatRoomMessage chatRoomMessage) {
        // Only the activity that is on top of the app reacts; the others ignore the block event,
        // so the dialog and exit run once.
        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (topActivity == null) return;
        if (!topActivity.toString().equals(this.toString())) {
            return;
        }
        // The attachment is cast directly to RoomBlockAttachment.
        RoomBlockAttachment.ResRoomBlock resRoomBlock = ((RoomBlockAttachment) chatRoomMessage.getAttachment()).getResRoomBlock();

        // Activities other than AVRoomActivity show the block dialog; all of them then stop the
        // countdown, auto box opening and daemon service, and exit the room with a callback that
        // ignores the result.
        if (!(this instanceof AVRoomActivity)) {
            showRoomBlockDialog(resRoomBlock);
        }
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }
        if (OpenBoxService.isAutoOpenBox) {
            OpenBoxService.stop(this);
        }

        if (ActivityUtils.checkActivityValid(this)) {
            DaemonService.stop(this);
        }

        // 退出房间操作
        AvRoomModel.get().exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    public void showRoomBlockDialog(RoomBlockAttachment.ResRoomBlock resRoomBlock) {
        if (resRoomBlock == null) {
            return;
        }
        // The end time is expected as milliseconds in a string; if it cannot be parsed, the raw
        // string is shown unchanged, for example "abc" stays "abc".
        String blockDesc = resRoomBlock.getBlockDesc();
        String blockEndTime = resRoomBlock.getBlockEndTime();
        try {
            blockEndTime =
                    TimeUtils.getDateTimeString(Long.parseLong(blockEndTime), "yyyy/MM/dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDialogManager().showBlockRoomDialog(blockEndTime, blockDesc, resRoomBlock.isAutoBlock(),
                null);
    }

    /**
     * Hook called after an enter-room dialog is dismissed by a "hide" message; it does nothing
     * here.
     */
    public void onDismissDialog() {

    }

    /**
     * Lets other code read the same resumed flag that gates the dialog handlers.
     */
    public boolean isResume() {
        return isResume;
    }

    public boolean isInRoomLand() {
        // True only inside AVRoomActivity when landscape orientation was requested.
        return this instanceof AVRoomActivity && isLand();
    }

    public boolean isLand() {
        // Compares the requested orientation, not the current configuration, so it stays false
        // when rotation happens without a request.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        // Ends the stream at onDestroy instead of the event that follows subscription.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void clearGiftDialogQueue() {
        // Empties both queues and dismisses whichever dialog each one is currently showing.
        mBaseDialogQueueUtils.clearQueue();
        if (mBaseDialogQueueUtils.getShowingDialog() != null) {
            mBaseDialogQueueUtils.getShowingDialog().dismisDialog();
        }
        mLotteryDialogQueueUtils.clearQueue();
        if (mLotteryDialogQueueUtils.getShowingDialog() != null) {
            mLotteryDialogQueueUtils.getShowingDialog().dismisDialog();
        }
    }

    public void setUseNewEnterRoomAnim(boolean useNewEnterRoomAnim) {
        // Only the next "enter_room" message is affected; an enter-room dialog already built stays
        // in use until it is dismissed.
        isUseNewEnterRoomAnim = useNewEnterRoomAnim;
    }

    /**
     * 圈子打开照片选择
     */
    public void doCreateCircle() {
        // Asks for read storage permission with rationale and denial texts; createCircle runs once
        // it is granted.
        checkPermission(getString(R.string.tip_open_read_storage_permission),
                getString(R.string.tip_open_read_storage_permission_fail),
                this::createCircle,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 圈子发布
     */
    private void createCircle() {
        // The phone-binding check runs only when the init info's moments switch is on; if binding
        // is needed the flow stops there.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch()) {
            //手机号绑定开关打开时才需要检查手机号绑定
            if (UserUtils.isNeedBindPhone(this)) {
                return;
            }
        }
        // Reached when binding is not required or already done.
        selectMedia();
    }

    /**
     * 选择相册内容进行发布
     */
    private void selectMedia() {
        // A post still being published blocks a new one with a toast.
        if (PublishVm.get().isPublishing()) {
            toast("上一条圈子正在发布，请耐心等待");
            return;
        }
        // A cached photo or video draft reopens the publish screen with that cache instead of the
        // media picker.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(this);
            return;
        }
        // The picker result is ignored when empty; otherwise a click event is logged and each
        // item's path is collected for the publish screen.
        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {
            @Override
            public void onSuccess(@NonNull List<PictureUtil.MediaEntity> medias) {
                if (ListUtils.isListEmpty(medias)) return;
                uploadClickEvent("post_news", "next");
                ArrayList<String> paths = new ArrayList<>();
                for (PictureUtil.MediaEntity media : medias) {
                    paths.add(media.getAllPath());
                }
                // The first item's mime type decides which of the two codes is passed to
                // PublishActivity.start, so a mixed selection follows its first item.
                if (PictureMimeType.getMimeType(medias.get(0).getMimeType()) == 1) {
                    PublishActivity.start(BaseActivity.this, 23, paths);
                } else {
                    PublishActivity.start(BaseActivity.this, 101, paths);
                }
            }
        });
    }

    public DialogManager getDialogManager() {
        // Created lazily on first use and then reused.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed first so no handler can queue a dialog while the queues and
        // helpers are being released.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        // Both queues are released before the tip helpers.
        mBaseDialogQueueUtils.release();
        mLotteryDialogQueueUtils.release();
        // Each helper is released with this activity and then set to null, so a second onDestroy
        // call skips it.
        if (mMessageTipsHelper != null) {
            mMessageTipsHelper.release(this);
            mMessageTipsHelper = null;
        }
        if (mAttentionMessageTipsHelper != null) {
            mAttentionMessageTipsHelper.release(this);
            mAttentionMessageTipsHelper = null;
        }
        if (openLiveMessageTipsHelper != null) {
            openLiveMessageTipsHelper.release(this);
            openLiveMessageTipsHelper = null;
        }
        // Enter-room dialogs still showing are dismissed here so they are not left attached to a
        // destroyed activity's window.
        if (mEnterRoomDialog2 != null && mEnterRoomDialog2.isShowing()) {
            mEnterRoomDialog2.dismiss();
            mEnterRoomDialog2 = null;
        }
        if (mEnterRoomDialog != null && mEnterRoomDialog.isShowing()) {
            mEnterRoomDialog.dismiss();
            mEnterRoomDialog = null;
        }
        // Only the latest hit-monster popup is dismissed, and only if it is still showing.
        if (popHitMonsterResult != null && popHitMonsterResult.isShowing()) {
            popHitMonsterResult.dismiss();
        }
        // super.onDestroy runs last, after the app-level cleanup above.
        super.onDestroy();
        L.i(getClass().getName(), "onDestroy");
    }
}
