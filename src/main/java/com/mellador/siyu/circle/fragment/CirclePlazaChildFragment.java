/*
 * Shows a refreshable list of feed posts held in a CircleListVm, configured by a "type" and
 * optional topic or user id from the fragment arguments. The factory methods build those
 * arguments, and creatModel copies them into the view model. onFindViews then picks a grid or
 * linear layout and an adapter, and wires click handlers and RxBus subscriptions. onResume starts
 * the first refreshData, and each load result passes through checkFirstLoadFinish to choose the
 * empty view. Taps on a post's more or share button store it in shareCircle, which the ShareDialog
 * callbacks later act on. The class also tracks audio play state and the visible stay time between
 * onStart and onStop, which is uploaded in onDestroy.
 */
package com.mellador.siyu.circle.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.sharesdk.framework.Platform;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.home.fragment.CircleFindFragment;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.utils.LocationKit;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.bean.event.AddUserInfoSuccessEvent;
import com.bravatro.xchat_android_core.bean.event.ChannelUnrestrictedEvent;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.PublishCircleItemBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.circle.bean.ShieldCircleEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PublishActivity;
import com.mellador.siyu.circle.adapter.CircleAdapter;
import com.mellador.siyu.circle.adapter.CircleOnPlayListener;
import com.mellador.siyu.circle.adapter.MyCircleAdapter;
import com.mellador.siyu.circle.cache.VideoCache;
import com.mellador.siyu.circle.event.CircleAudioPlayStateEvent;
import com.mellador.siyu.circle.event.CircleEvent;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.utils.ShareMsgUtilsKt;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.CircleFeedbackDialog;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.circle.widget.like.BitmapProviderFactory;
import com.mellador.siyu.mood.ui.PublishMoodActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@ActLayoutRes(R.layout.layout_refresh_rv)
public class CirclePlazaChildFragment extends BaseCircleFragment<LayoutRefreshRvBinding> implements ShareDialog.OnShareDialogItemClick, CircleOnPlayListener {
    /**
     * Created in onFindViews: a grid CircleAdapter for card-type lists, a MyCircleAdapter when the
     * list belongs to the current user, and a plain CircleAdapter otherwise. It is null until
     * then, which onResume and onCircleDeleteEvent check for.
     */
    public CircleAdapter adapter;
    /**
     * View returned by getEmptyView for a successful load. It is assigned only in initEmptyView's
     * non-type-1 branches, so for type 1 it stays null.
     */
    public View empty;
    //加载网络失败展示视图
    public View networkErrorView;
    //保存上一次设置的EmptyView,再次设置时做下对比判断
    public View lastSetEmptyView;

    public TextView tvDescribe;
    public TextView tvState;
    /**
     * Wall-clock start, in milliseconds, of the current visible period; 0 means no period is open,
     * and onStop and recodeStayTime both test for that.
     */
    public long inTime;

    /**
     * Milliseconds of visible time summed across onStart/onStop pairs until recodeStayTime uploads
     * it and resets it.
     */
    public long stayTime;
    public AudioPlayAndRecordManager audioManager;
    public AudioPlayer audioPlayer;

    /**
     * Set after onResume's first refreshData and cleared in onDestroyView, so a recreated view
     * loads again.
     */
    public boolean mIsLoaded = false;

    public boolean isStarted;
    public boolean isHidden;
    public boolean isPlaying = false;
    /**
     * True when the view model's userId equals the logged-in uid; it selects MyCircleAdapter and
     * the publish-prompt empty view.
     */
    public boolean isMyCircle;
    /**
     * Set to true by the ChannelUnrestrictedEvent and AddUserInfoSuccessEvent subscriptions in
     * onFindViews.
     */
    public boolean isNeedRefresh;
    //正在播放的position 和 动态Id
    public int currentPlayingItem = -1;
    /**
     * Id of the post whose audio was last clicked; onFloatAudioPlayStateChange ignores state
     * events for any other id.
     */
    public String currentPlayingItemId = "";

    /**
     * Receives the first post (or null) after a first-page load; refreshRecommend calls it on
     * every result, refreshData only when the type-1 page comes back empty.
     */
    public CircleChildCallback mCircleChildCallback;


    /**
     * Post whose more or share button was tapped last. Every ShareDialog callback below reads it,
     * and most of them return early while it is still null.
     */
    public MeCircleBean shareCircle;


    public interface CircleChildCallback {
        /**
         * 加载完第一页数据回调
         */
        void loadFirstPageDataSuccessAndReturnFirstCircle(MeCircleBean firstCircle);
    }

    public void setCircleChildCallback(CircleChildCallback mCircleChildCallback) {
        this.mCircleChildCallback = mCircleChildCallback;
    }

    /**
     * Returns null when ListUtils reports the list empty, otherwise element 0, so callbacks get
     * null rather than an exception for an empty page.
     */
    public MeCircleBean getFirstCircle(List<MeCircleBean> list) {
        if (ListUtils.isListEmpty(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    @Override
    public ViewGroup getRoot() {
        return mBinding.root;
    }

    /**
     * Adds a tracking key/value pair for the list type to the bundle; e.g. type 4 adds key
     * "home_b_c_l" with value "dynamic_list_new". Types without a case still reach addPointArg,
     * with both strings empty.
     */
    public static void putModuleByType(@NonNull Bundle bundle, int type) {
        String key = "";
        String value = "";
        switch (type) {
            case 1:
                key = "home_b_c_f";
                value = "friends";
                break;
            case 2:
                key = "home_b_c_r";
                value = "dynamic_list_recommend";
                break;
            case 4:
                key = "home_b_c_l";
                value = "dynamic_list_new";
                break;
            case 13:
                key = "circle_d_v";
                value = "find_video";
                break;
            case 15:
                key = "near_m_f_t_c";
                value = "nearby_dynamics";
                break;
        }
        UploadPointUtils.addPointArg(bundle, key, value);
    }

    /**
     * onFindViews reads enableSwipeRefresh from these arguments, and the "uid" key is not set
     * here, so initByBundle reads 0 as the user id.
     */
    public static CirclePlazaChildFragment newInstance(int type, boolean enableSwipeRefresh) {
        CirclePlazaChildFragment circleListFragment = new CirclePlazaChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("enableSwipeRefresh", enableSwipeRefresh);
        putModuleByType(args, type);
        circleListFragment.setArguments(args);
        return circleListFragment;
    }

    /**
     * This variant stores no enableSwipeRefresh, so onFindViews falls back to true and
     * pull-to-refresh stays on.
     */
    public static CirclePlazaChildFragment newInstance(int type, String topicText) {
        CirclePlazaChildFragment circleListFragment = new CirclePlazaChildFragment();
        Bundle args = getBundle(type, topicText);
        circleListFragment.setArguments(args);
        return circleListFragment;
    }

    /**
     * Shares its key layout with resetBundle, which re-reads "type" and "topicText" through
     * initByBundle.
     */
    public static Bundle getBundle(int type, String topicText) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        putModuleByType(args, type);
        args.putString("topicText", topicText);
        return args;
    }

    /**
     * Type-1 lists load their first page, and when it succeeds with no items they switch to
     * recommendations. For that switch the paging is reset, a row of item type 1001 is appended,
     * and the next page is loaded. Every other type goes straight to refreshRecommend.
     */
    public void refreshData() {
        // Returns the view model to normal list paging; resetGetRecommendCircleType sets this flag
        // false when switching to recommendations.
        getViewModel().setGetCircleList(true);
        if (getViewModel().type == 1) {
            ((CircleListVm<MeCircleBean>) getViewModel())
                    .loadData(false)
                    .compose(bindToDestroy())
                    .doOnEvent((list, throwable) -> {
                        // Runs for both success and failure, so the empty view and the firstLoad
                        // flag update on either outcome.
                        checkFirstLoadFinish(throwable);
                        if (throwable == null && ListUtils.isListEmpty(list)) {
                            resetGetRecommendCircleType();
                            if (mCircleChildCallback != null) {
                                mCircleChildCallback.loadFirstPageDataSuccessAndReturnFirstCircle(getFirstCircle(list));
                            }
                            // A lambda stands in as a MultiItemEntity whose item type is 1001, so
                            // the adapter can render that position with its own layout before the
                            // appended items.
                            getViewModel().data.add((MultiItemEntity) () -> 1001);
                            getViewModel()
                                    .loadData(true)
                                    .subscribe();
                        }
                        // Runs after every type-1 result, including failures, and may insert the
                        // publish prompt at index 10.
                        getMomentsAmount();

                    })
                    .subscribe();
        } else {
            refreshRecommend();
        }
    }

    /**
     * Loads a page, hands the first post to the callback, and scrolls back to the top so a refresh
     * starts at the first row; type 4 also runs the moments-count check.
     */
    public final void refreshRecommend() {
        ((CircleListVm<MeCircleBean>) getViewModel())
                .loadData(false)
                .compose(bindToDestroy())
                .doOnEvent((list, throwable) -> {
                    checkFirstLoadFinish(throwable);
                    if (mCircleChildCallback != null) {
                        mCircleChildCallback.loadFirstPageDataSuccessAndReturnFirstCircle(getFirstCircle(list));
                    }
                    mBinding.recyclerView.getLayoutManager().scrollToPosition(0);
                    if (getViewModel().type == 4) {
                        getMomentsAmount();
                    }
                })
                .subscribe();
    }

    /**
     * Inserts a publish prompt at index 10 only when the returned count is from 0 to 4 and the
     * list already holds at least 10 rows. For example, count 3 with 12 rows makes the prompt the
     * 11th row, while count 5 or a list of 9 rows adds nothing.
     */
    public final void getMomentsAmount() {
        ((CircleListVm<?>) getViewModel()).getMomentsAmount()
                .compose(bindToDestroy())
                .subscribe(num -> {
                    if (num >= 0 && num < 5 && getViewModel().data.size() >= 10) {
                        getViewModel().data.add(10, new PublishCircleItemBean());
                    }
                });
    }

    /**
     * Clears firstLoad, then swaps the adapter's empty view only when the chosen view differs by
     * identity from the last one set. A full rebind happens only when an earlier empty view
     * existed, and the network error tip is shown last.
     */
    public final void checkFirstLoadFinish(@Nullable Throwable throwable) {
        if (firstLoad) {
            firstLoad = false;
        }
        // networkErrorView is cached, so a second consecutive failure picks the same instance and
        // returns here, before the error tip.
        if (lastSetEmptyView == getEmptyView(throwable)) {
            return;
        }

        adapter.setHeaderAndEmpty(true);
        View emptyView = getEmptyView(throwable);
        // A null choice, as for a successful type-1 load, leaves the adapter's current empty view
        // in place, although lastSetEmptyView becomes null below.
        if (null != emptyView) {
            adapter.setEmptyView(emptyView);
        }
        if (null != lastSetEmptyView) {
            adapter.notifyDataSetChanged();
        }
        lastSetEmptyView = getEmptyView(throwable);

        ErrorTipUtils.showNetErrorTip(throwable);
    }


    /**
     * Any throwable gets an EmptyView that is created once and reused from networkErrorView; a
     * null throwable gets the per-type empty view, which may be null.
     */
    public View getEmptyView(@Nullable Throwable throwable) {
        if (throwable != null) {
            if (networkErrorView == null) {
                final EmptyView emptyView = new EmptyView(mContext);
                emptyView.setImageAndText(R.drawable.img_circle_empty, "暂无动态，快去发布一条吧~");
                networkErrorView = emptyView;
            }
            return networkErrorView;
        } else {
            return empty;
        }
    }

    /**
     * Stays true until the first load result arrives; before then resetBundle only rewrites the
     * view model and leaves the load to onResume.
     */
    public boolean firstLoad = true;

    @Override
    @SuppressLint("CheckResult")
    public void onFindViews() {
        // Reset because onFindViews runs again for every new view.
        firstLoad = true;
        initSkeletonLoading();
        // Paging runs through the adapter's load-more view (see setPreLoadNumber below), so the
        // refresh layout's own load-more gesture is off.
        mBinding.swipeRefresh.setEnableLoadMore(false);
        if (getArguments() != null) {
            mBinding.swipeRefresh.setEnableRefresh(getArguments().getBoolean("enableSwipeRefresh", true));
        }
        // Fires on every change of the loading flag: it ends a running pull-to-refresh animation
        // and tells a CircleFindFragment parent that the loading state changed.
        getViewModel().loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mBinding.swipeRefresh.getState() == RefreshState.Refreshing) {
                    mBinding.swipeRefresh.finishRefresh();
                }
                if (getParentFragment() instanceof CircleFindFragment) {
                    ((CircleFindFragment) getParentFragment()).onLoadingStateChange();
                }
            }
        });

        isMyCircle = getViewModel().userId == AuthModel.get().getCurrentUid();

        if (audioManager == null) {
            audioManager = AudioPlayAndRecordManager.getInstance();
        }
        // Card-type lists use a two-column staggered grid with grey backing and video item
        // layouts.
        if (getViewModel().isCardType()) {
            mBinding.recyclerView.setBackgroundResource(R.color.color_F5F5F5);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            adapter = new CircleAdapter(R.layout.item_circle_video);

            // With gap handling off, the grid does not re-balance spans by itself. The listener
            // below forces span reassignment when scrolling stops with either column's first
            // visible item at position 0 or 1.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Two slots, one per span, as findFirstVisibleItemPositions fills one entry
                    // per column.
                    int[] firstVisibleItems = new int[2];
                    layoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (firstVisibleItems[0] == 1 || firstVisibleItems[0] == 0 || firstVisibleItems[1] == 1 || firstVisibleItems[1] == 0) {
                            layoutManager.invalidateSpanAssignments();
                        }
                    }
                }
            });
            // Adds 4dp on each side on top of the existing padding, leaving top and bottom
            // unchanged.
            mBinding.recyclerView.setPadding(
                    mBinding.recyclerView.getPaddingLeft() + ScreenUtils.dp2px(4),
                    mBinding.recyclerView.getPaddingTop(),
                    mBinding.recyclerView.getPaddingRight() + ScreenUtils.dp2px(4),
                    mBinding.recyclerView.getPaddingBottom());
        } else {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A zero change duration makes notifyItemChanged, used for likes and comment counts,
            // rebind without a cross-fade.
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
            mBinding.recyclerView.setItemViewCacheSize(5);

            if (isMyCircle) {
                adapter = new MyCircleAdapter(R.layout.item_circle);
            } else {
                adapter = new CircleAdapter(R.layout.item_circle);
                adapter.setType(getViewModel().type);
            }
        }

        adapter.setBusinessModule(getBusinessModule());
        adapter.setPageName(getPageName());
        // When scrolling stops, reports to onListScroll whether the list is at its very top, that
        // is, whether it can no longer scroll up.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onListScroll(!recyclerView.canScrollVertically(-1), 0);
                }
            }
        });
        // Load-more starts once the user is within 12 items of the end.
        adapter.setPreLoadNumber(12);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Only MeCircleBean rows open the feedback dialog; other rows still consume the long press
        // by returning true.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            MultiItemEntity bean = this.adapter.getItem(position);
            if (!(bean instanceof MeCircleBean)) {
                return true;
            }
            longClickEvent((MeCircleBean) bean);
            return true;
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = this.adapter.getItem(position);
            if (item instanceof MeCircleBean) {
                MeCircleBean circleBean = (MeCircleBean) item;
                openCircleDetail(circleBean, position, false);
            } else if (item instanceof RecommendUserCircle) {
                RecommendUserCircle recommendUserCircle = (RecommendUserCircle) item;
                recommendUserCircleItemClick(recommendUserCircle);
            }
        });
        adapter.setOnPlayListener(this);
        initChildClickListener();
        initListChangedCallback();
        initLocationListener();

        // A loading view is shown until the first result. Storing it as lastSetEmptyView makes the
        // first checkFirstLoadFinish replace it and rebind.
        EmptyView emptyView = EmptyView.createDefaultLoadingEmptyView(mContext);
        lastSetEmptyView = emptyView;
        adapter.setEmptyView(emptyView);
        initEmptyView();

        mBinding.recyclerView.setAdapter(adapter);

        // Replaces the first post whose id matches the liked post with the event's copy, and adds
        // the header count to the index because the adapter's positions include header rows.
        RxBus.get()
                .toFlowable(LikeEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeEvent -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        final MultiItemEntity item = adapter.getItem(i);
                        if (item instanceof MeCircleBean && ((MeCircleBean) item).getId().equals(likeEvent.getDynamicInfo().getId())) {
                            adapter.setData(i, likeEvent.getDynamicInfo());
                            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                            break;
                        }
                    }
                });
        // A negative comment count in the event keeps the stored count, but the matching row is
        // still rebound.
        RxBus.get()
                .toFlowable(CommentUpdateEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentUpdateEvent -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        final MultiItemEntity item = adapter.getItem(i);
                        if (!(item instanceof MeCircleBean)) {
                            continue;
                        }
                        final MeCircleBean meCircleBean = (MeCircleBean) item;
                        if (meCircleBean != null && meCircleBean.getId().equals(commentUpdateEvent.getCircleId())) {
                            if (commentUpdateEvent.getCommentCount() >= 0) {
                                meCircleBean.setCommentCount(commentUpdateEvent.getCommentCount());
                            }
                            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                            break;
                        }
                    }
                });
        // Author shielding is broadcast, so every subscribed list, this one included, drops that
        // author's posts through shieldAuthor.
        RxBus.get()
                .toFlowable(ShieldCircleEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> shieldAuthor(event.shieldUid));
        RxBus.get()
                .toFlowable(ChannelUnrestrictedEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> isNeedRefresh = true);

        RxBus.get()
                .toFlowable(AddUserInfoSuccessEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> isNeedRefresh = true);

        // Rebinds the whole list whenever the view model reports a match result.
        getViewModel().setMatchConsumer(bindResult -> {
            adapter.notifyDataSetChanged();
        });

        initLike();

        // Transparent backgrounds are set last, so they replace the grey colour applied to
        // card-type lists above.
        mBinding.swipeRefresh.setBackgroundColor(0x00000000);
        mBinding.recyclerView.setBackgroundColor(0x00000000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the load when already loaded or hidden, unless the adapter exists and is empty.
        // For example, a loaded fragment with 0 rows reloads, while one with rows does not.
        if ((mIsLoaded || isHidden()) && (adapter == null || !ListUtils.isListEmpty(adapter.getData()))) {
            return;
        }
        refreshData();
        mIsLoaded = true;
    }

    public final void initLike() {
        // Supplies the bitmaps that showLikeAnim's superLikeLayout.launch draws.
        mBinding.superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
    }


    /**
     * Kept so onDestroy can detach it from the cached-location LiveData.
     */
    public Observer<AMapLocation> mLocationObserver;

    /**
     * Only type 15 observes location. A new non-null location refreshes the list, but only while
     * IM is logged in and the fragment is visible; observing with the fragment as owner ties
     * delivery to its lifecycle.
     */
    public final void initLocationListener() {
        if (getViewModel().type != 15) {
            return;
        }
        this.mLocationObserver = location -> {
            if (!AuthModel.get().isImLogin()) {
                return;
            }
            if (!isVisibleToUser()) {
                return;
            }
            if (location != null) {
                refreshData();
            }
        };
        LocationKit.get().getCacheLocation().observe(this, mLocationObserver);
    }

    /**
     * Shows the feedback dialog; its shield action removes the author's posts from this list
     * directly through shieldAuthor.
     */
    public final void longClickEvent(MeCircleBean bean) {
        uploadClickEvent("menu");
        new CircleFeedbackDialog(mContext, bean, getBusinessModule(), () -> shieldAuthor(bean.me.getUid())).show();
    }

    /**
     * Stops audio first. Type 13 opens the video pager at the tapped position, posts without a
     * video open the detail page (passing 2 when aiming at comments, else 0), and video posts open
     * the single-video page.
     */
    public final void openCircleDetail(MeCircleBean circleBean, int position, boolean toComment) {
        stopAudio(0);


        if (getViewModel().type == 13) {
            CircleVideoActivity.startVideoCache(mContext, position,getBusinessModule() );
            uploadClickEvent("video_preview");
        } else if (TextUtils.isEmpty(circleBean.getVideo())) {

            uploadClickEvent("dynamic_details_universal");
            CircleDetailActivity.start(mContext,
                    circleBean.getId(),
                    circleBean.me.getUid(),
                    getBusinessModule(),
                    "dynamic_details_universal",
                    toComment
                            ? 2
                            : 0,
                    getViewModel().realType
            );
        } else {
            uploadClickEvent("video_preview");
            CircleVideoActivity.startVideoWithSpecifiedCircle(mContext, circleBean, getBusinessModule());
        }
        // Half a second after leaving, a post not yet flagged gets isThumbsup set to 1 and,
        // outside type 13, its thumbsup count incremented, e.g. 7 becomes 8. Its row is then
        // rebound, with the header count added to the data position.
        if (circleBean.isThumbsup != 1) {
            mBinding.recyclerView.postDelayed(() -> {
                if (getViewModel().type != 13) {
                    circleBean.setThumbsup(circleBean.getThumbsup() + 1);
                }
                circleBean.setIsThumbsup(1);
                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
            }, 500);
        }
    }


    /**
     * Type 1 sets no empty view; instead, each time loading ends with data present it appends a
     * 1003-type row and loads recommendations. Own lists get a publish prompt, type 6 and the rest
     * get a text-only empty view.
     */
    public final void initEmptyView() {
        if (getViewModel().type == 1) {
            getViewModel().loadDataEnd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The callback fires on any change of the flag, so it checks that loading has
                    // actually ended and that rows exist.
                    if (getViewModel().loadDataEnd.get() && !ListUtils.isListEmpty(getViewModel().data)) {
                        resetGetRecommendCircleType();
                        getViewModel().data.add((MultiItemEntity) () -> 1003);
                        getViewModel()
                                .loadData(true)
                                .subscribe();
                    }
                }
            });
        } else if (isMyCircle) {
            empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_mycircle, null);
            tvDescribe = empty.findViewById(R.id.tv_circle_describe);
            tvState = empty.findViewById(R.id.tv_circle_state);
            tvDescribe.setText("快来分享你人生中最值得纪念的瞬间吧");
            tvState.setText("发个动态");
            tvState.setOnClickListener(v -> {
                // Stops here when the phone-binding switch is on and UserUtils reports that
                // binding is needed; further publishing is blocked while an earlier post is still
                // uploading.
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(getBaseActivity())) {
                    return;
                }
                if (PublishVm.get().isPublishing()) {
                    toast("上一条圈子正在发布，请耐心等待");
                    return;
                }
                // Cached photo or video drafts reopen the publish page with that cache; otherwise
                // a fresh publish page starts.
                if (PublishVm.get().hasVideoOrPhotoCache()) {
                    PublishActivity.startWithCache(getActivity());
                } else {
                    start(PublishActivity.class);
                }
            });
        } else if (getViewModel().type == 6){
            empty = KtvHelper.creatCircleEmptyView(getActivity(), "这个动态还有待发掘");
        } else {
            empty = KtvHelper.creatCircleEmptyView(getActivity(), "暂无动态");
        }
    }

    /**
     * Switches the view model to recommendation paging from page 0, so the next loadData(true)
     * fetches the first recommendation page.
     */
    public final void resetGetRecommendCircleType() {
        getViewModel().setGetCircleList(false);
        getViewModel().page = 0;
    }

    /**
     * 显示点赞动画
     *
     * @param avatarView
     * @param scale 点赞动画的缩放
     */
    @Override
    public void showLikeAnim(final View avatarView, float scale) {
        // Lists of types 1, 2 and 4 launch the super-like animation from the avatar's centre, with
        // x in screen coordinates and y relative to the like layout. For example, a 40x40 avatar
        // at screen (100, 600) with the layout's top at 200 launches at (120, 420).
        if (getViewModel().type == 1 || getViewModel().type == 2 || getViewModel().type == 4) {
            int[] location_start = new int[2];
            int[] location_end = new int[2];
            avatarView.getLocationOnScreen(location_start);
            mBinding.superLikeLayout.getLocationOnScreen(location_end);
            int x_start = location_start[0] + avatarView.getWidth() / 2;
            int y_start = location_start[1] - location_end[1] + avatarView.getHeight() / 2;
            mBinding.superLikeLayout.launch(x_start, y_start);
        } else {
            super.showLikeAnim(avatarView, scale);
        }

    }

    /**
     * The follow button calls the server and, only on success, marks the user as followed and
     * rebinds the row at its header-adjusted position; the avatar opens the profile page.
     */
    public final void recommendUserCircleItemChildClick(BaseQuickAdapter adapter, View view, int position, RecommendUserCircle recommendUserCircle) {
        if (view.getId() == R.id.tv_attention) {
            AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), recommendUserCircle.getUid())
                    .compose(bindToDestroy())
                    .subscribe(aVoid -> {
                        SingleToastUtil.showToast("关注成功");
                        recommendUserCircle.setLike(1);
                        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
                    });
        } else if (view.getId() == R.id.avatar_view) {
            openPersonalPage(recommendUserCircle.getUid());
        }
    }

    public final void recommendUserCircleItemClick(RecommendUserCircle recommendUserCircle) {
        UIHelper.showUserInfoAct(getActivity(), recommendUserCircle.getUid());
    }

    /**
     * Marks that the empty view shows after loading ends and fills the model from the arguments.
     * Pull-to-refresh on a list whose original type is 2 restores that type and clears the topic
     * filter before reloading.
     */
    @Override
    public CircleListVm<MultiItemEntity> creatModel() {
        CircleListVm<MultiItemEntity> viewModel = super.creatModel();
        viewModel.afterLoadDataFinishShowEmptyView.set(true);
        initByBundle(getArguments(), viewModel);
        viewModel.onRefreshListener = () -> {
            if (getViewModel().realType == 2) {
                getViewModel().type = getViewModel().realType;
                getViewModel().topicText = "";
            }
            refreshData();
        };
        return viewModel;
    }

    /**
     * realType keeps the type given in the arguments, so later changes to type can be undone. A
     * missing "uid" reads as 0 and a missing topic as null; resetBundle calls this again and
     * overwrites both types.
     */
    public final void initByBundle(Bundle arguments, CircleListVm<MultiItemEntity> viewModel) {
        if (arguments != null) {
            viewModel.type = arguments.getInt("type");
            viewModel.realType = viewModel.type;
            if (viewModel.type == 2) {
                viewModel.loadMorEndWhenDataEmpty.set(true);
            }
            viewModel.userId = arguments.getLong("uid", 0);
            viewModel.topicText = arguments.getString("topicText");
        }
    }

    public ObservableList.OnListChangedCallback mListChangedCallback;

    /**
     * Only type 13 mirrors its list into VideoCache. Whole-list changes and removals also clear
     * the adapter's own cache, because positions there no longer line up.
     */
    public final void initListChangedCallback() {
        if (getViewModel().type != 13) {
            return;
        }
        mListChangedCallback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                adapter.clearCache();
                updateVideoCache();
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                updateVideoCache();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                updateVideoCache();
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                updateVideoCache();
            }


            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.clearCache();
                updateVideoCache();
            }
        };
        getViewModel().data.addOnListChangedCallback(mListChangedCallback);
    }

    /**
     * Rebuilds the shared cache from scratch on every list change, copying all current rows and
     * the view model's page number.
     */
    public final void updateVideoCache() {
        VideoCache.getInstance().clear();
        VideoCache.getInstance().addCache(mBinding.getViewModel().data);
        VideoCache.getInstance().setPage(getViewModel().page);
    }

    /**
     * Posts and recommended users go to their own handlers. Any other row reacts only to the
     * mRlBubble view, which opens the publish page and uploads a click whose tab name depends on
     * realType 1.
     */
    public final void initChildClickListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemEntity bean = this.adapter.getItem(position);
            if (bean instanceof MeCircleBean) {
                itemChildClick(view, position, (MeCircleBean) bean);
            } else if (bean instanceof RecommendUserCircle) {
                recommendUserCircleItemChildClick(this.adapter, view, position, (RecommendUserCircle) bean);
            } else {
                if (view.getId() == R.id.mRlBubble) {
                    start(PublishActivity.class);
                    //顶部发布按钮点击上传
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("tab_name", getViewModel().realType == 1 ? "朋友圈" : "最新");
                        UploadPointUtils.uploadClick("square", "circle_b", "post_news_b", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Casts the row to MeCircleBean directly; a null item consumes the long press without a
        // dialog.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                MeCircleBean bean = (MeCircleBean) adapter.getItem(position);
                if (bean == null) {
                    return true;
                }
                longClickEvent(bean);
                return true;
            }
        });
    }

    /**
     * adapterPosition adds header rows so notify and gift calls address the right view; the
     * detail-page calls subtract them again to get the data index.
     */
    public final void itemChildClick(View view, int position, MeCircleBean circleBean) {
        if (circleBean == null) {
            return;
        }
        int adapterPosition = adapter.getHeaderLayoutCount() + position;
        int id = view.getId();
        switch (id) {
            // Follows the author into the room recorded in their in-room info, passing the
            // author's uid and nickname.
            case R.id.tv_living:
                uploadClickEvent("external_comments");
                EnterRoomUtil.get().followEnterRoom(mContext, circleBean.getMe().getUserInRoom().getUid(), 4, String.valueOf(circleBean.getMe().getUid()),circleBean.getMe().getNick());
                break;
            case R.id.vg_follow:
                if (circleBean.getMe() == null) {
                    return;
                }
                uploadClickEvent("follow_into_the_room_news", Pair.create("be_followed_uid", String.valueOf(circleBean.getMe().getUid())));
                EnterRoomUtil.get().followEnterRoom(getContext(), circleBean.getMe().getUserInRoom().getUid(), 4, String.valueOf(circleBean.getMe().getUid()),circleBean.getMe().getNick());
                break;
            case R.id.avatar_view:
            case R.id.fl_avatar:
                if (getViewModel().realType == 16) {
                    uploadClickEvent("topic_page", "hot_reviews", "personal_data");
                }
                openPersonalPage(circleBean.getMe().getUid());
                break;
            // Stores the post for the dialog callbacks and picks the dialog type. On the more
            // button a mood post maps to 11 for your own post, 10 in a type-1 list and 9
            // otherwise, and other posts map to 7, 6 and 5; the share button always uses 0.
            case R.id.iv_more:
            case R.id.iv_share:
                stopAudio(0);
                shareCircle = circleBean;

                int dialogType;
                if (view.getId() == R.id.iv_more) {
                    if (getViewModel().realType == 16) {
                        uploadClickEvent("topic_page", "hot_reviews", "more");
                    } else {
                        uploadClickEvent("menu");
                    }
                    if (circleBean.isMood()) {
                        if (circleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
                            dialogType = 11;
                        } else if (getViewModel().type == 1) {
                            dialogType = 10;
                        } else {
                            dialogType = 9;
                        }
                    } else {
                        if (circleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
                            dialogType = 7;
                        } else if (getViewModel().type == 1) {
                            dialogType = 6;
                        } else {
                            dialogType = 5;
                        }
                    }
                } else {
                    if (getViewModel().realType == 16) {
                        uploadClickEvent("topic_page", "hot_reviews", "share");
                    } else {
                        uploadClickEvent("share");
                    }
                    dialogType = 0;
                }
                // The last argument names the source as "menu" or "share" by which button was
                // tapped.
                ShareDialog shareDialog = new ShareDialog(dialogType, getBusinessModule(), view.getId() == R.id.iv_more ? "menu" : "share");
                shareDialog.setOnShareDialogItemClick(this);
                shareDialog.show(getParentFragmentManager(), "shareCircle");
                break;
            case R.id.tv_chat:
                stopAudio(0);
                NimP2PMessageActivity.start(getActivity(), "" + circleBean.me.getUid());
                if (getViewModel().realType == 16) {
                    uploadClickEvent("topic_page", "hot_reviews", "private_chat");
                }else {
                    uploadClickEvent("private_chat");
                }
                break;
            // The edit dialog opens only for a post whose legality is 0, when no phone binding is
            // required and a dialog manager exists.
            case R.id.fl_state:
                stopAudio(0);
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(getBaseActivity())
                        || circleBean.getLegality() != 0 || getDialogManager() == null) {
                    break;
                }
                getDialogManager().showUpdateDialog(circleBean.getLegalityResult(), true, () -> {
                    if (PublishVm.get().isPublishing()) {
                        toast("上一条圈子正在发布，请耐心等待");
                    } else {
                        PublishActivity.start(getActivity(), circleBean);
                    }
                });
                break;
            case R.id.tv_gift:
                stopAudio(0);
                showGiftDialog(circleBean, adapter, adapterPosition, getBusinessModule(), "gift_1");
                break;
            // Ignores rapid repeat taps and already-liked posts before calling thumbsup with a
            // 130dp animation height.
            case R.id.fl_thumb:
            case R.id.tv_like: {

                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                if (circleBean.isThumbsup == 1) {
                    toast("已经点过赞了哦");
                    return;
                }
                if (getViewModel().realType == 16) {
                    uploadClickEvent("topic_page", "hot_reviews", "thumbs_up");
                }else {
                    uploadClickEvent("like");
                }
                thumbsup(circleBean, adapter, view, adapterPosition, ScreenUtils.dp2px(130));
                break;
            }
            // Opens a chat only while the order end time is still in the future, the author is not
            // the current user, and the author's online value is non-zero.
            case R.id.ll_order:
                stopAudio(0);
                if (circleBean.getOrderEndTime() > System.currentTimeMillis() && circleBean.me.getUid() != AuthModel.get().getCurrentUid() && circleBean.me.getOnline() != 0) {
                    NimP2PMessageActivity.start(getActivity(), "" + circleBean.me.getUid());
                }
                break;
            case R.id.iv_cover:
                openCircleDetail(circleBean, adapterPosition - adapter.getHeaderLayoutCount(), false);

                break;
            case R.id.layout_comment:
                uploadClickEvent("external_comments");
                openCircleDetail(circleBean, adapterPosition - adapter.getHeaderLayoutCount(), true);
                break;
        }
    }

    /**
     * Stops audio before leaving and records the avatar click after starting the profile page.
     */
    public final void openPersonalPage(long uid) {
        stopAudio(0);
        PersonalHomePageActivity.startByUserId(mContext, uid, 1);
        uploadClickEvent("home_page_avatar");
    }

    /**
     * The select-friend result is forwarded as a share of shareCircle, and nothing is sent when
     * either the result or the stored post is null.
     */
    public ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this, new ActivityResultCallback<SelectFriendResult>() {
        @Override
        public void onActivityResult(SelectFriendResult result) {
            if (result == null) {
                return;
            }
            if (shareCircle == null) {
                return;
            }
            shareCircle(result.getTargetUid(), result.getSessionType());
        }
    });
    /**
     * Only share type 105, the code onInAppSharingItemClick passes to the friend picker, sends the
     * post as a message.
     */
    @Override
    public void shareSuccess(String targetUid, String shareSource, int sessionType, int shareType) {
        if (shareType == 105) {
            shareCircle(targetUid, sessionType);
        }
    }

    /**
     * Opens the mood publisher with the stored post's emotion id and text after the interface's
     * default handling.
     */
    @Override
    public void onModifyMood() {
        ShareDialog.OnShareDialogItemClick.super.onModifyMood();
        if (shareCircle == null) {
            return;
        }

        // 修改心情，跳转到发布心情页
        PublishMoodActivity.start(getBaseActivity(),shareCircle.getEmotionId(),shareCircle.getText());

    }

    /**
     * Keeps its own reference to the post, so a later tap that changes shareCircle cannot change
     * which row is removed. The row is looked up by identity only after the server confirms; a
     * miss (index -1) removes nothing.
     */
    @Override
    public void onDeleteCircle() {
        if (shareCircle == null) {
            return;
        }
        final MeCircleBean deletedCircle = shareCircle;
        getViewModel().deleteCircle(deletedCircle.id)
                .subscribe(response -> {
                    int index = adapter.getData().indexOf(deletedCircle);
                    if (index >= 0) {
                        adapter.remove(index);
                    }
                    if (deletedCircle.isMood()) {
                        toast("成功结束心情");
                    } else {
                        toast("删除成功");
                    }
                });
    }

    /**
     * Sends the stored post as a chat message to the chosen target in the given session type.
     */
    public final void shareCircle(String targetId, int sessionType) {
        sendShareMsg(sessionType, targetId, shareCircle);
    }

    @Override
    public void onInAppSharingItemClick(DialogInterface dialog) {
        launcher.launch(SelectFriendActivity.getBundle(105));
    }

    /**
     * Sharing to an external platform reads shareCircle without a null check.
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        ShareModel.get().shareCircle(shareCircle, platform)
                .subscribe();
    }


    public final void sendShareMsg(int sessionType, String uid, MeCircleBean circleBean) {
        ShareMsgUtilsKt.sendShareMsg(mContext, sessionType, uid, circleBean);
    }

    /**
     * Asks for confirmation, then shields the author on the server. On success it posts
     * ShieldCircleEvent, and this list's own RxBus subscription removes the posts.
     */
    @Override
    public void onShieldAuthor() {
        if (this.shareCircle == null || this.shareCircle.getMe() == null) {
            L.w(getClass().getSimpleName() + " onShieldAuthor return as shareCircle is null");
            return;
        }
        final long shieldUid = this.shareCircle.getMe().getUid();
        getDialogManager().showOkCancelDialog("不看该作者!", true, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                getViewModel()
                        .shieldAuthor(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), shieldUid)
                        .subscribe(response -> {
                            SingleToastUtil.showToast(mContext.getString(R.string.common_shield_dynamic));
                            RxBus.get().post(new ShieldCircleEvent(shieldUid));
                        }, new ErrorConsumer(true));
            }
        });
    }

    /**
     * Removes through the iterator so deleting while walking the list does not throw
     * ConcurrentModificationException; posts without an author are kept.
     */
    public final void shieldAuthor(long uid) {
        Iterator<MultiItemEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            final MultiItemEntity data = iterator.next();
            if (data instanceof MeCircleBean) {
                MeCircleBean circleBean = (MeCircleBean) data;
                if (circleBean.getMe() != null && circleBean.getMe().getUid() == uid) {
                    iterator.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the report page for the stored post's author, or only logs when no post is stored.
     */
    @Override
    public void onFeedBack() {
        if (shareCircle != null) {
            CommonWebViewActivity.start(mContext, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + shareCircle.getMe().getUid());
        } else {
            L.w(getClass().getSimpleName() + " onFeedBack return as shareCircle is null");
        }
    }

    @Override
    public void onLockCircle(int privacy) {
        if (shareCircle == null) {
            return;
        }
        setPrivacy(shareCircle.id, privacy, shareCircle);
    }

    /**
     * Updates the local post's privacy only after the server succeeds; the row is not rebound
     * here.
     */
    @SuppressLint("CheckResult")
    public final void setPrivacy(String id, int privacy, MeCircleBean meCircleBean) {
        getViewModel().setCirclePrivacy(id, privacy)
                .compose(bindToDestroy())
                .subscribe(response -> {
                    meCircleBean.setPrivacy(privacy);
                    toast("修改成功");
                });
    }

    @Override
    public void onDestroyView() {
        // Lets onResume load again once a new view is created.
        mIsLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stay time is uploaded first, before cleanup. The list callback is removed so the view
        // model stops feeding VideoCache, and the location observer is detached.
        recodeStayTime();
        super.onDestroy();
        if (mListChangedCallback != null) {
            mBinding.getViewModel().data.removeOnListChangedCallback(mListChangedCallback);
            mListChangedCallback = null;
            VideoCache.getInstance().clear();
        }
        mOnPlayListener = null;
        if (audioManager != null) {
            audioManager.release();
        }
        if (adapter != null) {
            adapter.setOnPlayListener(null);
        }
        if (mLocationObserver != null) {
            LocationKit.get().getCacheLocation().removeObserver(mLocationObserver);
            mLocationObserver = null;
        }
    }

    /**
     * 以下为音频相关功能
     */
    // 0: 已停止, 1: 播放中
    public int playState = 0;

    /**
     * Pushes the state to the adapter, where 0 clears the playing flags and resets
     * currentPlayingItem to -1 and 1 marks playing; other values only reach the adapter.
     */
    public final void showByPlayState() {
        adapter.notifyPlayState(playState);
        if (playState == 0) {
            isPlaying = false;
            currentPlayingItem = -1;
        } else if (playState == 1) {
            isPlaying = true;
        }
    }

    /**
     * The position argument is not used. Nothing happens unless both the manager and a player
     * exist.
     */
    @Override
    public void stopAudio(int position) {
        if (audioManager != null && audioPlayer != null) {
            playState = 0;
            audioManager.stopPlay();
            showByPlayState();
        }
    }

    /**
     * Completion, interruption and errors all return the UI to the stopped state; prepare and
     * progress events are ignored.
     */
    public OnPlayListener mOnPlayListener = new OnPlayListener() {

        @Override
        public void onPrepared() {
        }

        @Override
        public void onCompletion() {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onInterrupt() {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onError(String error) {
            playState = 0;
            showByPlayState();
        }

        @Override
        public void onPlaying(long curPosition) {
        }
    };

    /**
     * Remembers which post's audio was tapped so later play-state events can be matched to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleItemAudioClickEvent audioClickEvent) {
        if (null != audioClickEvent) {
            currentPlayingItemId = audioClickEvent.mCircleBean.id;
        }
    }

    /**
     * Updates the UI only for the id recorded by the last audio click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(CircleAudioPlayStateEvent audioPlayEvent) {
        if (null != audioPlayEvent && audioPlayEvent.id.equals(currentPlayingItemId)) {
            adapter.changeUiByState(audioPlayEvent.id, audioPlayEvent.isPlay);
        }
    }


    /**
     * Only lists whose realType matches the event's type react; the first post with that id is
     * removed and the search stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleDeleteEvent(CircleEvent.CircleDeleteEvent circleDeleteEvent) {
        if (null == adapter) {
            return;
        }
        String delCircleId = circleDeleteEvent.getCircleId();
        if (null == delCircleId) {
            return;
        }
        if (circleDeleteEvent.getType() != getViewModel().realType) {
            return;
        }
        List<MultiItemEntity> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity itemEntity = list.get(i);
            if (itemEntity instanceof MeCircleBean) {
                MeCircleBean bean = (MeCircleBean) itemEntity;
                if (delCircleId.equals(bean.id)) {
                    adapter.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Rewrites the view model from a new bundle; a reload happens only after the first load has
     * finished, otherwise the pending onResume load uses the new values.
     */
    public void resetBundle(Bundle bundle) {
        initByBundle(bundle, (CircleListVm<MultiItemEntity>) getViewModel());
        if (!firstLoad) {
            refreshData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        isStarted = true;
        if (!isHidden) {
            inTime = System.currentTimeMillis();
        }
    }

    /**
     * Unregisters to match onStart and folds the open period into stayTime; e.g. inTime 10000 and
     * now 25000 add 15000.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        isStarted = false;
        if (!isHidden && inTime > 0) {
            stayTime += (System.currentTimeMillis() - inTime);
            inTime = 0;
        }
    }

    public final void recodeStayTime() {
        // Closes any open visible period, uploads the accumulated time, then resets both counters
        // to 0.
        if (inTime > 0) {
            stayTime += (System.currentTimeMillis() - inTime);
            inTime = 0;
        }
        // Nothing is uploaded when no time was collected, e.g. when the fragment never became
        // visible.
        if (stayTime > 0) {
            uploadViewEvent("flow_residence_time", stayTime);
            stayTime = 0;
        }
    }

    public final void initSkeletonLoading() {
    }

}
