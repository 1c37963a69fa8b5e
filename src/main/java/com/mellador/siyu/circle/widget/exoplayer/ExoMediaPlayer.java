/*
 * Wraps a SimpleExoPlayer for a single video: callers set the video path, the cache directory and
 * mSurface, then call prepare, which builds a media source and the player, starts playback and
 * attaches listeners that pass player events to the optional callbacks. When
 * Utils.checkIsLocalPath rejects the path, data is read through a size-limited disk cache. That
 * cache is shared per directory by every instance through the static mCacheList; other paths are
 * read directly. The flags isPlay and isFinish are set both by the control methods and by player
 * callbacks, and play uses isFinish to restart from the beginning. Control methods do nothing
 * until prepare has created the player, and release tears it down.
 */
package com.mellador.siyu.circle.widget.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.bravatro.hanhan.ui.praise.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

public class ExoMediaPlayer {

    /**
     * 已经产生的缓存集合
     */
    public static ArrayList<HashMap> mCacheList = new ArrayList<>();

    /**
     * exo 内核
     */
    public SimpleExoPlayer mPlayer;
    public Context mContext;
    public String sVideoPath;
    public String sApplicationName;
    public Surface mSurface;

    public DataSource.Factory mDataSourceFactory;
    public CacheDataSourceFactory mCacheDataSourceFactory;
    public SimpleCache mCache;
    /**
     * Static, so setCachePath on any instance changes the directory used by the next prepare of
     * every instance; it stays empty until set, and an empty path makes checkCache throw.
     */
    public static String default_cache_path = "";

    public TrackSelector mTrackSelector;
    public LoadControl mLoadControl;
    public RenderersFactory mRenderersFactory;
    public BandwidthMeter mBandwidthMeter;
    public MediaSource mVideoSource;

    public boolean isPlay = false;
    public boolean isLooping = false;
    public boolean isFinish = false;
    /**
     * Set by checkCache when the path is already in mCacheList, which skips creating a new
     * SimpleCache.
     */
    public boolean isGetCache = false;

    public OnPlayerStateListener.OnVideoInfoListener onVideoInfoListener;
    public OnPlayerStateListener.OnPlayStateListener onPlayStateListener;
    public OnPlayerStateListener.OnCompleteListener onCompleteListener;
    public OnPlayerStateListener.OnErrorListener onErrorListener;


    /**
     * The package name read here is later passed to Util.getUserAgent in prepare to build the user
     * agent for data requests.
     */
    public ExoMediaPlayer(Context context) {
        mContext = context;
        sApplicationName = mContext.getApplicationContext().getApplicationInfo().packageName;
    }

    /**
     * 检测本地是否存在当前的缓存设置路径
     */
    public final void checkCache(String path) throws FileNotFoundException {
        // An empty path or a missing directory fails before any lookup, so setCachePath must have
        // created the directory beforehand.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            throw new FileNotFoundException("找不到当前设置的缓存路径");
        }
        // Reuses a SimpleCache already opened on this directory by any instance, so this class
        // opens at most one cache object per directory path.
        for (HashMap<String, SimpleCache> map : mCacheList) {
            if (map.containsKey(path)) {
                isGetCache = true;
                mCache = map.get(path);
                break;
            }
        }
        if (!isGetCache) {
            // The evictor drops least recently used data once the cache grows past 512 * 1024 *
            // 1024 = 536,870,912 bytes (512 MiB); the product still fits in an int.
            mCache = new SimpleCache(new File(path), new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024));
            HashMap<String, SimpleCache> map = new HashMap<>();
            map.put(path, mCache);
            mCacheList.add(map);
        }
    }

    /**
     * 播放前准备工作
     * 创建播放器
     */
    public void prepare() throws FileNotFoundException {

        // 创建保存策略（默认）
        createLoadControl();

        // 创建渲染工厂
        createRenderFactory(this.mContext);

        // 创建带宽管理（默认）
        createBandWidthMeter();

        // 创建轨道选择器（默认）
        createTrackSelector();

        // Base factory: for non-local paths it becomes the upstream of the cache factory,
        // otherwise it reads the source directly.
        mDataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, sApplicationName));

        // 当前视频是否为本地视频，
        if (!Utils.checkIsLocalPath(sVideoPath)) {
            // The cache must be resolved before the cache factory is built; if the directory is
            // missing, checkCache throws FileNotFoundException out of prepare before any player is
            // created, leaving mPlayer null on a first prepare.
            checkCache(default_cache_path);
            mCacheDataSourceFactory = new CacheDataSourceFactory(mCache, mDataSourceFactory);
            // The video path is parsed as a URI here, so setDataSourcePath must be called before
            // prepare.
            mVideoSource = new ExtractorMediaSource.Factory(mCacheDataSourceFactory).createMediaSource(Uri.parse(sVideoPath));
        } else {
            mVideoSource = new ExtractorMediaSource.Factory(mDataSourceFactory).createMediaSource(Uri.parse(sVideoPath));
        }

        mPlayer = ExoPlayerFactory.newSimpleInstance(mContext, mTrackSelector);

        // 设置视频渲染
        if (Utils.checkSurface(mSurface)) {
            // mSurface is a public field with no setter in this class, so it has to be assigned
            // before prepare for video to be drawn on it.
            mPlayer.setVideoSurface(mSurface);
        }

        mPlayer.prepare(mVideoSource);
        // Playback starts by itself once the source is ready; the STATE_READY callback then
        // reports onPrepare followed by onPlay.
        mPlayer.setPlayWhenReady(true);

        initListener();
    }

    /**
     * Needs mPlayer to exist, which is why prepare calls it last; every call adds another pair of
     * listeners, so a second call would deliver each event twice.
     */
    public final void initListener() {
        mPlayer.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                if (onVideoInfoListener != null) {
                    onVideoInfoListener.onVideoSizeChanged(width,
                            height,
                            unappliedRotationDegrees,
                            pixelWidthHeightRatio);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // The first rendered frame also counts as playing, so any buffering after this
                // point is reported through onLoading.
                isPlay = true;
                if (onPlayStateListener != null) {
                    onPlayStateListener.onRenderFirstFrame();
                }
            }
        });

        mPlayer.addListener(new BaseVideoListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);

                if (playbackState == Player.STATE_BUFFERING) {
                    // Buffering is only reported while isPlay is true, so the initial load before
                    // the first frame or ready state, and buffering while paused, do not trigger
                    // onLoading.
                    if (mPlayer != null && isPlay) {
                        if (onPlayStateListener != null) {
                            onPlayStateListener.onLoading();
                        }
                    }
                }

                if (playbackState == Player.STATE_READY) {

                    // 媒体源准备完毕
                    if (onPlayStateListener != null) {
                        // Sent on every callback that reports READY, including after buffering and
                        // on each pause or resume while ready, not only the first time.
                        onPlayStateListener.onPrepare();
                    }

                    // When ready but paused, only onPrepare is sent and isPlay is left as it was.
                    if (playWhenReady) {
                        isPlay = true;
                        isFinish = false;
                        // 媒体源加载完毕开始播放
                        if (onPlayStateListener != null) {
                            onPlayStateListener.onPlay();
                        }
                    }
                }

                if (playbackState == Player.STATE_ENDED) {
                    isPlay = false;
                    isFinish = true;

                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete();
                    }

                    // Looping goes through play: isFinish was just set to true, so play seeks to 0
                    // before resuming, and the restart happens after onComplete has been
                    // delivered.
                    if (isLooping) play();

                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                super.onPlayerError(error);
                if (onErrorListener != null) {
                    // Errors are only forwarded; the player is neither stopped nor released here.
                    onErrorListener.onError(error);
                }
            }
        });
    }

    /**
     * 创建轨道选择器
     */
    public final void createTrackSelector() {
        // Built only when the field is still null, so a selector assigned to the public field
        // before prepare is used instead; the same pattern applies to the three factories below.
        if (mTrackSelector == null) {
            AdaptiveTrackSelection.Factory factory = new
                    AdaptiveTrackSelection.Factory();
            mTrackSelector = new DefaultTrackSelector(mContext, factory);
        }
    }

    /**
     * 创建带宽控制
     */
    public final void createBandWidthMeter() {
        if (mBandwidthMeter == null) {
            mBandwidthMeter = new DefaultBandwidthMeter();
        }
    }

    /**
     * 创建加载数据的缓冲区模式
     */
    public final void createLoadControl() {
        if (mLoadControl == null) {
            mLoadControl = new DefaultLoadControl();
        }
    }

    /**
     * 创建渲染工厂
     */
    public final void createRenderFactory(Context context) {
        if (mRenderersFactory == null) {
            mRenderersFactory = new DefaultRenderersFactory(context);
        }
    }

    public void setOnCompleteListener(OnPlayerStateListener.OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnPlayStateListener(OnPlayerStateListener.OnPlayStateListener listener) {
        onPlayStateListener = listener;
    }

    /**
     * The path is stored even when it is null or when directory creation fails, because errors are
     * only printed; checkCache later rejects a path that still does not exist.
     */
    public void setCachePath(String path) {
        default_cache_path = path;
        if (path != null) {
            try {
                File file = new File(path);
                if (!file.exists() || !file.isDirectory()) {
                    file.mkdirs();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void setDataSourcePath(String path) {
        sVideoPath = path;
    }

    public void play() {
        if (mPlayer != null) {
            // After the end of playback the position sits at the end, so it is rewound to 0 first;
            // otherwise play resumes from the current position.
            if (isFinish) {
                mPlayer.seekTo(0);
                isFinish = false;
            }
            isPlay = true;
            mPlayer.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (mPlayer != null) {
            isPlay = false;
            // Only clears playWhenReady and keeps the loaded source, so play resumes from the same
            // position.
            mPlayer.setPlayWhenReady(false);
        }
    }

    public void stop() {
        if (mPlayer != null) {
            isPlay = false;
            // Unlike pause, this stops the player; play afterwards only sets playWhenReady and
            // does not prepare the source again.
            mPlayer.stop();
        }
    }

    public int getCurrentPosition() {
        if (mPlayer != null) {
            // The position in milliseconds is narrowed from long to int; 0 is returned before
            // prepare or after release.
            return (int) mPlayer.getCurrentPosition();
        }
        return 0;
    }

    public boolean isPlaying() {
        // Returns the tracked flag, not the player's own state, so it reflects the last control
        // call or callback that set isPlay.
        return isPlay;
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            // With the player nulled, every control method becomes a no-op and getCurrentPosition
            // returns 0.
            mPlayer = null;
        }

        if (mCache != null) {
            // Removes the cached data whose key is the video path (the default URI cache key). The
            // SimpleCache itself stays in mCacheList for other players.
            mCache.removeResource(sVideoPath);
        }

        isPlay = false;
        mSurface = null;
        mContext = null;
    }
}
