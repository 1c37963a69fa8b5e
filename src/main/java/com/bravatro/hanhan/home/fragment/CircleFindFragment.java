/*
 * Hosts the circle discovery screen: a pull-to-refresh page with a banner, a horizontal topic
 * strip, a message entry with a count badge, a publish button and a three-tab pager of post lists.
 * onFindViews wires the views and calls init. initView builds the pager, banner and topics later,
 * on the first resume while not hidden; mIsLoaded guards it and onDestroyView resets that flag.
 * Refreshes go through refreshCurrentList, which reloads the visible page plus the banner and
 * topics. Visibility callbacks fetch red point counts into DemoCache and the badge, switch the
 * floating audio view and run a one-minute timer that may show a mood picker.
 */
package com.bravatro.hanhan.home.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.tordarel.utils.TimeUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.ruffian.library.widget.RImageView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentCircleFindBinding;
import com.bravatro.hanhan.databinding.ItemCircleRecommendTopBinding;
import com.bravatro.hanhan.friendwall.activity.FriendWallActivity;
import com.bravatro.hanhan.room.adapter.CircleFindTopIndicatorAdapter;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.abs.IPagerNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.MainActivityPointHelper;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.circle.bean.CircleBannerBean;
import com.bravatro.xchat_android_core.circle.bean.CirclePublishEvent;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.activity.RecordActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleBannerAdapter;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.fragment.CircleNewFragment;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.fragment.PublishSelectDialog;
import com.mellador.siyu.circle.panel.ISubRefresh;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.viewmodel.TopicListVm;
import com.mellador.siyu.circle.widget.TopicSelectActivity;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;
import com.mellador.siyu.mood.ui.MoodSelectDialog;
import com.mellador.siyu.mood.ui.PublishMoodActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.fragment_circle_find)
public class CircleFindFragment extends BaseVmFragment<FragmentCircleFindBinding, CircleListVm<?>>
        implements CircleFindTopIndicatorAdapter.OnTabItemSelectListener {

    /**
     * Single pending mood-picker countdown; startTime cancels any earlier one before creating a
     * new one, and stopTime cancels it when the page hides or its view is destroyed.
     */
    public CountDownTimer mDownTimer;
    
    /**
     * Set in onFindViews, so it is null until then; refreshTopic checks for that.
     */
    public TopicListVm topicListVm;
    /**
     * Tab titles, index-aligned with mFragmentList: index 0 and 1 are the two
     * CirclePlazaChildFragment pages, index 2 is CircleNewFragment.
     */
    public final List<String> mTitleList = Arrays.asList(
            "朋友圈", "推荐", "最新"
    );
    /**
     * Filled only by initView, so it stays empty before the first qualifying resume;
     * refreshCurrentList does nothing while it is empty.
     */
    public final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Adapter for the horizontal topic strip; each row binds a topic's text and picture.
     */
    public BaseAdapter<TopicListBean.RowsBean> circleRecommendTopAdapter =
            new BaseAdapter<TopicListBean.RowsBean>(R.layout.item_circle_recommend_top, BR.data) {
        @Override
        public void convert(BindingViewHolder helper, TopicListBean.RowsBean item) {
            // The base convert binds the item to BR.data. The lines below then set the tag and
            // image again on every bind, because recycled rows may still hold the default image
            // set by the catch branch.
            super.convert(helper, item);
            RImageView image = ((ItemCircleRecommendTopBinding) helper.getBinding()).image;
            ImageView tag = ((ItemCircleRecommendTopBinding) helper.getBinding()).tag;
            tag.setImageResource(R.drawable.all_topic_huat);
            ((ItemCircleRecommendTopBinding) helper.getBinding()).text.setText(item.getText());
            try {
                String picUrl = item.getPicUrl();
                // Loads the topic picture at 220 by 220 with topic_default as placeholder; if
                // loading throws, the catch clears the tag and shows only the default picture.
                ImageLoadUtils.loadImage(image.getContext(), image, picUrl, R.drawable.topic_default, 220, 220);
            } catch (Exception e) {
                tag.setImageDrawable(null);
                image.setImageResource(R.drawable.topic_default);
            }
        }
    };

    @Override
    public CircleListVm<?> creatModel() {
        // Gives the screen's CircleListVm, which refreshBanner uses for the banner request.
        return VmProviders.of(this).get(CircleListVm.class);
    }

    @Override
    public void initPointArgs() {
        // Module and page names used by the click-point uploads that omit them.
        businessModule = "home_b";
        pageName = "circle_b";
    }

    public final void init() {
        // Pushes the refresh layout below the status bar, since the page draws under it.
        StatusBarUtil.setViewMarginStatusBarHeight(mBinding.swipeRefresh);
        // Both RxBus subscriptions are bound to DESTROY_VIEW, so they end with the view and a
        // recreated view subscribes afresh through onFindViews.
        RxBus.get().toFlowable(RedPointInfo.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(data -> {
                    // Once the follow feed is read, the red point on tab 0 (the first title) is
                    // set to state 0.
                    if (data.isReadFollow()) {
                        IPagerNavigator navigator = mBinding.indicator.getNavigator();
                        if (navigator instanceof CommonNavigator) {
                            ((CommonNavigator) navigator).setRedPointStateByPosition(0, 0);
                        }
                    }
                });
        RxBus.get().toFlowable(CirclePublishEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe((data) -> {
            // A publish event jumps to page 2, the CircleNewFragment tab, so the new post's list
            // is shown; the check skips a redundant page change.
            if (mBinding.vpContent.getCurrentItem() != 2) {
                mBinding.vpContent.setCurrentItem(2);
            }
        });
        // Only pull-down refresh is used here; paging is left to the child list pages.
        mBinding.swipeRefresh.setEnableLoadMore(false);
        mBinding.swipeRefresh.setOnRefreshListener(v -> {
            // Refresh, without a loading view, only the visible tab plus banner and topics.
            refreshCurrentList(true,false);
        });
        mBinding.mIvPublish.setOnClickListener(view -> {
            // The dialog reports type 1 for a circle post, which goes through the permission and
            // media flow, and type 2 for a mood post, started with -1; other types do nothing.
            PublishSelectDialog.Companion.create(type-> {
                if(1 == type){
                    doCreateCircle();
                }else if(2 == type){
                    PublishMoodActivity.start(getActivity(),-1);
                }
            }).showAllowingStateLoss(getChildFragmentManager());
        });

        mBinding.llFriendWall.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FriendWallActivity.class));
        });
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

         // Created before init runs, because refreshTopic and the topic strip binding both need
         // it.
         topicListVm = VmProviders.of(this).get(TopicListVm.class);
        topicListVm.setHeadDefault(true);
        mBinding.mTopicView.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.mTopicView.recyclerView.setAdapter(circleRecommendTopAdapter);
        mBinding.mTopicView.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mBinding.mTopicView.setVariable(BR.viewModel, topicListVm);
        ((ConstraintLayout.LayoutParams)mBinding.mTopicView.rootView.tag.getLayoutParams()).horizontalBias=0.5f;
        TextView text = mBinding.mTopicView.rootView.text;
        text.setText("全部话题");
        text.post(() -> {
        });
        mBinding.llmsg.setOnClickListener(v -> {
             // The stored latest-comment avatar type picks the record screen's mode: type 2 opens
             // it with 1, any other type with 0.
             int type = DemoCache.readCommentAvatarType();
            RecordActivity.start(mContext, type == 2 ? 1 : 0);
        });

        mBinding.mTopicView.rootView.tag.setImageResource(R.drawable.all_topic_huat_root);
        mBinding.mTopicView.rootView.image.setImageResource(R.drawable.erban_logo);
        // The fixed leading entry opens the full topic list instead of one topic.
        mBinding.mTopicView.rootView.getRoot().setOnClickListener(v -> {
            uploadClickEvent("circle_b","circle_b","all_topic");
            startActivity(new Intent(requireContext(),TopicSelectActivity.class));
        });
        circleRecommendTopAdapter.setOnItemClickListener((adapter,view,position)->{
            TopicListBean.RowsBean item = circleRecommendTopAdapter.getItem(position);
            // getItem can return null for a position outside the data, so the click is then
            // ignored.
            if (item != null) {
                UploadPointUtils.uploadClick("circle_b", "circle_b", "hot_topic",
                        Pair.create("topics_id", item.getId()));
                // The strip row is converted to the search form TopicDetailActivity expects; the
                // point upload above carries the topic id.
                TopicDetailActivity.start(requireContext(), TopicListBean.row2TopicSearch(item));
            }
        });
        circleRecommendTopAdapter.setEnableLoadMore(false);
        // Runs last, after the topic view and its view model are set up.
        init();
    }

    public void onLoadingStateChange() {
        // finishRefresh is called only while a pull refresh is in progress, so the call is
        // harmless when none is.
        if (mBinding.swipeRefresh.getState() == RefreshState.Refreshing) {
            mBinding.swipeRefresh.finishRefresh();
        }
    }
    /**
     * 发布
     */
    public void doCreateCircle() {
        // Records the publish click before the permission prompt, so it is counted even if access
        // is denied.
        uploadClickEvent("circle_b", "post_news");
        // Requests read and write storage access with the two tip strings; createCircle runs only
        // once access is granted.
        this.getBaseActivity().checkPermission(this.getString(R.string.tip_open_read_storage_permission), this.getString(R.string.tip_open_read_storage_permission_fail), CircleFindFragment.this::createCircle, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * 发布动态
     */
    public final void createCircle() {
        // When the moments bind-phone switch is on and UserUtils.isNeedBindPhone returns true,
        // publishing stops here; otherwise it goes on to media selection.
        if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(getBaseActivity())) {
            return;
        }
        selectMedia();
    }
    public final void initView() {
        // Cleared first so a rebuild after a new view starts from three fresh pages, not six.
        mFragmentList.clear();
        mFragmentList.add(CirclePlazaChildFragment.newInstance(1, false));
        mFragmentList.add(CirclePlazaChildFragment.newInstance(2, false));
        mFragmentList.add(CircleNewFragment.newInstance());
        CommonNavigator navigator = new CommonNavigator(getContext());
        CircleFindTopIndicatorAdapter adapter = new CircleFindTopIndicatorAdapter(mTitleList);
        adapter.setOnTabItemSelectListener(this);
        navigator.setSkimOver(true);
        navigator.setAdapter(adapter);
        mBinding.indicator.setNavigator(navigator);
        // Pages come from mFragmentList by index; the offscreen limit of size minus 1 (2) keeps
        // all three pages alive when switching tabs.
        mBinding.vpContent.setAdapter(new BaseViewPager2FragmentAdapter(this, mFragmentList.size(), mFragmentList::get));
        mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size() - 1);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent);
        // Opens on the last page, index 2, the newest-posts tab, the same page a publish event
        // jumps to.
        mBinding.vpContent.setCurrentItem(mFragmentList.size() - 1);
        refreshBanner();
        refreshTopic();

    }

    public final void refreshTopic() {
        if (topicListVm != null) {
            // loadData(false) is run only for its effect on topicListVm, which the topic strip
            // binds to; subscribe passes no callbacks.
            topicListVm.loadData(false)
                    .compose(bindToDestroy())
                    .subscribe();
        }

    }

    /**
     * True once initView has run for the current view; onDestroyView sets it back to false so the
     * next view builds its pager again.
     */
    public boolean mIsLoaded = false;

    public final void refreshBanner() {
        getViewModel().getTopicBannerList()
                .compose(bindToDestroy())
                .doOnError(onError -> {
                    // On error the banner is hidden only if it has no data yet, so a banner from
                    // an earlier success stays visible.
                    if (ListUtils.isListEmpty(mBinding.banner.getData())) {
                        mBinding.banner.setVisibility(View.GONE);
                    }
                })
                .subscribe(data -> {
                    // An empty result hides the banner; a non-empty one rebuilds it from scratch
                    // each time.
                    if (ListUtils.isListEmpty(data)) {
                        mBinding.banner.setVisibility(View.GONE);

                    }else {
                        mBinding.banner.setVisibility(View.VISIBLE);

                        mBinding.banner.setPageStyle(0)
                                .setIndicatorStyle(4)
                                .setIndicatorHeight(ScreenUtils.dp2px(4))
                                .setIndicatorSliderWidth(ScreenUtils.dp2px(4), ScreenUtils.dp2px(9))
                                .setIndicatorMargin(0, 0, 0, ScreenUtils.dp2px(4))
                                .setOnPageClickListener(position -> {
                                    // The click reads from the list this banner was created with,
                                    // so positions match the shown pages. The banner item's text
                                    // becomes remake and its seq becomes seqNo before routing.
                                    CircleBannerBean bannerInfo = data.get(position);
                                    BannerBean itemVo = new BannerBean();
                                    itemVo.skipType = bannerInfo.getSkipType();
                                    itemVo.skipUri = bannerInfo.getSkipUri();
                                    itemVo.remake = bannerInfo.getText();
                                    itemVo.bannerPic = bannerInfo.getBannerPicUrl();
                                    itemVo.seqNo = bannerInfo.getSeq();
                                    RouterHandler.bannerSkip(mContext, itemVo);
                                    uploadClickEvent("banner_circle_b", Pair.create("url", itemVo.getSkipUri()));
                                })
                                .setAdapter(new CircleBannerAdapter())
                                .create(data);

                    }

                });

    }

    public void refresh() {
        // Can be called after the view is gone; mBinding is then null and the call is ignored.
        if (mBinding == null) {
            return;
        }
        // Runs the refresh layout's refresh, which ends in the listener set in init.
        mBinding.swipeRefresh.autoRefresh();
    }

    public void refreshCurrentList(boolean isRefresh,boolean isShowLoading) {
        // 刷新当前tab
        if (mBinding != null && !ListUtils.isListEmpty(mFragmentList)) {
            // Only the visible page is refreshed, and only if it implements ISubRefresh; banner
            // and topics reload in every case.
            Fragment fragment = mFragmentList.get(mBinding.vpContent.getCurrentItem());
            if (fragment instanceof ISubRefresh) {
                ((ISubRefresh) fragment).refresh(isRefresh, isShowLoading);
            }
            refreshBanner();
            refreshTopic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds tabs once per view, and only while shown; a hidden fragment waits for a later
        // resume.
        if (!mIsLoaded && !isHidden()) {
            initView();
            mIsLoaded = true;
        }

        //进入朋友圈页面
        MainActivityPointHelper.INSTANCE.markSquareCirclePageShowStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        //上报发现-广场tab曝光数据
        MainActivityPointHelper.INSTANCE.uploadLeaveSquareCirclePagePoint();
    }

    @Override
    public void onDestroyView() {
        // Reset before super so the next view rebuilds the pager; the mood timer is stopped so its
        // dialog cannot fire without a view.
        mIsLoaded = false;
        stopTime();
        super.onDestroyView();
    }

    @Override
    public void onVisible() {
        // Showing the page resumes the floating audio view, starts the mood timer and reloads the
        // message counts.
        onCustomVisible(false);
        startTime();
        CircleModel.get().getRedPointCount()
                .compose(bindToLifecycle())
                .subscribe(data -> this.refreshRedDotCount(data));
    }
    public final void refreshRedDotCount(RedPointInfo data) {
        // The badge uses only thumbs and comment-at counts; the visitor count is cached but not
        // shown here.
        int commentATCount = data.getCommentATCount();
        int thumbsCount = data.getThumbsCount();
        int visitorCounter = data.getVisitorCounter();
        DemoCache.saveCommentATCount(commentATCount);
        DemoCache.saveThumbsCount(thumbsCount);
        DemoCache.saveVisitCount(visitorCounter);
        DemoCache.saveCommentAvatar(data.getCommentLatestType(), data.getCommentLatestAvatar());
        // Saved before setRedDotCount, which reads the avatar back by this type.
        DemoCache.saveCommentAvatarType(data.getCommentLatestType());
        this.setRedDotCount(thumbsCount, commentATCount);
    }
    public void setRedDotCount(int likeCount, int commentCount) {
        // Example: 3 likes and 4 comments show "7"; 60 and 50 give 110, shown as "99+". A total of
        // zero or less hides the badge and restores the default icon.
        int count = likeCount + commentCount;
        if (count > 0) {
            mBinding.tvMsgount.setVisibility(View.VISIBLE);
            mBinding.tvMsgount.setText(count > 99 ? "99+" : String.valueOf(count));
            String avatar = DemoCache.readCommentAvatar(DemoCache.readCommentAvatarType());
            ImageLoadUtils.loadCircleAvatar(avatar, mBinding.imgMsg, R.drawable.default_avatar);
        } else {
            mBinding.tvMsgount.setVisibility(View.GONE);
            mBinding.imgMsg.setImageResource(R.drawable.ic_new_circle_news);
        }
    }

    public final void stopTime() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    public final void startTime() {

        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        // Defaults to 0 when the mood picker has never been shown.
        Long aLong = SharedPreferenceUtils.get("circle_mood_select_show_time", 0L);
        boolean today = TimeUtils.isToday(aLong);

        // No timer starts if the picker was already shown today, if no user is cached, or if the
        // user already has an emotion set.
        if (today){
            return;
        }

        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null){
            return;
        }

        if (userInfo.getUserEmotion() != null){
            return;
        }

        // Sixty seconds, ticking each second with no tick work; only the finish matters.
        mDownTimer = new CountDownTimer( 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // The time is stored before showing, so a later startTime on the same day returns
                // early.
                SharedPreferenceUtils.put("circle_mood_select_show_time",System.currentTimeMillis());

                MoodSelectDialog.Companion.create().showAllowingStateLoss(getChildFragmentManager());
            }
        };
        mDownTimer.start();

    }

    @Override
    public void onInvisible() {
        // Hiding pauses the floating audio view and stops the mood timer, so it cannot fire
        // off-screen.
        onCustomVisible(true);

        stopTime();

    }

    public void onCustomVisible(boolean needPause) {
        // Only on show: reload red points and set tab 0's point to state 0 once the follow feed is
        // read.
        if (!needPause) {
            CircleModel.get().getRedPointCount()
                    .subscribe(redPointInfo -> {
                        if (redPointInfo.isReadFollow()) {
                            IPagerNavigator navigator = mBinding.indicator.getNavigator();
                            if (navigator instanceof CommonNavigator) {
                                ((CommonNavigator) navigator).setRedPointStateByPosition(0, 0);
                            }
                        }
                    });
        }

        // The floating audio update needs an activity; if the fragment is detached it is skipped.
        // Hiding sends states 1 then 2, showing sends 0.
        if (getActivity() != null) {
            if (needPause) {
                FloatAudioManager.getInstance().updateViewState(getActivity(), 1);
                FloatAudioManager.getInstance().updateViewState(getActivity(), 2);
            } else {
                FloatAudioManager.getInstance().updateViewState(getActivity(), 0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so the subscriber below only gets events between
        // start and stop.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleItemAudioClickEvent event) {
        if (event.mCircleBean != null) {
            getContext();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTabItemSelect(int position) {
        // The pager always moves; each of positions 0 to 2 also records its own click event.
        mBinding.vpContent.setCurrentItem(position);
        if (position == 0) {
            uploadClickEvent("circle_f");
        } else if(position == 1){
            uploadClickEvent("dynamic_list_recommend");
        } else if(position == 2){
            uploadClickEvent("dynamic_list_new");
        }

    }

    public final void selectMedia() {
        // Checks run in order: a post still publishing stops with a toast, then cached media
        // reopens the publish screen with that cache, and only then is the picker opened.
        if (PublishVm.get().isPublishing()) {
            toast("上一条圈子正在发布，请耐心等待");
            return;
        }
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(getActivity());
            return;
        }

        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {

            @Override
            public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
                // An empty pick does nothing and records no "next" click.
                if (ListUtils.isListEmpty(result)) {
                    return;
                }
                uploadClickEvent("post_news", "next");
                ArrayList<String> pathList = new ArrayList<>();
                // Paths are kept in the order the picker returned them.
                for (PictureUtil.MediaEntity media : result) {
                    pathList.add(media.getAllPath());
                }
                // Only the first item's mime type picks the request code: 23 when it maps to 1,
                // else 101.
                int req = PictureMimeType.getMimeType(result.get(0).getMimeType()) == 1 ?
                        23 :
                        101;
                PublishActivity.start(getActivity(), req, pathList);
            }
        });
    }

   
    //话题
    public DialogFragment topicSelectDialog = null;

}
