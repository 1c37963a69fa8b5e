/*
 * Runs a shared movie room. An ExoPlayer plays the current movie, and a MovieSyncInfo holds the
 * url, the position in seconds, the play rate and the list index, which the room keeps in step
 * across clients. Managers upload progress and broadcast sync messages through the presenter.
 * Other clients apply sync state through playSync, which is fed either by getSyncInfo or by room
 * event 400. The playlist fragment reports list changes back through onPlayList and
 * beforeMovieDel, which pick the next movie and call play. The fragment also keeps the members who
 * are not on the mic, the chat and playlist pager, volume and lock controls, and the portrait and
 * landscape layouts. One Handler both debounces online-count refreshes and fades out the volume
 * bar.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.event.MovieListChangeEvent;
import com.bravatro.hanhan.avroom.room.newhomepartyroom.headline.HeadlineVm;
import com.bravatro.hanhan.avroom.widget.DefTimeBar;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter;
import com.bravatro.hanhan.room.adapter.RoomMsgIndicatorAdapter;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomNewCarIn;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.MovieSyncAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.HeadlineManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一起看
 *
 */
@CreatePresenter(MovieRoomPresenter.class)
public class MovieRoomFragment extends BaseRoomFragment<com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView, MovieRoomPresenter> implements RoomMsgIndicatorAdapter.OnTabItemSelectListener{

    /**
     * Pages for the ViewPager, added in initMsgViewPager as chat then playlist, so a tab index
     * equals a position in this list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Null in landscape, because initMsgViewPager returns early there, so every caller null-checks
     * this field and movieListFragment.
     */
    public MessageFragment messageFragment;
    public PlayingMovieListFragment movieListFragment;
    public RoomMsgIndicatorAdapter indicatorAdapter;
    public ViewPager viewPager;
    /**
     * Built in initPlayer and released in onDestroyView. syncPlay returns early while this is
     * null.
     */
    public SimpleExoPlayer player;
    public View boxControllerRoot;
    public View boxPlayCtr;
    public ImageView ivVolume;
    public TextView tvOnlineNum, tvMovieTitle, tvPass, tvTotal, tvPauseTip;
    public ImageView ivPlay;
    public RectLayout boxVideo;
    public BaseAdapter<ChatRoomMember> olUserAdapter;
    /**
     * Handed to olUserAdapter and changed in place, with each change announced through notify
     * calls or a full refresh.
     */
    public List<ChatRoomMember> chatRoomMembers = new ArrayList<>();
    /**
     * Null means nothing is playing, and stopPlay resets it to null. playedTime is in seconds, and
     * a playRate of 0 means paused.
     */
    public MovieSyncInfo movieSyncInfo;//电影同步信息
    /**
     * Set by events 2, 105 and 8 so that the next event 6 for the same account is swallowed once
     * instead of adding that member back.
     */
    public String blackListAccount;
    /**
     * Scrub positions run from 0 to 1000 and map to player volume 0 to 1, so position 500 gives
     * volume 0.5.
     */
    public DefTimeBar tbVolume;
    /**
     * Time of the last accepted playlist click, used by onPlayListClick for its one-second
     * throttle.
     */
    public long lastClickTime;
    /**
     * Set by onPlayFinish in license rooms and cleared by the next onPlayList, which then advances
     * to the following movie.
     */
    public boolean needPlayNext;

    /**
     * The RoomInInfo travels in the arguments Bundle under the key "room_in_info", so it survives
     * fragment recreation.
     */
    public static MovieRoomFragment newInstance(RoomInInfo info){
        MovieRoomFragment movieRoomFragment = new MovieRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_in_info",info);
        movieRoomFragment.setArguments(bundle);
        return movieRoomFragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFindViews() {
        super.onFindViews();
        initMsgViewPager();
        initOnlineMember();
        initPlayControlView();
        initPlayer();
        syncPlay(false);
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).clearGiftDialogQueue();
        mBaseFraBinding.vgRule.setVisibility(View.GONE);
        initEnergy();
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        getHeadlineInfo();
    }

    /**
     * Asks for headline data only when a screen headline is showing, none is cached and the room
     * is not a license room. The result is stored in HeadlineManager.
     */
    public final void getHeadlineInfo() {
        if (AvRoomDataManager.get().hasScreenHeadlineShowing()
            && HeadlineManager.get().getHeadlineInfo() == null
            && !AvRoomDataManager.get().isLicenseRoom()) {
            HeadlineVm.INSTANCE.getScreenHeadlineInfo().subscribe(headlineInfo -> HeadlineManager.get().setHeadlineInfo(headlineInfo));
        }
    }

    @Override
    public void updateRoomCheckIn() {
        // The check-in view is always hidden in this room, whatever the base class would show.
        mBaseFraBinding.flCheckinView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoveListChange(MovieListChangeEvent event) {
        if (AvRoomDataManager.get().isManager()) { // 管理员负责同步列表
            getMvpPresenter().sendSyncListMsg(movieSyncInfo);
            if (event.state == 1 && movieSyncInfo != null && player != null) {
                if (event.position < movieSyncInfo.currentIndex) { // 变动的条目在当前播放条目之前，当前索引减一
                    movieSyncInfo.currentIndex = movieSyncInfo.currentIndex - 1;
                    syncUpload(false);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void syncPlay(boolean showTip) {
        if (player == null) return;
        getMvpPresenter().getSyncInfo(showTip && !isLand()).compose(bindToLifecycle()).subscribe(this::playSync);
    }

    /**
     * Applies a sync state to the local player. A null info or an empty url stops playback and
     * clears the playlist. A same-movie update only seeks and sets play or pause, without
     * reloading the source.
     */
    public final void playSync(MovieSyncInfo info) {
        if (info == null || TextUtils.isEmpty(info.url)) {
            stopPlay(true);
            return;
        }
        // The source is prepared again only for the first info, a different url or an idle player.
        // This keeps repeated syncs of one movie from restarting the download.
        if (movieSyncInfo == null || !Objects.equals(movieSyncInfo.url, info.url) || player.getPlaybackState() == Player.STATE_IDLE) {
            Uri uri = Uri.parse(info.url);
            MediaSource mediaSource = buildMediaSource(getContext(), uri);
            player.prepare(mediaSource);
        }
        movieSyncInfo = info;
        // Only rates above 1 change the speed. A rate between 0 and 1 leaves the speed as it was,
        // and 0 is handled as pause just below.
        if (movieSyncInfo.playRate > 1f) {
            PlaybackParameters parameters = new PlaybackParameters(movieSyncInfo.playRate);
            player.setPlaybackParameters(parameters);
        }
        // playedTime is in seconds and is converted to milliseconds plus a 500 ms lead. For
        // example, 75 seconds seeks to 75,500 ms.
        player.seekTo(movieSyncInfo.playedTime * 1000 + 500);
        // The player stays paused only when playRate is exactly 0.
        player.setPlayWhenReady(movieSyncInfo.playRate != 0);
        gone(R.id.tv_empty_movie);
        tvMovieTitle.setText(info.title);
        if (movieListFragment != null) {
            movieListFragment.syncPlaying();
        }
    }

    /**
     * Only a manager with a player uploads. The position is cut to whole seconds, so 75,900 ms
     * becomes 75. needSendMsg adds a broadcast so other clients apply the new state at once.
     */
    public final void syncUpload(boolean needSendMsg) {
        if (movieSyncInfo == null) return;
        if (AvRoomDataManager.get().isManager() && player != null) {
            movieSyncInfo.playedTime = player.getCurrentPosition() / 1000;
            getMvpPresenter().uploadProgress(movieSyncInfo).compose(bindToLifecycle()).subscribe();
            if (needSendMsg) getMvpPresenter().sendSyncInfoMsg(movieSyncInfo);
        }
    }

    public MovieSyncInfo getMovieSyncInfo() {
        return movieSyncInfo;
    }

    /**
     * Wires the video overlay controls. Only the room owner gets a clickable pause tip and the
     * manager control box. Views found here are used later by initPlayer, onConfigurationChanged
     * and onClick.
     */
    public final void initPlayControlView() {
        findView(R.id.iv_fullscreen).setOnClickListener(this);
        findView(R.id.tv_sync).setOnClickListener(this);
        findView(R.id.tv_movie_title).setOnClickListener(this);
        ivPlay = findView(R.id.iv_play);
        ivPlay.setOnClickListener(this);
        ivVolume = findView(R.id.iv_volume);
        ivVolume.setOnClickListener(this);
        tvMovieTitle = findView(R.id.tv_movie_title);
        tvPauseTip = findView(R.id.tv_pause_tip);
        boxVideo = findView(R.id.box_video);
        boxControllerRoot = findView(R.id.box_controller_root);
        if (AvRoomDataManager.get().isRoomOwner()) {
            tvPauseTip.setOnClickListener(this);
            tvPauseTip.setText("- 已暂停 -");
        } else {
            tvPauseTip.setText("- 房主已暂停视频 -");
        }
        DefTimeBar timeBar = findView(R.id.exo_progress);
        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // Dragging the progress bar ends with the new position uploaded and broadcast,
                // through syncUpload, which acts only for managers.
                if (movieSyncInfo == null) return;
                syncUpload(true);
            }
        });
        tvPass = findView(R.id.tv_pass_time);
        tvTotal = findView(R.id.tv_total_time);
        TextView passText = findView(R.id.exo_position);
        // Copies the player's built-in position text into the custom tvPass label each time the
        // player updates it.
        passText.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvPass.setText(s);
            }
        });
        TextView total = findView(R.id.exo_duration);
        // Copies the built-in duration text into tvTotal in the same way.
        total.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvTotal.setText(s);
            }
        });
        // boxPlayCtr records which of the two control boxes is visible, so the lock button and the
        // rotate code can hide or show it without checking the role again.
        if (AvRoomDataManager.get().isRoomOwner()) {
            boxPlayCtr = findView(R.id.box_manager_control);
            show(R.id.box_manager_control);
            gone(R.id.box_normal_control);
        } else {
            boxPlayCtr = findView(R.id.box_normal_control);
            gone(R.id.box_manager_control);
            show(R.id.box_normal_control);
        }
        findView(R.id.iv_lock_action).setOnClickListener(this);
        tbVolume = findView(R.id.tb_volume);
        // A duration of 1000 makes each scrub position a per-mille volume value.
        tbVolume.setDuration(1000);
        tbVolume.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                // Cancels any pending auto-hide while the user is dragging.
                handler.removeMessages(1);
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                if (player != null) player.setVolume(position / 1000f);
                // Tag 0 marks the muted icon. The open icon is set back only when that tag is
                // present, so each drag step above zero does not reload the image.
                if (position == 0) {
                    ivVolume.setImageResource(R.drawable.room_ic_movie_voice_close);
                    ivVolume.setTag(0);
                } else {
                    if (ivVolume.getTag() != null) {
                        ivVolume.setImageResource(R.drawable.room_ic_movie_voice_open);
                        ivVolume.setTag(null);
                    }
                }
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // The bar hides 1.5 s after release. The volume is saved in AvRoomDataManager so
                // that the next initPlayer restores it.
                handler.sendEmptyMessageDelayed(1, 1500);
                AvRoomDataManager.get().playerVolume = position / 1000f;
                tbVolume.setPosition(position);
            }
        });
    }

    /**
     * Creates the player and restores the saved volume. A saved value below 0 falls back to 0.5,
     * with the bar at position 500. A saved 0 also shows the muted icon.
     */
    public final void initPlayer() {
        PlayerView playerView = findView(R.id.playerView);
        player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        playerView.setPlayer(player);
        if (AvRoomDataManager.get().playerVolume >= 0) {
            player.setVolume(AvRoomDataManager.get().playerVolume);
            tbVolume.setPosition((long) (1000 * AvRoomDataManager.get().playerVolume));
            if (AvRoomDataManager.get().playerVolume == 0) {
                ivVolume.setImageResource(R.drawable.room_ic_movie_voice_close);
                ivVolume.setTag(0);
            }
        } else {
            player.setVolume(0.5f);
            tbVolume.setPosition(500);
        }
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // State changes are ignored until a sync state exists.
                if (movieSyncInfo==null) return;
                if (playbackState == Player.STATE_READY) {
                    // Each time the player becomes ready, playRate is recorded as the current
                    // speed, or 0 when paused, and uploaded without a broadcast. For managers,
                    // this keeps the server in step with local play and pause.
                    movieSyncInfo.playRate = playWhenReady ? getPlayRate() : 0;
                    syncUpload(false);
                    ivPlay.setImageResource(playWhenReady ? R.drawable.room_ic_vedio_stop : R.drawable.room_ic_vedio_play);
                    tvPauseTip.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    onPlayFinish();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // With no network only the network toast is shown. Renderer errors show nothing.
                if (!NetworkUtils.isNetAvailable(XChatApplication.instance())) {
                    SingleToastUtil.showToast("网络异常，请检查网络后重试");
                    return;
                }
                switch (error.type) {
                    case ExoPlaybackException.TYPE_RENDERER:
                        break;
                    case ExoPlaybackException.TYPE_SOURCE:
                        SingleToastUtil.showToast("视频源错误，请稍后再试...");
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        SingleToastUtil.showToast("播放出错了，请稍后再试...");
                        break;
                }
            }
        });
    }

    public final float getPlayRate() {
        // Returns 0 when there is no player, which callers store as the paused rate.
        return player == null ? 0 : player.getPlaybackParameters().speed;
    }

    /**
     * In ordinary rooms the finished movie goes to the list fragment. In license rooms the list is
     * refreshed with needPlayNext set, and the refreshed list arrives in onPlayList, which moves
     * on to the next movie.
     */
    public final void onPlayFinish() {
        if (movieListFragment == null) return;
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            movieListFragment.onPlayEnd(movieSyncInfo);
        } else {
            needPlayNext = true;
            movieListFragment.refreshList();
        }

    }

    /**
     * Builds a progressive, single-file source over the default data source, which sends the user
     * agent built by Util.getUserAgent.
     */
    public final MediaSource buildMediaSource(Context context, Uri url) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "duoduo"));
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        return factory.createMediaSource(url);
    }

    /**
     * Stops the player, returns to portrait if needed, clears the sync state and shows the empty
     * placeholder. Only when showList is set are the tab count zeroed and the playlist cleared.
     */
    public final void stopPlay(boolean showList) {
        if (player != null) player.stop();
        if (getActivity() != null && isLand()) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        movieSyncInfo = null;
        show(R.id.tv_empty_movie);
        if (showList) {
            if (indicatorAdapter != null) indicatorAdapter.setPlayListNum(0);
            if (movieListFragment != null) movieListFragment.clearList();
        }
    }

    @Override
    public void onDestroyView() {
        // The pending handler messages are dropped here, before super, so a delayed count refresh
        // or volume fade does not run against destroyed views.
        if (player != null) player.release();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    public final void initOnlineMember() {
        if (isLand()) return;
        tvOnlineNum = findView(R.id.tv_online_num2);
        RecyclerView recyclerView = findView(R.id.rv_member);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        olUserAdapter = new BaseAdapter<>(R.layout.item_movie_room_user, BR.chatRoomMember);
        olUserAdapter.setNewData(chatRoomMembers);
        olUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatRoomMember member = chatRoomMembers.get(position);
            if (member == null) return;
            // Hands the tapped member's account to the presenter's avatar handler.
            getMvpPresenter().avatarClick(-2, member.getAccount(), false);
        });
        recyclerView.setAdapter(olUserAdapter);
        getMvpPresenter()
            .getOnlineMembers()
            .subscribe(list -> {
                // A null list keeps the previous members, but the mic filter and the refresh below
                // still run.
                if (list != null) {
                    chatRoomMembers.clear();
                    chatRoomMembers.addAll(list);
                }
                // 麦上的成员不计入麦下列表
                int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                    if (info == null || info.mChatRoomMember == null) continue;
                    Iterator<ChatRoomMember> iterator = chatRoomMembers.iterator();
                    while (iterator.hasNext()) {
                        ChatRoomMember teminalMember = iterator.next();
                        if (Objects.equals(info.mChatRoomMember.getAccount(), teminalMember.getAccount())) {
                            iterator.remove();
                        }
                    }
                }
                olUserAdapter.notifyDataSetChanged();
                updateOnLineNum();
            });
    }

    @Override
    public void receiveRoomEvent(RoomEvent roomEvent) {
        super.receiveRoomEvent(roomEvent);
        switch (roomEvent.getEvent()) {
            case 2:
            case 105:
            case 8:
                blackListAccount = roomEvent.getAccount();
                // 继续移除在线成员
            case 5:
            case 9:
            case 23:
                removeOnlineMember(roomEvent.getAccount());
                break;
            case 6:
                if (Objects.equals(blackListAccount,roomEvent.getAccount())) {
                    blackListAccount = null;
                } else {
                    addOnlineMember(roomEvent.getAccount(), roomEvent.getAvatar());
                }
                break;
            case 22:
                addOnlineMember(roomEvent.getAccount(), roomEvent.getAvatar());
                break;
            case 11:
            case 12:
                // Acts only when AvRoomDataManager.isOwner holds for the event's account. Code 11
                // passes true to the playlist fragment and code 12 passes false.
                if (AvRoomDataManager.get().isOwner(roomEvent.getAccount())) {
                    if (movieListFragment != null) movieListFragment.onManagerStateChange(roomEvent.getEvent() == 11);
                    if (messageFragment != null) messageFragment.showKnockSvga(false);
                }
                break;
            case 119:
                if (messageFragment != null) messageFragment.showKnockSvga(true);
                break;
            case 400:
                // Sync messages sent by this user are ignored, because the local player already
                // holds that state. A second value of 4001 carries a sync state to play. Any other
                // value only refreshes the playlist.
                MovieSyncAttachment attachment = (MovieSyncAttachment) roomEvent.getChatRoomMessage().getAttachment();
                if (attachment == null || attachment.senderUid == AuthModel.get().getCurrentUid()) return;
                if (attachment.getSecond() == 4001) {
                    playSync(attachment.movieSyncInfo);
                } else if (movieListFragment != null) {
                    movieListFragment.refreshList();
                }
                break;
        }
    }

    public void showKnockSvga(boolean show) {
        if (messageFragment == null) return;
        messageFragment.showKnockSvga(show);
    }

    /**
     * Ignores an account that is already listed, then appends the new member and schedules a count
     * refresh.
     */
    public final void addOnlineMember(String account, String avatar) {
        for (ChatRoomMember chatRoomMember : chatRoomMembers) {
            if (Objects.equals(account, chatRoomMember.getAccount())) return;
        }
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(account);
        member.setAvatar(avatar);
        chatRoomMembers.add(member);
        if (olUserAdapter != null) olUserAdapter.notifyItemInserted(chatRoomMembers.size() - 1);
        updateOnLineNum();
    }

    /**
     * Removes only the first matching entry. The count refresh runs even when no entry matched.
     */
    public final void removeOnlineMember(String account) {
        int size = chatRoomMembers.size();
        for (int i = 0; i < size; i++) {
            ChatRoomMember member = chatRoomMembers.get(i);
            if (Objects.equals(member.getAccount(), account)) {
                chatRoomMembers.remove(i);
                if (olUserAdapter != null) olUserAdapter.notifyItemRemoved(i);
                break;
            }
        }
        updateOnLineNum();
    }

    /**
     * Debounces refreshes. Each call cancels the pending one and schedules a new one in 300 ms, so
     * a burst of joins ends in one update.
     */
    public final void updateOnLineNum() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 300);
    }

    // what == 0 刷新在线人数，其他隐藏音量条
    public Handler handler = new Handler(message -> {
        if (message.what == 0) {
            if (tvOnlineNum != null) tvOnlineNum.setText(String.format(Locale.getDefault(), "%d人\n麦下", chatRoomMembers.size()));
            // The heat count is the occupied mic seats plus the listed members, as counted by
            // getUserOnlineNum.
            updateRoomHot(getUserOnlineNum());
        } else {
            tbVolume.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    tbVolume.setVisibility(View.GONE);
                    // Alpha is reset after hiding so the bar is fully opaque the next time it is
                    // shown.
                    tbVolume.setAlpha(1);
                }
            }).start();
        }
        return true;
    });

    /**
     * Builds the chat and playlist pages with their tab indicator. Nothing is built in landscape.
     */
    public final void initMsgViewPager() {
        if (isLand()) return;
        messageFragment = new MessageFragment();
        messageFragment.setMsgOnClick(this);
        movieListFragment = new PlayingMovieListFragment();
        fragments.add(messageFragment);
        fragments.add(movieListFragment);
        viewPager = findView(R.id.viewpager);
        MagicIndicator magicIndicator = findView(R.id.movieindicator);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        indicatorAdapter = new RoomMsgIndicatorAdapter("聊天", "播放列表");
        indicatorAdapter.setOnTabItemSelectListener(this);

        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtils.dp2px(8));
        commonNavigator.setRightPadding(ScreenUtils.dp2px(8));
        commonNavigator.setAdapter(indicatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        viewPager.setAdapter(new RoomFragmentPageAdapter(getChildFragmentManager(), fragments));
        // The offscreen limit equals the page count, so both pages are kept even when the other
        // tab is showing.
        viewPager.setOffscreenPageLimit(fragments.size());
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bottom bar is visible only on the chat page, and going back to chat scrolls
                // the messages to the end.
                mBaseFraBinding.bottomView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                if (position == 0 && messageFragment != null) messageFragment.getMessageView().scrollToBottom();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public MessageView getMessageView() {
        // Null whenever the chat page was not built, as in landscape.
        return messageFragment == null ? null : messageFragment.getMessageView();
    }

    @Override
    public AvRoomNobleWelcomeView getNobleWelcomeView() {
        // Falls back to the base class's view when there is no chat page.
        return messageFragment == null ? super.getNobleWelcomeView() : messageFragment.getNobleWelcomeView();
    }

    /**
     * Counts occupied mic seats and adds the members in the list below. For example, 3 occupied
     * seats and 10 listed members give 13. Without an adapter, only the seats are counted.
     */
    public int getUserOnlineNum() {
        int num = 0;
        if (AvRoomDataManager.get().mMicQueueMemberMap != null) {
            int size = AvRoomDataManager.get().mMicQueueMemberMap.size();
            for (int i = 0; i < size; i++) {
                RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.valueAt(i);
                if (info != null && info.mChatRoomMember != null) {
                    num++;
                }
            }
        }
        if (olUserAdapter == null) return num;
        return num + olUserAdapter.getItemCount();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_room_movie;
    }

    @Override
    public void onTabItemSelect(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Decides playback from a new playlist, in this order. An empty list stops playback but keeps
     * the list view. With nothing playing, the first item plays and managers broadcast the list. A
     * pending needPlayNext advances past the current movie. Otherwise ordinary rooms switch when
     * the first item changed.
     */
    public void onPlayList(List<MovieInfo> list) {
        if (indicatorAdapter != null) indicatorAdapter.setPlayListNum(list.size());
        if (list.size() == 0) {
            stopPlay(false);
            return;
        }
        if (movieSyncInfo == null) {
            play(list.get(0), 0);
            if (AvRoomDataManager.get().isManager()) getMvpPresenter().sendSyncListMsg(movieSyncInfo);
            return;
        }
        if (needPlayNext) {
            needPlayNext = false;
            // Looks up the current movie by url. If it is not found, the flag is still cleared and
            // nothing plays.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                MovieInfo movie = list.get(i);
                if (Objects.equals(movie.url, movieSyncInfo.url)) {
                    // Plays the next item if one exists. For example, with 4 items and the current
                    // movie at index 3 there is no next item, so a license room wraps to index 0
                    // and other rooms stop and clear the list.
                    if (i < size - 1) {
                        play(list.get(i+1), i+1);
                    } else {
                        if (AvRoomDataManager.get().isLicenseRoom()) {
                            play(list.get(0), 0);
                        } else {
                            stopPlay(true);
                        }
                    }
                    return;
                }
            }
        } else if (!AvRoomDataManager.get().isLicenseRoom()) { // 列表第一条变化时切换
            MovieInfo movie = list.get(0);
            if (!Objects.equals(movie.url, movieSyncInfo.url)) {
                play(movie, 0);
            }
        }

    }

    /**
     * Takes the list before the removal, and index must be valid in it. When the deleted item is
     * the current movie, the next item plays. If it was the only item, playback stops. If it was
     * the last of several, playback wraps to the first. The tab count becomes size - 1.
     */
    public void beforeMovieDel(List<MovieInfo> list, int index) {
        if (movieSyncInfo == null) return;
        if (Objects.equals(list.get(index).url, movieSyncInfo.url)) { // 删除的是当前正在播放的电影
            if (index < list.size() - 1) {
                play(list.get(index+1), index+1);
            } else if (list.size() == 1) {
                stopPlay(false);
                getMvpPresenter().sendSyncInfoMsg(movieSyncInfo);
            } else {
                play(list.get(0), 0);
            }
        }
        if (indicatorAdapter != null) indicatorAdapter.setPlayListNum(list.size() - 1);
    }

    /**
     * Starts a movie from the beginning at normal speed. uploadTimestamp is in seconds. playSync
     * plays it locally, then syncUpload(true) uploads and broadcasts it, but only for managers.
     */
    public void play(MovieInfo item, int position) {
        MovieSyncInfo info = new MovieSyncInfo();
        info.playedTime = 0;
        info.url = item.url;
        info.currentIndex = position;
        info.playRate = 1f;
        info.uploadTimestamp = System.currentTimeMillis() / 1000;
        info.title = item.title;
        info.tid = item.tid;
        playSync(info);
        syncUpload(true);
    }

    /**
     * Tapping the movie that is already playing does nothing. Taps less than 1000 ms after the
     * last accepted one, for example 400 ms later, show a toast instead of switching.
     */
    public void onPlayListClick(MovieInfo item, int index) {
        if (movieSyncInfo != null && Objects.equals(movieSyncInfo.url, item.url)) {
            return;
        }
        if (System.currentTimeMillis() - lastClickTime < 1000) { // 快速点击
            toast("操作过于频繁，请稍后再试");
            return;
        }
        lastClickTime = System.currentTimeMillis();
        play(item, index);
    }

    @Override
    public boolean onBackPressed() {
        if (isLand() && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) boxVideo.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.removeRule(RelativeLayout.BELOW);
            params.setMargins(0,0,0,0);
            boxControllerRoot.setPadding(ScreenUtils.dp2px(40),0,ScreenUtils.dp2px(44),0);
            boxVideo.setHwRatio(-1f);
            show(R.id.iv_lock_action);
            tvMovieTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_left_white,0,0,0);
            s(R.id.iv_fullscreen, R.drawable.room_ic_vedio_small);
        } else {
            params.addRule(RelativeLayout.BELOW, R.id.box_user);
            boxControllerRoot.setPadding(0,0,0,0);
            boxVideo.setHwRatio(0.57f);
            gone(R.id.iv_lock_action);
            tvMovieTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            s(R.id.iv_lock_action, R.drawable.room_ic_movie_unlock);
            tvMovieTitle.setVisibility(View.VISIBLE);
            boxPlayCtr.setVisibility(View.VISIBLE);
            ivVolume.setVisibility(View.VISIBLE);
            show(R.id.iv_fullscreen);
            s(R.id.iv_fullscreen, R.drawable.room_ic_vedio_big);
        }
        getMicroView().getAdapter().notifyDataSetChanged();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_lock_action:
                // The lock is a toggle keyed on the title's visibility. Locking hides the title,
                // the controls, the volume icon, the fullscreen button and the volume bar.
                // Unlocking shows all of them except the volume bar.
                if (tvMovieTitle.getVisibility() == View.VISIBLE) {
                    tvMovieTitle.setVisibility(View.GONE);
                    boxPlayCtr.setVisibility(View.GONE);
                    ivVolume.setVisibility(View.GONE);
                    s(R.id.iv_lock_action, R.drawable.room_ic_movie_lock);
                    gone(R.id.iv_fullscreen);
                    gone(R.id.tb_volume);
                } else {
                    show(R.id.iv_fullscreen);
                    s(R.id.iv_lock_action, R.drawable.room_ic_movie_unlock);
                    tvMovieTitle.setVisibility(View.VISIBLE);
                    boxPlayCtr.setVisibility(View.VISIBLE);
                    ivVolume.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_volume:
                // Opening the volume bar schedules an auto-hide after 3 s. Closing it cancels that
                // hide.
                if (tbVolume.getVisibility() == View.VISIBLE) {
                    handler.removeMessages(1);
                    tbVolume.setVisibility(View.GONE);
                } else {
                    tbVolume.setVisibility(View.VISIBLE);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 3000);
                }
                break;
            case R.id.tv_movie_title:
                if (getActivity() == null) return;
                if (isLand()) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.iv_fullscreen:
                if (getActivity() == null) return;
                if (isLand()) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.tv_sync:
                syncPlay(true);
                break;
            case R.id.iv_play:
            case R.id.tv_pause_tip:
                // Only the room owner can toggle play. The rate is read after the toggle, so
                // pausing stores 0. The new state is then uploaded and broadcast.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    if (player != null && movieSyncInfo != null) {
                        player.setPlayWhenReady(!player.getPlayWhenReady());
                        movieSyncInfo.playRate = player.getPlayWhenReady() ? getPlayRate() : 0;
                        syncUpload(true);
                    }
                }
                break;
        }
        // The base class always gets the click as well, after the handling above.
        super.onClick(v);
    }

    @Override
    public void initOrderCenter() {
        super.initOrderCenter();
        if (mBaseFraBinding.vsRoomOrder.isInflated()) {
            mBaseFraBinding.vsRoomOrder.getRoot().bringToFront();
        } else {
            mBaseFraBinding.vsRoomOrder.getViewStub().bringToFront();
        }
    }

    public final void initEnergy() {
    }

    @Override
    public void addNewCar(RoomNewCarIn carIn) {

    }
}
