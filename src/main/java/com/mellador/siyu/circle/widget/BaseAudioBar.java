/*
 * Base class for voice-message bars. It inflates a subclass layout and, when control is enabled,
 * owns an ExoMediaPlayer and a SocialAudioManager for audio focus. A click runs onPlay, which
 * toggles between stopping and restarting playback from the start. Player callbacks and the stop,
 * pause, resume and complete paths update playState (0 stopped, 1 playing, 2 paused) and then
 * refresh the UI. Subclasses supply the layout, the animation and the icon switching, and may add
 * a timer. stopAndRelease drops the player, and the next onPlay rebuilds it.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.FileUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.mellador.siyu.circle.widget.exoplayer.ExoMediaPlayer;
import com.mellador.siyu.circle.widget.exoplayer.OnPlayerStateListener;
import com.mellador.siyu.circle.widget.floatview.SocialAudioManager;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 音频条
 * 播放状态：0 停止，1 播放中，2 暂停
 */
public abstract class BaseAudioBar<T extends ViewDataBinding> extends LinearLayout implements OnPlayerStateListener.OnCompleteListener {

    /**
     * Bound from the view inflated in initView and available to subclasses from that point on.
     */
    public T mBinding;

    /**
     * Null until initAudioPlayer runs and again after stopAndRelease.
     */
    public ExoMediaPlayer mPlayer;
    public SocialAudioManager mAudioManager;

    public int playState = 0;

    public boolean mEnableCtrl; // 是否由本控件控制音频播放
    public boolean mEnableTimer; // 是否开启简单的计时器

    public int type;

    // 动画
    public AnimationDrawable voiceAnimDrawable;

    //记录语音的总播放时长
    public int audioDuration = -1;

    //记录语音文件路径
    public String audioFilePath = "";

    public BaseAudioBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAudioBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Styleable indices 0, 1 and 2 are read as showDelete, mEnableCtrl and mEnableTimer, with
        // defaults true, true and false.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AudioBar);
        boolean showDelete = arr.getBoolean(0, true);
        mEnableCtrl = arr.getBoolean(1, true);
        mEnableTimer = arr.getBoolean(2, false);
        arr.recycle();

        // Calls an overridable method from the constructor, so subclass overrides run before
        // subclass fields are initialized.
        initView(context, showDelete);
    }

    public void initView(Context context, boolean showDelete) {
        // Inflated with attachToRoot false and then added, so the layout becomes this
        // LinearLayout's only child.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(view);

        // 自定义UI
        mBinding = DataBindingUtil.bind(view);

        if (mEnableCtrl) {
            initAudioPlayer(context);
        }

        // Fetched after binding because subclasses read the drawable from mBinding.
        voiceAnimDrawable = getVoiceAnimDrawable();

        setOnClickListener(v -> onPlay());
    }

    public void onPlay() {
        Context context = getContext();
        if (!mEnableCtrl) {
            return;
        }
        // Playback is refused while the user is in a room; a toast is shown and nothing else
        // happens.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
            return;
        }
        if (mPlayer != null) {
            // A second click while audio is playing stops it. There is no pause path from a click.
            if (mPlayer.isPlaying()) {
                stop();
            } else {
                try {
                    mAudioManager.requestTheAudioFocus(context);
                    play();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Reached after stopAndRelease has nulled the player; a new player and focus manager
            // are built before playing.
            initAudioPlayer(context);
            try {
                mAudioManager.requestTheAudioFocus(context);
                play();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the player on the application context and routes its cache into a hidden
     * .myAudioTemp folder under the app cache directory.
     */
    public final void initAudioPlayer(Context context) {
        mAudioManager = new SocialAudioManager();
        mPlayer = new ExoMediaPlayer(context.getApplicationContext());
        // 设置缓存目录
        File cacheDirectory = FileUtils.getCacheDirectory(context, Constants.CACHE_DIR);
        mPlayer.setCachePath(cacheDirectory.getAbsolutePath() + File.separator + ".myAudioTemp");
        // 设置播放完成回调监听
        mPlayer.setOnCompleteListener(this);
        // 设置播放状态回调监听
        mPlayer.setOnPlayStateListener(new OnPlayerStateListener.OnPlayStateListener() {

            @Override
            public void onPrepare() {

            }

            @Override
            public void onPlay() {
                // Playback has really started, so the state becomes playing and the UI switches to
                // the pause icon and animation.
                playState = 1;
                showByPlayState();

                mPlayer.play();
            }

            @Override
            public void onRenderFirstFrame() {

            }

            @Override
            public void onLoading() {

            }
        });

        mAudioManager.setFocusListener(new SocialAudioManager.OnFocusListener() {

            @Override
            public void focusPlay() {
                mPlayer.play();
            }

            @Override
            public void focusPause() {
                // On focus loss, playback is paused and focus is released. playState is not
                // changed here.
                mPlayer.pause();
                mAudioManager.releaseTheAudioFocus();
            }
        });
    }

    // 从头开始播放
    public final void play() throws FileNotFoundException {
        // Stopping first makes each call restart from the beginning, even if the same path was
        // already loaded.
        mPlayer.stop();
        mPlayer.setDataSourcePath(audioFilePath);
        mPlayer.prepare();
        mPlayer.play();
    }

    // 设置音频信息
    public void setAudioInfo(@NonNull String audioDataFilePath, int audioDuration) {
        audioFilePath = audioDataFilePath;
        this.audioDuration = audioDuration;
    }

    // 设置类型
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 停止播放并释放音频焦点
     */
    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
        }
        playState = 0;
        showByPlayState();
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
        }
        // Paused (state 2) shows the same normal UI as stopped, because showByPlayState treats
        // every state other than 1 alike.
        playState = 2;
        showByPlayState();
    }

    public void resume() {
        if (mPlayer != null) {
            mPlayer.play();
        }
        if (mAudioManager != null) {
            mAudioManager.requestTheAudioFocus(getContext());
        }
        playState = 1;
        // Shows the playing UI directly instead of through showByPlayState. It calls
        // resumeChronometer rather than startChronometer, so the elapsed count is not reset.
        showPauseUi();

        // 语音真正播放的时候设置动画
        if (voiceAnimDrawable == null) {
            voiceAnimDrawable = getVoiceAnimDrawable();
        }
        if (voiceAnimDrawable != null) {
            if (!voiceAnimDrawable.isRunning()) {
                voiceAnimDrawable.start();
            }
        }

        if (mEnableTimer) {
            resumeChronometer();
        }
    }

    /**
     * Clears the path and the duration back to "" and -1. The next onPlay must then rebuild the
     * player.
     */
    public void stopAndRelease() {
        playState = 0;
        showByPlayState();
        audioFilePath = "";
        audioDuration = -1;

        // 释放动画
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable.stop();
            voiceAnimDrawable = null;
        }

        // 释放播放器
        if (mPlayer != null) {
            // Listeners are detached before release so no completion or state callback reaches
            // this view afterwards.
            mPlayer.setOnCompleteListener(null);
            mPlayer.setOnPlayStateListener(null);
            mPlayer.release();
            mPlayer = null;
        }
        if (mAudioManager != null) {
            mAudioManager.releaseTheAudioFocus();
            mAudioManager.setFocusListener(null);
            mAudioManager = null;
        }
    }

    public final void showByPlayState() {
        if (playState == 1) {
            showPlayingPlayState();
        } else {
            // Handles both state 0 and state 2.
            showNormalPlayState();
        }
    }

    /**
     * 显示普通状态（未播放）
     */
    public void showNormalPlayState() {
        // 更新播放图标
        showPlayUi();

        // 停止动画
        post(() -> {
            if (voiceAnimDrawable != null) {
                voiceAnimDrawable.stop();
            }
        });
    }

    /**
     * 显示播放状态
     */
    public void showPlayingPlayState() {
        // 更新播放图标
        showPauseUi();

        // 语音真正播放的时候设置动画
        if (voiceAnimDrawable == null) {
            voiceAnimDrawable = getVoiceAnimDrawable();
        }
        if (voiceAnimDrawable != null) {
            if (!voiceAnimDrawable.isRunning()) {
                voiceAnimDrawable.start();
            }
        }

        if (mEnableTimer) {
            // Starts the timer from zero each time the playing UI is shown.
            startChronometer();
        }
    }

    public abstract int getLayoutId();

    public abstract AnimationDrawable getVoiceAnimDrawable();

    // 显示播放中的UI
    public abstract void showPauseUi();

    // 显示未播放的UI
    public abstract void showPlayUi();

    // 开始计时
    public abstract void startChronometer();

    // 恢复计时
    public void resumeChronometer() {
    }

    /**
     * 获取音频文件地址
     */
    public String getAudioFilePath() {
        return audioFilePath;
    }

    @Override
    public void onComplete() {
        // 播放完毕，停止UI动画
        playState = 0;
        showByPlayState();
    }

    /**
     * Changes only the icons and the animation. The player and playState are left untouched, so
     * the caller must keep them consistent.
     */
    public void changeUiByState(boolean isPlayState) {
        if (isPlayState) {
            if (voiceAnimDrawable == null){
                voiceAnimDrawable = getVoiceAnimDrawable();
            }
            if (voiceAnimDrawable != null){
                voiceAnimDrawable.start();
            }
            showPauseUi();
        } else {
            if (voiceAnimDrawable == null){
                voiceAnimDrawable = getVoiceAnimDrawable();
            }
            if (voiceAnimDrawable != null){
                voiceAnimDrawable.stop();
            }
            showPlayUi();
        }
    }

    public boolean isPlaying() {
        // Asks the player directly, so this is false whenever the player has not been created.
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isPaused() {
        // Based only on playState, which only pause() sets to 2.
        return playState == 2;
    }
}
