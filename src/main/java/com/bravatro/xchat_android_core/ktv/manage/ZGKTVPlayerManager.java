package com.bravatro.xchat_android_core.ktv.manage;

import android.os.Handler;
import android.os.Looper;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVPlayerUpdateListener;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ZGKTVPlayerManager {
    /**
     * Audio track indices for setAudioTrackIndex: setAudioOrigin(true) selects ACCOMPANIMENT and
     * setAudioOrigin(false) selects ORIGINAL_SONG.
     */
    public static final int ACCOMPANIMENT = 0;
    public static final int ORIGINAL_SONG = 1;
    /**
     * Replaces error code 0 on a natural PLAY_ENDED event, so listeners can tell a song that
     * finished on its own from one ended by stop().
     */
    public static final int AUTO_PLAY_END_CODE = -888;

    private ZegoMediaPlayer mediaPlayer;
    private ZegoCopyrightedMusic mCopyrightedMusic;

    /**
     * Last track choice requested. It is stored even when nothing is loaded, reapplied in play's
     * load callback, and reset to true by clearData.
     */
    private boolean enableAccompaniment = true;

    /**
     * Resource of the song being played. Every transport and score call does nothing while it is
     * null, and stop() clears it.
     */
    private String mResourceID;
    /**
     * Created when the class loads, so getInstance hands out this object.
     */
    private static volatile ZGKTVPlayerManager mInstance = new ZGKTVPlayerManager();
    private static final String TAG = "ZGKTVPlayerManager";
    private IZGKTVPlayerUpdateListener mIZGKTVPlayerUpdateListener;
    /**
     * Last volume requested. It is kept even while no player exists, so getVolumeNum can still
     * report it.
     */
    private int mVolumeNum = 50;
    private final Map<String, ZGKTVCopyrightedSong> mSongs = new HashMap<>();
    /**
     * Maps resource ID to song ID. getSongByResourceID chains this map with mSongs, so a song is
     * found by resource only after both putSong and putResourceIDSong have been called.
     */
    private final Map<String, String> mResourceIDSongs = new HashMap<>();

    /**
     * Created by init and cancelled and dropped by uninit. While it is null,
     * delayPerformWithTimestamp stores tasks but never schedules them.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Set by stop() and cleared by play(). It lets the load callback drop a result that arrives
     * after a stop, and keeps a deliberate stop from being reported as AUTO_PLAY_END_CODE.
     */
    private boolean isStop = false;

    /**
     * True from play's load request until the load callback, the next player state event, stop()
     * or clearData.
     */
    private boolean loadingCopyrightedMusicResource = false;
    private String loadingCopyrightedMusicResourceId;

    private ZGKTVPlayerManager() {

    }

    private String getLoadingCopyrightedMusicResourceId() {
        return loadingCopyrightedMusicResourceId;
    }

    public boolean isLoadingCopyrightedMusicResource() {
        return loadingCopyrightedMusicResource;
    }

    public static ZGKTVPlayerManager getInstance() {
        if (mInstance == null) {
            synchronized (ZGKTVPlayerManager.class) {
                if (mInstance == null) {
                    mInstance = new ZGKTVPlayerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Resets song state but keeps the player and the Timer, so init does not need to run again.
     * The volume goes back to the same 60 that init applies.
     */
    public void clearData() {
        stop();
        setVolume(60);
        mResourceID = null;
        mSongs.clear();
        enableAccompaniment = true;
        mResourceIDSongs.clear();
        loadingCopyrightedMusicResource = false;
        loadingCopyrightedMusicResourceId = null;
        // The cancelled task stays referenced; purge only removes cancelled tasks from the timer
        // queue.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            if (mTimer != null) {
                mTimer.purge();
            }
        }

    }

    /**
     * Returns at once after one successful run. If no engine exists yet, nothing is created, so a
     * later call can retry. mCopyrightedMusic is fetched before its event handler is attached
     * below.
     */
    public void init() {
        if (mediaPlayer != null) {
            return;
        }
        ZegoExpressEngine zegoExpressEngine = ZegoExpressEngine.getEngine();
        if (zegoExpressEngine == null) {
            return;
        }
        mCopyrightedMusic = ZGKTVCopyrightedMusicManager.getInstance().getCopyrightedMusic();
        mediaPlayer = zegoExpressEngine.createMediaPlayer();
        // Asks the player for a progress callback every 30 ms, which feeds
        // onMediaPlayerPlayingProgress.
        mediaPlayer.setProgressInterval(30);
        setVolume(60);

        mediaPlayer.setEventHandler(new IZegoMediaPlayerEventHandler() {
            @Override
            public void onMediaPlayerStateUpdate(ZegoMediaPlayer zegoMediaPlayer,
                                                 ZegoMediaPlayerState state, int errorCode) {
                // Any state event ends the loading phase, whether or not the load callback has run
                // yet.
                loadingCopyrightedMusicResource = false;

                // Events are credited to the current resource's song. When mResourceID is null or
                // unmapped, only the listener hears about them.
                ZGKTVCopyrightedSong song = getSongByResourceID(mResourceID);
                L.i(TAG, "onPlaybackStateUpdate:state:" + state + ":errorCode:" + errorCode);

                if (song != null) {
                    // Example: a song plays to its end, so its state is PLAYING, isStop is false
                    // and the code is 0, and listeners get -888. After stop(), the song is NO_PLAY
                    // and isStop is true, so the code stays 0.
                    if (song.getState() != ZGKTVSongState.NO_PLAY && state == ZegoMediaPlayerState.PLAY_ENDED
                            && !isStop && errorCode == 0) {
                        errorCode = AUTO_PLAY_END_CODE;
                    }
                    if (state == ZegoMediaPlayerState.PLAYING) {
                        // Read before setState overwrites it. Only a fresh start resets and
                        // restarts scoring; coming back from PAUSING keeps the score built up so
                        // far.
                        boolean resumedFromPause = song.getState() == ZGKTVSongState.PAUSING;
                        song.setState(ZGKTVSongState.PLAYING);
                        if (!resumedFromPause) {
                            ZGKTVCopyrightedMusicManager.getInstance().resetScore(mResourceID);
                            ZGKTVCopyrightedMusicManager.getInstance().startScore(mResourceID);
                        }
                    } else if (state == ZegoMediaPlayerState.PAUSING) {
                        song.setState(ZGKTVSongState.PAUSING);
                    } else if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                        song.setState(ZGKTVSongState.PLAY_ENDED);
                    }
                    // The song's callback runs first, then the global listener. Both get the same
                    // error code, including any rewrite made above.
                    if (song.getCallback() != null) {
                        song.getCallback().onPlaybackStateUpdate(state, errorCode);
                    }
                }
                if (mIZGKTVPlayerUpdateListener != null) {
                    mIZGKTVPlayerUpdateListener.onPlaybackStateUpdate(zegoMediaPlayer, state, errorCode);
                }
            }

            @Override
            public void onMediaPlayerNetworkEvent(ZegoMediaPlayer zegoMediaPlayer, ZegoMediaPlayerNetworkEvent event) {
                super.onMediaPlayerNetworkEvent(zegoMediaPlayer, event);
            }

            @Override
            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer zegoMediaPlayer, long timestamp) {
                ZGKTVCopyrightedSong song = getSongByResourceID(mResourceID);
                if (song != null && song.getCallback() != null) {
                    song.getCallback().onPlaybackProgressUpdate(timestamp);
                }
                if (mIZGKTVPlayerUpdateListener != null) {
                    mIZGKTVPlayerUpdateListener.onPlaybackProgressUpdate(zegoMediaPlayer, timestamp);
                }

            }

            @Override
            public void onMediaPlayerRecvSEI(ZegoMediaPlayer zegoMediaPlayer, byte[] data) {
                super.onMediaPlayerRecvSEI(zegoMediaPlayer, data);
            }
        });
        mCopyrightedMusic.setEventHandler(new IZegoCopyrightedMusicEventHandler() {
            @Override
            public void onCurrentPitchValueUpdate(ZegoCopyrightedMusic zegoCopyrightedMusic, String resourceId, int i, int i1) {
                super.onCurrentPitchValueUpdate(zegoCopyrightedMusic, resourceId, i, i1);
                if (mIZGKTVPlayerUpdateListener != null) {
                    mIZGKTVPlayerUpdateListener.onCurrentPitchValueUpdate(resourceId, i, i1);
                }
            }

            @Override
            public void onDownloadProgressUpdate(ZegoCopyrightedMusic zegoCopyrightedMusic, String resourceId, float progress) {
                super.onDownloadProgressUpdate(zegoCopyrightedMusic, resourceId, progress);

                // Looked up by the event's own resource ID rather than mResourceID, so a song
                // downloading in the background updates its own state.
                ZGKTVCopyrightedSong song = getSongByResourceID(resourceId);
                if (song != null && song.getCallback() != null) {
                    // The state moves only out of NO_LOAD, and only if a callback is set. Example:
                    // a first event of 0.4 gives LOADING, and a later 1.0 no longer matches
                    // NO_LOAD, so the state stays as it is. A first nonzero event of exactly 1
                    // goes straight to NO_PLAY.
                    if (song.getState() == ZGKTVSongState.NO_LOAD && progress != 0) {
                        song.setState(ZGKTVSongState.LOADING);
                        if (progress == 1) {
                            song.setState(ZGKTVSongState.NO_PLAY);
                        }
                    }
                    song.getCallback().onLoadProgressUpdate(progress);
                }
                // The load manager gets every progress value for a known song, whether or not the
                // song has a callback.
                if (song != null) {
                    ZGKTVSongLoadManager.getInstance().loading(song.getZgSongId(), progress);
                }

            }
        });

        // Reached only after the player and both handlers are set up, so the Timer exists only
        // after a full init.
        mTimer = new Timer();

    }

    /**
     * The Timer thread is shut down whenever it exists. The event handler is removed
     * before the player is destroyed, and the player reference is kept if no engine is left to
     * destroy it.
     */
    public void uninit() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }

        // Song maps, mResourceID and the track choice are left as they are; clearData resets
        // those.
        if (mediaPlayer != null) {

            mediaPlayer.stop();
            mediaPlayer.setEventHandler(null);

            ZegoExpressEngine zegoExpressEngine = ZegoExpressEngine.getEngine();
            if (zegoExpressEngine != null) {
                zegoExpressEngine.destroyMediaPlayer(mediaPlayer);
                mediaPlayer = null;
            }
        }
    }

    /**
     * A song already stored under the same ID is replaced. The song must not be null, because the
     * log line reads its load state.
     */
    public void putSong(String songId, ZGKTVCopyrightedSong song) {
        L.i("songId", "putSong : " + songId + " : : " + song.getLoadState());
        mSongs.put(songId, song);
    }

    public ZGKTVCopyrightedSong getSong(String songId) {
        return mSongs.get(songId);
    }

    /**
     * Returns null when either lookup misses, including when no song is mapped to the resource.
     */
    public ZGKTVCopyrightedSong getSongByResourceID(String resourceID) {
        return mSongs.get(mResourceIDSongs.get(resourceID));
    }

    public void putResourceIDSong(String resourceID, String key) {
        mResourceIDSongs.put(resourceID, key);
    }

    public void load(String songId) {
        load(songId, null);
    }

    /**
     * An unknown songID only logs and returns, with no download and no lyric fetch. A song with a
     * null resource ID skips the download but still gets lyrics. A nonzero download result goes to
     * the load manager before the optional callback. This needs mCopyrightedMusic, which init
     * sets.
     */
    public void load(final String songID, IZegoCopyrightedMusicDownloadCallback callback) {
        ZGKTVCopyrightedSong song = mSongs.get(songID);
        if (song == null) {
            L.e(TAG, "Load Error: songID " + songID + " is NULL");
            return;
        }
        String resourceID = song.getResourceID();
        if (resourceID != null) {
            ZGKTVSongLoadManager.getInstance().startLoad(songID);
            mCopyrightedMusic.download(resourceID, new IZegoCopyrightedMusicDownloadCallback() {
                @Override
                public void onDownloadCallback(int i) {
                    if (i != 0) {
                        ZGKTVSongLoadManager.getInstance().loadError(songID, i);
                    }
                    if (callback != null) {
                        callback.onDownloadCallback(i);
                    }
                }
            });
        }
        // Fetches lyrics only when none are cached for this song.
        if (ZGKTVLyricManager.getInstance().getLyric(songID) == null) {
            ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(songID, null);
        }
    }

    public void play(String songId) {
        play(songId, 0);
    }

    /**
     * songID must be registered, since getSong's result is used directly, and init must have
     * created mediaPlayer. Any current song is stopped first, and loading starts at position.
     */
    public void play(String songID, long position) {
        KtvDownloadManager.getInstance().removeKey(songID);
        String resourceID = getSong(songID).getResourceID();
        if (mResourceID != null) {
            // Drops a pending scheduled start, pause or resume, so it cannot act on the new song.
            stopTimerTask();
            this.stop();
        }
        // With a null resource ID, the earlier song has still been stopped and mResourceID is left
        // null, so nothing plays.
        if (resourceID != null) {
            this.mResourceID = resourceID;
            this.isStop = false;
            loadingCopyrightedMusicResource = true;
            mediaPlayer.loadCopyrightedMusicResourceWithPosition(resourceID, position, new IZegoMediaPlayerLoadResourceCallback() {
                @Override
                public void onLoadResourceCallback(int errorCode) {
                    loadingCopyrightedMusicResource = false;
                    // If stop() ran while the resource was loading, the finished load is dropped
                    // and playback never starts.
                    if (isStop) {
                        return;
                    }
                    if (errorCode == 0) {
                        if (mResourceID == null) {
                            L.e(TAG, "onLoadResourceCallback mResourceID is ERROR :" + mResourceID);
                        }
                        // The stored track choice is applied again after start, so the newly
                        // loaded resource uses it.
                        mediaPlayer.start();
                        setAudioOrigin(enableAccompaniment);
                    } else {
                        // When the load fails for the song the room is singing and this user is
                        // its singer, the room moves on to the next song.
                        if (Objects.equals(songID, KtvSongManager.INSTANCE.getSongSingingZgSongId())
                                && KtvSongManager.INSTANCE.isSongSinger()) {
                            KtvRoomManager.INSTANCE.skipSong(false, null);
                        }

                        L.e(TAG, "loadCopyrightedMusicResourceWithPosition Error! ErrorCOde = " + errorCode);
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless a song is current. The seek result is not checked.
     */
    public void seekTo(long position) {
        if (mResourceID != null) {
            mediaPlayer.seekTo(position, new IZegoMediaPlayerSeekToCallback() {
                @Override
                public void onSeekToTimeCallback(int v) {

                }
            });
        }
    }

    /**
     * Playback and scoring pause together. The song's state changes later, when the player reports
     * PAUSING.
     */
    public void pause() {
        L.i(TAG, "pause: pause :mResourceID:" + mResourceID);
        if (mResourceID != null) {
            mediaPlayer.pause();
            ZGKTVCopyrightedMusicManager.getInstance().pauseScore(mResourceID);
        }
    }

    public void resume() {
        L.i(TAG, "resume: resume :mResourceID:" + mResourceID);
        if (mResourceID != null) {
            mediaPlayer.resume();
            ZGKTVCopyrightedMusicManager.getInstance().resumeScore(mResourceID);
        }
    }

    /**
     * The song is marked NO_PLAY and isStop is set before the player stops, and mResourceID is
     * cleared afterwards, so end events caused by the stop are not given AUTO_PLAY_END_CODE. With
     * nothing current, it only clears the loading flag.
     */
    public void stop() {
        L.i(TAG, "stop: stop :mResourceID:" + mResourceID);
        loadingCopyrightedMusicResource = false;
        if (mResourceID != null) {
            ZGKTVCopyrightedSong song = getSongByResourceID(mResourceID);
            if (song != null) {
                song.setState(ZGKTVSongState.NO_PLAY);
            }
            isStop = true;

            ZGKTVCopyrightedMusicManager.getInstance().stopScore(mResourceID);
            mediaPlayer.stop();
            mResourceID = null;
        }
    }

    /**
     * Cancels the pending scheduled action but keeps the Timer, so later scheduling still works.
     */
    public void stopTimerTask() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            if (mTimer != null) {
                mTimer.purge();
            }
        }
    }

    /**
     * Reads the song state kept by the event handler, not the player. It returns false when no
     * song is current.
     */
    public boolean isPlaying() {
        ZGKTVCopyrightedSong song = getSongByResourceID(mResourceID);
        if (song == null) {
            return false;
        }
        return song.getState() == ZGKTVSongState.PLAYING;
    }

    public boolean isPause() {
        ZGKTVCopyrightedSong song = getSongByResourceID(mResourceID);
        if (song == null) {
            return false;
        }
        return song.getState() == ZGKTVSongState.PAUSING;
    }

    /**
     * The choice is always stored but only applied to a loaded resource: true selects
     * ACCOMPANIMENT and false selects ORIGINAL_SONG.
     */
    public void setAudioOrigin(boolean enableAccompaniment) {
        this.enableAccompaniment = enableAccompaniment;
        if (mResourceID != null) {
            L.i(TAG, "setAudioOrigin: setAudioOrigin :mResourceID:" + mResourceID + ":enableAccompaniment:" + enableAccompaniment);
            mediaPlayer.setAudioTrackIndex(!enableAccompaniment ? ORIGINAL_SONG : ACCOMPANIMENT);
        }
    }

    /**
     * At network time timeStamp, plays the song if it is fully loaded. Otherwise it makes sure a
     * download is running and, on the host, broadcasts a play message for 3000 ms later. The new
     * task replaces any pending scheduled action.
     */
    public void startInFuture(final String mySongId, final String songId, boolean enableAccompaniment, long timeStamp, boolean isHost) {
        this.enableAccompaniment = enableAccompaniment;
        delayPerformWithTimestamp(timeStamp, new TimerTask() {
            @Override
            public void run() {
                try {
                    ZGKTVCopyrightedSong song = getSong(songId);
                    if (song == null) {
                        if (isHost) {
                            KtvDownloadManager.getInstance().downloadFile(mySongId, songId);
                        } else {
                            //演唱者使用token下载歌曲
                            ZegoTokenBean zegoTokenBean = KtvSongManager.INSTANCE.getToken(mySongId);
                            if (zegoTokenBean != null) {
                                KtvDownloadManager.getInstance().downloadFileByToken(mySongId, songId, zegoTokenBean.getShareToken());
                            } else {
                                KtvDownloadManager.getInstance().downloadFile(mySongId, songId);
                            }
                        }
                        //通知主麦和伴奏同时播放
                        if (isHost) {
                            long serverTime = KtvRoomManager.INSTANCE.getZegoNetworkTime();
                            // Falls back to the device clock when network time is not positive.
                            // Example: serverTime 100000 gives a play time of 103000.
                            if (serverTime <= 0) serverTime = System.currentTimeMillis();
                            long futureServerMillis = serverTime + 3000;
                            KtvRoomManager.INSTANCE.sendPlayMsg(AuthModel.get().getCurrentUid(), futureServerMillis, songId, mySongId);
                        }
                        return;
                    }
                    // A song that is partly loaded is not downloaded again; a download starts only
                    // from NO_LOAD.
                    if (song.getLoadState() != ZGKTVSongLoadState.LOAD_COMPLETE) {
                        if (song.getLoadState() == ZGKTVSongLoadState.NO_LOAD) {
                            if (isHost) {
                                KtvDownloadManager.getInstance().downloadFile(mySongId, songId);
                            } else {
                                //演唱者使用token下载歌曲
                                KtvDownloadManager.getInstance().downloadFileByToken(mySongId, songId, song.getToken());
                            }
                        }
                        //通知主麦和伴奏同时播放
                        if (isHost) {
                            long serverTime = KtvRoomManager.INSTANCE.getZegoNetworkTime();
                            if (serverTime <= 0) serverTime = System.currentTimeMillis();
                            long futureServerMillis = serverTime + 3000;
                            KtvRoomManager.INSTANCE.sendPlayMsg(AuthModel.get().getCurrentUid(), futureServerMillis, songId, mySongId);
                        }
                        return;
                    }
                    // The task runs on the Timer's thread, so play and the track change are posted
                    // to the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            play(songId);
                            // Plays the original only when the song has one and accompaniment was
                            // turned off; otherwise accompaniment. This overrides the choice that
                            // play's load callback applies.
                            if (getSong(songId).isHasOriginal() && !ZGKTVPlayerManager.this.enableAccompaniment) {
                                setAudioOrigin(false);
                            } else {
                                setAudioOrigin(true);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catching here keeps the exception inside the task; an uncaught one would end
                    // the Timer's thread and its later tasks.
                    L.e(TAG, "timeTask error :" + e.toString());
                }
            }
        });
    }

    public void syncProgress(String songId, long timeStamp) {
        if (getSong(songId) == null) return;
        // Seeks only when the song's state value, minus two, equals the player's PLAYING value.
        if (getSong(songId).getState().value() - 2 != ZegoMediaPlayerState.PLAYING.value()) return;
        long syncCurrentProgress = mediaPlayer.getCurrentProgress();
        // Moves forward by the given offset. Example: a progress of 10000 and a timeStamp of 250
        // seek to 10250.
        long progress = syncCurrentProgress + timeStamp;
        seekTo(progress);
    }

    public long getCurrentProgress() {
        return mediaPlayer.getCurrentProgress();
    }

    /**
     * Joins a song already under way. Example: network time 50000, startTime 40000 and progress
     * 2000 start playback at 12000. The seek then uses the network time read at that later moment.
     */
    public void startImmediateAfterLoad(final String songId, boolean enableAccompaniment, long startTime, long progress) {
        L.e(TAG, "startImmediateAfterLoad :songId:" + songId);
        play(songId, KtvRoomManager.INSTANCE.getZegoNetworkTime() - startTime + progress);
        setAudioOrigin(enableAccompaniment);
        seekTo(KtvRoomManager.INSTANCE.getZegoNetworkTime() - startTime + progress);
    }

    /**
     * The previous task is cancelled and the new one stored even when it is never scheduled, which
     * happens when there is no Timer or the time has passed. Example: a target of 105000 at a
     * current time of 103500 runs the task after 1500 ms.
     */
    private void delayPerformWithTimestamp(long notifyTimeStamp, TimerTask timerTask) {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            if (mTimer != null) {
                mTimer.purge();
            }
        }
        mTimerTask = timerTask;
        if (mTimer == null) {
            return;
        }
        long currentTimeStamp = KtvRoomManager.INSTANCE.getZegoNetworkTime();
        long delay = notifyTimeStamp - currentTimeStamp;
        if (delay < 0) {
            L.e(TAG, "start time " + notifyTimeStamp + "is smaller than current time" + currentTimeStamp);
            return;
        }
        L.i(TAG, "currentTime " + currentTimeStamp + " executeDelay " + delay);
        mTimer.schedule(mTimerTask, delay);
    }

    public void setOnIZGKTVPlayerUpdateListener(IZGKTVPlayerUpdateListener listener) {
        mIZGKTVPlayerUpdateListener = listener;
    }

    /**
     * Stored even when no player exists. init and clearData both set it back to 60.
     */
    public void setVolume(int volume) {
        L.i(TAG, "setVolume :volume:" + volume);
        mVolumeNum = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume);
        }
    }

    public int getVolumeNum() {
        return mVolumeNum;
    }

    /**
     * The callback is never called while no song is current.
     */
    public void getStandardPitch(IZegoCopyrightedMusicGetStandardPitchCallback iZegoCopyrightedMusicGetStandardPitchCallback) {
        if (mResourceID != null) {
            ZGKTVCopyrightedMusicManager.getInstance().getStandardPitch(mResourceID, iZegoCopyrightedMusicGetStandardPitchCallback);
        }
    }

    /**
     * With no current song, previous score and pitch return 0, while average and total score
     * return -1.
     */
    public int getPreviousScore() {
        if (mResourceID != null) {
            return ZGKTVCopyrightedMusicManager.getInstance().getPreviousScore(mResourceID);
        }
        return 0;
    }

    public int getCurrentPitch() {
        if (mResourceID != null) {
            return ZGKTVCopyrightedMusicManager.getInstance().getCurrentPitch(mResourceID);
        }
        return 0;
    }

    public int getAverageScore() {
        if (mResourceID != null) {
            return ZGKTVCopyrightedMusicManager.getInstance().getAverageScore(mResourceID);
        }
        return -1;
    }

    public int getTotalScore() {
        if (mResourceID != null) {
            return ZGKTVCopyrightedMusicManager.getInstance().getTotalScore(mResourceID);
        }
        return -1;
    }

    /**
     * Pauses scoring only; the player keeps playing.
     */
    public void pauseScore() {
        L.i(TAG, "pauseScore: pauseScore :mResourceID:" + mResourceID);
        if (mResourceID != null) {
            ZGKTVCopyrightedMusicManager.getInstance().pauseScore(mResourceID);
        }
    }

    public void resumeScore() {
        L.i(TAG, "resumeScore: resumeScore :mResourceID:" + mResourceID);
        if (mResourceID != null) {
            ZGKTVCopyrightedMusicManager.getInstance().resumeScore(mResourceID);
        }
    }


    /**
     * 获取当前播放的音频文件总时长
     *
     * @return 音频文件总时长
     */
    public long getTotalDuration() {
        // Returns 0 before init has created a player.
        if (mediaPlayer != null) {
            return mediaPlayer.getTotalDuration();
        }
        return 0;
    }

    /**
     * Does nothing if the player is already paused. Otherwise it replaces any pending scheduled
     * action, including a pending start, and at startTime pauses the player and scoring from the
     * Timer's thread. mediaPlayer must exist.
     */
    public void pauseInFuture(long startTime) {
        L.i(TAG, "-----pauseInFuture----");
        if (mediaPlayer.getCurrentState() == ZegoMediaPlayerState.PAUSING) {
            return;
        }
        delayPerformWithTimestamp(startTime, new TimerTask() {
            @Override
            public void run() {
                L.i(TAG, "-----pauseInFuture--media-pause--");
                mediaPlayer.pause();
                ZGKTVCopyrightedMusicManager.getInstance().pauseScore(mResourceID);
            }
        });
    }

    /**
     * Mirrors pauseInFuture: it is skipped while the player is already playing, and at startTime
     * resumes both playback and scoring.
     */
    public void resumeInFuture(long startTime) {
        L.i(TAG, "-----resumeInFuture----");
        if (mediaPlayer.getCurrentState() == ZegoMediaPlayerState.PLAYING) {
            return;
        }
        delayPerformWithTimestamp(startTime, new TimerTask() {
            @Override
            public void run() {
                L.i(TAG, "-----resumeInFuture--media-resume--");
                mediaPlayer.resume();
                ZGKTVCopyrightedMusicManager.getInstance().resumeScore(mResourceID);
            }
        });
    }
}
