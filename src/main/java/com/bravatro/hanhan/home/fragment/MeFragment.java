/*
 * Builds the user's own profile page: counts, balances, banners, a grid of feature shortcuts, the
 * VIP line, a profile-completion hint and a wallet-lock label, all filled from one page request.
 * Each resume reruns fetchData, which joins the page request with the task-status request and
 * hands both results to initView. initView stores the page info and redraws every section. A
 * teenager-mode layout is inflated lazily from a ViewStub and shown instead of the normal layout.
 * Events from RxBus and EventBus refresh the visitor badge, the wallet balances or the whole page,
 * and a once-a-day guide video and a one-time purse-lock prompt are checked when the page is set
 * up or becomes visible.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityUtils;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentMeBinding;
import com.bravatro.hanhan.databinding.LayoutMeTeenagerModeBinding;
import com.bravatro.hanhan.decoration.view.NewDecorationCenterActivity;
import com.bravatro.hanhan.home.activity.AttentionHomeActivity;
import com.bravatro.hanhan.home.adapter.MeItemAdapter;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.viewmodel.GuideVm;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.VisitorListActivity;
import com.bravatro.hanhan.ui.relation.FansAndFollowActivity;
import com.bravatro.hanhan.ui.setting.TeenagerModeActivity;
import com.bravatro.hanhan.ui.user.AboutActivity;
import com.bravatro.hanhan.ui.utils.GuideVideoSQLiteOpenHelper;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.dialog.GuideVideoDialog;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.utils.MainActivityPointHelper;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.GuideNewUserInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.MeItemInfo;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.event.PurseLockChangedEvent;
import com.bravatro.xchat_android_core.user.event.QiYuUnReadCountEvent;
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout comes both from the annotation and from getRootLayoutId, and the two name the same
 * resource. The fragment is the click handler for the main binding and for the teenager binding,
 * so onClick routes clicks from both layouts by view id.
 */
@ActLayoutRes(R.layout.fragment_me)
public class MeFragment extends BaseBindingFragment<FragmentMeBinding> {
    /**
     * Holds the last page info that loaded successfully and stays null until the first success.
     * fetchData uses it to decide whether scrolling may stay on, the teenager binding receives it
     * when the stub inflates, and shortcut id 10 reads it when clicked.
     */
    public MinePageInfo mMinePageInfo;
    public PopupWindow easyPopup;
    /**
     * Runs on the main looper, so its delayed task can touch views. onDestroyView clears every
     * pending message, so the five-second hide of the profile tips never runs after the view is
     * gone.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1 until the first nonzero scroll, then holds the last nonzero vertical scroll
     * position.
     */
    public int verticalOffset = -1;
    public MeItemAdapter meItemAdapter;
    public GuideVideoDialog mGuideVideoDialog;
    private Disposable mGuideDisposable;
    /**
     * Holds the in-flight page fetch, so a newer fetch can dispose it before starting.
     */
    public Disposable disposable;
    /**
     * Stays null until the teenager ViewStub inflates, so every use of it checks for null first.
     */
    public LayoutMeTeenagerModeBinding mTeenagerModeBinding;

    /**
     * Runs each time the page becomes visible. It rechecks the guide video, which has its own
     * guard against duplicates, and re-applies light status-bar icons.
     */
    @Override
    public void onVisible() {
        initNewUserGuide(3);
        StatusBarUtil.StatusBarLightMode(getActivity(), true);
    }

    /**
     * Sets the module and page names that the inherited click-reporting calls read, including the
     * banner click report in initBanner.
     */
    @Override
    public void initPointArgs() {
        businessModule = "m_business";
        pageName = "mine";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        mBinding.setClick(this);
        StatusBarUtil.StatusBarLightMode(getActivity(), true);
        // The binding only exists after inflation, so the listener attaches the click handler and
        // the latest page info at that moment. Page info that arrives later is pushed by initView
        // instead.
        mBinding.vsTeenager.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mTeenagerModeBinding = ((LayoutMeTeenagerModeBinding) mBinding.vsTeenager.getBinding());
                mTeenagerModeBinding.setClick(MeFragment.this);
                mTeenagerModeBinding.setMinePageInfo(mMinePageInfo);
            }
        });
        // Applies the cached teenager-mode flag before any network data arrives. With no cached
        // user, the normal layout keeps its default visibility.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if(userInfo != null){
        	updateTeenagerModeState(userInfo.isTeenagerModeOpen());
        }
        initNewUserGuide(3);

        // Each RedPointInfo posted on the bus refreshes only the visitor badge, and the
        // subscription ends with the fragment lifecycle.
        RxBus.get().toFlowable(RedPointInfo.class)
                .compose(bindToLifecycle())
                .subscribe(redPointInfo -> {
                    if (redPointInfo != null) {
                        initVisitCount(redPointInfo.getVisitorCounter());
                    }
                });
    }
    /**
     * Refetches the whole page on every resume, so balances and counts reflect changes made on
     * other screens. The banner loop runs only between resume and pause.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        MainActivityPointHelper.INSTANCE.markMePageShowStart();
        fetchData();
        mBinding.bannerView.startLoop();
    }

    /**
     * Sends the leave-page point, which pairs with markMePageShowStart in onResume, and stops the
     * banner auto-scroll.
     */
    @Override
    public void onPause() {
        super.onPause();
        MainActivityPointHelper.INSTANCE.uploadLeaveMePagePoint();
        mBinding.bannerView.stopLoop();
    }

    /**
     * Registration here pairs with the unregister in onDestroyView, so the EventBus handlers only
     * run while a view exists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the popup if one was created, so it does not outlive the view.
        if (easyPopup != null) {
            easyPopup.dismiss();
        }
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Zips the page request with the task-status request, so initView only runs when both have
     * succeeded. If either one fails, the BiConsumer gets a throwable and no data.
     */
    @SuppressLint("CheckResult")
    public void fetchData() {
        // Disposes a fetch that is still running before starting another. Otherwise a slower,
        // older response could arrive after a newer one and overwrite the page.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The zipper packs both results into one list. Index 0 is the MinePageInfo and index 1 is
        // the Boolean task status, and the casts below rely on that order.
        disposable = Single.zip(UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()),
                UserModel.get().getTaskReceiveStatus(),
                (minePageInfo, taskReceived) -> Arrays.asList(minePageInfo, taskReceived))
                .compose(bindToLifecycle())
                .subscribe(new BiConsumer<List<Serializable>, Throwable>() {
                    @Override
                    public void accept(List<Serializable> finalData, Throwable throwable) throws Exception {
                        // Scrolling is switched off on every response, unless earlier data is
                        // shown, and switched back on after a successful initView. A failed first
                        // fetch leaves the scroll view locked until a later fetch succeeds.
                        mBinding.nestScroll.setScrollingEnabled(mMinePageInfo != null);
                        if (throwable == null) {
                            initView((MinePageInfo) finalData.get(0), (Boolean) finalData.get(1));
                            mBinding.nestScroll.setScrollingEnabled(true);
                        }
                    }
                });
    }

    /**
     * Stores the page and redraws every section in turn: counts, visitor badge, balances, banner,
     * version text, VIP line, shortcut grid, scroll listener, completion hint and wallet-lock
     * label. The list of shortcuts depends on flags in pageInfo.
     */
    public final void initView(MinePageInfo pageInfo, boolean taskReceived) {
        // A null page leaves the previous data and views as they were.
        if (pageInfo == null) {
            return;
        }

        this.mMinePageInfo = pageInfo;
        mBinding.setMinePageInfo(pageInfo);
        // Keeps the teenager layout in step when it has already been inflated. Before inflation,
        // the stub listener passes mMinePageInfo instead.
        if(mTeenagerModeBinding != null)
            mTeenagerModeBinding.setMinePageInfo(pageInfo);

        mBinding.tvUserDynamicsCount.setText(JavaUtil.transBigNum(pageInfo.getMomentCount()));
        mBinding.tvFollowCount.setText(JavaUtil.transBigNum(pageInfo.getFollowNum()));
        mBinding.tvFansCount.setText(JavaUtil.transBigNum(pageInfo.getFansNum()));
        mBinding.tvUserVisitCount.setText(JavaUtil.transBigNum(pageInfo.getVisitedNum()));
        // Uses the same badge logic as the RedPointInfo subscription, so a page load and a bus
        // event show the visitor count the same way.
        initVisitCount(pageInfo.getVisitorCounter());

        mBinding.tvDiamond.setText(JavaUtil.transBigNum(pageInfo.getUserPurse().getRedDiamondNum()));
        mBinding.tvGold.setText(JavaUtil.transBigNum(pageInfo.getUserPurse().getGoldNum()));

        // An empty or missing banner list hides the pager instead of creating it with no pages.
        if (!ListUtils.isListEmpty(pageInfo.getBanners())) {
            initBanner(pageInfo.getBanners());
        } else {
            mBinding.bannerView.setVisibility(View.GONE);
        }

        // The version name is filled into a localized format string, then shown below a grey label
        // on two lines through HTML font tags.
        String version = String.format(Locale.getDefault(), getString(R.string.about_version_name), BasicConfig.getLocalVersionName(getActivity().getApplication()));
        String html = "<font color=\"#666666\">当前版本</font>" + "<br>" + "<font color=\"#999999\">" + version + "</font>";
        mBinding.meItemVersion.setText(Html.fromHtml(html));

        // Without VIP info, the line shows a promotion text instead of an expiry date formatted as
        // year-month-day.
        UserVipInfo userVipInfo = pageInfo.getUserVipInfo();
        if (userVipInfo != null) {
            mBinding.tvVipTime.setText(
                    "有效期至 " + TimeUtils.getDateTimeString(userVipInfo.getExpireTime(), "yyyy-MM-dd"));
        } else {
            mBinding.tvVipTime.setText("尊贵特权 立即拥有");
        }

        initMainItem(pageInfo, taskReceived);

        setScrollChange();

        // The completion rate is a percentage. At exactly 100 the button reads as edit. Below 100,
        // the rest of this block decides whether to show the tips popup.
        if (pageInfo.getInfoCompleteRate() == 100) {
            mBinding.tvComInfo.setText("编辑资料");
        } else {
            // Applies only while the page is visible, the rate is under 80 and no timestamp from
            // today is stored. The current time is then written under a per-user key, so this runs
            // at most once per calendar day.
            if (isVisibleToUser()
                    && pageInfo.getInfoCompleteRate() < 80
                    && !TimeUtils.isToday(MMKV.defaultMMKV().getLong(AuthModel.get().getCurrentUid() + "show_user_info_set_key_new", 0))) {
                MMKV.defaultMMKV().putLong(AuthModel.get().getCurrentUid() + "show_user_info_set_key_new", System.currentTimeMillis());
            }
            mBinding.tvComInfo.setText("完善资料");
            // Below 60, the tips bar shows the rate, for example 45 shows "45%" with the progress
            // bar at 45. It appears at most once a day, decided by a second per-user timestamp
            // key. Rates from 60 to 99 hide it.
            if (pageInfo.getInfoCompleteRate() < 60) {
                if (!TimeUtils.isToday(MMKV.defaultMMKV().getLong(AuthModel.get().getCurrentUid() + "show_user_info_set_key", 0))) {
                    mBinding.viewUserInfoTips.setVisibility(View.VISIBLE);
                    mBinding.tvComRateNum.setText(pageInfo.getInfoCompleteRate() + "%");
                    mBinding.progressBarInfo.setProgress(pageInfo.getInfoCompleteRate());
                    // Hides the tips after 5000 ms. Posting through mHandler lets onDestroyView
                    // cancel the hide together with the view.
                    mHandler.postDelayed(() -> mBinding.viewUserInfoTips.setVisibility(View.GONE), 5000);
                    MMKV.defaultMMKV().putLong(AuthModel.get().getCurrentUid() + "show_user_info_set_key", System.currentTimeMillis());
                }
            } else {
                mBinding.viewUserInfoTips.setVisibility(View.GONE);
            }
        }
        // The listener and text are set before the view is hidden on the next line, so this button
        // ends up not visible after every call.
        mBinding.tvComInfo.setOnClickListener(v -> UIHelper.showUserInfoModifyAct(mContext, AuthModel.get().getCurrentUid()));
        mBinding.tvComInfo.setVisibility(View.GONE);

        // A missing cached user counts as an unlocked wallet.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        boolean purseLockState = userInfo != null ? userInfo.getPurseLockState() : false;
        SpannableStringBuilder task = new SpannableStringBuilder();
        String lockText = purseLockState ? "(已开启)" : "(未开启)";
        task.append("钱包锁").append("\n").append(lockText);
        // "钱包锁" is three characters and the newline is index 3, so the five-character status text
        // spans indices 4 to 9. Both status strings are five characters long. Colour and size
        // apply only to that status, at 9 dp.
        task.setSpan(new ForegroundColorSpan(Color.parseColor("#6798FF")),
                4,
                9,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        task.setSpan(new AbsoluteSizeSpan(9, true),
                4,
                9,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.meItemWalletLock.setText(task);
    }

    /**
     * Shows the visitor badge only for positive counts and caps the text: 1500 shows "999+" and 42
     * shows "42". Zero or a negative count makes it INVISIBLE, which keeps its layout space.
     */
    public final void initVisitCount(long visitCount) {
        if (visitCount > 0) {
            mBinding.visitDropFake.setVisibility(View.VISIBLE);
            mBinding.visitDropFake.setText(visitCount > 999 ? "999+" : String.valueOf(visitCount));
        } else {
            mBinding.visitDropFake.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each initView sets a new listener, and it replaces the previous one rather than adding
     * another.
     */
    public final void setScrollChange() {
        mBinding.nestScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scroll back to the top (scrollY 0) leaves the last nonzero offset in place.
                if (Math.abs(scrollY) != 0) {
                    verticalOffset = Math.abs(scrollY);
                }
            }
        });
    }

    /**
     * The adapter, grid and click listener are created only on the first call. Every call,
     * including the first, rebuilds the item list from pageInfo.
     */
    public final void initMainItem(MinePageInfo pageInfo, boolean taskReceived) {
        if (meItemAdapter == null) {
            meItemAdapter = new MeItemAdapter(R.layout.item_me, 61);
            // Four columns. With the anchor flag on and both guild flags off, the list has ids 2,
            // 3, 4, 5, 6, 7, 10 and 12, which fills two rows of four.
            mBinding.rvMyItem.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mBinding.rvMyItem.setAdapter(meItemAdapter);
            meItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                MeItemInfo meItemInfo = meItemAdapter.getItem(position);
                // The switch uses each item's id, not its grid position. Positions shift when
                // optional items are left out, but ids do not.
                switch (meItemInfo.getId()) {
                    case 1:
                        CommonWebViewActivity.start(getActivity(), UriProvider.getTaskUrl());
                        uploadClickEvent("task_center");
                        break;
                    case 2:
                        // 我的关注
                        AttentionHomeActivity.start(getActivity());
                        uploadClickEvent("my_f_room");
                        break;
                    case 3:
                        NewDecorationCenterActivity.starter(getActivity());
                        uploadClickEvent("dress_center");
                        break;
                    case 4:
                        CommonWebViewActivity.start(getActivity(),
                                UriProvider.getLevelUrl()
                                        + "uid=" + AuthModel.get().getCurrentUid());
                        uploadClickEvent("my_grade");
                        break;
                    case 5:
                        CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildTop&uid=" + AuthModel.get().getCurrentUid());
                        uploadClickEvent("guild_list");
                        break;
                    case 6:
                        CommonWebViewActivity.start(getActivity(), UriProvider.getMineCenter());
                        break;
                    case 7://道具
                        CommonWebViewActivity.start(getActivity(), UriProvider.getProp());
                        uploadClickEvent("my_props");
                        break;
                    case 8:
                        CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/output/index.html#/mall");
                        uploadClickEvent("gift_points");
                        break;
                    case 9:
                        CommonWebViewActivity.start(getActivity(), 
                        UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildBindStreamer");
                        break;
                    case 10:
                        // Reads the stored page info, which initView sets before it builds this
                        // grid.
                        CommonWebViewActivity.start(getActivity(), UriProvider.getUserFanUrl(mMinePageInfo.isShowAnchorCenter()));
                        UploadPointUtils.uploadClick("fan_club", "mine", "fan_club");
                        break;
                    case 11:
                        // No cached user or dialog manager shows a retry toast. An uncertified
                        // user sees the certification tips. Only a certified user opens the
                        // purse-lock page.
                        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                        if (userInfo == null || getDialogManager() == null) {
                            SingleToastUtil.showToast("请稍后重试");
                            break;
                        }else if (!userInfo.isCertified()) {
                            getDialogManager().showCertificationTips();
                            break;
                        } else {
                            CommonWebViewActivity.start(getActivity(), UriProvider.getPurseLock());
                        }
                        // continues into opening the online service chat
                    case 12:
                        // Requests the service account uid, then opens a peer-to-peer chat with
                        // it. When the composite exists, the subscription goes into it so it can
                        // be disposed with the fragment.
                        Disposable disposable = UserModel.get().getCustomerUidByNet()
                                .subscribe(customerUid -> {
                                    NimP2PMessageActivity.start(getContext(), customerUid);
                                });
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(disposable);
                        }
                        break;
                }
            });
        }

        // The order in which items are added is the grid order. Ids 6, 8 and 9 appear only when
        // their pageInfo flags are set.
        List<MeItemInfo> meItems = new ArrayList<>();

        MeItemInfo item1 = new MeItemInfo();
        item1.setImgRes(R.drawable.ic_new_me_shoucang);
        item1.setText("看过与收藏");
        item1.setId(2);
        meItems.add(item1);

        MeItemInfo item2 = new MeItemInfo();
        item2.setImgRes(R.drawable.user_ic_new_dress);
        item2.setText("装扮商城");
        item2.setId(3);
        meItems.add(item2);

        MeItemInfo item3 = new MeItemInfo();
        item3.setImgRes(R.drawable.user_ic_new_rank);
        item3.setText("我的等级");
        item3.setId(4);
        meItems.add(item3);

        MeItemInfo item4 = new MeItemInfo();
        item4.setImgRes(R.drawable.user_ic_new_sociaty);
        item4.setText("公会中心");
        item4.setId(5);
        meItems.add(item4);

        if (pageInfo.isShowAnchorCenter()) {
            MeItemInfo item5 = new MeItemInfo();
            item5.setImgRes(R.drawable.user_ic_anchor_center);
            item5.setText("主播中心");
            item5.setId(6);
            meItems.add(item5);
        }

        MeItemInfo item6 = new MeItemInfo();
        item6.setImgRes(R.drawable.icon_wodedaoju);
        item6.setText("我的道具");
        item6.setId(7);
        meItems.add(item6);

        if (pageInfo.isShowGuildIntegral()) {
            MeItemInfo item9 = new MeItemInfo();
            item9.setImgRes(R.drawable.ic_user_point);
            item9.setText("积分商城");
            item9.setId(8);
            meItems.add(item9);
        }

        if (pageInfo.isShowGuildAnchor()) {
            MeItemInfo item9 = new MeItemInfo();
            item9.setImgRes(R.drawable.ic_user_anchor);
            item9.setText("我的主播");
            item9.setId(9);
            meItems.add(item9);
        }

        MeItemInfo item7 = new MeItemInfo();
        item7.setImgRes(R.drawable.ic_new_user_fans);
        item7.setText("粉丝团");
        item7.setId(10);
        meItems.add(item7);

        MeItemInfo serverItem = new MeItemInfo();
        serverItem.setImgRes(R.drawable.icon_me_online_server);
        serverItem.setText("在线客服");
        serverItem.setId(12);
        meItems.add(serverItem);

        // Replaces the whole dataset each time, so a flag that turns off on a later fetch removes
        // its item.
        meItemAdapter.replaceData(meItems);
    }

    /**
     * Each call rebuilds the pager's style, click listener and adapter, then creates it with the
     * new list. The listener captures this list, so positions map to the banners from this load.
     */
    public final void initBanner(List<BannerBean> list) {
        mBinding.bannerView.setVisibility(View.VISIBLE);
        BannerViewPager viewPager = mBinding.bannerView;
        viewPager.setPageStyle(0)
                .setIndicatorStyle(4)
                .setIndicatorSliderRadius(
                        DisplayUtils.dp2px(XChatApplication.instance(), 3),
                        DisplayUtils.dp2px(5))
                .setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(4))
                .setOnPageClickListener(position -> {
                    // A banner without a skip URI does nothing on click, and it is not reported
                    // either.
                    BannerBean bannerBean = list.get(position);
                    if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getSkipUri())) {
                        RouterHandler.bannerSkip(getActivity(), list.get(position));
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("url", bannerBean.getSkipUri());
                            jsonObject.put("type", bannerBean.getSkipType());
                            // JSONObject escapes forward slashes as "\/" in toString. Removing
                            // every backslash turns "a\/b" back into "a/b" before the report is
                            // sent.
                            String param = jsonObject.toString().replaceAll("\\\\", "");
                            UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), "banner_mine", param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setAdapter(new PersonBannerAdapter())
        ;
        viewPager.create(list);
    }

    /**
     * Handles clicks from the main layout and from the teenager layout. Several ids share a
     * branch, such as the service link in both layouts and the VIP icon and VIP card.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vg_settings:
                UIHelper.showSettingAct(getActivity());
                uploadClickEvent("set_up");
                break;
            case R.id.tv_diamond:
                CommonWebViewActivity.start(getActivity(), UriProvider.getTaskUrl());
                uploadClickEvent("red_d_balance");
                break;
            case R.id.tv_gold:
                // A shared static field set before opening the wallet. The gold balance sets 15
                // and the wallet item sets 6, so the same screen can tell where it was opened
                // from.
                PayModel.CURRENT_FORM_PAY_TYPE = 15;
                UIHelper.showWalletAct(getActivity());
                uploadClickEvent("gold_d_balance");
                break;
            case R.id.iv_user_head:
                UIHelper.showUserInfoModifyAct(getActivity(), AuthModel.get().getCurrentUid());
                uploadClickEvent("edit");
                break;
            case R.id.rl_item_link:
            case R.id.iv_teenager_service:
                CommonWebViewActivity.start(getActivity(), UriProvider.getOnlineCustom());
                uploadClickEvent("online_service");
                break;
            case R.id.ll_user_fans:
                FansAndFollowActivity.start(mContext, 1, this);
                uploadClickEvent("my_fans");
                break;
            case R.id.ll_user_dynamics:
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    break;
                }
                PersonalHomePageActivity.startMinePage(activity, 1);
                uploadClickEvent("dynamic");
                break;
            case R.id.ll_user_attentions:
                FansAndFollowActivity.start(mContext, 0, this);
                uploadClickEvent("my_attention");
                break;
            case R.id.iv_vip:
            case R.id.cl_vip:
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                // Falls back to level 1 when the cached user or its VIP info is missing, and the
                // level is passed to the VIP page as a parameter.
                int level = 1;
                if (userInfo != null && userInfo.getUserVipInfo() != null) {
                    level = userInfo.getUserVipInfo().getVipId();
                }
                CommonWebViewActivity.start(getActivity(), UriProvider.getVip(), Pair.create("level", String.valueOf(level)));
                uploadClickEvent("vip_center");
                break;
            case R.id.cl_user_info:
            case R.id.img_right:
                UIHelper.showUserInfoAct(getActivity(), AuthModel.get().getCurrentUid());
                uploadClickEvent("home_page");
                break;
            case R.id.vg_identify:
                CommonWebViewActivity.start(mContext, UriProvider.getMengshengRealNamePage());
                break;
            case R.id.editInfoTv:
                UIHelper.showUserInfoModifyAct(getActivity(), AuthModel.get().getCurrentUid());
                uploadClickEvent("edit");
                break;
            case R.id.me_item_room:
                if(!handleGuide()){
                    return;
                }
                createRoomDialog();
                uploadClickEvent("my_room");
                break;
            case R.id.me_item_wallet:
                PayModel.CURRENT_FORM_PAY_TYPE = 6;
                UIHelper.showWalletAct(getActivity());
                uploadClickEvent("my_account");
                break;
            // Every path here ends in break, so this case never runs into the about case below.
            // Only a successful open is reported.
            case R.id.me_item_wallet_lock:
                UserInfo userInfo1 = UserModel.get().getCacheLoginUserInfo();
                if (userInfo1 == null || getDialogManager() == null) {
                    SingleToastUtil.showToast("请稍后重试");
                    break;
                }else if (!userInfo1.isCertified()) {
                    getDialogManager().showCertificationTips();
                    break;
                } else {
                    uploadClickEvent("wallet_lock");
                    CommonWebViewActivity.start(getActivity(), UriProvider.getPurseLock());
                    break;
                }
            case R.id.me_item_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.me_item_setting:
                UIHelper.showSettingAct(getActivity());
                uploadClickEvent("set_up");
                break;
            case R.id.me_item_invite:
                String url = UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/invitation?uid="
                        + AuthModel.get().getCurrentUid();
                CommonWebViewActivity.start(getActivity(), url);
                break;
            case R.id.me_item_invite_write:
                // Reuses the url variable declared in the previous case. It is assigned fresh
                // here, so no value carries over.
                url = UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/receiveGiftRecord?uid="
                        + AuthModel.get().getCurrentUid();
                CommonWebViewActivity.start(getActivity(), url);
                uploadClickEvent("exchange_gift_pack");
                break;
            case R.id.me_item_version:
                // The result arrives asynchronously and is tied to the fragment's destruction.
                // Errors go to ErrorConsumer instead of the success callback.
                UpgradeModel.get().checkUpgrade()
                        .compose(bindToDestroy())
                        .subscribe(new Consumer<NewestVersionInfo>() {
                            @Override
                            public void accept(NewestVersionInfo versionInfo) throws Exception {
                                // An empty update version means there is nothing newer, so only a
                                // toast is shown.
                                if (TextUtils.isEmpty(versionInfo.getUpdateVersion())) {
                                    toast("已是最新版本");
                                    return;
                                }

                                // Statuses 1, 3 and 4 show the update dialog, and any other status
                                // shows nothing. The dialog also needs a context that can host it,
                                // and the model then records that it was shown.
                                if (versionInfo.getStatus() == 1 || versionInfo.getStatus() == 3 || versionInfo.getStatus() == 4) {
                                    boolean isCan = ActivityUtils.isCanShowAppCompatDialog(getContext());
                                    if (!isCan) {
                                        return;
                                    }
                                    AppUpdateDialog appUpdateHintDialog = new AppUpdateDialog();
                                    appUpdateHintDialog.setNewestVersionInfo(versionInfo);
                                    appUpdateHintDialog.show(getChildFragmentManager());
                                    UpgradeModel.get().setHasShowDialog(true);
                                }
                            }
                        }, new ErrorConsumer(true));

                // Sent as soon as the click happens, independent of the async result. The callback
                // does not send it again.
                uploadClickEvent("current_version");
                break;
            case R.id.ll_user_visit:
                mContext.startActivity(new Intent(mContext, VisitorListActivity.class));
                uploadClickEvent("visitor");
                break;
            case R.id.vg_teenager_open:
                startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Passes the current uid and fixed values 0 and 21 to the shared room-creation helper, with
     * this fragment as the last argument.
     */
    public void createRoom() {
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(),
                0, 21, this);
    }

    public final boolean handleGuide(){
        return true;        
    }

    public void checkAvatarRoomAndCreateRoom(){
        createRoom();
    }

    /**
     * An uncertified user with type 1 only gets the option to certify. Type 2 also lets Cancel go
     * on to create the room. Any other type, a certified user or a missing cached user goes
     * straight to room creation.
     */
    public final void createRoomDialog() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && !userInfo.isCertified()) {
            int type = CertificationModel.get().getCertificationType();
            switch (type) {
                case 1://强制认证
                    // Without a dialog manager, type 1 and type 2 do nothing at all, and no room
                    // is created.
                    if (getDialogManager() != null)
                        getDialogManager().showTipsDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }
                            });
                    break;
                case 2://用户选择认证
                    if (getDialogManager() != null)
                        getDialogManager().showTipsDialog(getCertificationTips(), getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    checkAvatarRoomAndCreateRoom();
                                }

                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }
                            });
                    break;
                default:
                    checkAvatarRoomAndCreateRoom();
            }
        } else {
            checkAvatarRoomAndCreateRoom();
        }
    }

    /**
     * Colours the last four characters of the tips string in the app colour. With a 20-character
     * string, the span covers indices 16 to 20.
     */
    @NonNull
    public final SpannableStringBuilder getCertificationTips() {
        String tips = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder sp = new SpannableStringBuilder(tips);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)), tips.length() - 4, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Switches between the normal layout and the teenager layout. The stub is inflated on first
     * use, which runs the inflate listener, and later switches only change the visibility of the
     * inflated root.
     */
    public void updateTeenagerModeState(boolean openTeenagerMode){
        L.i(getClass().getSimpleName() + " WWS updateTeenagerModeState openTeenagerMode = " + openTeenagerMode);
        if(openTeenagerMode){
            setKtvGuideViewHideOrVisible(false);
            mBinding.vgNormal.setVisibility(View.GONE);
            if(!mBinding.vsTeenager.isInflated()){ // 还没Inflate
                mBinding.vsTeenager.getViewStub().inflate();
            }else{
                mBinding.vsTeenager.getRoot().setVisibility(View.VISIBLE);
            }
        }else{
            setKtvGuideViewHideOrVisible(true);
            mBinding.vgNormal.setVisibility(View.VISIBLE);
            // Before inflation the stub has no root, so turning teenager mode off only shows the
            // normal layout.
            if(mBinding.vsTeenager.getRoot() != null)
                mBinding.vsTeenager.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shows the guide video dialog unless it was closed within the last 24 hours, or a request or
     * dialog for it is already active. The 24-hour check looks up guide type 3 for the current
     * uid.
     */
    public final void initNewUserGuide(int guideUserType) {
        GuideVideoSQLiteOpenHelper mHelper = new GuideVideoSQLiteOpenHelper(getActivity().getApplicationContext());
        // Only a stored close time can block the request. A user with no stored row always goes on
        // to the guard below.
        if (mHelper.hasData(AuthModel.get().getCurrentUid(), 3)) {
            String closeTime = mHelper.getCloseTime(AuthModel.get().getCurrentUid(), 3);
            boolean audited = !TimeUtils.isExceed24Hours(closeTime);
            if (audited) {
                return;
            }
        }

        // onVisible and onFindViews both call this method, so this guard keeps a second request
        // or dialog from starting while one is pending or already shown.
        if ((mGuideVideoDialog != null && mGuideVideoDialog.isShowing())
                || (mGuideDisposable != null && !mGuideDisposable.isDisposed())) {
            return;
        }

        // Runs the request on the io scheduler and the callback on the main thread. A null result
        // clears the pending marker without showing a dialog.
        Disposable disposable = new GuideVm().getGuideNewUser(guideUserType)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GuideNewUserInfo>() {
                    @Override
                    public void accept(GuideNewUserInfo newUserInfo) throws Exception {
                        // Clears the pending marker so a later visit can request again. The
                        // assignment after subscribe has already happened, because this callback
                        // runs on the main thread only after the method returns.
                        mGuideDisposable = null;
                        if (newUserInfo != null) {
                            mGuideVideoDialog = new GuideVideoDialog(requireContext(), guideUserType, newUserInfo.getUrl());
                            mGuideVideoDialog.openDialog();
                        }
                    }
                });

        // Marks the request as pending for the guard above. It is also added to the composite when
        // that exists, so it is disposed with the fragment.
        mGuideDisposable = disposable;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * The purse-lock prompt is checked only on the first visible event, not on every visit.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        initPurseLockTips();
    }

    /**
     * Skips the network check once the flag in user preferences is true. The flag is written only
     * after the prompt is actually shown, so a false or failed check is retried on a later first
     * visit.
     */
    public final void initPurseLockTips() {
        SharedPreferences sharedPreferences = UserSharedPreferenceUtil.getUserSp();
        boolean isShow = sharedPreferences.getBoolean("showPurseLock", false);
        if (isShow) {
            return;
        }
        PayModel.get().checkPurseLockTips()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(Boolean show, Throwable throwable) throws Exception {
                        // Boolean.TRUE.equals handles a null result when the request fails, since
                        // the BiConsumer then receives null for show.
                        if (Boolean.TRUE.equals(show)) {
                            getDialogManager().showOpenPurseLockTips();
                            UserSharedPreferenceUtil.getUserSp().edit().putBoolean("showPurseLock", true).apply();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQiYuUnReadCountEvent(QiYuUnReadCountEvent event) {
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * No thread mode is given, so this handler runs on the thread that posts the event. It reloads
     * the whole page so the wallet-lock label shows the new state.
     */
    @Subscribe
    public void onPurseLockChanged(PurseLockChangedEvent event) {
        fetchData();
    }

    public final void setKtvGuideViewHideOrVisible(boolean visible) {
        if (UserModel.get().getCacheLoginUserInfo() != null) {
            UserModel.get().getCacheLoginUserInfo().isTeenagerModeOpen();
        }
    }

    /**
     * Updates only the two balance texts from the cached wallet, without a new page request. If
     * there is no cached wallet, the current texts stay as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdateEvent(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mBinding.tvDiamond.setText(JavaUtil.transBigNum(walletInfo.getRedDiamondNum()));
            mBinding.tvGold.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
        }
    }
}
