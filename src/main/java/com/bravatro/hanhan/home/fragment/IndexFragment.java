/*
 * Home screen that hosts a ViewPager2 of tab fragments under an indicator, along with a top action
 * bar, a hot-activity icon, a circle-message badge, a friend-wall entry and a teenager-mode
 * overlay. Refreshes come from becoming visible, from the app-resume RxBus event, from the
 * EventBus login event and from leaving teenager mode. Each of these goes through onRefresh, which
 * calls only the page at mCurrentPosition. Red-point data arrives both as RxBus events and from a
 * fetch on every onVisible. Both paths go through refreshRedDotCount, which caches the counts in
 * DemoCache and redraws the badge. The EventBus registration made in onFindViews is undone in
 * onDestroyView.
 */
package com.bravatro.hanhan.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentIndexBinding;
import com.bravatro.hanhan.friendwall.activity.FriendWallActivity;
import com.bravatro.hanhan.game_match.activity.RecreationSquareFragment;
import com.bravatro.hanhan.home.dialog.HotActivityDialog;
import com.bravatro.hanhan.room.adapter.RoomTopIndicatorAdapter;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.home.AppResumeEvent;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */
@ActLayoutRes(R.layout.fragment_index)
public class IndexFragment extends BaseVmFragment<FragmentIndexBinding, BaseViewModel> implements HomeViewPagerSwitchImpl {

    /**
     * Tab titles for the indicator; index i must match the fragment at index i in mFragmentList.
     */
    public final List<String> mTitleList = Arrays.asList("找人玩");
    /**
     * Rebuilt by initViewPager. Its size bounds switchIndex and sets the offscreen page limit.
     */
    public final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Updated by onPageSelected. onRefresh, goToTop and onActivityResult use it to pick the page
     * to act on.
     */
    public int mCurrentPosition = 0;
    /**
     * Set true the first time the home page becomes visible within one minute of HomeModel's home
     * refresh time.
     */
    public boolean mHasFirstLoad = false;
    /**
     * Created lazily by showHotActivityDialog and then reused; it is closed on logout.
     */
    public HotActivityDialog hotActivityDialog;
    /**
     * Null-checked at every use; it is the target for position 1.
     */
    public CircleFindFragment circleFindFragment;
    /**
     * Assigned in initViewPager as the page at position 0.
     */
    public RecreationSquareFragment recreationSquareFragment;
    /**
     * Set in onVisible. onInvisible reports the elapsed time, for example 25000 − 10000 = 15000
     * ms. The default of 0 stops a report before the first onVisible.
     */
    public long showTime;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    public void goToTop() {
        // The binding is null before views exist or after they are destroyed.
        if (mBinding == null) return;
        if (mCurrentPosition == 0 && recreationSquareFragment != null) {
            recreationSquareFragment.refresh();
        } else if (mCurrentPosition == 1 && circleFindFragment != null) {
            circleFindFragment.refresh();
        }
    }

    @Override
    public void onFindViews() {
        // Paired with the unregister in onDestroyView; onLoginEvent and onLogoutEvent depend on
        // this registration.
        EventBus.getDefault().register(this);
        // Pushes the normal content below the status bar by that bar's height.
        mBinding.vgNormal.setPadding(0, StatusBarUtil.getStaticStatusBarHeight(getContext()), 0, 0);
        mBinding.groupHomeAction.setReferencedIds(new int[]{R.id.img_search});
        // These groups show or hide their referenced icons together; onPageSelected switches
        // between them.
        mBinding.groupHomePlayAction.setReferencedIds(new int[]{R.id.img_home, R.id.img_search});

        initViewPager();

        // 首页活动入口图标
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        if (initInfo != null) {
            String url = initInfo.getPopularActivitiesIcon();
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.loadImage(mBinding.imgActivity, url);
            }
        }
        // 监听app回到前台
        Disposable disposable = RxBus.get().toFlowable(AppResumeEvent.class)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appResumeEvent -> {
                    onRefresh(false);
                });
        // The resume subscription is also added to the composite disposable, when it exists, in
        // addition to bindToDestroy.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentPosition = position;
                setKtvGuideView(mCurrentPosition);
                // Page 0 shows the play actions (home and search) and hides the circle items; page
                // 1 shows the message and friend-wall entries. Other positions leave visibility as
                // it is.
                switch (mCurrentPosition) {
                    case 0:
                        mBinding.ivSquareMusicBtn.setVisibility(View.GONE);
                        mBinding.llmsg.setVisibility(View.GONE);
                        mBinding.llFriendWall.setVisibility(View.GONE);
                        mBinding.groupHomeAction.setVisibility(View.GONE);
                        mBinding.groupHomePlayAction.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mBinding.llmsg.setVisibility(View.VISIBLE);
                        mBinding.llFriendWall.setVisibility(View.VISIBLE);
                        mBinding.groupHomeAction.setVisibility(View.GONE);
                        mBinding.groupHomePlayAction.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Red-point events posted anywhere update the badge until the fragment is destroyed.
        RxBus.get().toFlowable(RedPointInfo.class).compose(bindToDestroy())
                .subscribe(this::refreshRedDotCount);
    }

    @Override
    public void onSetListener() {
        // Only switches the teenager overlay on; the normal layout is the default otherwise.
        if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen()) {
            updateTeenagerModeState(true);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    public void onVisible() {
        // Start of the dwell-time measurement closed in onInvisible.
        showTime = System.currentTimeMillis();
        onCustomVisible(false);
        // 每次切换页面都刷新，拉取红点数据
        CircleModel.get().getRedPointCount()
                .compose(bindToLifecycle())
                .subscribe(this::refreshRedDotCount);
    }

    @Override
    public void onInvisible() {
        if (showTime > 0) {
            // Reports the time since onVisible in milliseconds under "hb_residence_time".
            uploadViewEvent("hb_residence_time", System.currentTimeMillis() - showTime);
        }
        onCustomVisible(true);
    }

    @Override
    public String getPageName() {
        return "home";
    }

    @Override
    public String getBusinessModule() {
        return "home_b";
    }

    public void onCustomVisible(boolean invisible) {
        // Light status-bar mode is applied both when the page is shown and when it is hidden.
        StatusBarUtil.StatusBarLightMode(getActivity(), true);
        if (!invisible) {
            // 每次切换到首页都刷新
            onRefresh(false);
            // 未超过1分钟时只记录首次加载
            if (!TimeUtils.isExceed1Minute(HomeModel.get().getHomeRefreshTime())) {
                if (mHasFirstLoad) {
                    return;
                }
                mHasFirstLoad = true;
            }
        }
    }

    public final void initViewPager() {
        // The fragment list must be filled before the adapter below reads its size.
        mFragmentList.clear();
        mFragmentList.add(recreationSquareFragment = new RecreationSquareFragment());// 找人玩
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        RoomTopIndicatorAdapter roomTopIndicatorAdapter = new RoomTopIndicatorAdapter(mTitleList);
        // A tab click logs an event and then moves the pager, which in turn fires onPageSelected.
        roomTopIndicatorAdapter.setOnTabItemSelectListener(i -> {
            switch (i) {
                case 0:
                    uploadClickEvent("find_someone_to_play_tab");
                    break;
                case 1:
                    // 动态广场
                    uploadClickEvent("circle_b");
                    break;
            }
            mBinding.vpContent.setCurrentItem(i);
        });

        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(roomTopIndicatorAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        // The page count is passed as an int, so later changes to mFragmentList do not reach this
        // adapter unless it is set again.
        mBinding.vpContent.setAdapter(new BaseViewPager2FragmentAdapter(this, mFragmentList.size(), mFragmentList::get));
        // Keeps every page alive offscreen. ViewPager2 rejects a limit of 0, so the list must not
        // be empty here.
        mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size());
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent);
    }

    /**
     * onlyCurrent is passed to the square page, while the circle page refreshes only when it is
     * true. App resume (false) therefore skips the circle page, and login (true) refreshes it.
     */
    public void onRefresh(boolean onlyCurrent) {
        switch (mCurrentPosition) {
            case 0: // 找玩伴
                if (recreationSquareFragment != null) {
                    recreationSquareFragment.refreshList(onlyCurrent);
                }
                break;
            case 1: // 动态
                if (circleFindFragment != null && onlyCurrent) {
                    circleFindFragment.refreshCurrentList(true, true);
                }
                break;
            default:
                break;
        }
    }

    public final boolean handleGuide() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_activity:
                uploadClickEvent("event_entrance");
                showHotActivityDialog();
                break;
            case R.id.img_home: // 创建直播间
                handleGuide();
                UploadPointUtils.uploadClick("square", "find_someone_play", "create_room");
                createRoomDialog();
                break;
            case R.id.img_search: // 搜索
                uploadClickEvent("search_bar");
                // Request code 101; the result returns through onActivityResult, which forwards it
                // to the current page.
                HomeSearchActivity.start(mContext, this, 101);
                break;
            case R.id.img_rank: // 排行榜
                uploadClickEvent("start_list");
                CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
                break;
            case R.id.img_task: // 任务
                uploadClickEvent("task_center");
                CommonWebViewActivity.start(getActivity(), UriProvider.getTaskUrl());
                break;
            case R.id.llmsg://圈子消息
                UploadPointUtils.uploadClick("message_b", "message", "comment_and_like");
                UploadPointUtils.uploadClick("circle_b", "circle", "notice");
                int type = DemoCache.readCommentAvatarType();
                // The avatar type cached by refreshRedDotCount decides the argument: type 2 opens
                // with 1, and any other type opens with 0.
                RecordActivity.start(mContext, type == 2 ? 1 : 0);
                break;
            case R.id.llFriendWall: //朋友墙
                // Ignores a second tap within 1000 ms; the wall-count badge is hidden before the
                // wall opens.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                mBinding.tvWallCount.setVisibility(View.GONE);
                UploadPointUtils.uploadClick("square_b", "circle", "expansion_wall");
                startActivity(new Intent(getActivity(), FriendWallActivity.class));
                break;
            case R.id.iv_square_music_btn:
                uploadClickEvent("circle_b", "music_box");
                // The music box opens only while the user is in no room; otherwise a toast
                // explains why.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) { // 未在包厢
                    FloatAudioManager.getInstance().execute(mContext, null);
                } else { // 已在包厢
                    SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The guard prevents unregistering when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // The login time stored next is what updateTeenagerModeState compares against the
        // one-minute limit.
        onRefresh(true);
        // 登录的记录时间
        HomeModel.get().setIndexRefreshTime(TimeUtils.getCurrentTimeStr());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        if (hotActivityDialog != null && hotActivityDialog.isShowing()) {
            hotActivityDialog.closeDialog();
        }
    }

    /**
     * The teenager overlay lives in a ViewStub binding: the first time it is opened it is
     * inflated, and afterwards only its visibility is toggled.
     */
    public void updateTeenagerModeState(boolean open) {
        if (open) {
            setKtvGuideViewHideOrVisible(false);
            mBinding.vgNormal.setVisibility(View.GONE);
            // 首次使用时候打开，需要创建
            if (!mBinding.vsTeenager.isInflated()) {
                mBinding.vsTeenager.getViewStub().inflate();
            } else {
                mBinding.vsTeenager.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            setKtvGuideViewHideOrVisible(true);
            mBinding.vgNormal.setVisibility(View.VISIBLE);
            // getRoot() stays null until the stub has been inflated.
            if (mBinding.vsTeenager.getRoot() != null) {
                mBinding.vsTeenager.getRoot().setVisibility(View.GONE);
            }
            // 从青少年模式切回普通模式了的，看是否需要刷新
            if (TimeUtils.isExceed1Minute(HomeModel.get().getIndexRefreshTime())) {
                // Posted to the root view so the refresh runs after the visibility change has been
                // handled.
                mBinding.getRoot().post(() -> onRefresh(true));
            }
        }
    }

    /**
     * 显示热门活动弹窗
     */
    public final void showHotActivityDialog() {
        // One dialog instance is reused, and openDialog is skipped while it is already showing.
        if (hotActivityDialog == null) {
            hotActivityDialog = new HotActivityDialog(mContext);
        }
        if (!hotActivityDialog.isShowing()) {
            hotActivityDialog.openDialog();
        }
    }

    public void checkAvatarRoomAndCreateRoom() {
        createRoom();
    }

    /**
     * 创建房间前按认证类型弹出认证提示
     */
    public final void createRoomDialog() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // A null or certified user creates the room directly. Type 1 only offers the real-name
        // page, type 2 lets Cancel go on to create the room, and any other type creates it at
        // once.
        if (userInfo != null && !userInfo.isCertified()) {
            int certificationType = CertificationModel.get().getCertificationType();
            switch (certificationType) {
                case 1:
                    if (getDialogManager() != null) {
                        getDialogManager().showCertificationTips(new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                            }
                        });
                    }
                    break;
                case 2:
                    if (getDialogManager() != null) {
                        getDialogManager().showCertificationTips(new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {
                                checkAvatarRoomAndCreateRoom();
                            }

                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                            }
                        });
                    }
                    break;
                default:
                    checkAvatarRoomAndCreateRoom();
            }
        } else {
            checkAvatarRoomAndCreateRoom();
        }
    }

    /**
     * 创建主播直播间
     */
    public final void createRoom() {
        // Creates a room for the current uid; the fragment itself is passed as the last argument.
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 0, 21, this);
    }

    /**
     * 刷新红点
     */
    public final void refreshRedDotCount(RedPointInfo redPointInfo) {
        // The counts are cached in DemoCache so that setRedDotCount and the message entry can read
        // them back later.
        int commentATCount = redPointInfo.getCommentATCount();
        int thumbsCount = redPointInfo.getThumbsCount();
        int visitCount = redPointInfo.getVisitorCounter();
        DemoCache.saveCommentATCount(commentATCount);
        DemoCache.saveThumbsCount(thumbsCount);
        DemoCache.saveVisitCount(visitCount);
        DemoCache.saveCommentAvatar(redPointInfo.getCommentLatestType(), redPointInfo.getCommentLatestAvatar());
        DemoCache.saveCommentAvatarType(redPointInfo.getCommentLatestType());
        setRedDotCount(thumbsCount, commentATCount);
    }

    public void setRedDotCount(int thumbsCount, int commentATCount) {
        // The badge counts thumbs plus comment/@ messages; visitors are not included. For example,
        // 60 + 50 = 110 shows "99+", while a total of 0 hides the badge and restores the default
        // icon.
        int i = thumbsCount + commentATCount;
        if (i > 0) {
            mBinding.tvMsgount.setVisibility(View.VISIBLE);
            mBinding.tvMsgount.setText(i > 99 ? "99+" : String.valueOf(i));
            // Reads back the avatar saved by refreshRedDotCount for the latest comment type.
            ImageLoadUtils.loadCircleAvatar(DemoCache.readCommentAvatar(DemoCache.readCommentAvatarType()), mBinding.imgMsg, R.drawable.default_avatar);
        } else {
            mBinding.tvMsgount.setVisibility(View.GONE);
            mBinding.imgMsg.setImageResource(R.drawable.ic_new_circle_news);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the currently selected page receives the result.
        switch (mCurrentPosition) {
            case 0:
                if (recreationSquareFragment != null) {
                    recreationSquareFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1:
                if (circleFindFragment != null) {
                    circleFindFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void switchIndex(int index) {
        // Indexes outside the fragment list are ignored; with the single page built in
        // initViewPager, only 0 passes.
        if (mBinding == null || index < 0 || index >= mFragmentList.size()) {
            return;
        }
        mBinding.vpContent.setCurrentItem(index);
        setKtvGuideView(index);
    }

    public final void setKtvGuideView(int index) {
        // Passes true only for page 0.
        setKtvGuideViewHideOrVisible(index == 0);
    }

    public final void setKtvGuideViewHideOrVisible(boolean needVisible) {
        if (UserModel.get().getCacheLoginUserInfo() != null) {
            UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen();
        }
    }
}
