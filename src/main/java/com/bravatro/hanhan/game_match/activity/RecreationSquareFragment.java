/*
 * Shows the entertainment square screen: a skeleton placeholder until the tags load, then a tab
 * strip over a ViewPager2 of child fragments keyed by tag id, a news banner, and either a normal
 * or a match entrance layout chosen by a flag kept in MMKV. onFindViews wires the views and starts
 * the tag load. Resume and pull-to-refresh go through refreshList, which reloads missing tags,
 * posts an EventBus refresh for the current child page, refreshes the match list while it is
 * visible, and reloads the banner. Login events decide match mode once per view through
 * isSpecialUser and redraw through showCpView. The match list request's Disposable is kept in
 * vgMatch's tag so requests do not overlap. Entrance clicks open the chat hall, the shop or a
 * recommended room, and fall back to room creation subject to the certification type.
 */
package com.bravatro.hanhan.game_match.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentRecreationSquareBinding;
import com.bravatro.hanhan.databinding.ItemHomeMatchBinding;
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity;
import com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.home.event.IHomeEvent;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatAndPlayHomeActivity;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.IndexPagerTitleView;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.GradientDrawableUtils;
import com.bravatro.hanhan.utils.MainActivityPointHelper;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.home.HomeInfo;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.PlayMateTag;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 娱乐广场的界面
 * <p>
 * {@link #getRecommendKtvRoomId()}获取推荐房间;
 * {@link #refreshList(boolean)} 刷新ViewPager的数据包括刷新banner;
 * {@link #requestMatchList()} 获取banner;
 * {@link #mPlayMateTags} 为空认为没有请求到tab信息;
 * {@link #setupBanner(List)} 刷新Viewpager下方的新闻轮播图数据
 * {@link #mViewSkeletonScreen} 骨架屏
 */

@ActLayoutRes(R.layout.fragment_recreation_square)
public class RecreationSquareFragment extends BaseVmFragment<FragmentRecreationSquareBinding, RecreationSquareViewModel> implements RecreationChildFragment.IUpdateRecommendData {

    /**
     * Shown in onFindViews over skRoot and hidden when initTab's request ends, whether it succeeds
     * or fails.
     */
    public ViewSkeletonScreen mViewSkeletonScreen;//骨架屏
    /**
     * Empty means the tags have not loaded, and refreshList then calls initTab. Once loaded, index
     * 0 is the prepended recommend tag and each index matches a pager page.
     */
    public List<PlayMateTag> mPlayMateTags = new ArrayList<>();
    /**
     * Cleared in initTab's callback and again in onDestroyView.
     */
    public boolean mIsLoadTab; //如果是true，则表示当前正在加载tab;
    public boolean mIsLoadCp; //如果是true，则已经加载过cp
    public boolean mIsLoaded; //显示要核实有没有登录

    @Override
    public RecreationSquareViewModel creatModel() {
        return VmProviders.of(this).get(RecreationSquareViewModel.class);
    }

    /**
     * Registers with EventBus on each view creation, paired with the unregister in onDestroyView.
     * The skeleton stays up until initTab's callback hides it.
     */
    @Override
    public void onFindViews() {
        //订阅下EventBus
        EventBus.getDefault().register(this);
        //去展示骨架屏
        mViewSkeletonScreen = Skeleton.bind(mBinding.skRoot)
                .load(R.layout.fragment_recreation_square_ss)
                .duration(1000)
                .color(R.color.black_50)
                .angle(0)
                .show();
        //设置刷新事件
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> refreshList(true));
        // Only pull-down refresh is used, and it calls refreshList(true), which skips the
        // one-minute throttle.
        mBinding.swipeRefresh.setEnableLoadMore(false);
        //设置viewpage
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.mViewPager);
        //展示CP的视图（有两套主界面）
        showCpView();
        //初始化Tab
        initTab();
        //设置tab的点击单击事件
        mBinding.recTabIv.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(0));
        // These three tab images jump to fixed pages 0, 1 and 2, the same positions whose
        // highlight images onPageSelected toggles.
        mBinding.jyTabIv.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(1));
        mBinding.gameTabIv.setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(2));

        //加载匹配动画
        SVGAParser parser = SVGAParser.Companion.shareParser();
        //加载匹配动态
        parser.decodeFromAssets("index_cp.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Each asset decodes asynchronously into its own view, and setLoops(0) repeats the
                // animation without end. onError does nothing, so a failed decode leaves that view
                // without an animation.
                mBinding.vMatch.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.vMatch.setLoops(0);
                mBinding.vMatch.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        //加载商店加载动画
        parser.decodeFromAssets("index_shangcheng.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.vShop.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.vShop.setLoops(0);
                mBinding.vShop.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        //达人推荐
        parser.decodeFromAssets("index_dashentuijian.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.vKtv.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.vKtv.setLoops(0);
                mBinding.vKtv.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
        parser.decodeFromAssets("index_gongliaodating.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.vChat.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.vChat.setLoops(0);
                mBinding.vChat.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * cp界面的展示
     */
    public final void showCpView() {
        //没有审核
        if (!AppUpgradeHelper.isAuditMode()) {
            // onLoginEvent writes this key. Before any login check it reads false, so the normal
            // layout shows.
            boolean isMatchMode = MMKV.defaultMMKV().getBoolean("main_cp_player_index_key", false);
            mBinding.vgNormal.setVisibility(isMatchMode ? View.GONE : View.VISIBLE);
            mBinding.vgMatch.setVisibility(isMatchMode ? View.VISIBLE : View.GONE);
            if (isMatchMode) {
                // The adapter is created once and kept, and it is attached each time match mode is
                // shown, as leaving match mode or a new view leaves the banner without it.
                if (matchBannerAdapter == null) {
                    matchBannerAdapter = new MatchBannerAdapter();
                }
                mBinding.banner.setAdapter(matchBannerAdapter);
                mBinding.banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                // Pages slide over 800 ms and advance every 4000 ms in a loop, with the indicator
                // hidden.
                mBinding.banner.setScrollDuration(800);
                mBinding.banner.setInterval(4000);
                mBinding.banner.setCanLoop(true);
                mBinding.banner.setIndicatorVisibility(View.GONE);
                //不获取焦点
                mBinding.banner.setFocusable(false);
                //请求banner数据
                requestMatchList();
                //点击banner
                mBinding.banner.setOnPageClickListener(position -> {
                    // A click on a banner page or on the empty placeholder is turned into a click
                    // on vMatch, so it takes the same path as a direct tap on the match entrance.
                    mBinding.vMatch.performClick();
                });
                //点击空数据
                mBinding.vgMatchEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.vMatch.performClick();
                    }
                });
            } else {
                // Leaving match mode disposes any pending list request before detaching the
                // adapter, so a late result cannot refill the hidden banner.
                cancelRequestMatchList();
                mBinding.banner.setAdapter(null);
            }
        } else {//审核状态
            // Audit mode forces the normal layout whatever the stored flag says.
            mBinding.vgNormal.setVisibility(View.VISIBLE);
            mBinding.vgMatch.setVisibility(View.GONE);
            cancelRequestMatchList();
        }
    }

    /**
     * 初始化tab
     */
    public final void initTab() {
        // Set before the request so refreshList does not start a second tag load while this one is
        // pending.
        mIsLoadTab = true;
        //获取广场的tab
        getViewModel().getPlaymateTag().compose(bindToDestroy()).subscribe((playMateTags, throwable) -> {
            if (throwable == null) {
                // A tag with id -1 is inserted at index 0 as the recommend tab, and onPageSelected
                // reports id -1 as recommend. With an empty or null server list, the pager still
                // gets this one page.
                PlayMateTag playMateTag = new PlayMateTag(-1, getString(R.string.home_recommend), null);
                if (playMateTags == null) {
                    playMateTags = new ArrayList<>();
                }
                playMateTags.add(0, playMateTag);
                //Tab的展示
                initTabView(playMateTags);
                //ViewPager的加载
                initViewPager(playMateTags);
            }
            // On error no tabs are built and mPlayMateTags stays empty, so the next refreshList
            // calls initTab again.
            if (mViewSkeletonScreen != null) {
                mViewSkeletonScreen.hide();
            }
            mIsLoadTab = false;
        });
    }

    /**
     * 获取推荐ktv房间ID
     */
    public final void getRecommendKtvRoomId() {
        // A result that StringUtils.toLong turns into 0 leads to the room creation flow instead of
        // entering a room. An error does nothing.
        getViewModel().getKtvRoomId().compose(bindToDestroy()).subscribe((s, throwable) -> {
            if (throwable == null) {
                if (StringUtils.toLong(s) == 0) {
                    createRoomDialog();
                } else {
                    //进入推荐的ktv房间
                    EnterRoomUtil.get().enterRoom(getContext(), StringUtils.toLong(s), 2, 15, -1);
                }
            }
        });
    }

    /**
     * Builds one RecreationChildFragment per tag, by position, passing the tag id and this
     * fragment as the IUpdateRecommendData callback. For example, tags [-1, 5, 7] give three pages
     * whose children get ids -1, 5 and 7.
     */
    public final void initViewPager(ArrayList<PlayMateTag> playMateTags) {
        if (mBinding == null || playMateTags == null) return;
        BaseViewPager2FragmentAdapter gameRecreationAdapter = new BaseViewPager2FragmentAdapter(this, playMateTags.size(),
                integer -> RecreationChildFragment.newInstance(playMateTags.get(integer).getId(), this));
        mBinding.mViewPager.setAdapter(gameRecreationAdapter);
        mBinding.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The bound check keeps get from throwing if the pager reports a position past
                // this list.
                if (position < playMateTags.size()) {
                    PlayMateTag tag = playMateTags.get(position);
                    L.i("RecreationSquareFragment", "curtagid :" + tag.getId());
                    // Reports the tab selection with category_id: the prepended tag sends
                    // recommend, and any other tag sends its numeric id, e.g. 5 sends "5".
                    UploadPointUtils.uploadClick("find_someone_to_play", "find_someone_to_play", "tab",
                            Pair.create("category_id", tag.getId() == -1 ? "recommend" : String.valueOf(tag.getId())));
                }
                // Only the first three positions have highlight images, so selecting position 3 or
                // later leaves the three images as they were.
                if (position == 0) {
                    mBinding.recIv.setVisibility(View.VISIBLE);
                    mBinding.jyIv.setVisibility(View.GONE);
                    mBinding.gameIv.setVisibility(View.GONE);
                } else if (position == 1) {
                    mBinding.recIv.setVisibility(View.GONE);
                    mBinding.jyIv.setVisibility(View.VISIBLE);
                    mBinding.gameIv.setVisibility(View.GONE);
                } else if (position == 2) {
                    mBinding.recIv.setVisibility(View.GONE);
                    mBinding.jyIv.setVisibility(View.GONE);
                    mBinding.gameIv.setVisibility(View.VISIBLE);
                }
            }
        });
        // With more than one tag, every page is kept alive offscreen; for example, 4 tags give a
        // limit of 4. A single tag keeps the pager's default.
        if (playMateTags.size() - 1 > 0) {
            mBinding.mViewPager.setOffscreenPageLimit(playMateTags.size());
        }
        // Highlights the indicator title for the page already current when the adapter is set.
        mBinding.magicIndicator.onPageSelected(mBinding.mViewPager.getCurrentItem());
    }

    /**
     * 初始化tab view 需要和viewpager共用使用
     */
    public final void initTabView(ArrayList<PlayMateTag> playMateTags) {
        if (mBinding == null) return;
        // Keeps the same list handed to initViewPager, so refreshList can map the pager's current
        // item to a tag id.
        mPlayMateTags = playMateTags;
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(12));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(16));
        commonNavigator.setFollowTouch(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows the list size, which matches the pager's page count.
                return ListUtils.getListSize(playMateTags);
            }

            @Override
            public LinearLayout.LayoutParams getDefLayoutParams() {
                //这里可以自定义LinearLayout.LayoutParams参数
                LinearLayout.LayoutParams leftMarginParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                leftMarginParams.rightMargin = ScreenUtils.dp2px(4);
                leftMarginParams.leftMargin = ScreenUtils.dp2px(4);
                return leftMarginParams;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IndexPagerTitleView indexPagerTitleView = new IndexPagerTitleView(context);
                // A failure while setting up one title is logged and the partly set view is still
                // returned, so one bad tag does not break the strip.
                try {
                    indexPagerTitleView.setIcon(playMateTags.get(index).getIcon());
                    indexPagerTitleView.getTextView().setText(playMateTags.get(index).getName());
                    indexPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_77787D));
                    indexPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_FF5C9D_1));
                    indexPagerTitleView.setSelectedBgDrawable(ContextCompat.getDrawable(BasicConfig.INSTANCE.getAppContext(),
                            R.drawable.indicator_index_select_bg));
                    indexPagerTitleView.setNormalBgDrawable(GradientDrawableUtils.create(R.color.color_f5f5f5, 14));
                    // Clicking a title moves the pager, and ViewPagerHelper.bind from onFindViews
                    // carries pager moves back to the indicator.
                    indexPagerTitleView.getRootView().setOnClickListener(v -> mBinding.mViewPager.setCurrentItem(index));
                    indexPagerTitleView.setPadding(0, 0, 0, ScreenUtils.dp2px(16));
                } catch (Exception e) {
                    L.e("RecreationSquareFragment", e);
                }
                return indexPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new WrapPagerIndicator(mContext);
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while logged in forces a refresh, bypassing the one-minute throttle.
        if (AuthModel.get().isLogined()) {
            refreshList(true);
        }
        //首次显示时检查登录状态
        if (!mIsLoaded && !isHidden()) {
            //如果已经登录，则主动调用登录了
            if (AuthModel.get().isImLogin()) {
                // Replays the login handling with a null event for an existing IM session;
                // onLoginEvent does not read its argument. mIsLoaded makes this run once per view,
                // and only while the fragment is not hidden.
                onLoginEvent(null);
            }
            mIsLoaded = true;
        }
        // Banner auto-play follows the fragment lifecycle: it resumes here and pauses in onPause.
        mBinding.bannerView.onResume();
        // Marks when the page starts showing; onPause uploads the leave point, so the two calls
        // bracket each visible period.
        MainActivityPointHelper.INSTANCE.markSquarePlayPageShowStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.bannerView.onPause();
        //上传离开页面的埋点
        MainActivityPointHelper.INSTANCE.uploadLeaveSquarePlayPagePoint();
    }

    public final void setupBanner(List<BannerBean> list) {
        // An empty or null list hides the banner, but the banner is still configured and create is
        // still called with that list.
        if (ListUtils.isListEmpty(list)) {
            mBinding.bannerView.setVisibility(View.GONE);
        } else {
            mBinding.bannerView.setVisibility(View.VISIBLE);
        }
        mBinding.bannerView
                .setPageStyle(0)
                .setIndicatorStyle(4)
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_2))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10),
                        getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white_op_40),
                        ContextCompat.getColor(mContext, R.color.white))
                .setIndicatorMargin(0, 0, 0,
                        getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setOnPageClickListener(position -> {
                    // Ignores a click position past the list, and only entries with a non-empty
                    // skipUri navigate.
                    if (list.size() > position) {
                        BannerBean bannerBean = list.get(position);
                        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.skipUri)) {
                            RouterHandler.bannerSkip(requireContext(), bannerBean);
                        }
                    }
                })
                .setAdapter(new PersonBannerAdapter()).create(list);
    }

    /**
     * 设置数据的刷新，直接创建一个Fragment使用
     */
    public void refresh() {
        if (mBinding == null) return;
        // Starts the refresh layout's refresh, which runs the listener set in onFindViews, that
        // is, refreshList(true).
        mBinding.swipeRefresh.autoRefresh();
    }

    /**
     * 刷新tab页、匹配数据和banner
     */
    public void refreshList(boolean isAuto) {
        //没有控件初始化，不需要刷新
        if (mBinding == null) return;
        //不需要自动刷新，时间未超过一分钟不执行刷新;
        if (!isAuto && !TimeUtils.isExceed1Minute(HomeModel.get().getHomeRefreshTime())) return;
        //如果ViewPage里边信息是空，且不是在加载tab，则需要调用刷新
        if (ListUtils.isListEmpty(mPlayMateTags) && !mIsLoadTab) initTab();
        //preview正常的情况不会出现小于0的情况
        int currentItem = mBinding.mViewPager.getCurrentItem();
        // When isAuto is false, the method has already returned unless more than a minute has
        // passed since HomeModel's home refresh time. With tags present, the current page's tag id
        // is posted so the matching child reloads; for example, page 0 posts -1.
        if (currentItem < mPlayMateTags.size()) {
            EventBus.getDefault().post(new IHomeEvent.RecreationChildRefreshEvent(mPlayMateTags.get(currentItem).getId()));
        }
        //匹配数据刷新
        if (mBinding.vgMatch.getVisibility() == View.VISIBLE) {
            // The match list is refreshed only while the match layout is visible, and
            // requestMatchList skips it if a request is still pending.
            requestMatchList();
        }
        ((RecreationSquareViewModel) viewModel).getHomeView(1)
                .zipWith(((RecreationSquareViewModel) viewModel).getHomeTopList(1, 1), Pair::create)
                .compose(bindToDestroy())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair, throwable) -> {
                    // The home view and the top list are zipped into a pair, delayed one second
                    // and delivered on the main thread, and only the banner from pair.first is
                    // used. Either outcome ends the refresh animation; child pages can also end it
                    // through RecreationChildRefreshFinishEvent.
                    if (throwable == null) {
                        mBinding.swipeRefresh.finishRefresh(true);
                        //新闻轮播刷新
                        setupBanner(((HomeInfo) pair.first).getBanner());
                    } else {
                        mBinding.swipeRefresh.finishRefresh(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Teenager mode blocks the match entrance before any request. Otherwise it fetches a
        // recommended room, the same way the ktv entrance does.
        if (v.getId() == R.id.v_match) {
            //优先拦截青少年模式
            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
            if (userInfo != null && userInfo.isTeenagerModeOpen()) {
                toast("青少年模式下\n无法使用此功能哦~");
                return;
            }
            getRecommendKtvRoomId();
            uploadClickEvent("home_b", "find_someone_to_play", "matching");
        } else if (v.getId() == R.id.v_chat || v.getId() == R.id.v_chat_hor) {
            // Repeated taps within 1000 ms are ignored here, and within 1500 ms for ktv and shop.
            // The match entrance has no such guard.
            if (ViewUtils.isFastDoubleClick(1000)) return;
            UploadPointUtils.uploadClick("home_b", "find_someone_to_play", "FindPlayerSquare");
            //进入群聊大厅
            PublicChatAndPlayHomeActivity.start(getContext(), 1);
        } else if (v.getId() == R.id.v_ktv || v.getId() == R.id.v_ktv_hor) {
            if (ViewUtils.isFastDoubleClick(1500)) return;
            UploadPointUtils.uploadClick("home_b", "find_someone_to_play_tab", "ktv_quick");
            //进入K歌房推荐
            getRecommendKtvRoomId();
        } else if (v.getId() == R.id.v_shop) {
            if (ViewUtils.isFastDoubleClick(1500)) return;
            //进入商城界面
            NewMyDecorationActivity.starter(getActivity(), 0);
        }
    }

    /**
     * 创建房间
     */
    public final void createRoomDialog() {
        // A missing cached user, or a certified one, skips all certification checks and creates
        // the room at once.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null || userInfo.isCertified()) {
            createRoom();
            return;
        }
        //1:必须认证后才能创建房间 2:提示认证，取消后仍可创建房间 其他:直接创建房间
        int certificationType = CertificationModel.get().getCertificationType();
        switch (certificationType) {
            case 1:
                // Type 1 offers only the certification page: confirming opens it, and this dialog
                // never creates a room. Nothing is shown when getDialogManager returns null.
                if (getDialogManager() != null) {
                    getDialogManager().showTipsDialog(getCertificationTips(), getString(R.string.go_to_certification),
                            new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                }
                            });
                }
                break;
            case 2:
                if (getDialogManager() != null) {
                    // Type 2 lets the user cancel out of certification and still create the room.
                    getDialogManager().showTipsDialog(getCertificationTips(), getString(R.string.go_to_certification),
                            new DialogManager.OkCancelDialogListener() {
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

    /**
     * 创建房间
     */
    public void createRoom() {
        EnterRoomUtil.get().createRoom(getActivity(), AuthModel.get().getCurrentUid(), 10,
                21, this);
    }

    @NonNull
    public final SpannableStringBuilder getCertificationTips() {
        String text = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder tips = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor));
        // Colors the last four characters of the tip with appColor. For example, a 20-character
        // string gets the span on indices 16 to 20.
        tips.setSpan(colorSpan, text.length() - 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return tips;
    }

    /**
     * Builds the match banner's pages from item_home_match. createViewHolder attaches a data
     * binding to each inflated view so onBind can fetch it with getBinding and set the MatchInfo.
     */
    public class MatchBannerAdapter extends BaseBannerAdapter<RecreationSquareGameRoomInfo.MatchInfo, BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo>> {

        private MatchBannerAdapter() {
        }

        @Override
        public void onBind(BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo> holder, RecreationSquareGameRoomInfo.MatchInfo data, int position, int pageSize) {
            ItemHomeMatchBinding binding = (ItemHomeMatchBinding) DataBindingUtil.getBinding(holder.itemView);
            binding.setInfo(data);
            // Applies the new info immediately rather than on the next frame, so a reused page
            // does not briefly show the previous room.
            binding.executePendingBindings();
        }

        @Override
        public BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo> createViewHolder(@NonNull ViewGroup parent, View view, int viewType) {
            DataBindingUtil.bind(view);
            return new BaseViewHolder<RecreationSquareGameRoomInfo.MatchInfo>(view) {
                @Override
                public void bindData(RecreationSquareGameRoomInfo.MatchInfo item, int position, int pageSize) {

                }
            };
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_home_match;
        }
    }

    /**
     * Created lazily by showCpView and reused across switches in and out of match mode.
     */
    public MatchBannerAdapter matchBannerAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when registered, pairing the registration made in onFindViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //重置加载状态
        mIsLoaded = false;
        // Resetting these flags lets a new view rerun the one-time login check and the match mode
        // decision, and lets it start a new tag load.
        mIsLoadCp = false;
        mIsLoadTab = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Match mode is decided once per view: after a non-null isSpecialUser result, later login
        // events return here.
        if (mIsLoadCp) return;
        if (mBinding == null) return;
        // In audit mode nothing is requested and mIsLoadCp stays false, so a later login event can
        // still make the decision.
        if (!AppUpgradeHelper.isAuditMode()) {
            UserModel.get().isSpecialUser().compose(bindToDestroy()).subscribe((isSpecialUser, throwable) -> {
                //特殊用户不展示匹配模式
                if (isSpecialUser != null) {
                    //获取到数据后就不能重新加载了
                    mIsLoadCp = true;
                    // Special users get match mode off and all others get it on. The flag persists
                    // in MMKV, and showCpView reads it right away.
                    MMKV.defaultMMKV().putBoolean("main_cp_player_index_key", !isSpecialUser);
                    showCpView();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGetUserInfoEvent(OnLoginGetUserInfoEvent onLoginGetUserInfoEvent) {
        // Runs the same decision after user info arrives; once it has been decided, the mIsLoadCp
        // guard makes this a no-op.
        onLoginEvent(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecreationChildRefreshFinishEvent(IHomeEvent.RecreationChildRefreshFinishEvent event) {
        if (mBinding == null) return;
        // Lets a child fragment end the pull-to-refresh animation when its own reload finishes.
        mBinding.swipeRefresh.finishRefresh();
    }

    /**
     * 重新创建控件，展示相关的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpgradesAuditModeEvent(IHomeEvent.AppUpgradesAuditModeEvent event) {
        if (mBinding == null) return;
        // Re-evaluates the layout when the audit mode event arrives, switching between the normal
        // and match views.
        showCpView();
    }

    /**
     * 请求匹配房间列表，请求的Disposable保存在vgMatch的tag中，避免重复请求
     */
    public final void requestMatchList() {
        // The request's Disposable lives in vgMatch's tag. A stored one that is not yet disposed
        // counts as a request in flight, so the method returns.
        Object matchBannerDisposable = mBinding.vgMatch.getTag();
        //vgMatch的tag为未结束的请求时，不再重复请求
        if (matchBannerDisposable instanceof Disposable && !((Disposable) matchBannerDisposable).isDisposed()) {
            return;
        }
        Disposable disposable = getViewModel().getMatchRoomList().compose(bindToDestroy()).subscribe((matchList, throwable) -> {
            if (ListUtils.isListNonEmpty(matchList)) {
                // A non-empty list fills the banner and hides the placeholder. A null or empty
                // list clears the banner with create() and shows the animated placeholder instead.
                mBinding.banner.create(matchList);
                mBinding.vgMatchEmpty.setVisibility(View.GONE);
            } else {
                mBinding.banner.create();
                //没有匹配数据的时候展示空数据界面
                mBinding.vgMatchEmpty.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadSvgaAndAssets(mBinding.siMatchEmpty, "SVGA/match_entrance.svga");
            }
        });
        // Stored after subscribing; cancelRequestMatchList disposes it through the same tag.
        mBinding.vgMatch.setTag(disposable);
    }

    /**
     * 取消匹配房间列表的请求
     */
    public final void cancelRequestMatchList() {
        Object matchBannerDisposable = mBinding.vgMatch.getTag();
        // Disposing leaves the tag in place, so a later requestMatchList finds a disposed object
        // and starts a new request.
        if (matchBannerDisposable instanceof Disposable) {
            ((Disposable) matchBannerDisposable).dispose();
        }
    }

    /**
     * 更新匹配房间列表
     */
    @Override
    public void updateData(List<RecreationSquareGameRoomInfo> list) {
        ((RecreationSquareViewModel) viewModel).setMatchRoomList(list);
    }
}
