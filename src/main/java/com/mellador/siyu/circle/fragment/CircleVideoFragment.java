/*
 * Shows circle posts as a full-screen list that snaps one post per page: in video mode (circle
 * type 1) each page plays the post's video through ExoPlayer, otherwise each page is a swipeable
 * photo gallery. Items reach the adapter through the CircleListVm view model, as one post fetched
 * by id, a list restored from VideoCache, or a refreshed feed seeded with the post passed in the
 * arguments. When scrolling settles, playCurrent asks the PagerSnapHelper for the centered view,
 * has VideoAdapter stop the old player and start that item's one, and refreshItemDetail fetches
 * its comments and likers and pushes them to the item as a list payload. The share and more
 * buttons store the chosen post in mShareCircle, which every ShareDialog callback below then reads
 * to share, report, block the author or delete.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.avroom.widget.DefTimeBar;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragCircleVideoBinding;
import com.bravatro.hanhan.databinding.ItemVideoBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.SelectFriendResult;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShieldCircleEvent;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.PhotoAdapter;
import com.mellador.siyu.circle.cache.VideoCache;
import com.mellador.siyu.circle.event.CirclePhotoAttentionEvent;
import com.mellador.siyu.circle.utils.ShareMsgUtilsKt;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;
import com.mellador.siyu.circle.widget.LoopCommentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The layout comes from the ActLayoutRes annotation, and the fragment is its own ShareDialog item
 * listener, so every share-menu action lands in the callbacks further down and works on
 * mShareCircle.
 */
@ActLayoutRes(R.layout.frag_circle_video)
public class CircleVideoFragment extends BaseCircleFragment<FragCircleVideoBinding> implements ShareDialog.OnShareDialogItemClick {


    /**
     * Owns the item players and the follow-room requests; onDestroyView releases both through it.
     */
    public VideoAdapter mVideoAdapter;
    /**
     * Tracks the comment and liker request of the current item; refreshItemDetail replaces it and
     * playCurrent disposes it when the snapped position changes, so a late answer for a page
     * already left is not delivered.
     */
    public CompositeDisposable disposable;
    public LinearLayoutManager mLayoutManager;
    public PagerSnapHelper mSnapHelper;
    /**
     * Post the share dialog acts on; set by a share or more tap or by setShareCircle, and cleared
     * only after an in-app share result has been sent.
     */
    public MeCircleBean mShareCircle = null;
    /**
     * Post passed in the circle argument; refreshData seeds the list with it and resortVideos
     * keeps it at the top of the first page.
     */
    public MeCircleBean mMeCircleBean = null;
    /**
     * A value of 1 selects video mode through isVideo; any other value shows photos, and the
     * adapter also skips the follow-room lookup when it is 2.
     */
    public int mCircleType = 1;
    public int mVideoType = 0;//0 默认，1 单条动态详情，2 从 VideoCache 缓存恢复
    /**
     * Position scrolled to when restoring from VideoCache (type 2); stays -1 when the argument is
     * absent.
     */
    public int mCacheIndex = -1;
    /**
     * True after the user taps pause; onShowVideo then leaves the player paused when the page
     * comes back. Play taps, a switch to another item and each finished data load reset it.
     */
    public boolean mPauseByUser;
    /**
     * Id fetched with getCircleDetail in single-post mode (type 1).
     */
    public String mCircleId;
    /**
     * Photo index the gallery opens at in photo mode, handed to the adapter once at construction.
     */
    public int mPhotoPosition;


    @Override
    public ViewGroup getRoot() {
        return mBinding.root;
    }

    /**
     * Each optional argument is read only when its key is present, so a missing key keeps the
     * field default (video mode, type 0, cache index -1, photo 0); a null bundle keeps all
     * defaults.
     */
    @Override
    public void onInitArguments(Bundle args) {
        super.onInitArguments(args);
        if (args == null) return;
        if (args.containsKey("circle_type")) {
            mCircleType = args.getInt("circle_type");
        }
        if (args.containsKey("type")) {
            mVideoType = args.getInt("type");
        }
        if (args.containsKey("cache_index")) {
            mCacheIndex = args.getInt("cache_index");
        }
        if(args.containsKey("photo_position")){
            mPhotoPosition = args.getInt("photo_position");
        }
        if (args.containsKey("circle")) {
            mMeCircleBean = (MeCircleBean) args.getSerializable("circle");
        }
        if(args.containsKey("circle_id")){
            mCircleId = args.getString("circle_id");
        }
    }

    /**
     * Only circle type 1 counts as video; every other value takes the photo path.
     */
    public boolean isVideo() {
        return mCircleType == 1;
    }

    /**
     * Builds the pager and picks the data source: the PagerSnapHelper turns the vertical
     * LinearLayoutManager list into one-item pages, the adapter gets mode-specific views and
     * listeners, then mVideoType decides how items arrive, and a LikeEvent subscription keeps
     * counts in sync for the fragment's lifetime.
     */
    @Override
    public void onFindViews() {
        super.onFindViews();
        // Set before any load is started below, so every request the view model makes in video
        // mode carries type 13.
        if (isVideo())
            ((CircleListVm) getViewModel()).type = 13;
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(getBinding().recyclerView);
        mVideoAdapter = new VideoAdapter(mCircleType,mPhotoPosition);
        if (isVideo()) {
            // Only video mode gets the loading placeholder and the custom load-more footer; the
            // photo list has neither.
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setImageAndText(R.drawable.img_loading_dark, "正在努力加载中…");
            emptyView.setImageMarginTop(ScreenUtils.dp2px(224));
            emptyView.setBackgroundColor(0xFF131313);
            mVideoAdapter.setEmptyView(emptyView);
            mVideoAdapter.setLoadMoreView(new CustomLoadMoreView());
        } else {
            // In photo mode a tap on an image toggles the item's overlay bars and a long press
            // offers to save the image at the given index.
            mVideoAdapter.setOnImgClickListener(new VideoAdapter.OnImgClickListener() {
                @Override
                public void onClick(View view) {
                    showAndHideView(view);
                }

                @Override
                public void onLongClick(ArrayList<String> list, int position) {
                    getDialogManager().showOkCancelDialog("保存图片？", "保存到手机", "不保存", new DialogManager.OkCancelDialogListener() {

                        @Override
                        public void onOk() {
                            uploadClickEvent("image_preview_long_press", "save_picture");
                            // The save work runs only inside onResourceReady, that is once Glide
                            // has decoded the bitmap for the URL at that index.
                            ImageLoadUtils.loadUrl2Bitmap(getContext(), list.get(position), new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {
                                        // The file sits directly in the public DCIM directory and
                                        // is named after the current time in milliseconds, e.g.
                                        // DCIM/<millis>.jpg, so two saves in different
                                        // milliseconds never share a name.
                                        String fileDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".jpg";
                                        JXFileUtils.saveBitmapToJPG(resource, fileDirPath);
                                        // The media-scanner broadcast makes the new JPEG show up
                                        // in gallery apps without waiting for the next system
                                        // scan.
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        Uri uri = Uri.fromFile(new File(fileDirPath));
                                        intent.setData(uri);
                                        getContext().sendBroadcast(intent);
                                        SingleToastUtil.showToast("保存成功");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        SingleToastUtil.showToast("保存图片失败");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
        }
        mLayoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(mLayoutManager);
        getBinding().recyclerView.setAdapter(mVideoAdapter);
        // Keeps just one off-screen item view cached, so scrolled-away holders reach
        // onViewRecycled soon and their players get released there.
        getBinding().recyclerView.setItemViewCacheSize(1);
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Playback switches only after the snap settles, so the played
                // item is the one on screen. The flag passed on is true when the list cannot
                // scroll any further up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isVideo()) {
                    playCurrent();
                    boolean bottom = !recyclerView.canScrollVertically(-1);
                    onListScroll(bottom, 0);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Every routed child click of an item arrives here keyed by view id; a too-fast repeat
        // click or a position with no item is ignored.
        mVideoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (PreventDoubleClickUtil.isFastClick()) return;
            MeCircleBean meCircleBean = mVideoAdapter.getItem(position);
            if (meCircleBean == null) return;
            switch (view.getId()) {
                case R.id.avatar_view:
                case R.id.tv_name:
                case R.id.tv_circle_time:
                    uploadClickEvent("home_page");
                    UIHelper.showUserInfoAct(getActivity(), meCircleBean.getMe().getUid());
                    break;
                // Share and more both open ShareDialog on this post: more uses type 7 for the
                // user's own post and 5 for anyone else's, share uses type 0, and the page name
                // gets a _menu or _share suffix for event tracking.
                case R.id.tv_share:
                case R.id.iv_more:
                    mShareCircle = meCircleBean;
                    int type=0;
                    String pageName1;
                    if(view.getId()==R.id.iv_more){
                        if(meCircleBean.getMe().getUid()==AuthModel.get().getCurrentUid()){
                            type = 7;
                        }else{
                            type = 5;
                        }
                        uploadClickEvent("menu");
                        pageName1 = this.pageName+"_menu";
                    }else {
                        uploadClickEvent("share");
                        pageName1 = this.pageName+"_share";
                    }
                    ShareDialog shareDialog = new ShareDialog(type,getBusinessModule(),pageName1);
                    shareDialog.setOnShareDialogItemClick(this);
                    shareDialog.show(getParentFragmentManager(), "showCircle");
                    break;
                case R.id.iv_back:
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                // Following is one-way here: an author already followed (isLike 1) is skipped, and
                // the progress dialog opened below is dismissed in the callback of
                // followOrUnFollow on success and on failure alike.
                case R.id.tv_attention:
                    if (meCircleBean.getMe() == null)
                        return;
                    if (meCircleBean.getMe().getIsLike() == 1) {
                        return;
                    }
                    uploadClickEvent("attention");
                    getDialogManager().showProgressDialog(getContext(), "请稍后...");
                    followOrUnFollow(position, meCircleBean, true);
                    break;
                case R.id.tv_like:
                    uploadClickEvent("like");
                    thumbsup(meCircleBean, adapter, view, position, ScreenUtils.dp2px(10f));
                    break;
                case R.id.tv_gift:
                    showGiftDialog(meCircleBean, adapter, position,"circle_d_v","gift_3");
                    break;
                case R.id.tv_comment:
                    uploadClickEvent("second_dynamic_details");
                    CircleDetailActivity.start(getActivity(), meCircleBean.id, meCircleBean.me.getUid(),getBusinessModule(), "second_dynamic_details",1);
                    break;
                // Both the expand label and the text area flip isTextExpend and rebind with the
                // bean as payload, which onBindViewHolder handles without touching the player.
                case R.id.tv_expand:
                case R.id.video_floor:
                    meCircleBean.isTextExpend = !meCircleBean.isTextExpend;
                    mVideoAdapter.notifyItemChanged(position, meCircleBean);
                    break;
                // Play and pause act on the adapter's current player only; the flag records
                // whether the pause came from the user so onShowVideo will not resume it.
                case com.tordarel.core.R.id.exo_play:
                    uploadClickEvent("play_video");
                    mPauseByUser = false;
                    mVideoAdapter.setPlayWhenReady(true);
                    break;
                // A tap on the video starts it when it is not set to play; while it plays, the tap
                // toggles the overlay bars of the whole item root instead.
                case R.id.playerView:
                    if (!mVideoAdapter.isPlayWhenReady()) {
                        uploadClickEvent("play_video");
                        mPauseByUser = false;
                        mVideoAdapter.setPlayWhenReady(true);
                        return;
                    }
                    showAndHideView(view.getRootView());
                    break;
                case com.tordarel.core.R.id.exo_pause:
                    uploadClickEvent("play_video");
                    mPauseByUser = true;
                    mVideoAdapter.setPlayWhenReady(false);
                    break;
                // The comment popup comes only from CircleVideoActivity; under any other host the
                // tap just records the event.
                case R.id.tv_add_comment:
                    uploadClickEvent("comment_area");
                    if (getActivity() instanceof CircleVideoActivity) {
                        ((CircleVideoActivity) getActivity()).showCircleCommentPop(meCircleBean);
                    }
                    break;
                // Opens only the first topic of the post; with no topics the tap only records the
                // event.
                case R.id.tv_topic:
                    uploadClickEvent("topic_button");
                    if (!ListUtils.isListEmpty(meCircleBean.getTopicShowVos())) {
                        TopicDetailActivity.start(mContext, TopicSearchBean.topicArgs2TopicSearch(meCircleBean.getTopicShowVos().get(0)));
                    }
                    break;
            }
        });
        // Single-post mode: load-more does nothing and pull-to-refresh is off; the fetched post
        // becomes the only item, load-more is marked ended, and playback is started after 200 ms
        // so the RecyclerView has laid the item out before findSnapView is asked.
        if (mVideoType==1) {
            ((CircleListVm) getViewModel()).loadMoreListener = () -> {
            };
            getBinding().swipeRefresh.setEnabled(false);
            ((CircleListVm<?>) getViewModel()).getCircleDetail(mCircleId).subscribe(meCircleBean -> {
                List<MeCircleBean> list = new ArrayList<>();
                list.add(meCircleBean);
                mVideoAdapter.setNewData(list);
                mVideoAdapter.loadMoreEnd(true);
                getBinding().recyclerView.postDelayed(() -> {
                    // Checked again inside the delay because the adapter may be gone or the
                    // fragment hidden by the time it runs.
                    if (mVideoAdapter != null && isVisibleToUser()) {
                        playCurrent();
                    }
                }, 200);
            });
        } else if (mVideoType == 2) {
            // Restore mode: the cached page number and a copy of the cached items go into the view
            // model, whose lists feed the adapter, with requesting held true while they are added.
            List<MeCircleBean> cacheDatas = VideoCache.getInstance().getCacheCopy();
            ((CircleListVm) getViewModel()).page = VideoCache.getInstance().getPage();
            ((CircleListVm) getViewModel()).requesting.set(true);
            ((CircleListVm) getViewModel()).data.addAll(cacheDatas);
            ((CircleListVm) getViewModel()).loadData.addAll(cacheDatas);
            ((CircleListVm) getViewModel()).requesting.set(false);
            // Jumps straight to the cached index, then playback starts after 200 ms once that item
            // is laid out and snapped; pull-to-refresh is turned off below.
            getBinding().recyclerView.scrollToPosition(mCacheIndex);
            getBinding().recyclerView.postDelayed(() -> {
                if (mVideoAdapter != null && isVisibleToUser()) {
                    playCurrent();
                }
            }, 200);
            getBinding().swipeRefresh.setEnabled(false);
        } else {

            // Default mode: video pages and refreshes through loadData, while photo mode gets a
            // load-more that does nothing, loadMoreEnd cleared and refresh disabled.
            if (isVideo()) {
                ((CircleListVm) getViewModel()).loadMoreListener = () -> {
                    loadData(true);
                };
                ((CircleListVm) getViewModel()).onRefreshListener = () -> {
                    refreshData();
                };
            } else {
                ((CircleListVm) getViewModel()).loadMoreListener = ()->{
                  //load nothing
                };
                ((CircleListVm) getViewModel()).loadMoreEnd.set(false);
                getBinding().swipeRefresh.setEnabled(false);
            }
            // Both modes start with refreshData, which puts mMeCircleBean into the list before
            // anything else.
            refreshData();
        }

        // A LikeEvent from another screen copies the comment and like counts into the first post
        // with the same id and rebinds it with the bean payload; the subscription runs on the main
        // thread and ends with the fragment lifecycle.
        RxBus.get().toFlowable(LikeEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LikeEvent>() {
            @Override
            public void accept(LikeEvent likeEvent) throws Exception {
                for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                    MeCircleBean bean = mVideoAdapter.getItem(i);
                    if (bean == null) continue;
                    if (bean.getId().equals(likeEvent.getDynamicInfo().getId())) {
                        bean.setCommentCount(likeEvent.getDynamicInfo().getCommentCount());
                        bean.setThumbsup(likeEvent.getDynamicInfo().getThumbsup());
                        mVideoAdapter.notifyItemChanged(i, bean);
                        break;
                    }
                }

            }
        });
    }

    /**
     * Toggles the top bar (title_user_info) and the bottom box (box_user_info) under the given
     * root: a hidden bar is made visible, moved off by its own height and slid back to 0, a shown
     * bar slides out and turns GONE when its animation ends. With no top bar nothing happens; with
     * no bottom box only the top bar toggles.
     */
    public final void showAndHideView(View rootView) {
        View titleUserInfo = rootView.findViewById(R.id.title_user_info);
        if (titleUserInfo == null) {
            return;
        }
        if (titleUserInfo.getVisibility() == View.GONE) {
            titleUserInfo.setVisibility(View.VISIBLE);
            // Starts one full height above its place so it slides down into view, e.g. a 120 px
            // bar starts at -120 and animates to 0.
            titleUserInfo.setTranslationY(-titleUserInfo.getHeight());
            // The view's animator keeps its listener between animate() calls, so setting null
            // drops the hide listener that would otherwise set the bar back to GONE when this show
            // animation ends.
            titleUserInfo.animate().translationY(0).setListener(null).start();
        } else {
            titleUserInfo.setTranslationY(0);
            titleUserInfo.animate().translationY(-titleUserInfo.getHeight()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    titleUserInfo.setVisibility(View.GONE);
                }
            }).start();
        }
        View boxUserInfo = rootView.findViewById(R.id.box_user_info);
        if (boxUserInfo == null) {
            return;
        }
        if (boxUserInfo.getVisibility() == View.GONE) {
            boxUserInfo.setVisibility(View.VISIBLE);
            // The bottom box mirrors the top bar, entering from one height below, e.g. from +200
            // to 0 for a 200 px box.
            boxUserInfo.setTranslationY(boxUserInfo.getHeight());
            boxUserInfo.animate().translationY(0).setListener(null).start();
        } else {
            boxUserInfo.setTranslationY(0);
            boxUserInfo.animate().translationY(boxUserInfo.getHeight()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    boxUserInfo.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    /**
     * Seeds the view model's data and loadData lists with mMeCircleBean, then in video mode
     * restarts paging at page 0 and loads the first page; in photo mode no request is made and
     * only the comment strip of the snapped item is filled after 200 ms.
     */
    public final void refreshData() {
        List<MeCircleBean> list = new ArrayList<>();
        list.add(mMeCircleBean);
        ((CircleListVm) getViewModel()).data.addAll(list);
        ((CircleListVm) getViewModel()).loadData.addAll(list);
        if (isVideo()) {
            ((CircleListVm) getViewModel()).page = 0;
            loadData(false);
        } else {
            getBinding().recyclerView.postDelayed(() -> {
                if (mVideoAdapter != null && isVisibleToUser()) {
                    showComment();
                }

            }, 200);
        }
    }

    /**
     * Same snap lookup as playCurrent but without any playback, used by the photo path to fill the
     * comment strip of the centered item; an empty list or a missing snap view returns early.
     */
    public final void showComment() {
        if (mSnapHelper == null || mLayoutManager == null || mVideoAdapter == null || ListUtils.isListEmpty(mVideoAdapter.getData()))
            return;
        View findSnapView = mSnapHelper.findSnapView(mLayoutManager);
        if (findSnapView == null) return;
        int position = getBinding().recyclerView.getChildAdapterPosition(findSnapView);
        refreshItemDetail(position);
    }

    /**
     * Adds or removes a follow of the post's author for the current user. The dialog is dismissed
     * on either outcome; only on success is isLike set (1 after adding, 0 after removing), the
     * item rebound with the bean payload and a CirclePhotoAttentionEvent posted. Errors also go to
     * ErrorConsumer, and the subscription is dropped when the view is destroyed.
     */
    @SuppressLint("CheckResult")
    public void followOrUnFollow(int position, MeCircleBean bean, boolean isAdd) {
        (isAdd ?
                AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), bean.getMe().getUid())
                : AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), bean.getMe().getUid()))
                .doOnError(new ErrorConsumer(true))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe((aBoolean, throwable) -> {
                    if (getDialogManager() != null)
                        getDialogManager().dismissDialog();
                    if (throwable == null) {
                        toast("关注成功");
                        bean.getMe().setIsLike(isAdd ? 1 : 0);
                        mVideoAdapter.notifyItemChanged(position, bean);
                        RxBus.get().post(new CirclePhotoAttentionEvent());
                    }

                });
    }

    /**
     * Asks the view model for the first page or the next one. On success the refresh indicator
     * stops, a first page is reordered around mMeCircleBean, and after 200 ms playback restarts
     * from scratch on the snapped item; on failure the indicator stops and a network error tip is
     * shown.
     */
    @SuppressLint("CheckResult")
    public void loadData(boolean isLoadMore) {
        ((CircleListVm<?>) getViewModel()).loadData(isLoadMore).compose(bindToDestroy()).subscribe(meCircleBeans -> {
            getBinding().swipeRefresh.finishRefresh();
            resortVideos(isLoadMore);
            getBinding().recyclerView.postDelayed(() -> {
                if (mVideoAdapter != null && isVisibleToUser()) {
                    // Setting currentPos to -1 forces the new-item branch of playCurrent even when
                    // the snapped index is unchanged, e.g. still position 0 after a refresh, so
                    // the detail strip is fetched again for the new data.
                    currentPos = -1;
                    // When a player is running, stopCurrent also resets the adapter's position to
                    // -1, so adapter.play starts the snapped item again instead of treating it as
                    // already playing.
                    mVideoAdapter.stopCurrent();
                    mPauseByUser = false;
                    playCurrent();
                }
            }, 200);

        }, throwable -> {
            getBinding().swipeRefresh.finishRefresh();
            ErrorTipUtils.showNetErrorTip(throwable);
        });
    }

    /**
     * Runs only after a first-page load with at least two items and finds mMeCircleBean by id in
     * the view model's data. Found at index i, the items before i are dropped so it comes first;
     * not found, it is put in front of the whole list. E.g. ids [a, b, c, d] with current c become
     * [c, d], and with current x they become [x, a, b, c, d].
     */
    public final void resortVideos(boolean isLoadMore) {
        if (isLoadMore)
            return;
        List<MeCircleBean> list = ((CircleListVm) getViewModel()).data;
        if (list == null || list.size() < 2)
            return;
        MeCircleBean curCircleBean = mMeCircleBean;
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(curCircleBean.getId())) {
                index = i;
                break;
            }
        }
        List<MeCircleBean> data = new ArrayList<>();
        if (index == -1) {
            data.add(curCircleBean);
            data.addAll(list);
        } else {
            data.addAll(list.subList(index, list.size()));
        }
        ((CircleListVm) getViewModel()).setData(data);
    }

    /**
     * Adapter position the fragment last handled as current; playCurrent runs its per-switch work
     * (detail refresh, pause reset, auto-like) once for each change of this value, and -1 means
     * none yet.
     */
    public int currentPos = -1;

    /**
     * Maps the snapped child view to its adapter position and hands both to the adapter, which
     * restarts playback only when that position differs from its own; the detail and like work
     * below follows the fragment's own currentPos instead.
     */
    public final void playCurrent() {
        if (mSnapHelper == null || mLayoutManager == null || mVideoAdapter == null || ListUtils.isListEmpty(mVideoAdapter.getData()))
            return;
        View findSnapView = mSnapHelper.findSnapView(mLayoutManager);
        if (findSnapView == null) return;
        int position = getBinding().recyclerView.getChildAdapterPosition(findSnapView);
        mVideoAdapter.play(position, findSnapView);
        if (currentPos != position) {
            // Disposing the composite cancels the previous item's comment and liker request before
            // a new composite is created for this position.
            if (disposable != null) {
                disposable.dispose();
            }
            refreshItemDetail(position);
            // A pause made on the previous item does not hold for the one now playing.
            mPauseByUser = false;
            MeCircleBean item = mVideoAdapter.getItem(position);
            // 切换到新的一条时，尚未点赞则调用点赞
            if (item != null) {
                if (item.isThumbsup != 1) {
                    View view = findSnapView.findViewById(R.id.tv_like);
                    thumbsup(item, mVideoAdapter, view, position, ScreenUtils.dp2px(10f), false);
                }
            }
            currentPos = position;
        }

    }

    /**
     * Replaces the disposable field with a fresh composite for this item and fills its comment
     * strip. With no comments and no likes no request is made and only the local self entry from
     * getUserThumbUser is shown, if there is one; otherwise first-level comments and the liker
     * list are fetched together.
     */
    public final void refreshItemDetail(int position) {
        MeCircleBean bean = mVideoAdapter.getItem(position);
        if (bean == null) return;
        disposable = new CompositeDisposable();
        if (bean.getCommentCount() <= 0 && bean.getThumbsup() <= 0) {
            List<CommentsBean> list = getUserThumbUser(bean);
            if (!ListUtils.isListEmpty(list))
                mVideoAdapter.notifyItemChanged(position, list);
            return;
        }
        // The CommentVm is created once and reused, with every query setting written again on each
        // call: root comments only, first page, 20 per page, sort settings 2 and 1, and gift
        // comments filtered out.
        if (commentVm == null) {
            commentVm = new CommentVm();
        }
        commentVm.setCircleId(bean.id);
        commentVm.setIsRoot(1);
        commentVm.setSortType(2);
        commentVm.setSort(1);
        commentVm.setFilterGift(true);
        commentVm.setChildPage(1);
        commentVm.pageSize = 20;
        // zipWith delivers one pair only when both the comment request and the liker request
        // succeed; if either fails, throwable is set and the strip is left as it was.
        Disposable disposable = commentVm.getCommentList().zipWith(CircleModel.get()
                        .getThumbUserList(bean.id),
                new BiFunction<List<CommentsBean>, List<UserInfo>, Pair<List<CommentsBean>, List<UserInfo>>>() {
                    @Override
                    @NonNull
                    public Pair<List<CommentsBean>, List<UserInfo>> apply(@NonNull List<CommentsBean> commentsBeans,
                                                                          @NonNull List<UserInfo> userInfos) throws Exception {
                        return Pair.create(commentsBeans, userInfos);
                    }
                }).compose(bindToDestroy())
                .subscribe((pair, throwable) -> {
                    if (throwable == null) {
                        // The strip is built in a fixed order: the local self entry first, then
                        // the comments, then one thumb-user entry per liker.
                        List<CommentsBean> resultList = new ArrayList<>();
                        resultList.addAll(getUserThumbUser(bean));

                        List<CommentsBean> commentVmList = pair.first;
                        List<UserInfo> thumbUserList = pair.second;

                        resultList.addAll(commentVmList);
                        for (UserInfo item : thumbUserList) {
                            CommentsBean model = new CommentsBean();
                            model.setThumbUser(true);
                            model.setMe(item);
                            resultList.add(model);
                        }
                        // Three empty CommentsBean entries are appended whenever either list came
                        // back non-empty, e.g. 2 comments and 1 liker give 2 + 1 + 3 = 6 entries,
                        // plus one more if the self entry is present.
                        if (!ListUtils.isListEmpty(commentVmList) || !ListUtils.isListEmpty(thumbUserList)) {
                            for (int i = 0; i < 3; i++) {
                                resultList.add(new CommentsBean());
                            }
                        }
                        // Sent as a List payload, so onBindViewHolder only passes it to
                        // loopCommentView without a full rebind that would rebuild the player.
                        if (!ListUtils.isListEmpty(resultList))
                            mVideoAdapter.notifyItemChanged(position, resultList);
                    }

                }

        );
        // The local variable shadows the field; adding it to the field's composite lets
        // playCurrent cancel it on the next switch.
        this.disposable.add(disposable);
    }

    /**
     * In video mode, when the post belongs to the current user and is not marked liked, returns
     * one thumb-user entry holding the cached login user; every other case returns an empty list.
     */
    public final List<CommentsBean> getUserThumbUser(MeCircleBean bean) {
        List<CommentsBean> list = new ArrayList<>();
        if (isVideo()) {
            if (bean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
                if (bean.isThumbsup != 1) {
                    CommentsBean commentsBean = new CommentsBean();
                    commentsBean.setThumbUser(true);
                    commentsBean.setMe(UserModel.get().getCacheLoginUserInfo());
                    list.add(commentsBean);
                }
            }
            return list;
        }
        return list;
    }

    /**
     * Resumes playback when the page becomes visible, unless the user paused it. With no current
     * player it goes through playCurrent; otherwise the existing player resumes, restarting from 0
     * when the argument is true.
     */
    public void onShowVideo(boolean isFromInvisiableToVisiable) {
        if (mVideoAdapter != null) {
            if (mPauseByUser) {
                return;
            }
            if (mVideoAdapter.currentPlaying == null) {
                playCurrent();
            } else {
                mVideoAdapter.onResume(isFromInvisiableToVisiable);
            }
        }
    }

    /**
     * The first showing rewinds the current player before it resumes; later showings continue from
     * where onInvisible paused it.
     */
    @Override
    public void onFirstVisible() {
        onShowVideo(true);
    }

    @Override
    public void onWithoutFirstVisible() {
        onShowVideo(false);
    }

    /**
     * Only pauses: the player and its position are kept so a later showing can resume them.
     */
    @Override
    public void onInvisible() {
        if (mVideoAdapter != null) {
            mVideoAdapter.onPause();
        }
    }

    /**
     * Releases every tracked ExoPlayer and clears pending follow-room requests when the view goes
     * away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mVideoAdapter != null) {
            mVideoAdapter.releaseAll();
            mVideoAdapter.releaseRequest();
        }
    }

    /**
     * Opens the friend picker with argument 105; the chosen session comes back through launcher.
     */
    @Override
    public void onInAppSharingItemClick(DialogInterface dialog) {
        launcher.launch(SelectFriendActivity.getBundle(105));
    }

    /**
     * Shares mShareCircle to the chosen ShareSDK platform; the resulting stream is subscribed
     * without any result or error handling here.
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        ShareModel.get().shareCircle(mShareCircle, platform)
                .subscribe();
    }

    /**
     * Opens the report web page with the author's uid as reportUid; with no selected post only a
     * warning is logged.
     */
    @Override
    public void onFeedBack() {
        if(mShareCircle!=null){
            CommonWebViewActivity.start(mContext,UriProvider.JAVA_WEB_URL+"/h5/modules/project/index.html#/inform?reportUid="+
                    mShareCircle.getMe().getUid());
        }else{
            L.w(getClass().getSimpleName()+" onFeedBack return as shareCircle is null");
        }
    }

    /**
     * After confirmation, asks the server to block the author; on success it posts
     * ShieldCircleEvent, stops the current player, removes every post by that uid from the adapter
     * list and starts whatever item is snapped after the list changes.
     */
    @Override
    public void onShieldAuthor() {
        if(mShareCircle!=null&&mShareCircle.getMe()!=null) {
            long uid = mShareCircle.getMe().getUid();
                        getDialogManager().showOkCancelDialog("不看该作者!", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                ((CircleListVm) getViewModel()).shieldAuthor(AuthModel.get().getCurrentUid(),
                                        AuthModel.get().getTicket(), uid).subscribe(o1 -> {
                                    SingleToastUtil.showToast(mContext.getString(R.string.common_shield_dynamic));
                                    RxBus.get().post(new ShieldCircleEvent(uid));
                                    mVideoAdapter.stopCurrent();
                                    // Removing through the iterator lets several posts by the same
                                    // author leave in one pass without a
                                    // ConcurrentModificationException.
                                    Iterator<MeCircleBean> iterator = mVideoAdapter.getData().iterator();
                                    while (iterator.hasNext()){
                                        MeCircleBean next = iterator.next();
                                        if(next.getMe()!=null&&next.getMe().getUid()==uid){
                                            iterator.remove();
                                        }
                                    }
                                    // A full refresh is used because removals may have hit several
                                    // scattered positions.
                                    mVideoAdapter.notifyDataSetChanged();
                                    // When a player was running, stopCurrent reset the adapter's
                                    // position, so the post that now sits at the snapped index can
                                    // start even if the index is the same.
                                    getBinding().recyclerView.post(()->{
                                        playCurrent();
                                    });
                                }, new ErrorConsumer(true));
                            }

                            @Override
                            public void onCancel() {

                            }

                        });
        }else{
            L.w(getClass().getSimpleName()+" onShieldAuthor return as shareCircle is null");
        }
    }

    @Override
    public void onDeleteCircle() {
        if(mShareCircle==null) return;
        // The post is captured before the async delete so a later change of mShareCircle cannot
        // alter which item is removed; removal goes by indexOf, so nothing is removed when that
        // post is no longer in the list.
        final MeCircleBean deletedCircle = mShareCircle;
        ((CircleListVm) getViewModel()).deleteCircle(deletedCircle.id)
                .subscribe(o -> {
                    List<MeCircleBean> data = mVideoAdapter.getData();
                    int index = data.indexOf(deletedCircle);
                    if(index>=0){
                        mVideoAdapter.remove(index);
                    }
                    toast("删除成功");
                });
    }

    /**
     * Passes the third and first arguments in the positions sendShareMsg below uses for session
     * type and target uid.
     */
    @Override
    public void shareSuccess(String s, String s1, int i, int i1) {
        if(mShareCircle==null) return;
        ShareMsgUtilsKt.sendShareMsg(mContext,i,s,mShareCircle);
    }

    /**
     * Lets the host set the post that the share callbacks act on without going through a share
     * tap.
     */
    public void setShareCircle(MeCircleBean shareCircle) {
        mShareCircle = shareCircle;
    }

    /**
     * Created with the fragment object itself; on a result it sends the post to the chosen
     * session, then clears mShareCircle so a second result with no new selection does nothing.
     */
    public ActivityResultLauncher<Bundle> launcher = SelectFriendActivity.generateLauncherWithResultCallback(this, new ActivityResultCallback<SelectFriendResult>() {
        @Override
        public void onActivityResult(SelectFriendResult result) {
            if(result == null)return;
            if(mShareCircle==null) return;
            sendShareMsg(result.getSessionType(), result.getTargetUid(), mShareCircle);
            mShareCircle = null;
        }
    });
    /**
     * Guarded by mShareCircle, which the launcher clears right after this call, so each friend
     * selection sends at most once.
     */
    public final void sendShareMsg(int sessionType,String uid,MeCircleBean bean) {
        if(mShareCircle==null) return;
        ShareMsgUtilsKt.sendShareMsg(mContext,sessionType,uid,bean);
    }

    /**
     * Binds each MeCircleBean to item_video and owns playback: one player at a time is current
     * through currentPlaying and currentPosition, every PlayerView given a player is tracked in
     * players for bulk release, and the follow-room lookups are collected in compositeDisposable.
     */
    public static class VideoAdapter extends BaseAdapter<MeCircleBean> {
        public CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * Player of the item playing now, or null after stopCurrent; the fragment checks it to
         * choose between playCurrent and onResume.
         */
        public SimpleExoPlayer currentPlaying;
        /**
         * Created once per adapter and passed to every player built in initPlayer.
         */
        public DefaultTrackSelector trackSelector;
        public LoopCommentView currentLoopComment;
        /**
         * Adapter position play() last handled; -1 after stopCurrent.
         */
        public int currentPosition = -1;

        public int circleType;
        public int photoPosition;

        public OnImgClickListener mOnImgClickListener;

        public interface OnImgClickListener {
            void onClick(View view);

            void onLongClick(ArrayList<String> list, int position);
        }

        /**
         * PlayerViews that received a player in initPlayer; an entry leaves when its holder is
         * recycled or when releaseAll runs.
         */
        public List<PlayerView> players = new LinkedList<>();

        /**
         * The id array matches the cases the fragment's child-click handler switches on.
         */
        public VideoAdapter(int circleType,int photoPosition) {
            super(R.layout.item_video, BR.dynamicInfo,
                    new int[]{R.id.avatar_view, R.id.tv_name, R.id.tv_circle_time, R.id.tv_like,
                            R.id.tv_comment, R.id.tv_share, R.id.iv_back, R.id.tv_add_comment,
                            R.id.tv_topic, R.id.tv_attention, R.id.tv_expand,
                            R.id.video_floor, R.id.playerView, com.tordarel.core.R.id.exo_play,
                            com.tordarel.core.R.id.exo_pause, R.id.iv_more});
            trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
            this.circleType = circleType;
            this.photoPosition = photoPosition;
        }
        /**
         * clear disposes the pending lookups but keeps the composite usable, so later binds can
         * still add new ones.
         */
        public void releaseRequest() {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        }

        public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
            mOnImgClickListener = onImgClickListener;
        }

        /**
         * Full bind: video mode shows the player and progress bar and builds the player paused,
         * photo mode shows the ViewPager gallery. Both then size the expand label after layout and
         * hide the follow-room badge until the lookup in setUserRoom answers, which is skipped
         * when circleType is 2.
         */
        @Override
        public void convert(BindingViewHolder helper, MeCircleBean item) {
            super.convert(helper, item);
            ItemVideoBinding binding = (ItemVideoBinding) helper.getBinding();
            if (circleType == 1) {
                binding.playerView.setVisibility(View.VISIBLE);
                binding.vpPhoto.setVisibility(View.GONE);
                binding.pbProgress.setVisibility(View.VISIBLE);
                binding.tvAddComment.setVisibility(View.VISIBLE);
                binding.rlPosition.setVisibility(View.GONE);
                binding.rlFollowRoom.setVisibility(View.VISIBLE);
                initPlayer(helper, item);
                // The thin progress bar counts whole seconds, e.g. a 95,500 ms duration gives max
                // 95 and a 30,200 ms position gives progress 30.
                DefTimeBar defTimeBar = binding.playerView.findViewById(com.tordarel.core.R.id.exo_progress);
                defTimeBar.setOnPositionChangeListener(new DefTimeBar.OnPositionChangeListener() {
                    @Override
                    public void onSetDuration(long duration) {
                        binding.pbProgress.setMax((int) (duration / 1000));
                    }

                    @Override
                    public void onSetPosition(long position) {
                        binding.pbProgress.setProgress((int) (position / 1000));
                    }
                });
            } else {
                binding.playerView.setVisibility(View.GONE);
                binding.vpPhoto.setVisibility(View.VISIBLE);
                binding.pbProgress.setVisibility(View.GONE);
                binding.tvAddComment.setVisibility(View.GONE);
                binding.rlPosition.setVisibility(View.VISIBLE);
                binding.rlFollowRoom.setVisibility(View.GONE);
                initPhotoAdapter(helper, item);
            }
            // Posted so the line count is taken after tvDesc has been laid out with the new text;
            // up to two lines hides the expand label.
            binding.tvDesc.post(() -> {
                //描述
                if (ViewUtils.getLineNum(binding.tvDesc) <= 2) {
                    binding.tvExpand.setVisibility(View.GONE);
                } else {
                    binding.tvExpand.setVisibility(View.VISIBLE);
                }
            });
            // Hidden on every bind, overriding the VISIBLE set above, so a reused view never shows
            // the previous author's badge before the new lookup answers.
            binding.followRoom.setVisibility(View.GONE);
            binding.rlFollowRoom.setVisibility(View.GONE);
            if(circleType == 2) return;
            setUserRoom(item.me.getUid(),binding);
        }

        /**
         * 跟随状态
         * @param uid
         */
        public void setUserRoom(long uid,ItemVideoBinding binding){
            // The uid tag lets the async callback check that this view still shows the same
            // author; a view rebound to another author carries a different tag and the late answer
            // is dropped.
            binding.rlFollowRoom.setTag(uid);
            long currentUid = AuthModel.get().getCurrentUid();
            String ticket = AuthModel.get().getTicket();
            compositeDisposable.add(UserModel.get().getUserDetail(currentUid,ticket,uid)
                    .doOnSuccess(new Consumer<UserDetail>() {
                        @Override
                        public void accept(UserDetail userDetail) throws Exception {
                            if(userDetail.getUid()!=uid){
                                return;
                            }

                            if(((Long)binding.rlFollowRoom.getTag())!=userDetail.getUid()){
                                return;
                            }

                            // The badge and its enter-room click appear only when the user is
                            // followed into a room (isFollowInRoom 1), sits in a room with a
                            // positive id and is an anchor; otherwise the badge stops animating
                            // and hides.
                            int isFollow = userDetail.getIsFollowInRoom() == 1 ? 1 : 0;
                            UserInRoomInfo userInRoom = userDetail.getUserInRoom();
                            if(isFollow!=0&&userInRoom!=null&&userInRoom.getRoomId()>0&&userDetail.isAnchor()){
                                binding.followRoom.startAnimation();
                                binding.followRoom.setVisibility(View.VISIBLE);
                                binding.rlFollowRoom.setVisibility(View.VISIBLE);
                                binding.rlFollowRoom.setOnClickListener(v -> {
                                    EnterRoomUtil.get().circleFollowEnterRoom(binding.rlFollowRoom.getContext(), userInRoom.getUid(),4,""+userDetail.getUid(),userDetail.getNick());
                                });
                            }else{
                                binding.followRoom.stopAnimation();
                                binding.followRoom.setVisibility(View.GONE);
                                binding.rlFollowRoom.setVisibility(View.GONE);
                            }
                        }
                    }).subscribe()
            );
        }

        /**
         * Partial binds by the first payload: a MeCircleBean rebinds the data-binding variable and
         * rechecks the expand label, a List feeds loopCommentView, and any other type does
         * nothing. convert is not run, so player and photo pager stay as they are; an empty
         * payload list falls back to a full bind.
         */
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            if(payloads.get(0) instanceof MeCircleBean) {
                MeCircleBean dynamicInfo = (MeCircleBean) payloads.get(0);
                ItemVideoBinding binding = (ItemVideoBinding) holder.getBinding();
                binding.setDynamicInfo(dynamicInfo);
                binding.executePendingBindings();
                if (ViewUtils.getLineNum(binding.tvDesc) <= 2) {
                    binding.tvExpand.setVisibility(View.GONE);
                } else {
                    binding.tvExpand.setVisibility(View.VISIBLE);
                }
            }else if(payloads.get(0) instanceof List){
                ItemVideoBinding binding = (ItemVideoBinding) holder.getBinding();
                List<CommentsBean> list = (List<CommentsBean>) payloads.get(0);
                binding.loopCommentView.setComments(list);
            }
        }

        /**
         * A recycled holder loses its player at once, so only the few items near the screen hold
         * decoders; the item gets a new player on its next bind.
         */
        @Override
        public void onViewRecycled(@NonNull BindingViewHolder holder) {
            super.onViewRecycled(holder);
            release(holder);
        }


        /**
         * Pauses without rewinding or releasing, so onResume continues from the same spot.
         */
        public void onPause() {
            if (currentPlaying != null) {
                currentPlaying.setPlayWhenReady(false);
            }
        }

        /**
         * With true, the current player restarts from 0 before playing; with false it continues
         * from where it paused.
         */
        public void onResume(boolean isVisibleFromHidden) {
            if (currentPlaying != null) {
                if (isVisibleFromHidden) {
                    currentPlaying.seekTo(0);
                }
                currentPlaying.setPlayWhenReady(true);
            }
        }

        /**
         * Pauses and rewinds but keeps the player, so a later play() on the same holder reuses it;
         * forgetting the position makes the next play() start afresh. Does nothing when no player
         * is current.
         */
        public void stopCurrent() {
            if (currentPlaying != null) {
                currentPlaying.setPlayWhenReady(false);
                currentPlaying.seekTo(0);
                currentPlaying = null;
                currentPosition = -1;
            }
        }

        public boolean isPlayWhenReady() {
            return currentPlaying != null && currentPlaying.getPlayWhenReady();
        }

        public void setPlayWhenReady(boolean ready) {
            if (currentPlaying != null) {
                currentPlaying.setPlayWhenReady(ready);
            }
        }

        /**
         * Frees the holder's player, drops its PlayerView from players and stops its comment loop.
         */
        public void release(BindingViewHolder helper) {
            ItemVideoBinding binding = (ItemVideoBinding) helper.getBinding();
            if (binding == null) return;
            release(binding.playerView);
            players.remove(binding.playerView);
            binding.loopCommentView.stopLoop();
        }

        /**
         * After stop and release the view's player is set to null, which is what initPlayer and
         * play check to know a new player must be built.
         */
        public final void release(PlayerView playerView) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                playerView.setPlayer(null);
            }
        }

        /**
         * release(PlayerView) does not touch the list, so iterating it here is safe from
         * modification; the list is emptied afterwards.
         */
        public void releaseAll() {
            for (PlayerView playerView : players) {
                release(playerView);
            }
            players.clear();
        }

        /**
         * Only a change of position restarts playback: the old player is paused and rewound, then
         * the holder's player started. Settling on the same index again only stores it, e.g. two
         * idle events on item 3 start item 3 once.
         */
        public void play(int position, View view) {
            if (currentPosition != position) {
                stopCurrent();
                BindingViewHolder helper = (BindingViewHolder) getRecyclerView().getChildViewHolder(view);
                if (helper != null) {
                    MeCircleBean item = getItem(position);
                    play(helper, item);
                }
            }
            currentPosition = position;
        }

        /**
         * Records the item's comment loop, then for a post with a video URL reuses the holder's
         * player or builds one, sets it playing and makes it current.
         */
        public void play(BindingViewHolder helper, final MeCircleBean item) {
            ItemVideoBinding binding = (ItemVideoBinding) helper.getBinding();
            if(binding == null) return;
            currentLoopComment = binding.loopCommentView;
            // A post without a video leaves currentPlaying as it was, which is null after the
            // stopCurrent in play(position, view).
            if (TextUtils.isEmpty(item.getVideo())) return;
            SimpleExoPlayer player = (SimpleExoPlayer) binding.playerView.getPlayer();
            if (player == null) {
                player = initPlayer(helper, item);
            }
            if (player != null) {
                player.setPlayWhenReady(true);
            }
            currentPlaying = player;
        }

        /**
         * Progressive single-file source over a DefaultDataSourceFactory, which reads http(s),
         * file and content URIs, with a user agent built from the given name.
         */
        public final MediaSource buildMediaSource(Context context, Uri uri) {
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(
                            context,
                            Util.getUserAgent(context, "duoduo"));
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri);

        }

        /**
         * Builds a player only when the PlayerView has none: it loops the video forever, starts
         * paused and is prepared at once so it buffers before play is requested. Returns null for
         * a post without a video URL; otherwise the view is registered in players.
         */
        public final SimpleExoPlayer initPlayer(final BindingViewHolder helper, final MeCircleBean item) {
            if (TextUtils.isEmpty(item.getVideo())) return null;
            ItemVideoBinding binding = (ItemVideoBinding) helper.getBinding();
            PlayerView playerView = binding.playerView;
            SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
            if (player == null) {
                player = ExoPlayerFactory.newSimpleInstance(playerView.getContext(), trackSelector);
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                player.setPlayWhenReady(false);
                playerView.setPlayer(player);
                Uri uri = Uri.parse(item.getVideo());
                MediaSource mediaSource = buildMediaSource(playerView.getContext(), uri);
                player.prepare(mediaSource);
                player.addVideoListener(new VideoListener() {
                    // Height-to-width threshold of 4:3: taller videos fill the view by zooming,
                    // others fit the width. E.g. 720x1280 gives 1.78 > 1.33 and zooms, 1920x1080
                    // gives 0.56 and fits the width.
                    float zoomRatio = 4f / 3;

                    @Override
                    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                        float videoRatio = height * 1f / width;
                        if (videoRatio > zoomRatio) {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        } else {
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                        }
                    }
                });
                // On any playback error the holder's player is released first, so the item has
                // none until initPlayer runs for it again; the toast then depends on connectivity
                // and error type, and renderer errors show none.
                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        release(helper);
                        if (!NetworkUtils.isNetAvailable(XChatApplication.instance())) {
                            SingleToastUtil.showToast("网络异常，请检查网络后重试");
                        } else {
                            switch (error.type) {
                                case ExoPlaybackException.TYPE_SOURCE:
                                    SingleToastUtil.showToast("视频源错误，请稍后再试...");
                                    break;
                                case ExoPlaybackException.TYPE_RENDERER:
                                    break;
                                case ExoPlaybackException.TYPE_UNEXPECTED:
                                    SingleToastUtil.showToast("播放出错了，请稍后再试...");
                                    break;
                            }
                        }
                    }

                    // The play overlay follows playWhenReady only, so it stays hidden while the
                    // player buffers after play was requested.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        if (playWhenReady) {
                            binding.ivPlay.setVisibility(View.GONE);
                        } else {
                            binding.ivPlay.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            if (!players.contains(playerView)) {
                players.add(playerView);
            }
            return player;
        }

        /**
         * Builds a new PhotoAdapter for the post's attachments on each bind and opens it at
         * photoPosition; page changes write back to that adapter-wide field, so a long press saves
         * the page on screen and later binds open at that index. A post with no attachments leaves
         * the pager untouched.
         */
        public final void initPhotoAdapter(BindingViewHolder helper, final MeCircleBean item) {
            final ArrayList<String> list = item.getAttachmentsUrl();
            if (ListUtils.isListEmpty(list)) {
                return;
            }
            ItemVideoBinding binding = (ItemVideoBinding) helper.getBinding();
            PhotoAdapter photoAdapter = new PhotoAdapter(mContext, list);
            photoAdapter.setType(0);
            photoAdapter.setOnImgClickListener(view -> {
                if (mOnImgClickListener != null) mOnImgClickListener.onClick(binding.getRoot());
            });
            photoAdapter.setOnImgLongClickListener(view -> {
                if (mOnImgClickListener != null) mOnImgClickListener.onLongClick(list,photoPosition);
                return true;
            });
            // The counter is 1-based, e.g. photoPosition 0 of four images shows 1/4.
            binding.tvPosition.setText((photoPosition + 1) + "/" + list.size());
            binding.vpPhoto.setAdapter(photoAdapter);
            binding.vpPhoto.setCurrentItem(photoPosition);
            binding.vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    photoPosition = i;
                    binding.tvPosition.setText((i + 1) + "/" + list.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

}
