/*
 * Drives a home page of party rooms: a skeleton placeholder, pull-to-refresh, a header with the
 * top three rooms, a banner, and a ViewPager2 of child room lists with a tab strip above it.
 * Header and banner data come from the view model in getSquareViewData. The first load runs in
 * onResume, and a pull or a ChannelUnrestrictedEvent runs it again. The tabs come from HomeModel's
 * cached list, the network or a fixed list, through initViewPager or initRxBus into initTab, which
 * builds one page per tab with getFragment. mTabInfos and top1–top3 hold the latest data for the
 * refresh listener, the page callback and onClick. startTime tracks how long the page stays
 * visible.
 */
package com.bravatro.hanhan.home.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StatusBarUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentEntertainBinding;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.home.viewmodel.PersonFragmentVm;
import com.bravatro.hanhan.home.weight.CustomRefreshHeader;
import com.bravatro.hanhan.home.weight.ImageViewPagerIndicator;
import com.bravatro.hanhan.home.weight.NewCommonNavigator;
import com.bravatro.hanhan.room.adapter.EntertainChildPageAdapter;
import com.bravatro.hanhan.room.view.RoomCommonFragment;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * The annotation supplies the layout, and BaseVmFragment provides mBinding for
 * FragmentEntertainBinding and the PersonFragmentVm built by creatModel.
 */
@ActLayoutRes(R.layout.fragment_entertain)
public class EntertainFragment extends BaseVmFragment<FragmentEntertainBinding, PersonFragmentVm> implements IMvpBaseView {
    /**
     * Holds the list last passed to initTab, so index i matches ViewPager2 position i. It stays
     * null until the first initTab call.
     */
    public List<TabInfo> mTabInfos = null;
    /**
     * Only onResume sets this to true, and onDestroyView clears it so that a recreated view loads
     * again.
     */
    public boolean mIsLoaded = false; //Fragment数据是否初始化加载过
    /**
     * These are the first, second and third entries of the latest top list, or null when the list
     * is shorter. onClick reads them to pick the room to enter.
     */
    public SquareViewBean.TopBean top3, top2, top1;
    /**
     * Start of the current visibility interval in milliseconds. The value 0 means no interval is
     * open.
     */
    public long startTime = 0;

    /**
     * Created in onFindViews, and hidden by either callback of getSquareViewData.
     */
    public ViewSkeletonScreen skeletonScreen;

    @Override
    public PersonFragmentVm creatModel() {
        return new PersonFragmentVm();
    }

    /**
     * Reports the time since startTime, then resets it so the interval is reported once. For
     * example, startTime 10000 and now 13500 upload 3500. onPause and then onStop both call this,
     * but the second call finds 0 and does nothing.
     */
    public final void uploadStayPageTime() {
        if (startTime > 0) {
            long lastTime = System.currentTimeMillis() - startTime;
            uploadViewEvent("pb_iresidence_time", lastTime);
            startTime = 0;
        }
    }


    /**
     * Does nothing before the binding exists. Otherwise it starts the refresh animation, which
     * runs the listener set in onFindViews.
     */
    public void refresh() {
        if (mBinding == null) {
            return;
        }

        mBinding.swipeRefresh.autoRefresh();
    }

    @Override
    public void onFindViews() {
        // Covers the root view with a shimmer layout until the first square data request succeeds
        // or fails.
        skeletonScreen = Skeleton.bind(mBinding.mRootView)
                .load(R.layout.fragment_entertain_ss)
                .duration(1000)
                .color(R.color.black_50)
                .angle(0)
                .show();

        mBinding.swipeRefresh.setEnableLoadMore(false);
        // A pull reloads the header data and tells the child list on the visible tab to reload
        // itself, keyed by that tab's id.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
//            操作下拉刷新动作

            getSquareViewData();

            int item = mBinding.vpRoom.getCurrentItem();

            // mTabInfos can be null before initTab runs, or shorter than the pager's position
            // while tabs are being swapped, so the event is sent only for a valid index.
            if (null != mTabInfos && item < mTabInfos.size()) {
                EventBus.getDefault().post(new IHomeEvent.EntertainChildRefreshEvent(mTabInfos.get(item).getId()));
            }

        });

        CustomRefreshHeader.Companion.configRefreshLayout(mBinding.swipeRefresh);

        StatusBarUtil.StatusBarLightMode(getActivity(), true);
        // In the cached, check-version and channel-limit cases, initViewPager installs the pager
        // adapter and the navigator synchronously. The bind call below then links the strip to the
        // pager's scroll events.
        initViewPager();

        StatusBarUtil.setViewPaddingStatusBarHeight(mBinding.vgTitleBar);

        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpRoom);

        // The subscription lasts until DESTROY_VIEW, so each new view subscribes once.
        initRxBus();
    }

    /**
     * true closes and reports the open interval, and false opens a new one by stamping the current
     * time.
     */
    public final void onHide(boolean hidden) {
        if (hidden) {
            uploadStayPageTime();
        } else {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only once per view, and not while the fragment is hidden. Later updates come from
        // a pull or a channel event.
        if (!mIsLoaded && !isHidden()) {
            getSquareViewData();
            mIsLoaded = true;
        }
        //待完善，切换前后台时也会触发
        onHide(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        onHide(true);
    }

    @Override
    public void onDestroyView() {
        //因为fragment重建后，可能因为生命周期的问题，数据无法正确加载，重置标识符
        mIsLoaded = false;
        // The flag is cleared before super so the next onResume on a new view loads data again.
        super.onDestroyView();
    }

    /**
     * The request is bound to destroy and delayed by 100 ms. delay emits on a computation thread,
     * so observeOn moves both callbacks back to the main thread before they touch views. If a
     * callback such as initTop throws, for example from Long.parseLong, RxJava routes the failure
     * to the error callback.
     */
    public final void getSquareViewData() {
        getViewModel().getSquareViewData()
                .compose(bindToDestroy())
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> {
                            List<BannerBean> mBannerBeans = res.getBanner();
                            List<SquareViewBean.TopBean> mTops = res.getTop();
                            res.getFastTag();
                            res.getHot();
                            res.getNews();

                            // An empty or null top list skips initTop, so the header keeps what it
                            // last showed.
                            if (mTops != null && mTops.size() > 0) {
                                initTop(mTops);
                            }

                            if (mBannerBeans != null && mBannerBeans.size() > 0) {
                                mBinding.bannerView.setVisibility(View.GONE);
                                initBanner(res.getBanner());
                            } else {
                                mBinding.bannerView.setVisibility(View.GONE);
                            }

                            // Ends the pull animation as a success. The error branch below ends it
                            // as a failure.
                            mBinding.swipeRefresh.finishRefresh(true);

                            skeletonScreen.hide();
                        },
                        e -> {
                            mBinding.swipeRefresh.finishRefresh(false);

                            skeletonScreen.hide();

                            mBinding.bannerView.setVisibility(View.GONE);
                        });
    }

    /**
     * Rebuilds the tabs when the channel limit changes. In limited mode it hides the indicator and
     * uses the fixed channel-limit list. Otherwise it fetches the main tabs and falls back to the
     * cached list read when the event arrived. In both modes it then reloads the header data.
     */
    public final void initRxBus() {
        RxBus.get().toFlowable(ChannelUnrestrictedEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    ArrayList<TabInfo> mTabInfoList = HomeModel.get().getTabInfoList();
                    if (AppUpgradeHelper.isIsChannelLimit()) {
                        mBinding.layoutTopParty.setVisibility(View.GONE);
                        mBinding.layoutIndicator.setVisibility(View.GONE);
                        initTab(TabInfo.getTabChannelLimit());
                    } else {
                        mBinding.layoutTopParty.setVisibility(View.GONE);
                        mBinding.layoutIndicator.setVisibility(View.VISIBLE);

                        // initTab runs from this network callback, later than the
                        // getSquareViewData call below.
                        HomeModel.get().getMainTabData()
                                .compose(EntertainFragment.this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .doOnError(throwable -> {
                                    initTab(mTabInfoList);
                                })
                                .subscribe(res -> {
                                    initTab(res);
                                });
                    }
                    getSquareViewData();
                });
    }

    /**
     * Chooses the tab source. The channel-limit list wins. Otherwise an empty cache triggers a
     * network fetch with the default list as fallback, a check build uses the check-version list,
     * and any other case uses the cached list.
     */
    public final void initViewPager() {
        ArrayList<TabInfo> mTabInfoList = HomeModel.get().getTabInfoList();

        if (AppUpgradeHelper.isIsChannelLimit()) {
            mBinding.layoutTopParty.setVisibility(View.GONE);
            mBinding.layoutIndicator.setVisibility(View.GONE);
            initTab(TabInfo.getTabChannelLimit());
            // The early return means no page callback is registered in limited mode, so no
            // page-select events are uploaded there.
            return;
        } else {
            mBinding.layoutTopParty.setVisibility(View.GONE);
            mBinding.layoutIndicator.setVisibility(View.VISIBLE);

            if (ListUtils.isListEmpty(mTabInfoList)) {
                ArrayList<TabInfo> msTabDefaultList = TabInfo.getMsTabDefaultList();
                // initTab runs later, when the response or error arrives, so the pager stays
                // without an adapter until then.
                HomeModel.get().getMainTabData()
                        .compose(bindToDestroy())
                        .doOnError(throwable -> {
                            initTab(msTabDefaultList);
                        })
                        .subscribe(res -> {
                            initTab(res);
                        });
            } else if (BasicConfig.INSTANCE.isCheck()) {
                //这里取出审核版的配置
                initTab(TabInfo.getTabCheckVersion());
            } else {
                initTab(mTabInfoList);
            }

            // The callback reads mTabInfos at selection time, so it follows any later initTab call
            // without registering again.
            mBinding.vpRoom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    // getOrNull returns null for a position outside the list, which skips the
                    // upload instead of throwing.
                    TabInfo page = CollectionsKt.getOrNull(mTabInfos, position);
                    if (page == null) return;

                    // The event name is the tab id plus "_top". For example, id 12 gives "12_top".
                    uploadClickEvent(mTabInfos.get(position).getId() + "_top");
                }
            });
        }

    }

    /**
     * Replaces all pages and all titles from one list. A new adapter is created each call, so any
     * earlier pages are dropped. The tab order in the list is the order of pages and titles.
     */
    public final void initTab(ArrayList<TabInfo> mTabInfoList) {

        mTabInfos = mTabInfoList;

        List<EntertainChildPageAdapter.PagerContent> fragments = new ArrayList<>();

        for (TabInfo item : mTabInfoList) {
            fragments.add(getFragment(item));
        }

        // 将fragment集合传给ViewPager适配器
        getBinding().vpRoom.setAdapter(new EntertainChildPageAdapter(fragments, this));

        // The pager adapter is already set above, so if the navigator setup throws, the pages
        // still work without a tab strip.
        try {
            NewCommonNavigator commonNavigator = new NewCommonNavigator(mContext);
            commonNavigator.setIndicatorOnTop(true);
            // With the scroll pivot at 0.25, the selected title scrolls to about a quarter of the
            // strip's width instead of the centre.
            commonNavigator.setScrollPivotX(0.25f);

            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return ListUtils.getListSize(mTabInfoList);
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    // The titles read the list captured by this call, not mTabInfos, so each title
                    // matches the pages built beside it.
                    simplePagerTitleView.setText(mTabInfoList.get(index).getName());
                    simplePagerTitleView.setTextSize(18);
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
                    // Unselected titles are translucent white, and the selected title is opaque
                    // white.
                    simplePagerTitleView.setNormalColor(Color.parseColor("#60FFFFFF"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBinding.vpRoom.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return new ImageViewPagerIndicator(context);
                }
            });

            mBinding.magicIndicator.setNavigator(commonNavigator);
            // Keeps every page alive. For example, 5 tabs give a limit of 4. With one tab or none
            // the limit would be 0 or -1, which ViewPager2 rejects, so the default is kept.
            int limit = fragments.size() - 1;
            if (limit > 0) {
                mBinding.vpRoom.setOffscreenPageLimit(limit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a tab to its page class by type, passing the tab id and display mode. Unknown types use
     * RoomCommonFragment. The recommend, hot and blind-date pages get the tab name plus "_tab" as
     * their last argument, for example "Hot" becomes "Hot_tab", while the default page gets the
     * bare name.
     */
    public final EntertainChildPageAdapter.PagerContent getFragment(TabInfo page) {
        switch (page.getType()) {
            case 4://推荐的fragment
                return new EntertainChildPageAdapter.PagerContent(NewRoomRecommendFragment.class, page.getId(), page.displayMode, page.getName() + "_tab");
            case 5://热门的fragment
                return new EntertainChildPageAdapter.PagerContent(RoomHotFragment.class, page.getId(), page.displayMode, page.getName() + "_tab");
            case 6://相亲的列表
                return new EntertainChildPageAdapter.PagerContent(BlindDateListFragment.class, page.getId(), page.displayMode, page.getName() + "_tab");
            default:
                return new EntertainChildPageAdapter.PagerContent(RoomCommonFragment.class, page.getId(), page.displayMode, page.getName());
        }
    }

    /**
     * First clears the slots and the name and count texts, so a list shorter than three leaves the
     * unused slots blank instead of stale. It then fills slot n from index n−1, and finally sets
     * the corner mark, the PK icons and the avatar for every slot.
     */
    public final void initTop(List<SquareViewBean.TopBean> mTops) {
        top1 = null;
        top2 = null;
        top3 = null;

        mBinding.tvTp1Name.setText("");
        mBinding.tvTp2Name.setText("");
        mBinding.tvTp3Name.setText("");

        mBinding.tvTp1HotNum.setText("");
        mBinding.tvTp2HotNum.setText("");
        mBinding.tvTp3HotNum.setText("");

        if (!ListUtils.isListEmpty(mTops)) {

            SquareViewBean.TopBean item0 = mTops.get(0);
            top1 = item0;

            mBinding.tvTp1Name.setText(item0.getTitle());
            mBinding.roomName1Tv.setText(top1.getTitle());
            // The online count is a string parsed with Long.parseLong, so a non-numeric value
            // throws here and the rest of the header is not updated.
            mBinding.tvTp1HotNum.setText(JavaUtil.transBigNumNoMax(Long.parseLong(top1.getOnlineNum())));

            String num1 = JavaUtil.transBigNumNoMax(Long.parseLong(top1.getOnlineNum()));
            // When the formatted count is empty, the whole count row with its signal GIF is
            // hidden.
            if (Objects.equals(num1, "")) {
                mBinding.num1LL.setVisibility(View.GONE);
            } else {
                mBinding.num1LL.setVisibility(View.VISIBLE);
                mBinding.num1Tv.setText(String.format("%s", num1));
                ImageLoadUtils.loadGif(mContext, R.drawable.icon_online_signal_g, mBinding.signal1Iv);
            }

            if (mTops.size() > 1) {
                SquareViewBean.TopBean item1 = mTops.get(1);
                top2 = item1;
                mBinding.tvTp2Name.setText(item1.getTitle());
                mBinding.roomName2Tv.setText(top2.getTitle());
                mBinding.tvTp2HotNum.setText(JavaUtil.transBigNumNoMax(Long.parseLong(top2.getOnlineNum())));

                String num2 = JavaUtil.transBigNumNoMax(Long.parseLong(top2.getOnlineNum()));
                if (Objects.equals(num2, "")) {
                    mBinding.num2LL.setVisibility(View.GONE);
                } else {
                    mBinding.num2LL.setVisibility(View.VISIBLE);
                    mBinding.num2Tv.setText(String.format("%s", num2));
                    ImageLoadUtils.loadGif(mContext, R.drawable.icon_online_signal_g, mBinding.signal2Iv);
                }
            }

            if (mTops.size() > 2) {
                SquareViewBean.TopBean item2 = mTops.get(2);
                top3 = item2;
                mBinding.tvTp3Name.setText(item2.getTitle());
                mBinding.roomName3Tv.setText(top3.getTitle());
                mBinding.tvTp3HotNum.setText(JavaUtil.transBigNumNoMax(Long.parseLong(top3.getOnlineNum())));

                String num3 = JavaUtil.transBigNumNoMax(Long.parseLong(top3.getOnlineNum()));
                if (Objects.equals(num3, "")) {
                    mBinding.num3LL.setVisibility(View.GONE);
                } else {
                    mBinding.num3LL.setVisibility(View.VISIBLE);
                    mBinding.num3Tv.setText(String.format("%s", num3));
                    ImageLoadUtils.loadGif(mContext, R.drawable.icon_online_signal_g, mBinding.signal3Iv);
                }
            }
        }

        // An empty slot keeps false and null here, so its corner mark and both PK icons end up
        // hidden.
        boolean pk1 = false;
        boolean pk2 = false;
        boolean pk3 = false;
        String angleMarkUrl1 = null;
        String angleMarkUrl2 = null;
        String angleMarkUrl3 = null;
        if (top1 != null) {
            pk1 = top1.isPking();
            if (top1.getAngleMark() != null) {
                angleMarkUrl1 = top1.getAngleMark().getPicUrl();
            }
        }
        if (top2 != null) {
            pk2 = top2.isPking();
            if (top2.getAngleMark() != null) {
                angleMarkUrl2 = top2.getAngleMark().getPicUrl();
            }
        }
        if (top3 != null) {
            pk3 = top3.isPking();
            if (top3.getAngleMark() != null) {
                angleMarkUrl3 = top3.getAngleMark().getPicUrl();
            }
        }

        // A corner mark is shown only when its URL is non-empty, and the same rule holds for slots
        // 2 and 3.
        if (!TextUtils.isEmpty(angleMarkUrl1)) {
            ImageLoadUtils.loadImage(mBinding.ivAngelMark1, angleMarkUrl1);
            ViewUtils.setVisible(mBinding.ivAngelMark1);
        } else {
            ViewUtils.setGone(mBinding.ivAngelMark1);
        }

        if (!TextUtils.isEmpty(angleMarkUrl2)) {
            ImageLoadUtils.loadImage(mBinding.ivAngelMark2, angleMarkUrl2);
            ViewUtils.setVisible(mBinding.ivAngelMark2);
        } else {
            ViewUtils.setGone(mBinding.ivAngelMark2);
        }

        if (!TextUtils.isEmpty(angleMarkUrl3)) {
            ImageLoadUtils.loadImage(mBinding.ivAngelMark3, angleMarkUrl3);
            ViewUtils.setVisible(mBinding.ivAngelMark3);
        } else {
            ViewUtils.setGone(mBinding.ivAngelMark3);
        }

        // While PK is on, type 26 hides the plain PK icon and shows the other PK icon only when
        // the slot has no corner mark. Any other type shows the plain icon. When PK is off, both
        // icons are hidden. Slots 2 and 3 follow the same rule.
        if (pk1) {
            if (top1.getType() == 26) {
                ViewUtils.setGone(mBinding.imgPkSvg1);
                // 是否有角标
                if (TextUtils.isEmpty(angleMarkUrl1)) {
                    ViewUtils.setVisible(mBinding.imgHomepartyPkSvg1);
                } else {
                    ViewUtils.setGone(mBinding.imgHomepartyPkSvg1);
                }
            } else {
                ViewUtils.setGone(mBinding.imgHomepartyPkSvg1);
                ViewUtils.setVisible(mBinding.imgPkSvg1);
            }
        } else {
            ViewUtils.setGone(mBinding.imgPkSvg1);
            ViewUtils.setGone(mBinding.imgHomepartyPkSvg1);
        }

        if (pk2) {
            if (top2.getType() == 26) {
                ViewUtils.setGone(mBinding.imgPkSvg2);
                // 是否有角标
                if (TextUtils.isEmpty(angleMarkUrl2)) {
                    ViewUtils.setVisible(mBinding.imgHomepartyPkSvg2);
                } else {
                    ViewUtils.setGone(mBinding.imgHomepartyPkSvg2);
                }
            } else {
                ViewUtils.setGone(mBinding.imgHomepartyPkSvg2);
                ViewUtils.setVisible(mBinding.imgPkSvg2);
            }
        } else {
            ViewUtils.setGone(mBinding.imgHomepartyPkSvg2);
            ViewUtils.setGone(mBinding.imgPkSvg2);
        }

        if (pk3) {
            if (top3.getType() == 26) {
                ViewUtils.setGone(mBinding.imgPkSvg3);
                // 是否有角标
                if (TextUtils.isEmpty(angleMarkUrl3)) {
                    ViewUtils.setVisible(mBinding.imgHomepartyPkSvg3);
                } else {
                    ViewUtils.setGone(mBinding.imgHomepartyPkSvg3);
                }
            } else {
                ViewUtils.setGone(mBinding.imgHomepartyPkSvg3);
                ViewUtils.setVisible(mBinding.imgPkSvg3);
            }
        } else {
            ViewUtils.setGone(mBinding.imgHomepartyPkSvg3);
            ViewUtils.setGone(mBinding.imgPkSvg3);
        }

        // An empty slot passes "" as the avatar.
        ImageLoadUtils.loadAvatar(mContext, getAvatar(top1), mBinding.tp11, false);
        ImageLoadUtils.loadAvatar(mContext, getAvatar(top2), mBinding.tp12, false);
        ImageLoadUtils.loadAvatar(mContext, getAvatar(top3), mBinding.tp13, false);
    }

    /**
     * Returns "" for a missing slot, or the bean's own avatar value otherwise.
     */
    public final String getAvatar(SquareViewBean.TopBean topBean) {
        String avatar = "";
        if (topBean == null) return avatar;

        return topBean.getAvatar();
    }

    /**
     * 初始化Banner图
     *
     * @param bannerData
     */
    public final void initBanner(List<BannerBean> bannerData) {
        // Sets up the banner: the indicator slider radii are 3 dp and 5 dp, with a 4 dp bottom
        // margin. create supplies the pages from bannerData.
        mBinding.bannerView.setPageStyle(0)
                .setIndicatorStyle(4)
                .setIndicatorSliderRadius(DisplayUtils.dp2px(XChatApplication.instance(), 3),
                        DisplayUtils.dp2px(XChatApplication.instance(), 5))
                .setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(XChatApplication.instance(), 4))
                .setOnPageClickListener(position -> {
                    // The position indexes the same list given to create. A null item or an empty
                    // skip URI ignores the click.
                    BannerBean action = bannerData.get(position);
                    if (action != null && !TextUtils.isEmpty(action.getSkipUri()))
                        RouterHandler.bannerSkip(getActivity(), bannerData.get(position));
                })
                .setAdapter(new PersonBannerAdapter())
                .create(bannerData);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The rank button opens a web page, and search opens its screen with request code 103.
        // Each top slot has three views (container, avatar and name) that share one branch.
        switch (v.getId()) {
            case R.id.img_rank:
                uploadClickEvent("start_list");
                CommonWebViewActivity.start(getActivity(), UriProvider.getPureRank());
                break;
            case R.id.img_search:
            case R.id.vg_search:
                HomeSearchActivity.start(mContext, this, 103);
                uploadClickEvent("search_bar_1", "search_1");
                break;
            case R.id.iv_mine_room:
                uploadClickEvent("party", "my_room_1");
                createRoomDialog();
                break;
            case R.id.tp1:
            case R.id.tp11:
            case R.id.tv_tp1_name:
                // An empty slot returns before entering a room, so no click event is uploaded
                // either.
                if (top1 == null) return;
                enterRoomInTop(top1, 6);
                // The upload carries the room pair built from the slot's uid, after the room entry
                // has been requested.
                uploadClickEvent("popular_recommendations", "click_to_enter",
                        UploadPointUtils.pair2ParamMap(getRoomPair(top1.getUid())));
                break;
            case R.id.tp2:
            case R.id.tp12:
            case R.id.tv_tp2_name:
                if (top2 == null) return;
                enterRoomInTop(top2, 6);
                uploadClickEvent("popular_recommendations", "click_to_enter",
                        UploadPointUtils.pair2ParamMap(getRoomPair(top2.getUid())));
                break;
            case R.id.tp3:
            case R.id.tp13:
            case R.id.tv_tp3_name:
                if (top3 == null) return;
                enterRoomInTop(top3, 6);
                uploadClickEvent("popular_recommendations", "click_to_enter",
                        UploadPointUtils.pair2ParamMap(getRoomPair(top3.getUid())));
                break;
        }
    }

    /**
     * Converts the uid string with str2long and passes on the slot's avatar.
     */
    public final void enterRoomInTop(SquareViewBean.TopBean bean, int type) {
        if (bean == null) return;

        enterRoom(JavaUtil.str2long(bean.getUid()), bean.getAvatar(), type);
    }

    public final void enterRoom(long roomId, String avatar, int type) {
        // A room id of 0 is ignored, which covers a uid that converts to 0.
        if (roomId == 0) return;

        EnterRoomUtil.get().enterRoom(getActivity(), roomId, 2, type, -1, avatar);
    }

    @Override
    public String getBusinessModule() {
        return "party_b";
    }

    @Override
    public String getPageName() {
        return "party";
    }

    @Override
    public void onStart() {
        super.onStart();
        // onResume runs after this and restamps the time through onHide(false). onPause reports
        // the interval first, so onStop finds 0.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        uploadStayPageTime();
    }

    /**
     * When the user is not cached or is certified, the room is created at once. For an uncertified
     * user, type 1 shows a tip whose OK opens the real-name page without creating a room. Type 2
     * shows a tip where cancel still creates the room and OK opens the page. Any other type
     * creates the room directly. If no dialog manager is available, types 1 and 2 do nothing.
     */
    public final void createRoomDialog() {
        UserInfo currentUser = UserModel.get().getCacheLoginUserInfo();
        if (currentUser == null || currentUser.isCertified()) {
            createRoom();
        } else {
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
                                createRoom();
                            }

                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                            }
                        });
                    }
                    break;
                default:
                    createRoom();
                    break;
            }
        }
    }

    public final void createRoom() {
        // Creates the room for the current logged-in uid, with this fragment passed as the view.
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 0, 21, this);
    }

}
