/*
 * Tracks the loading progress of KTV songs. Each callback looks the song up through
 * ZGKTVPlayerManager.getSong, updates its load state and progress on that song object, then
 * forwards the new values to the one registered IZGKTVCopyrightedSongLoadCallback. startLoad marks
 * a song WAITING, loading moves it to LOADING or LOAD_COMPLETE, and loadError marks it LOAD_ERROR.
 * IDs for which no song comes back are logged and otherwise ignored. The instance is a
 * process-wide singleton, so the registered callback is shared by every caller.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback;

/**
 * <p>
 * ZGKTVSongLoadManager 进度管理
 */
public class ZGKTVSongLoadManager {
    private static final String TAG = "ZGKTVSongLoadManager";

    /**
     * Created eagerly when the class loads, so the null checks in getInstance normally find it set
     * and return it at once.
     */
    private static volatile ZGKTVSongLoadManager mInstance = new ZGKTVSongLoadManager();


    /**
     * Holds a single listener: setLoadCallback replaces any earlier one, and setting null stops
     * updates from being sent.
     */
    private IZGKTVCopyrightedSongLoadCallback callback;

    private ZGKTVSongLoadManager() {

    }

    public static ZGKTVSongLoadManager getInstance() {
        if (mInstance == null) {
            synchronized (ZGKTVSongLoadManager.class) {
                if (mInstance == null) {
                    mInstance = new ZGKTVSongLoadManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 歌曲开始加载回调
     *
     * @param songID 歌曲ID
     */
    public void startLoad(String songID) {
        L.i(TAG, "startLoad:songID:" + songID);
        ZGKTVCopyrightedSong kTVCopyrightedSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if(kTVCopyrightedSong!=null){
            kTVCopyrightedSong.setLoadState(ZGKTVSongLoadState.WAITING);
            if (callback != null) {
                callback.onLoadUpdate(songID,kTVCopyrightedSong.getLoadState(),kTVCopyrightedSong.getProgressRate());
            }
        }


    }

    /**
     * 歌曲加载中回调
     *
     * @param songID       歌曲ID
     * @param progressRate 歌曲加载进度 （范围0-1.0）
     */
    public void loading(String songID, float progressRate) {
        L.i(TAG, "loading:songID:" + songID + ":progressRate:" + progressRate);
        ZGKTVCopyrightedSong kTVCopyrightedSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (kTVCopyrightedSong != null) {
            // Any rate of 1 or more counts as finished: 0.42 gives LOADING and 1.0 gives
            // LOAD_COMPLETE. In both cases the rate is stored unchanged.
            if(progressRate>=1){
                kTVCopyrightedSong.setLoadState(ZGKTVSongLoadState.LOAD_COMPLETE);
            }else {
                kTVCopyrightedSong.setLoadState(ZGKTVSongLoadState.LOADING);
            }
            kTVCopyrightedSong.setProgressRate(progressRate);
            if (callback != null) {
                callback.onLoadUpdate(songID,kTVCopyrightedSong.getLoadState(),kTVCopyrightedSong.getProgressRate());
            } //收到加装中的回调

        }
    }

    /**
     * 歌曲加载异常回调
     *
     * @param songID
     *            歌曲ID
     * @param errorCode
     *            返回码
     */
    public void loadError(String songID, int errorCode) {
        L.i(TAG, "loadError:songID:"+songID );
        ZGKTVCopyrightedSong kTVCopyrightedSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if(kTVCopyrightedSong!=null ){
            // Progress keeps its last value, so the callback reports the error state together with
            // the rate reached before the failure.
            kTVCopyrightedSong.setLoadState(ZGKTVSongLoadState.LOAD_ERROR);
            if (callback != null) {
                callback.onLoadUpdate(songID,kTVCopyrightedSong.getLoadState(),kTVCopyrightedSong.getProgressRate());
            }
        }
    }

    public IZGKTVCopyrightedSongLoadCallback getLoadCallback() {
        return callback;
    }

    public void setLoadCallback(IZGKTVCopyrightedSongLoadCallback loadCallback) {
        this.callback = loadCallback;
    }
}
