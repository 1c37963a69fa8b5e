/*
 * A floating music-box widget for a room screen: it shows the current song, a play/pause button, a
 * next button, a playlist shortcut and a volume bar, and forwards taps to the shared PlayerModel
 * singleton. Its display is redrawn by updateView whenever an EventBus player event arrives, and
 * init installs a song-download callback on ZGMusicDownLoadManager that is installed again after
 * every RxBus MusicDownEvent. For songs that are not local, next and start-from-stop first call
 * KtvApiModel.requestSongRecord and only call playNext if that request succeeds. The collapsible
 * box slides in from and out to the right edge of the screen, and the root is only clickable while
 * the box is open.
 */
package com.bravatro.hanhan.audio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.activity.AddMusicListActivity;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.MusicDownEvent;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.music.ZGMusicDownLoadManager;
import com.bravatro.xchat_android_core.player.PlayerModel;
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo;
import com.bravatro.xchat_android_core.player.bean.ZegoMusicDataKt;
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent;
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent;
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent;
import com.bravatro.xchat_android_core.player.event.MusicStopEvent;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registration with EventBus and RxBus happens in the constructor, not on attach, and both are
 * dropped in onDetachedFromWindow, so a view that is detached and attached again no longer
 * receives player or download events.
 */
public class MusicPlayerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * The RxBus MusicDownEvent subscription made in init; it is disposed when the view is
     * detached.
     */
    public Disposable mDisposable;

    public View rootView;
    public SVGAImageView musicPlayingSvg;
    public RelativeLayout musicBoxLayout;
    public ImageView musicListMore, nextBtn;
    public ImageView musicPlayPause;
    public SeekBar volumeSeekBar;
    public TextView musicName;

    /**
     * The callback run after a tap on the root closes the box; it may be null, and onClick checks
     * for that.
     */
    public MusicPlayerIconView.MusicBoxClickLister musicBoxClickLister;

    /**
     * Background image value handed on unchanged to AddMusicListActivity.start each time the
     * playlist screen is opened.
     */
    public String imageBg;

    public void setOutsideClickLister(MusicPlayerIconView.MusicBoxClickLister musicBoxClickLister) {
        this.musicBoxClickLister = musicBoxClickLister;
    }

    public MusicPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Both constructors call this, so it runs once for each instance; the volume bar's max and
     * progress are set before its listener, so setting the first value does not call seekVolume.
     */
    public final void init() {
        EventBus.getDefault().register(this);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_music_player_view, this, true);
        rootView = findViewById(R.id.fl_root);
        rootView.setOnClickListener(this);
        // The root starts out not clickable, so taps outside the box do nothing until showMusicBox
        // makes it clickable.
        rootView.setClickable(false);
        musicPlayingSvg = findViewById(R.id.music_player_rsiv);
        musicBoxLayout = findViewById(R.id.music_box_layout);
        // onClick has no case for this id; the listener only makes the box clickable, so taps
        // inside the box are consumed there and do not reach the root, which would close the box.
        musicBoxLayout.setOnClickListener(this);
        musicListMore = findViewById(R.id.music_list_more);
        musicListMore.setOnClickListener(this);
        musicPlayPause = findViewById(R.id.music_play_pause);
        musicPlayPause.setOnClickListener(this);
        volumeSeekBar = findViewById(R.id.voice_seek);
        // Range 0 to 100; the same value is passed unchanged to seekVolume and read back from
        // getCurrentVolume.
        volumeSeekBar.setMax(100);
        volumeSeekBar.setProgress(PlayerModel.get().getCurrentVolume());
        volumeSeekBar.setOnSeekBarChangeListener(this);

        musicName = findViewById(R.id.music_name);
        nextBtn = findViewById(R.id.music_play_next);
        nextBtn.setOnClickListener(this);
        updateView();

        // Each MusicDownEvent calls initListener again on the main thread, setting this view's
        // load callback on the download manager once more.
        mDisposable = RxBus.get().toFlowable(MusicDownEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(musicDownEvent -> {
                    initListener();
                });
        initListener();
    }

    /**
     * The callback looks up the reported songMID among playlist entries of the ZEGO music type; a
     * matching id on a local entry is ignored.
     */
    public final void initListener() {
        ZGMusicDownLoadManager.get().setLoadCallback((songMID, state, errorCode, isReplace) -> {
            List<LocalMusicInfo> playerListMusicInfos = PlayerModel.get().getPlayerListMusicInfos();
            if (state == ZGKTVSongLoadState.LOAD_COMPLETE) {
                //歌曲下载完成
                LocalMusicInfo info = null;
                // Only the first match is used; if the id is not found, info stays null.
                for (int i = 0; i < playerListMusicInfos.size(); i++) {
                    if (playerListMusicInfos.get(i).getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO()
                            && playerListMusicInfos.get(i).getSongId().equals(songMID)) {
                        //查找到当前下载的歌
                        info = playerListMusicInfos.get(i);
                        break;
                    }
                }
                // When the download completes, the song is played only when the manager reports
                // isReplace; info is still passed as null if the song was not in the playlist.
                if (isReplace) {
                    PlayerModel.get().play(info);
                }
            } else if (state == ZGKTVSongLoadState.LOADING || state == ZGKTVSongLoadState.LOAD_ERROR) {
                //下载中/下载错误
                int downPlayPosition = -1;
                for (int i = 0; i < playerListMusicInfos.size(); i++) {
                    if (playerListMusicInfos.get(i).getType() == ZegoMusicDataKt.getMUSIC_TYPE_ZEGO()
                            && playerListMusicInfos.get(i).getSongId().equals(songMID)) {
                        downPlayPosition = i;
                        break;
                    }
                }

                // A toast shows only for LOAD_ERROR and only for a song in the playlist; LOADING,
                // or an error for a song not in the list, shows nothing.
                if (downPlayPosition >= 0) {
                    if (state != ZGKTVSongLoadState.LOADING) {
                        SingleToastUtil.showToast("歌曲加载失败~");
                    }
                }
            }
        });
    }


    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    /**
     * Slides the box right by one screen width while fading it to transparent over 150 ms, then
     * sets it GONE, so it takes no layout space while closed.
     */
    public void showFlagInAnim() {
        musicBoxLayout.animate().translationX(ScreenUtils.getScreenWidth())
                .alpha(0)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> musicBoxLayout.setVisibility(View.GONE))
                .start();
    }

    /**
     * The start position and alpha are reset before animating, so the box always slides in from
     * the right edge, even after a hide that ended partway.
     */
    public final void showBoxInAnim() {
        musicBoxLayout.setTranslationX(ScreenUtils.getScreenWidth());
        musicBoxLayout.setAlpha(0);
        musicBoxLayout.setVisibility(View.VISIBLE);
        musicBoxLayout.animate().translationX(0)
                .setDuration(150)
                .alpha(1)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(null)
                .start();
    }

    /**
     * The listener is already set here, so onProgressChanged runs and passes the same value back
     * to seekVolume.
     */
    public void updateVoiceValue() {
        volumeSeekBar.setProgress(PlayerModel.get().getCurrentVolume());
    }

    /**
     * Only the EventBus registration is dropped; the RxBus subscription stays until detach, and
     * the guard in onDetachedFromWindow avoids a second unregister.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Making the root clickable lets a tap outside the box close it again through the fl_root case
     * in onClick.
     */
    public void showMusicBox() {
        rootView.setClickable(true);
        showBoxInAnim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing reverses showMusicBox: the root becomes not clickable again, the box slides
            // out, and the outside listener is told.
            case R.id.fl_root:
                rootView.setClickable(false);
                showFlagInAnim();
                if (musicBoxClickLister != null) {
                    musicBoxClickLister.onClickMusicBox();
                }
                break;
            case R.id.music_list_more:
                AddMusicListActivity.start(getContext(), imageBg);
                UploadPointUtils.uploadClick("room", "music", "play_list");
                break;
            case R.id.music_play_next:
                List<LocalMusicInfo> playerListMusicInfos = PlayerModel.get().getPlayerListMusicInfos();
                // An empty or null playlist sends the user to the playlist screen instead of
                // skipping.
                if (playerListMusicInfos != null && playerListMusicInfos.size() > 0) {
                    // nextMusicInfo only supplies the upcoming entry to check its type; the actual
                    // switch to it is done by playNext.
                    LocalMusicInfo info = PlayerModel.get().nextMusicInfo();
                    if (info != null) {
                        // Local files skip the server request; the early return also skips the
                        // "next" click report below.
                        if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                            playNext();
                            return;
                        }

                        // The song must be recorded on the server before it is played; this path
                        // passes 1 as the fourth argument, while the start-from-stop path passes
                        // the result of isPlayExpense.
                        KtvApiModel.INSTANCE.requestSongRecord(
                                info.getSongId(),
                                info.getSongName(), 0,
                                1,
                                info.getDuration(),
                                info.getThirdPartyFlag()
                        )
                                .subscribe((music, error) -> {
                                    if (error == null) {
                                        playNext();
                                    } else if (error instanceof ServerException) {
                                        // For a ServerException, a dialog is shown only when the
                                        // code is 102001 and the context is a BaseActivity; its OK
                                        // button opens a web page from UriProvider. Any other
                                        // server code does nothing.
                                        if (getContext() instanceof BaseActivity && ((ServerException) error).code == 102001) {
                                            ((BaseActivity) getContext()).getDialogManager().showTipsDialog(
                                                    ((BaseActivity) getContext()).getString(R.string.tips_need_to_certification),
                                                    ((BaseActivity) getContext()).getString(R.string.go_to_certification),
                                                    new DialogManager.AbsOkDialogListener() {
                                                        @Override
                                                        public void onOk() {
                                                            CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                                        }
                                                    });
                                        }
                                    } else {
                                        // Any error that is not a ServerException stops playback
                                        // and shows the error message as a toast.
                                        PlayerModel.get().stop();
                                        SingleToastUtil.showToast(error.getMessage());
                                    }
                                });
                    } else {
                        playNext();
                    }
                    // Reported right after the request is sent, before its result is known, and
                    // also when no next entry was found.
                    UploadPointUtils.uploadClick("room", "music", "next");
                } else {
                    AddMusicListActivity.start(getContext(), imageBg);
                }

                break;
            case R.id.music_play_pause:
                List<LocalMusicInfo> playerListMusicInfos2 = PlayerModel.get().getPlayerListMusicInfos();
                if (playerListMusicInfos2 != null && playerListMusicInfos2.size() > 0) {
                    // State 1 is paused here and state 2 resumed with play(null); any other state
                    // starts the next entry through the same server-record path as the next
                    // button.
                    int state = PlayerModel.get().getState();
                    if (state == 1) {
                        PlayerModel.get().pause();
                        UploadPointUtils.uploadClick("room", "music", "suspend");
                    } else if (state == 2) {
                        PlayerModel.get().play(null);
                        UploadPointUtils.uploadClick("room", "music", "play");
                    } else {
                        LocalMusicInfo info = PlayerModel.get().nextMusicInfo();
                        if (info != null) {
                            if (info.getType() == ZegoMusicDataKt.getMUSIC_TYPE_LOCAL()) {
                                playNext();
                                return;
                            }

                            // The fourth argument here comes from PlayerModel.isPlayExpense for
                            // this entry, unlike the constant 1 used by the next button.
                            KtvApiModel.INSTANCE.requestSongRecord(
                                    info.getSongId(),
                                    info.getSongName(),
                                    0,
                                    PlayerModel.get().isPlayExpense(BasicConfig.INSTANCE.getAppContext(), info),
                                    info.getDuration(),
                                    info.getThirdPartyFlag()
                            )
                                    .subscribe((music, error) -> {
                                        if (error == null) {
                                            playNext();
                                        } else if (error instanceof ServerException) {
                                            if (getContext() instanceof BaseActivity && ((ServerException) error).code == 102001) {
                                                ((BaseActivity) getContext()).getDialogManager().showTipsDialog(
                                                        ((BaseActivity) getContext()).getString(R.string.tips_need_to_certification),
                                                        ((BaseActivity) getContext()).getString(R.string.go_to_certification),
                                                        new DialogManager.AbsOkDialogListener() {
                                                            @Override
                                                            public void onOk() {
                                                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                                            }
                                                        });
                                            }
                                        } else {
                                            PlayerModel.get().stop();
                                            SingleToastUtil.showToast(error.getMessage());
                                        }
                                    });
                        } else {
                            playNext();
                        }
                    }
                } else {
                    AddMusicListActivity.start(getContext(), imageBg);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Only negative results other than -2 and -3 bring up the failure toast; for example -1 shows
     * it, while -2 and 0 do not. The toast is sent through the context cast to BaseMvpActivity.
     */
    public final void playNext() {
        int ret = PlayerModel.get().playNext();
        if (ret < 0 && ret != -2 && ret != -3) {
            ((BaseMvpActivity) getContext()).toast("播放失败，文件异常");
        }
    }

    /**
     * State 1 shows the play icon and runs the playing animation; any other state with a current
     * song shows the pause icon and pauses the animation. With no current song, the placeholder
     * text is shown and the animation is stopped rather than paused.
     */
    public final void updateView() {
        LocalMusicInfo current = PlayerModel.get().getCurrent();
        if (current != null) {
            musicName.setText(current.getSongName());
            if (PlayerModel.get().getState() == 1) {
                musicPlayPause.setImageResource(R.drawable.music_player_play_ic);
                musicPlayingSvg.startAnimation();
            } else {
                musicPlayPause.setImageResource(R.drawable.music_player_pause_ic);
                musicPlayingSvg.pauseAnimation();
            }
        } else {
            musicName.setText("暂无歌曲播放");
            musicPlayPause.setImageResource(R.drawable.music_player_pause_ic);
            musicPlayingSvg.stopAnimation();
        }
    }

    /**
     * The isRegistered check allows release to have been called first without a second unregister.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * All four player events, namely playing, pause, stop and current-song change, are handled on
     * the main thread and redraw the whole view through updateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlaying(MusicPlayingEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPause(MusicPauseEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicStop(MusicStopEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMusicUpdate(CurrentMusicUpdateEvent event) {
        updateView();
    }

    /**
     * fromUser is ignored, so a setProgress call from code also sets the player volume, not only a
     * drag by the user.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PlayerModel.get().seekVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The whole top padding is replaced with 17 dp when the room is not a license room; in a
     * license room the padding is left as it was.
     */
    public void setHomePartyType() {
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            rootView.setPadding(0, ScreenUtils.dp2px(17), 0, 0);
        }
    }

    /**
     * The top padding is set to the status bar height so the box sits below the status bar; the
     * other sides are set to zero.
     */
    public void setOrderType() {
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
    }
}
