package com.bravatro.xchat_android_core.ktv.manage;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVGetLyricCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVRequestMusicCallback;

import im.zego.lyricview.model.ZGKTVLyric;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;

import java.util.concurrent.ConcurrentHashMap;

public class KtvDownloadManager {
    private static final String TAG = "FileDownloadManager";

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private volatile static KtvDownloadManager mInstance;
    /**
     * The only receiver of load reports, replaced by setLoadCallback. It may be null, so every
     * report checks it first.
     */
    private IZGKTVCopyrightedSongLoadCallback mLoadCallback;
    // 正在下载的歌曲，key 为 zgSongId
    private ConcurrentHashMap<String, String> songKeyMap = new ConcurrentHashMap<>();

    private KtvDownloadManager() {
        // Registering here means the global listener exists before any download can start through
        // getInstance.
        onLoadUpdate();
    }

    public static KtvDownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (KtvDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new KtvDownloadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * An empty or null zgSongId is reported at once as LOAD_ERROR with progress -1 and is never
     * marked as in progress.
     */
    public void downloadFileByToken(final String songId, final String zgSongId, String token) {
        if (TextUtils.isEmpty(zgSongId)) {
            if (mLoadCallback != null) {
                mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1f);
            }
            return;
        }
        //判断该歌曲是否正在下载
        if (songKeyMap.containsKey(zgSongId)) {
            return;
        }
        // The key is set before any branch, so a second call for the same song returns at once. It
        // is cleared when the attempt completes or fails, by removeKey or by clearData.
        songKeyMap.put(zgSongId, zgSongId);
        // If the player manager already has this song and it is loaded, completion is reported as
        // 1.0f * 100 = 100. Otherwise it is loaded with no download callback, so its progress
        // arrives only through the listener installed in the constructor.
        final ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        if (song != null) {
            if (song.getLoadState() == ZGKTVSongLoadState.LOAD_COMPLETE) {
                if (mLoadCallback != null) {
                    mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_COMPLETE, 1.0f * 100);
                }
            } else {
                ZGKTVPlayerManager.getInstance().load(zgSongId, null);
            }
        } else {
            // An unknown song is resolved through the token. On status 0 the song is shown to the
            // view listener and then loaded with a callback that re-requests for the listed error
            // codes.
            ZGKTVCopyrightedMusicManager.getInstance().getMusicByToken(token, new IZGKTVRequestMusicCallback() {
                @Override
                public void onRequestMusicCallback(int status, String errorMsg, ZGKTVCopyrightedSong mSong) {
                    if (status == 0) {
                        if (KtvRoomManager.INSTANCE.getViewActionListener() != null) {
                            KtvRoomManager.INSTANCE.getViewActionListener().zgSongUpdate(mSong);
                        }
                        ZGKTVPlayerManager.getInstance().load(zgSongId, new IZegoCopyrightedMusicDownloadCallback() {
                            @Override
                            public void onDownloadCallback(int errorCode) {
                                // Only these download error codes lead to a second attempt through
                                // downloadFile. Any other code is left to the global load
                                // listener.
                                if (errorCode == 1017013 ||
                                        errorCode == 1017014 ||
                                        errorCode == 1017015 ||
                                        errorCode == 1017044 ||
                                        errorCode == 1017045 ||
                                        errorCode == 1017034) {
                                    //重新请求伴奏资源
                                    downloadFile(songId, zgSongId);
                                }
                            }
                        });

                    } else if (status == 1017031) {
                        // This status is a final failure. The mark is cleared so a later call can
                        // start over, and LOAD_ERROR is reported.
                        songKeyMap.remove(zgSongId);
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1f);
                        }
                    } else if (status == 1017013 ||
                            status == 1017014 ||
                            status == 1017015 ||
                            status == 1017044 ||
                            status == 1017045 ||
                            status == 1017034) {
                        //重新请求伴奏资源
                        songKeyMap.remove(zgSongId);
                        // The mark is removed first, because otherwise downloadFile's in-progress
                        // check would return without doing anything.
                        downloadFile(songId, zgSongId);
                    } else {
                        // Every other non-zero status clears the mark and reports LOAD_ERROR with
                        // progress -1.
                        songKeyMap.remove(zgSongId);
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1f);
                        }
                    }
                }
            });
        }
    }

    /**
     * Follows the same guards and reuse path as downloadFileByToken. The difference is that an
     * unknown song is requested by id through requestAccompaniment, and no status code triggers a
     * retry.
     */
    public void downloadFile(final String songId, final String zgSongId) {
        if (TextUtils.isEmpty(zgSongId)) {
            if (mLoadCallback != null) {
                mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1f);
            }
            return;
        }
        //判断该歌曲是否正在下载
        if (songKeyMap.containsKey(zgSongId)) {
            return;
        }
        songKeyMap.put(zgSongId, zgSongId);
        final ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        if (song != null) {
            if (song.getLoadState() == ZGKTVSongLoadState.LOAD_COMPLETE) {
                if (mLoadCallback != null) {
                    mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_COMPLETE, 1.0f * 100);
                }
            } else {
                ZGKTVPlayerManager.getInstance().load(zgSongId, null);
            }
        } else {
            // song为空，重新请求
            ZGKTVCopyrightedMusicManager.getInstance().requestAccompaniment(zgSongId, false, new IZGKTVRequestMusicCallback() {
                @Override
                public void onRequestMusicCallback(int status, String errorMsg, ZGKTVCopyrightedSong mSong) {
                    // Success needs both status 0 and a non-null song. The song is shown to the
                    // view, shared through sendShareToken under songId, and then loaded.
                    if (status == 0 && mSong != null) {
                        if (KtvRoomManager.INSTANCE.getViewActionListener() != null) {
                            KtvRoomManager.INSTANCE.getViewActionListener().zgSongUpdate(mSong);
                        }
                        KtvRoomManager.INSTANCE.sendShareToken(songId, mSong);
                        ZGKTVPlayerManager.getInstance().load(zgSongId, null);
                    } else {
                        // A failed request or a null song clears the mark, so the same song can be
                        // requested again, and reports LOAD_ERROR.
                        songKeyMap.remove(zgSongId);
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(zgSongId, ZGKTVSongLoadState.LOAD_ERROR, -1f);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only forgets the in-progress marks, so the next request for any song starts a new attempt.
     * Loads already running are not stopped.
     */
    public void clearData() {
        songKeyMap.clear();
    }

    /**
     * 查看该歌曲正在下载
     *
     * @param zgSongId
     * @return true 歌曲正在下载 ，false 歌曲没有在下载
     */
    public boolean isDownloading(final String zgSongId) {
        // A null or empty id always counts as not downloading.
        if (TextUtils.isEmpty(zgSongId)) {
            return false;
        }
        return songKeyMap.containsKey(zgSongId);
    }

    public void removeKey(final String zgSongId) {
        songKeyMap.remove(zgSongId);
    }

    private void onLoadUpdate() {
        // Replaces whatever load callback ZGKTVSongLoadManager held before, so this manager
        // becomes its single listener.
        ZGKTVSongLoadManager.getInstance().setLoadCallback(new IZGKTVCopyrightedSongLoadCallback() {
            @Override
            public void onLoadUpdate(final String songID, final ZGKTVSongLoadState songLoadState, final float progressRate) {
                switch (songLoadState) {
                    case LOAD_COMPLETE:
                        // The mark is cleared before the lyric fetch, so the song can be requested
                        // again while lyrics are still pending.
                        songKeyMap.remove(songID);
                        // With no cached lyric, completion is held back until getKrcLyricForSongID
                        // answers, whatever its status. The listener therefore hears LOAD_COMPLETE
                        // only after a lyric is cached or the lyric request has returned.
                        if (ZGKTVLyricManager.getInstance().getLyric(songID) == null) {
                            ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(songID, new IZGKTVGetLyricCallback() {
                                @Override
                                public void onGetLyricCallback(int status, String errorMsg, ZGKTVLyric lyric) {
                                    if (mLoadCallback != null) {
                                        mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                                    }
                                }
                            });
                        } else {
                            if (mLoadCallback != null) {
                                mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                            }
                        }
                        break;
                    case LOAD_ERROR:
                        // An error ends the attempt, so the mark is cleared before forwarding the
                        // state.
                        songKeyMap.remove(songID);
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                        }
                        break;
                    default:
                        // Intermediate states, such as progress, are forwarded unchanged and leave
                        // the mark in place.
                        if (mLoadCallback != null) {
                            mLoadCallback.onLoadUpdate(songID, songLoadState, progressRate);
                        }
                        break;
                }
            }
        });

    }

    /**
     * 设置歌曲加载回调
     */
    public void setLoadCallback(IZGKTVCopyrightedSongLoadCallback loadCallback) {
        this.mLoadCallback = loadCallback;
    }
}
