/*
 * Plays circle voice posts one at a time and shows their state in a draggable floating panel that
 * follows the user across Activities. One shared instance keeps a queue whose head is the current
 * post, drives an ExoMediaPlayer, and copies playback, progress, like and avatar state into one
 * FloatStateInfo. It attaches a FloatAudioContainer to each Activity's decor view and tracks them
 * in sViewMap by the decor view's hashCode. When the queue runs out, doNext pauses and
 * requestMedia fetches one post from the view model's sound pool and prepares it. initMediaPlayer
 * must run before initListener, playNewAudio or play, and release tears everything down and clears
 * sManager.
 */
package com.mellador.siyu.circle.widget.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.FileUtils;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.event.CircleAudioPlayStateEvent;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.widget.exoplayer.ExoMediaPlayer;
import com.mellador.siyu.circle.widget.exoplayer.OnPlayerStateListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 圈子页 声音数据管理容器
 */

@SuppressLint("StaticFieldLeak")
public class FloatAudioManager {
    /**
     * Shared instance; release() sets it to null, so the next getInstance() builds a new manager
     * with new handlers, audio manager, state and CompositeDisposable.
     */
    public static FloatAudioManager sManager;
    /**
     * Created by initMediaPlayer and nulled by release; play, pauseByLifecycle and playNewAudio
     * use it without a null check, so they expect a player to exist.
     */
    public ExoMediaPlayer mPlayer;
    /**
     * Container that receives state and progress pushes; set when a container is attached and when
     * an existing one is shown again in updateViewState.
     */
    public FloatAudioContainer mLatestView = null;
    /**
     * Single state object shared by every container, so a container attached in another Activity
     * starts with the same position, like flag and progress.
     */
    public FloatStateInfo mFloatInfo;
    /**
     * At most one container per window, because the key is the decor view's hashCode; detachView
     * and release(true) remove entries.
     */
    public static HashMap<Integer, FloatAudioContainer> sViewMap = new HashMap<>();
    /**
     * Computed once when the class loads: screen width minus 240 dp. For example, a 1080 px wide
     * screen at density 3 gives 1080 - 720 = 360 px.
     */
    public static final float default_OffsetX = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(240);
    public static final float default_OffsetY = ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(200);
    /**
     * Set by execute and cleared by release; attachView does nothing while it is false, and
     * updateViewState uses it to pick attach or show versus detach.
     */
    public static boolean isShowing = false;
    public SocialAudioManager mAudioManager;
    public SocialAudioManager.OnFocusListener mFocusListener;
    public Handler mUIHandler = null;
    public Handler mProgressHandler = null;
    /**
     * Set by explicit pauses and by an empty queue in doNext, cleared by play; updateViewState
     * resumes only when it is false, so lifecycle and focus pauses resume but user pauses do not.
     */
    public boolean isPauseByUser = false;
    /**
     * Prevents overlapping sound pool requests; it is cleared in the request's callback whether
     * the request succeeds or fails.
     */
    public boolean isRequestMedia = false;
    public boolean isRequestLike = false;
    /**
     * Collects gift, like and sound pool subscriptions so release can dispose them together.
     */
    public CompositeDisposable mCompositeDisposable;

    /**
     * Creates the shared manager lazily, with a second null check inside the class lock so two
     * threads racing here build only one instance.
     */
    public static FloatAudioManager getInstance() {
        if (sManager == null) {
            synchronized (FloatAudioManager.class) {
                if (sManager == null) {
                    sManager = new FloatAudioManager();
                }
            }
        }
        return sManager;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so both handlers post back
     * onto the thread that first created the manager.
     */
    public FloatAudioManager() {
        mFloatInfo = new FloatStateInfo();
        mFloatInfo.mLocationX = default_OffsetX;
        mFloatInfo.mLocationY = default_OffsetY;
        mUIHandler = new Handler();
        mProgressHandler = new Handler();
        mAudioManager = new SocialAudioManager();
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * 执行
     */
    public void execute(@NonNull Context context, @Nullable MeCircleBean info) {
        // With a post, add2List decides whether it matches the current head: the same post toggles
        // pause or play, and a different one replaces the queue and is prepared. Without a post,
        // the manager advances through doNext. The context must be an Activity for the window cast
        // further down; any exception is only printed.
        L.d("FloatAudio", "execute() called with: context = [" + context + "]");
        try {
            isShowing = true;
            if (info != null) {
                // Duration arrives in seconds and is stored in milliseconds; for example, 15
                // becomes 15000.
                mFloatInfo.mTotalTime = 1000 * info.getSoundDuration();
                boolean isRepeat = add2List(info);
                if (isRepeat) {
                    if (mPlayer != null) {
                        if (mPlayer.isPlaying()) {
                            pauseByUser();
                        } else {
                            play(context);
                        }
                    } else {
                        // initMediaPlayer has to come first because playNewAudio calls methods on
                        // mPlayer; initListener then installs the onPlay callback that calls
                        // play().
                        initMediaPlayer(context);
                        playNewAudio(context);
                        initListener(context);
                    }
                } else {
                    if (mPlayer != null) {
                        playNewAudio(context);
                    } else {
                        initMediaPlayer(context);
                        playNewAudio(context);
                        initListener(context);
                    }
                }
            } else {
                // With no post given, doNext drops the head and prepares the next post, or, with
                // an empty queue, pauses and fetches one from the pool.
                if (mPlayer == null) {
                    initMediaPlayer(context);
                    initListener(context);
                }
                doNext(context);
            }
            ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            // First visit to this window attaches a new container; later visits only refresh the
            // existing container from mFloatInfo.
            if (!sViewMap.containsKey(decorView.hashCode())) {
                attachView((Activity) context);
            } else {
                FloatAudioContainer container = sViewMap.get(decorView.hashCode());
                if (container != null) {
                    container.updateFloatState(mFloatInfo);
                }
            }
            // Registers again here because mFocusListener stays null until initListener has run.
            mAudioManager.setFocusListener(mFocusListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加列表
     *
     * @return 是否与当前播放的是同一条
     */
    public final boolean add2List(@Nullable MeCircleBean info) {
        // Returns true only when info has the same id as the head. Otherwise it posts a
        // not-playing event for the old head and replaces the whole queue with info, so the queue
        // then holds just that post. For example, with head "a" and info "b", it posts (a, false),
        // leaves the list as [b] and returns false. Null info changes nothing and returns false.
        if (mMediaList == null) {
            mMediaList = new ArrayList<>();
        }
        if (info != null) {
            if (mMediaList.size() > 0) {
                if (mMediaList.get(0).id.equals(info.id)) {
                    return true;
                }
            }
            if (mMediaList.size() > 0) {
                EventBus.getDefault().post(new CircleAudioPlayStateEvent(mMediaList.get(0).id, false));
            }
            mMediaList.clear();
            mMediaList.add(0, info);
        }
        return false;
    }

    /**
     * 初始化Player
     */
    public final void initMediaPlayer(@NonNull Context context) throws FileNotFoundException {
        // The application context keeps the player from referencing the Activity that created it.
        mPlayer = new ExoMediaPlayer(context.getApplicationContext());
        File cacheDir = FileUtils.getCacheDirectory(context, Constants.CACHE_DIR);
        // Playback cache goes to a hidden ".audioTemp" path under the app cache directory; the
        // method declares FileNotFoundException for callers to handle.
        String filePath = cacheDir.getAbsolutePath() + File.separator + ".audioTemp";
        mPlayer.setCachePath(filePath);
    }

    /**
     * 播放监听
     */
    public final void initListener(@NonNull Context context) {
        // On completion the player advances; because add2List leaves one post in the queue, this
        // usually ends in the empty-queue branch of doNext, which fetches a new post.
        mPlayer.setOnCompleteListener(new OnPlayerStateListener.OnCompleteListener() {
            @Override
            public void onComplete() {
                doNext(context);
            }
        });
        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onPlay() {
                // After preparation the player reports play; this syncs position, clears loading
                // and calls play(), which requests focus, marks the state as playing, posts the
                // event and starts the progress ticks.
                mFloatInfo.mCurTime = mPlayer.getCurrentPosition();
                mFloatInfo.isLoading = false;
                play(context);
            }

            @Override
            public void onRenderFirstFrame() {

            }

            @Override
            public void onLoading() {
                mFloatInfo.isLoading = true;
            }
        });

        // Focus loss pauses without setting isPauseByUser, so a later updateViewState with
        // lifecycle 0 resumes playback; focus gain resumes through play().
        mFocusListener = new SocialAudioManager.OnFocusListener() {
            @Override
            public void focusPlay() {
                play(context);
            }

            @Override
            public void focusPause() {
                mPlayer.pause();
                mAudioManager.releaseTheAudioFocus();
                mFloatInfo.mIsPlay = false;
                if (mLatestView != null) {
                    mLatestView.updateFloatState(mFloatInfo);
                }
            }
        };
        mAudioManager.setFocusListener(mFocusListener);
    }

    /**
     * 动态附加View
     */
    public void attachView(@NonNull Activity context) {
        L.d("FloatAudio", "attachView() called with: context = [" + context + "],  isShowing = " + isShowing);
        // Requests audio focus and adds a full-window container on top of the Activity's decor
        // view; the drag and click listeners route back into this manager.
        if (!isShowing) {
            return;
        }
        mAudioManager.requestTheAudioFocus(context);
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        FloatAudioContainer floatContainer = new FloatAudioContainer(context);
        decorView.addView(floatContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        floatContainer.updateFloatState(mFloatInfo);
        floatContainer.setOnDragViewListener(new FloatAudioContainer.OnDragListener() {
            @Override
            public void onDrag(float offsetX, float offsetY) {
                // Drag offsets are kept in the shared state so containers attached later in other
                // windows open at the same spot.
                if (mFloatInfo != null) {
                    mFloatInfo.mLocationY = offsetY;
                    mFloatInfo.mLocationX = offsetX;
                }
            }

            @Override
            public void onPackUp(boolean isPackUp) {
                if (mFloatInfo != null) {
                    mFloatInfo.mIsPackUp = isPackUp;
                }
            }

            @Override
            public void onDragToDismiss() {
                // Dragging off screen detaches this window's container, then release(true) drops
                // the other containers, player, handlers and the shared instance.
                detachView(context);
                getCurVoiceInfo();
                release(true);
            }
        });
        floatContainer.setOnClickActionListener(new FloatAudioContainer.OnClickActionListener() {
            @Override
            public void clickPlayControl() {
                UploadPointUtils.uploadClick("circle_b", "music_box", "play");

                // With an empty queue the user gets a toast and the player is not touched.
                if (getCurVoiceInfo() == null) {
                    Toast.makeText(context, "当前无可播放语音", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        pauseByUser();
                    } else {
                        play(context);
                    }
                }
            }

            @Override
            public void clickNext() {
                UploadPointUtils.uploadClick("circle_b", "music_box", "next_music");

                doNext(context);
            }

            @Override
            public void clickLike() {
                UploadPointUtils.uploadClick("circle_b", "music_box", "like");

                if (getCurVoiceInfo() == null) {
                    return;
                }

                doClickLike();
            }

            @Override
            public void clickAvatar() {
                UploadPointUtils.uploadClick("circle_b", "music_box", "home_page");

                // No profile navigation from the detail screen; otherwise it opens the current
                // post author's profile.
                if (context instanceof CircleDetailActivity) {
                    return;
                }

                if (getCurVoiceInfo() == null) {
                    return;
                }
                UIHelper.showUserInfoAct(context, getCurVoiceInfo().me.getUid());
            }

            @Override
            public void clickGift() {
                UploadPointUtils.uploadClick("circle_b", "music_box", "gift");

                doSendGift(context);
            }
        });
        sViewMap.put(decorView.hashCode(), floatContainer);
        mLatestView = floatContainer;
    }

    /**
     * 送礼物
     */
    public final void doSendGift(@NonNull Context context) {
        MeCircleBean info = getCurVoiceInfo();
        if (info == null) {
            return;
        }
        // Opens the gift dialog for the current post's author; only the first send callback below
        // acts.
        GiftDialogV2 giftDialogV2 = new GiftDialogV2(context, info.me.getUid(), 2, "circle_b", "gift_1");
        giftDialogV2.setBusinessModule("circle_b");
        giftDialogV2.setGiftDialogV2BtnClickListener(new OnGiftDialogV2BtnClickListener() {
            //发送声音礼物带了回调
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo,
                                             long effectFlag,
                                             int giftNum,
                                             String recordId,
                                             boolean isKnap,
                                             int position) {

                // Sends the gift to the current post and its author. On success it shows a toast
                // and updates the local balance: a backpack gift reduces the item count at
                // position, any other gift subtracts price × count gold, for example 10 × 3 = 30.
                Disposable disposable = GiftModel.get().sendSquarePersonGift(
                        info.id, info.me.getUid(), giftInfo.getGiftId(), giftNum, isKnap, position)
                        .subscribe(new Consumer<GiftReceiveInfo>() {
                            @Override
                            public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                                SingleToastUtil.showToast("打赏成功");
                                if (isKnap) {//如果是背包里的礼物
                                    PayModel.get().changeGiftKnapMsg(position, giftNum);
                                } else {
                                    PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum);
                                }
                            }
                        });
                mCompositeDisposable.add(disposable);
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo,
                                             List<MicMemberInfo> selectedUserList,
                                             int continueSendNum,
                                             String recordId,
                                             boolean knap,
                                             boolean fromRoomQueue,
                                             int position) {

            }
        });
        giftDialogV2.show();
    }

    /**
     * 点赞
     */
    public final void doClickLike() {
        MeCircleBean info = getCurVoiceInfo();
        // Stops while a like request is in flight, when the queue is empty, or when the post is
        // already liked, so this path only ever likes. The type is 1 when getIsThumbsup() is 0 and
        // -1 otherwise.
        if (isRequestLike || info == null || info.isThumbsup == 1) {
            return;
        }
        isRequestLike = true;
        int type = info.getIsThumbsup() == 0 ? 1 : -1;
        Disposable disposable = getViewModel().thumbsup(info, type)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new BiConsumer<ServiceResult<SimpleUserInfo>, Throwable>() {
                    @Override
                    public void accept(ServiceResult<SimpleUserInfo> serviceResult, Throwable throwable) throws Exception {
                        isRequestLike = false;
                        // A success result or code 206 both mark the post liked and update the
                        // display through clickLike; a thrown error shows a network tip, and any
                        // other result only clears the flag.
                        if (serviceResult != null && (serviceResult.isSuccess() || serviceResult.getCode() == 206)) {
                            info.isThumbsup = 1;
                            clickLike(info.id, 1);
                        } else if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 下一个
     */
    public final void doNext(Context context) {
        // Removes the head and posts a not-playing event for it. If another post remains it is
        // prepared; otherwise playback is paused, the display is reset and a new post is
        // requested.
        if (mPlayer == null) {
            return;
        }
        if (mMediaList != null && mMediaList.size() > 0) {
            MeCircleBean info = mMediaList.remove(0);
            if (info != null) {
                EventBus.getDefault().post(new CircleAudioPlayStateEvent(info.id, false));
            }
        }
        if (mMediaList != null && mMediaList.size() > 0) {
            try {
                mFloatInfo.mIsPlay = false;
                playNewAudio(context);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Marked as a user pause so updateViewState will not resume an empty player; progress
            // ticks stop and the avatar, times and like flag are cleared before the pool request.
            isPauseByUser = true;
            mPlayer.pause();
            mAudioManager.releaseTheAudioFocus();
            mProgressHandler.removeCallbacks(mProgressRunnable);
            mFloatInfo.mIsPlay = false;
            mFloatInfo.mAvatarUrl = "";
            mFloatInfo.mAvatarRotation = 0;
            mFloatInfo.mCurTime = 0;
            mFloatInfo.mTotalTime = 0;
            mFloatInfo.mIsLike = 0;
            if (mLatestView != null) {
                mLatestView.updateFloatState(mFloatInfo);
            }
            requestMedia(context);
        }
    }

    /**
     * 播放
     */
    public final void play(Context context) {
        // Audio focus is requested before the empty-queue check, so even a play with nothing
        // queued takes focus.
        mAudioManager.requestTheAudioFocus(context);

        MeCircleBean info = getCurVoiceInfo();
        if (info == null) {
            return;
        }

        if (!mPlayer.isPlaying()) {
            mPlayer.play();
        }

        EventBus.getDefault().post(new CircleAudioPlayStateEvent(getCurVoiceInfo().id, true));
        isPauseByUser = false;
        mFloatInfo.mIsPlay = true;
        if (mLatestView != null) {
            mLatestView.updateFloatState(mFloatInfo);
        }

        int size = mMediaList == null ? 0 : mMediaList.size();
        if (mProgressHandler != null) {
            // Clearing all pending messages first keeps a single 100 ms progress chain running
            // even when play() is called repeatedly.
            mProgressHandler.removeCallbacksAndMessages(null);
            mProgressHandler.postDelayed(mProgressRunnable, 100);
        }
    }

    /**
     * 暂停
     */
    public final void pauseByUser() {
        // Differs from pauseByLifecycle only by setting isPauseByUser, which stops updateViewState
        // from resuming later.
        isPauseByUser = true;
        pauseByLifecycle();
    }

    public final void pauseByLifecycle() {
        // With an empty queue it returns before pausing the player or stopping progress ticks.
        if (getCurVoiceInfo() == null) {
            return;
        }
        EventBus.getDefault().post(new CircleAudioPlayStateEvent(getCurVoiceInfo().id, false));
        mPlayer.pause();
        mAudioManager.releaseTheAudioFocus();
        mFloatInfo.mIsPlay = false;
        if (mLatestView != null) {
            mLatestView.updateFloatState(mFloatInfo);
        }
        if (mMediaList != null && mMediaList.size() > 0) {
        }
        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 播放新的语音
     */
    public final void playNewAudio(Context context) throws FileNotFoundException {
        // Needs a non-empty queue and an existing player. It copies the head's like flag, avatar
        // and duration in milliseconds into the shared state, then stops the player, sets the new
        // source and prepares it; starting playback is left to play().
        mFloatInfo.mIsLike = getCurVoiceInfo().isThumbsup;
        mFloatInfo.mAvatarUrl = getCurVoiceInfo().me.getAvatar();
        mFloatInfo.mAvatarRotation = 0;
        mFloatInfo.mTotalTime = getCurVoiceInfo().getSoundDuration() * 1000 ;
        mPlayer.stop();
        mPlayer.setDataSourcePath(getCurVoiceInfo().getSound());
        mPlayer.prepare();
    }

    /**
     * 移除view
     */
    public void detachView(@NonNull Activity context) {
        // Clears the container's listeners before removing it, so it cannot call back into the
        // manager, then releases it and drops its map entry; audio focus is released once no
        // container remains.
        L.d("FloatAudio", "detachView() called with: context = [" + context + "],  isShowing = " + isShowing);
        try {
            ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
            if (sViewMap.containsKey(decorView.hashCode())) {
                sViewMap.get(decorView.hashCode()).setOnClickActionListener(null);
                sViewMap.get(decorView.hashCode()).setOnDragViewListener(null);
                decorView.removeView(sViewMap.get(decorView.hashCode()));
                sViewMap.get(decorView.hashCode()).release();
                sViewMap.remove(decorView.hashCode());
                if (sViewMap.size() == 0) {
                    mAudioManager.releaseTheAudioFocus();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release(boolean isFinishManager) {
        // Only with isFinishManager are all containers released and the map emptied; the player,
        // handlers, focus and state are released in either case.
        if (sViewMap != null && isFinishManager) {
            Set<Map.Entry<Integer, FloatAudioContainer>> entries = sViewMap.entrySet();
            Iterator<Map.Entry<Integer, FloatAudioContainer>> iC = entries.iterator();
            while (iC.hasNext()) {
                Map.Entry<Integer, FloatAudioContainer> entry = iC.next();
                FloatAudioContainer container = entry.getValue();
                container.release();
                iC.remove();
            }
            sViewMap.clear();
        }

        if (mPlayer != null) {
            if (getCurVoiceInfo() != null) {
                // Tells listeners the current post stopped before the player goes away.
                EventBus.getDefault().post(new CircleAudioPlayStateEvent(getCurVoiceInfo().id, false));
            }
            mPlayer.release();
            mPlayer = null;
        }

        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
            mProgressHandler = null;
        }
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
        }
        mAudioManager = null;
        // After this the instance has null handlers, audio manager and state, so callers must go
        // through getInstance() again.
        sManager = null;
        mFloatInfo = null;
        mLatestView = null;
        isShowing = false;
        if (mFocusListener != null) {
            mFocusListener = null;
        }
        isRequestMedia = false;
        isRequestLike = false;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * A new view model on every call, so like and pool requests share no view model state.
     */
    public final CircleListVm getViewModel() {
        return new CircleListVm<>();
    }

    /**
     * Only one sound pool request runs at a time. On success the fetched post replaces the queue
     * through add2List and is prepared by playNewAudio; on failure a network tip is shown.
     */
    public final void requestMedia(Context context) {
        if (isRequestMedia) {
            return;
        }
        isRequestMedia = true;
        Disposable disposable = getViewModel().getSoundPool()
                .subscribe(new BiConsumer<MeCircleBean, Throwable>() {
                    @Override
                    public void accept(MeCircleBean info, Throwable throwable) throws Exception {
                        isRequestMedia = false;
                        if (throwable == null) {
                            boolean isRepeat = add2List(info);
                            try {
                                mFloatInfo.mIsPlay = false;
                                playNewAudio(context);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 播放进度刷新
     */
    public Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the player position, pushes progress to the latest container and reschedules
            // itself every 100 ms until pauseByLifecycle, play, doNext or release clears the
            // handler.
            mFloatInfo.mCurTime = mPlayer.getCurrentPosition();
            if (mLatestView != null) {
                mLatestView.updateAudioProgress(mFloatInfo);
                getTimeSec(mFloatInfo.mTotalTime);
                getTimeSec(mFloatInfo.mCurTime);
            }
            mProgressHandler.postDelayed(mProgressRunnable, 100);
        }
    };

    public void updateViewState(Activity activity, int lifecycle) {
        // Lifecycle 0 with an existing container shows it, refreshes it and resumes unless the
        // user paused, or detaches it when not showing. Lifecycle 2 detaches. Lifecycle 1 pauses
        // without the user flag, so a later 0 resumes. With no container, only 0 while showing
        // attaches one and resumes.
        if (activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        FloatAudioContainer container = null;
        if (sViewMap.containsKey(decorView.hashCode())) {
            container = sViewMap.get(decorView.hashCode());
        }
        if (container != null) {
            if (lifecycle == 0) {
                if (isShowing) {
                    mLatestView = container;
                    container.updateFloatState(mFloatInfo);
                    container.setVisibility(View.VISIBLE);
                    if (mPlayer != null) {
                        if (!isPauseByUser) {
                            play(activity);
                        }
                    }
                } else {
                    detachView(activity);
                    container.setVisibility(View.GONE);
                }
            } else if (lifecycle == 2) {
                detachView(activity);
                container.setVisibility(View.GONE);
            } else if (lifecycle == 1) {
                if (mPlayer != null) {
                    pauseByLifecycle();
                }
            }
        } else {
            if (lifecycle == 0) {
                if (isShowing) {
                    attachView(activity);
                    if (mPlayer != null) {
                        if (!isPauseByUser) {
                            play(activity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Whole seconds, rounded down: 15900 ms gives 15.
     */
    public final int getTimeSec(int time) {
        return (int) (time * 1.0f / 1000);
    }

    /**
     * circleId must be non-null because equals is called on it. A match at the head updates the
     * shared like flag and the latest container; a match elsewhere updates that post's isThumbsup.
     * Only the first match is changed.
     */
    public void clickLike(String circleId, int isLike) {
        L.d("FloatAudio", "clickLike() called with: circleId = [" + circleId + "], isLike = [" + isLike + "]");
        if (mMediaList == null || mMediaList.size() <= 0) {
            return;
        }
        for (int i = 0; i < mMediaList.size(); i++) {
            if (circleId.equals(mMediaList.get(i).id)) {
                if (i == 0) {
                    mFloatInfo.mIsLike = isLike;
                    if (mLatestView != null) {
                        mLatestView.updateFloatState(mFloatInfo);
                    }
                } else {
                    mMediaList.get(i).isThumbsup = isLike;
                }
                return;
            }
        }

    }

    /**
     * Playback queue; index 0 is the current post. add2List replaces its contents and doNext
     * removes the head.
     */
    public ArrayList<MeCircleBean> mMediaList = new ArrayList<>();

    /**
     * Returns null for an empty queue, which callers check before using the post.
     */
    public final MeCircleBean getCurVoiceInfo() {
        if (mMediaList != null && mMediaList.size() > 0) {
            return mMediaList.get(0);
        }
        return null;
    }
}
