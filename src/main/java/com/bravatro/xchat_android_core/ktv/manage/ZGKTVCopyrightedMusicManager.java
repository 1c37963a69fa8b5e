package com.bravatro.xchat_android_core.ktv.manage;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.ktv.bean.ZegoMusicApiEvent;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVPitch;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVRequestSong;
import com.bravatro.xchat_android_core.ktv.callbacks.IRTCCommonCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.ISDKRequestCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVGetLyricCallback;
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVRequestMusicCallback;

import im.zego.lyricview.model.ZGKTVLyric;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Every SDK-facing method first checks that mCopyrightedMusic exists and returns early when it is
 * null, so calls made before init or after uninit do nothing at the SDK.
 */
public class ZGKTVCopyrightedMusicManager {

    //单例
    private volatile static ZGKTVCopyrightedMusicManager singleton;

    /**
     * Uses double-checked locking: the outer check skips the lock once the instance exists, and
     * the volatile field makes the fully built instance visible to threads that never take the
     * lock.
     */
    public static ZGKTVCopyrightedMusicManager getInstance() {
        if (singleton == null) {
            synchronized (ZGKTVCopyrightedMusicManager.class) {
                // This second check inside the lock stops two threads that both passed the outer
                // check from each creating an instance.
                if (singleton == null) {
                    singleton = new ZGKTVCopyrightedMusicManager();
                }
            }
        }
        return singleton;
    }

    private static final String TAG = "CopyrightedMusicManager";

    /**
     * Set to true only in the init success callback and reset by uninit; volatile so that a write
     * made inside the SDK callback is seen by callers on other threads.
     */
    private volatile boolean initialized = false;
    /**
     * Created in init and nulled in uninit; while it is null, request methods answer with code
     * 200000 or -1, or return silently, depending on the method.
     */
    private ZegoCopyrightedMusic mCopyrightedMusic = null;
    /**
     * Only read when init builds its config, so changing it after a successful init has no effect
     * until uninit and init run again.
     */
    private ZegoUser mUserInfo = null;

    /**
     * Holds one pending KRC-lyric callback per song id; a second registration for the same id
     * replaces the first, so only the latest caller for that id gets the reply.
     */
    private final Map<String, IZGKTVGetLyricCallback> onGetLyricCallbackMap = new HashMap<>();


    /**
     * Completes asynchronously on the success path, with the SDK's error code passed through to
     * callback. When already initialized or when no engine exists, callback is called at once with
     * 0 and the SDK is not touched.
     */
    public void init(IRTCCommonCallback callback) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        // Example: a second init after a successful first one skips this block and reports 0
        // straight away, without creating a new handle.
        if (!initialized && engine != null) {

            // A leftover handle exists when an earlier init failed and uninit was not called;
            // destroying it here keeps a single live handle before a new one is created.
            if (mCopyrightedMusic != null) {
                engine.destroyCopyrightedMusic(mCopyrightedMusic);
            }
            mCopyrightedMusic = engine.createCopyrightedMusic();
            ZegoCopyrightedMusicConfig config = new ZegoCopyrightedMusicConfig();
            config.user = mUserInfo;

            L.i(TAG, "ZGKTVCopyrightedMusicManager init start: " + System.currentTimeMillis());

            mCopyrightedMusic.initCopyrightedMusic(config, new IZegoCopyrightedMusicInitCallback() {
                @Override
                public void onInitCallback(int errorCode) {

                    L.i(TAG, "ZGKTVCopyrightedMusicManager init end: " + System.currentTimeMillis());

                    if (errorCode == 0) {
                        initialized = true;
                        ZGKTVPlayerManager.getInstance().init();
                        L.i(TAG, "Init ZegoCopyrightedMusic success");
                    } else {
                        L.i(TAG, "Init ZegoCopyrightedMusic fail, errorCode:%d" + errorCode);
                    }

                    // The callback receives the raw SDK code in both branches: 0 on success, the
                    // SDK's failure code otherwise.
                    if (callback != null) {
                        callback.onRTCCallback(errorCode);
                    }
                }
            });
        } else {
            // Both "already initialized" and "no engine" report 0; isInitialized is the way to
            // tell them apart afterwards.
            if (callback != null) {
                callback.onRTCCallback(0);
            }
        }
    }

    /**
     * Shuts down the player manager before destroying the music handle, then clears the flag so
     * that the next init builds a fresh handle.
     */
    public void uninit() {

        ZGKTVPlayerManager.getInstance().uninit();

        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        // After a failed init, mCopyrightedMusic stays set but initialized is false; it is still
        // destroyed here. The method guards below check only for null, not for successful init.
        if (mCopyrightedMusic != null && engine != null) {
            engine.destroyCopyrightedMusic(mCopyrightedMusic);
            mCopyrightedMusic = null;
        }
        initialized = false;
    }

    /**
     * Needs both the flag and the handle: after a failed init the handle is set but the flag is
     * false, so this returns false.
     */
    public boolean isInitialized() {
        return initialized && mCopyrightedMusic != null;
    }


    /**
     * Only stores the user; it takes effect at the next init, which copies it into
     * ZegoCopyrightedMusicConfig.user.
     */
    public void setUserID(ZegoUser userInfo) {
        this.mUserInfo = userInfo;
    }

    /**
     * Returns null before init or after uninit; callers using the raw handle must check for that.
     */
    public ZegoCopyrightedMusic getCopyrightedMusic() {
        return mCopyrightedMusic;
    }

    /**
     * Resolves a share token into song data. The reply is checked twice: once by the SDK error
     * code and once by the JSON body's own code. On success the cached song for the returned id is
     * created or updated, stored, and passed to callback.
     */
    public void getMusicByToken(String token, IZGKTVRequestMusicCallback callback) {
        L.i(TAG, "getMusicByToken");

        // 200000 with a fixed message is this class's synchronous answer when no handle exists;
        // the SDK is not called.
        if (mCopyrightedMusic == null) {
            if (callback != null) {
                callback.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null);
            }
            return;
        }

        mCopyrightedMusic.getMusicByToken(token, new IZegoCopyrightedMusicGetMusicByTokenCallback() {
            @Override
            public void onGetMusicByTokenCallback(int errorCode, String info) {
                L.i(TAG, "getMusicByToken:errorCode:" + errorCode + ":info:" + info);

                if (errorCode == 0) {

                    ZGKTVRequestSong song = JsonUtil.fromJson(info, ZGKTVRequestSong.class);

                    // An SDK success can still carry a failing body: a non-zero body code or
                    // missing data is reported with the body's code and a null song.
                    if (!(song.getCode() == 0 && song.getData() != null)) {
                        if (callback != null) {
                            callback.onRequestMusicCallback(song.getCode(), "requestSongErrorCode()", null);
                        }
                    } else {
                        ZGKTVRequestSong.DataDTO data = song.getData();
                        // Here the cache key is the song id from the response, whereas
                        // requestAccompaniment and requestSong key on the caller's songID.
                        String songId = data.getSongId();

                        // Reusing the cached entry keeps fields set elsewhere, such as its load
                        // state; only the fields below are overwritten.
                        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songId);
                        if (getSong == null) {
                            getSong = new ZGKTVCopyrightedSong();
                        }

                        getSong.setZgSongId(data.getSongId());

                        L.i(TAG, "song.setSongID:" + errorCode + ":song.getSongID:" + getSong.getZgSongId());

                        // Only the first resource is used. If the list is empty, a reused entry
                        // keeps its earlier resource id and token.
                        if (data.getResources() != null && data.getResources().size() > 0) {
                            getSong.setResourceID(data.getResources().get(0).getResourceId());
                            getSong.setToken(data.getResources().get(0).getShareToken());
                        }

                        getSong.setKrcToken(data.getKrcToken());
                        getSong.setDuration(data.getDuration());
                        // Track flags: isAccompany 0 means original only. Otherwise accompaniment
                        // is present and hasOriginal follows the hasOriginal flag. Example:
                        // isAccompany=1, hasOriginal=0 gives accompaniment without original.
                        if (data.getIsAccompany() == 0) {
                            getSong.setHasOriginal(true);
                            getSong.setHasAccompany(false);
                        } else {
                            getSong.setHasAccompany(true);
                            if (data.getHasOriginal() == 0) {
                                getSong.setHasOriginal(false);
                            } else {
                                getSong.setHasOriginal(true);
                            }
                        }

                        L.i("songId", "putSong444 :  : : " + getSong.getLoadState());
                        // The song is cached under songId, and the reverse map from resource id to
                        // song id is written only when a resource is present.
                        ZGKTVPlayerManager.getInstance().putSong(songId, getSong);
                        if (data.getResources() != null && data.getResources().size() > 0) {
                            ZGKTVPlayerManager.getInstance().putResourceIDSong(data.getResources().get(0).getResourceId(), data.getSongId());
                        }

                        // errorCode is 0 on this path, so the caller sees 0 with an empty message
                        // and the filled song.
                        if (callback != null) {
                            callback.onRequestMusicCallback(errorCode, "", getSong);
                        }
                    }
                } else {
                    // On SDK failure the message is built from the code, the song is null, and the
                    // cache is left untouched.
                    if (callback != null) {
                        callback.onRequestMusicCallback(errorCode, "errorCode:" + errorCode, null);
                    }
                }

            }
        });
    }

    /**
     * Same parse-and-cache flow as getMusicByToken, but it asks for the accompaniment of songID
     * with COUNT billing and first posts a ZegoMusicApiEvent carrying isPocketBottom.
     */
    public void requestAccompaniment(String songID, boolean isPocketBottom, IZGKTVRequestMusicCallback callback) {
        ZegoCopyrightedMusicRequestConfig config = new ZegoCopyrightedMusicRequestConfig();
        config.songID = songID;
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT;

        L.i(TAG, "requestAccompaniment");

        if (mCopyrightedMusic == null) {
            if (callback != null) {
                callback.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null);
            }
            return;
        }
        mCopyrightedMusic.requestAccompaniment(config, new IZegoCopyrightedMusicRequestAccompanimentCallback() {
            @Override
            public void onRequestAccompanimentCallback(int errorCode, String info) {

                // Posted for every reply, failed or not, before the reply is parsed.
                EventBus.getDefault().post(new ZegoMusicApiEvent(2, isPocketBottom));

                L.i(TAG, "requestAccompaniment:errorCode:" + errorCode + ":info:" + info);

                if (errorCode == 0) {
                    ZGKTVRequestSong song = JsonUtil.fromJson(info, ZGKTVRequestSong.class);

                    if (!(song.getCode() == 0 && song.getData() != null)) {
                        if (callback != null) {
                            callback.onRequestMusicCallback(song.getCode(), "requestSongErrorCode()", null);
                        }
                    } else {
                        ZGKTVRequestSong.DataDTO data = song.getData();

                        // Cached under the caller's songID, while putResourceIDSong below maps to
                        // the response's song id, so both keys agree only when the two ids match.
                        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
                        if (getSong == null) {
                            getSong = new ZGKTVCopyrightedSong();
                        }
                        getSong.setZgSongId(data.getSongId());

                        if (data.getResources() != null && data.getResources().size() > 0) {
                            getSong.setResourceID(data.getResources().get(0).getResourceId());
                            getSong.setToken(data.getResources().get(0).getShareToken());
                        }
                        getSong.setDuration(data.getDuration());
                        // The KRC token stored here is what getKrcLyricForSongID later reads from
                        // the cache.
                        getSong.setKrcToken(data.getKrcToken());

                        if (data.getIsAccompany() == 0) {
                            getSong.setHasOriginal(true);
                            getSong.setHasAccompany(false);
                        } else {
                            getSong.setHasAccompany(true);
                            if (data.getHasOriginal() == 0) {
                                getSong.setHasOriginal(false);
                            } else {
                                getSong.setHasOriginal(true);
                            }
                        }

                        L.i("songId", "putSong555 :  : : " + getSong.getLoadState());
                        ZGKTVPlayerManager.getInstance().putSong(songID, getSong);
                        if (data.getResources() != null && data.getResources().size() > 0) {
                            ZGKTVPlayerManager.getInstance().putResourceIDSong(data.getResources().get(0).getResourceId(), data.getSongId());
                        }

                        if (callback != null) {
                            callback.onRequestMusicCallback(errorCode, "", getSong);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onRequestMusicCallback(errorCode, "errorCode:" + errorCode, null);
                    }
                }
            }
        });
    }

    /**
     * Same flow as requestAccompaniment, without the event; the song is cached under the caller's
     * songID.
     */
    public void requestSong(String songID, IZGKTVRequestMusicCallback callback) {
        ZegoCopyrightedMusicRequestConfig config = new ZegoCopyrightedMusicRequestConfig();
        config.songID = songID;
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT;

        L.i(TAG, "requestSong");
        if (mCopyrightedMusic == null) {
            if (callback != null) {
                callback.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null);
            }
            return;
        }
        mCopyrightedMusic.requestSong(config, new IZegoCopyrightedMusicRequestSongCallback() {
            @Override
            public void onRequestSongCallback(int errorCode, String info) {

                L.i(TAG, "requestSong:errorCode:" + errorCode + ":info:" + info);

                if (errorCode == 0) {
                    ZGKTVRequestSong song = JsonUtil.fromJson(info, ZGKTVRequestSong.class);

                    if (!(song.getCode() == 0 && song.getData() != null)) {
                        if (callback != null) {
                            callback.onRequestMusicCallback(song.getCode(), "requestSongErrorCode()", null);
                        }
                    } else {
                        ZGKTVRequestSong.DataDTO data = song.getData();

                        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
                        if (getSong == null) {
                            getSong = new ZGKTVCopyrightedSong();
                        }
                        getSong.setZgSongId(data.getSongId());

                        if (data.getResources() != null && data.getResources().size() > 0) {
                            getSong.setResourceID(data.getResources().get(0).getResourceId());
                            getSong.setToken(data.getResources().get(0).getShareToken());
                        }
                        // The KRC token is not set on this path, so a song cached only through
                        // requestSong keeps whatever token it already had, possibly none.
                        getSong.setDuration(data.getDuration());

                        if (data.getIsAccompany() == 0) {
                            getSong.setHasOriginal(true);
                            getSong.setHasAccompany(false);
                        } else {
                            getSong.setHasAccompany(true);
                            if (data.getHasOriginal() == 0) {
                                getSong.setHasOriginal(false);
                            } else {
                                getSong.setHasOriginal(true);
                            }
                        }

                        L.i("songId", "putSong666 :  : : " + getSong.getLoadState());
                        ZGKTVPlayerManager.getInstance().putSong(songID, getSong);
                        if (data.getResources() != null && data.getResources().size() > 0) {
                            ZGKTVPlayerManager.getInstance().putResourceIDSong(data.getResources().get(0).getResourceId(), data.getSongId());
                        }

                        if (callback != null) {
                            callback.onRequestMusicCallback(errorCode, "", getSong);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onRequestMusicCallback(errorCode, "errorCode:" + errorCode, null);
                    }
                }
            }
        });
    }

    /**
     * Fetches the LRC lyric and stores it in ZGKTVLyricManager. An SDK error in the music range
     * (1017000–1017099) is reported as 0 with a null lyric, and other errors are passed through
     * with nothing stored.
     */
    public void getLyricForSongID(String songID, IZGKTVGetLyricCallback callback) {
        L.i(TAG, "getLyricForSongID");

        if (mCopyrightedMusic == null) {
            if (callback != null) {
                callback.onGetLyricCallback(200000, "音乐初始化失败，请重新进房", null);
            }
            return;
        }

        mCopyrightedMusic.getLrcLyric(songID, new IZegoCopyrightedMusicGetLrcLyricCallback() {
            @Override
            public void onGetLrcLyricCallback(int errorCode, String info) {
                L.i(TAG, "getLyricForSongID:errorCode:" + errorCode + ":info:" + info);

                if (errorCode == 0) {

                    // On success a placeholder song holding only its id is cached when none
                    // exists, so later songID lookups find an entry.
                    ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
                    if (getSong == null) {
                        getSong = new ZGKTVCopyrightedSong();
                        getSong.setZgSongId(songID);

                        L.i("songId", "putSong777 :  : : " + getSong.getLoadState());
                        ZGKTVPlayerManager.getInstance().putSong(songID, getSong);
                    }

                    ZGKTVLyric lyric = null;
                    // A parse exception leaves lyric null, and the finally block stores whatever
                    // resulted, so the lyric manager gets an entry for songID on every successful
                    // reply.
                    try {
                        lyric = JsonUtil.fromJson(info, ZGKTVLyric.class);
                    } catch (Exception e) {
                        // an unparsable lyric is stored as null
                    } finally {
                        ZGKTVLyricManager.getInstance().putLyric(songID, lyric);
                    }
                    if (callback != null) {
                        callback.onGetLyricCallback(errorCode, "", lyric);
                    }
                } else if (ZGKTVCopyrightedMusicManager.isMusicSDKErrorCode(errorCode)) {

                    // Example: errorCode 1017048 lands here; a placeholder song and a null lyric
                    // are stored, and the caller gets (0, "", null), i.e. "no lyric" rather than a
                    // failure.
                    ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
                    if (getSong == null) {
                        getSong = new ZGKTVCopyrightedSong();
                        getSong.setZgSongId(songID);

                        L.i("songId", "putSong888 :  : : " + getSong.getLoadState());
                        ZGKTVPlayerManager.getInstance().putSong(songID, getSong);
                    }

                    ZGKTVLyricManager.getInstance().putLyric(songID, null);

                    if (callback != null) {
                        callback.onGetLyricCallback(0, "", null);
                    }

                } else {

                    // Errors outside the music range reach the caller with their own code; neither
                    // the song cache nor the lyric manager is touched.
                    if (callback != null) {
                        callback.onGetLyricCallback(errorCode, "", null);
                    }
                }
            }
        });
    }

    /**
     * Checks run in this order: an empty token gives -1 before the handle is checked, so an empty
     * token reports -1 even when nothing is initialized.
     */
    public void getKrcLyricForToken(String zgSongId, String krcToken, IZGKTVGetLyricCallback callback) {
        if (TextUtils.isEmpty(krcToken)) {
            if (callback != null) {
                callback.onGetLyricCallback(-1, "KrcToken 为空", null);
            }
            return;
        }
        if (mCopyrightedMusic == null) {
            if (callback != null) {
                callback.onGetLyricCallback(200000, "音乐初始化失败，请重新进房", null);
            }
            return;
        }

        if (callback != null) {
            onGetLyricCallbackMap.put(zgSongId, callback);
        }

        mCopyrightedMusic.getKrcLyricByToken(krcToken, new IZegoCopyrightedMusicGetKrcLyricByTokenCallback() {
            @Override
            public void onGetKrcLyricByTokenCallback(int errorCode, String lyrics) {
                L.i(TAG, "getKrcLyricForSongID, errorCode=" + errorCode + ": songID :" + zgSongId + ": lyrics=" + lyrics);

                // Parsed whatever errorCode is; hasKrcFormat is set only when the lyric has at
                // least one line.
                ZGKTVLyric krcLyric = JsonUtil.fromJson(lyrics, ZGKTVLyric.class);
                if (krcLyric != null && krcLyric.getLines() != null && krcLyric.getLines().size() > 0) {
                    krcLyric.setHasKrcFormat(true);
                }

                // Stored even when the fetch failed, so the lyric manager may hold a null or empty
                // lyric for this id.
                ZGKTVLyricManager.getInstance().putLyric(zgSongId, krcLyric);

                // The reply goes only to a callback registered in onGetLyricCallbackMap under
                // zgSongId, and is then removed. The callback argument is registered there before
                // the request.
                IZGKTVGetLyricCallback lyricCallback = onGetLyricCallbackMap.remove(zgSongId);
                if (lyricCallback != null) {
                    L.i(TAG, "onGetKrcLyricByTokenCallback:" + callback);
                    // Always reports 0 whatever errorCode the SDK gave; callers judge success from
                    // the lyric object itself.
                    lyricCallback.onGetLyricCallback(0, "", krcLyric);
                }
            }
        });
    }

    /**
     * Looks up the KRC token from the cached song. A missing song gives -1 ("song" message), an
     * empty token gives -1, a missing handle gives 200000, and only then is the request sent.
     */
    public void getKrcLyricForSongID(String songID, IZGKTVGetLyricCallback callback) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            if (TextUtils.isEmpty(getSong.getKrcToken())) {
                L.e(TAG, "getKrcLyricForSongID : KrcToken is NULL :");
                if (callback != null) {
                    callback.onGetLyricCallback(-1, "KrcToken 为空", null);
                }
                return;
            }
            if (mCopyrightedMusic == null) {
                if (callback != null) {
                    callback.onGetLyricCallback(200000, "音乐初始化失败，请重新进房", null);
                }
                return;
            }

            if (callback != null) {
                // Shares onGetLyricCallbackMap with getKrcLyricForToken, so a pending request for
                // the same id from either method has its callback replaced by this one.
                onGetLyricCallbackMap.put(songID, callback);
            }

            mCopyrightedMusic.getKrcLyricByToken(getSong.getKrcToken(), new IZegoCopyrightedMusicGetKrcLyricByTokenCallback() {
                @Override
                public void onGetKrcLyricByTokenCallback(int errorCode, String lyrics) {
                    L.i(TAG, "getKrcLyricForSongID, errorCode=" + errorCode + ": songID :" + songID + ": lyrics=" + lyrics);

                    ZGKTVLyric krcLyric = JsonUtil.fromJson(lyrics, ZGKTVLyric.class);
                    if (krcLyric != null && krcLyric.getLines() != null && krcLyric.getLines().size() > 0) {
                        krcLyric.setHasKrcFormat(true);
                    }

                    ZGKTVLyricManager.getInstance().putLyric(songID, krcLyric);

                    // Removing the entry means each registered callback receives at most one
                    // reply.
                    IZGKTVGetLyricCallback lyricCallback = onGetLyricCallbackMap.remove(songID);
                    if (lyricCallback != null) {
                        L.i(TAG, "onGetKrcLyricByTokenCallback:" + callback);
                        lyricCallback.onGetLyricCallback(0, "", krcLyric);
                    }
                }
            });
        } else {
            L.e(TAG, "getKrcLyricForSongID : songID is NULL :");
            if (callback != null) {
                callback.onGetLyricCallback(-1, "song 为空", null);
            }
        }

    }

    /**
     * Passes the raw pitch string through to callback. With a null resourceID or no handle it
     * returns without ever calling callback.
     */
    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {

        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "getStandardPitch resourceID is NULL");
            return;
        }

        mCopyrightedMusic.getStandardPitch(resourceID, new IZegoCopyrightedMusicGetStandardPitchCallback() {
            @Override
            public void onGetStandardPitchCallback(int errorCode, String pitch) {

                // callback is called without a null check, so callers must pass one.
                callback.onGetStandardPitchCallback(errorCode, pitch);

                L.e(TAG, "onGetStandardPitchCallback : errorCode : " + errorCode);
                L.e(TAG, "onGetStandardPitchCallback : pitch : " + pitch);
            }
        });
    }


    /**
     * Fire-and-forget variant: resolves the resource id from the cached song and stores the parsed
     * pitch in ZGKTVPitchManager under songID; no result is returned to the caller.
     */
    public void getStandardPitchWithSongID(final String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);

        if (getSong == null || mCopyrightedMusic == null) {
            L.e(TAG, "getStandardPitch songID is NULL");
            return;
        }

        mCopyrightedMusic.getStandardPitch(getSong.getResourceID(), new IZegoCopyrightedMusicGetStandardPitchCallback() {
            @Override
            public void onGetStandardPitchCallback(int errorCode, String pitchInfo) {

                // errorCode is not consulted, so the parse result of any reply is stored.
                ZGKTVPitch pitch = JsonUtil.fromJson(pitchInfo, ZGKTVPitch.class);

                ZGKTVPitchManager.getInstance().putPitch(songID, pitch);

                L.e(TAG, "onGetStandardPitchCallback : errorCode : " + errorCode);
                L.e(TAG, "onGetStandardPitchCallback : pitch : " + pitchInfo);
            }
        });
    }


    /**
     * Each scoring control below returns after logging when resourceID or the handle is null, and
     * otherwise forwards directly to the SDK.
     */
    public void startScore(String resourceID) {

        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "startScore resourceID is NULL");
            return;
        }
        L.e(TAG, "startScore:resourceID" + resourceID);
        // 60 is passed to the SDK's startScore as given.
        mCopyrightedMusic.startScore(resourceID, 60);
    }

    public void pauseScore(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "pauseScore resourceID is NULL");
            return;
        }
        L.e(TAG, "pauseScore:resourceID" + resourceID);
        mCopyrightedMusic.pauseScore(resourceID);

    }

    public void resumeScore(String resourceID) {

        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "pauseScore resourceID is NULL");
            return;
        }
        L.e(TAG, "resumeScore:resourceID" + resourceID);
        mCopyrightedMusic.resumeScore(resourceID);
    }

    public void stopScore(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "stopScore resourceID is NULL");
            return;
        }
        L.e(TAG, "stopScore:resourceID" + resourceID);
        mCopyrightedMusic.stopScore(resourceID);
    }

    public void resetScore(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "resetScore resourceID is NULL");
            return;
        }
        L.e(TAG, "resetScore:resourceID" + resourceID);
        mCopyrightedMusic.resetScore(resourceID);
    }

    /**
     * Returns -1 from the guard; otherwise it returns whatever the SDK reports.
     */
    public int getPreviousScore(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "getPreviousScore resourceID is NULL");
            return -1;
        }
        L.e(TAG, "getPreviousScore:resourceID" + resourceID);
        int score = mCopyrightedMusic.getPreviousScore(resourceID);
        L.e(TAG, "getPreviousScore:score:" + score);
        return score;
    }

    /**
     * Same guard and -1 result as the other score getters, but logs nothing on success.
     */
    public int getCurrentPitch(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "getCurrentPitch resourceID is NULL");
            return -1;
        }
        return mCopyrightedMusic.getCurrentPitch(resourceID);
    }

    public int getAverageScore(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "getAverageScore resourceID is NULL");
            return -1;
        }
        L.e(TAG, "getAverageScore:resourceID" + resourceID);
        int score = mCopyrightedMusic.getAverageScore(resourceID);
        L.e(TAG, "getAverageScore:score:" + score);
        return score;
    }

    public int getTotalScore(String resourceID) {
        if (resourceID == null || mCopyrightedMusic == null) {
            L.e(TAG, "getTotalScore resourceID is NULL");
            return -1;
        }
        L.e(TAG, "getTotalScore:resourceID" + resourceID);
        int score = mCopyrightedMusic.getTotalScore(resourceID);
        L.e(TAG, "getTotalScore:score:" + score);
        return score;
    }


    /**
     * The songID variants look up the cached song and delegate with its resource id; a missing
     * song only logs, and a song with no resource id is caught by the inner null guard.
     */
    public void startScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            startScore(getSong.getResourceID());
        } else {
            L.e(TAG, "startScore song is NULL");
        }
    }

    public void pauseScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            pauseScore(getSong.getResourceID());
        } else {
            L.e(TAG, "pauseScore song is NULL");
        }
    }

    public void resumeScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            resumeScore(getSong.getResourceID());
        } else {
            L.e(TAG, "pauseScore song is NULL");
        }
    }

    public void stopScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            stopScore(getSong.getResourceID());
        } else {
            L.e(TAG, "stopScore song is NULL");
        }
    }

    public void resetScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            resetScore(getSong.getResourceID());
        } else {
            L.e(TAG, "resetScore song is NULL");
        }
    }

    /**
     * Returns -1 for a missing song, the same value the inner method uses for a null resource id
     * or handle, so -1 covers all three cases.
     */
    public int getPreviousScoreWithSongID(String songID) {
        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            return getPreviousScore(getSong.getResourceID());
        } else {
            return -1;
        }
    }

    public int getAverageScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            return getAverageScore(getSong.getResourceID());
        } else {
            return -1;
        }
    }

    public int getTotalScoreWithSongID(String songID) {

        ZGKTVCopyrightedSong getSong = ZGKTVPlayerManager.getInstance().getSong(songID);
        if (getSong != null) {
            return getTotalScore(getSong.getResourceID());
        } else {
            return -1;
        }
    }

    /**
     * Returns 0 without a handle, the same value an empty cache would give.
     */
    public long getCacheSize() {

        if (mCopyrightedMusic == null) {
            return 0;
        }
        return mCopyrightedMusic.getCacheSize();
    }

    /**
     * Does nothing without a handle.
     */
    public void clearCache() {

        if (mCopyrightedMusic == null) {
            return;
        }
        mCopyrightedMusic.clearCache();
    }

    /**
     * Forwards command and params unchanged; without a handle it returns and reqCallback is never
     * called.
     */
    public <T> void sendExtendedRequest(String command, String params, ISDKRequestCallback reqCallback) {
        if (mCopyrightedMusic == null) {
            return;
        }

        mCopyrightedMusic.sendExtendedRequest(command, params, new IZegoCopyrightedMusicSendExtendedRequestCallback() {
            @Override
            public void onSendExtendedRequestCallback(int errorCode, String result, String extendedData) {
                if (reqCallback != null) {
                    reqCallback.onResponse(errorCode, result, extendedData);
                }
            }
        });
    }

    /**
     * Clears pending lyric callbacks first, so a KRC reply arriving afterwards still stores its
     * lyric through putLyric but reaches no caller. The handle and the initialized flag are left
     * as they are.
     */
    public void clearData() {
        onGetLyricCallbackMap.clear();
        KtvDownloadManager.getInstance().clearData();
        ZGKTVPlayerManager.getInstance().clearData();
        ZGKTVLyricManager.getInstance().clearData();
        ZGKTVPitchManager.getInstance().clearData();
    }

    /**
     * Turns an SDK error code into Chinese display text; unknown codes are logged and give an
     * empty string, so callers should check for empty before showing it.
     */
    public static String getErrorInfo( int errorCode){
        switch (errorCode) {
            case 1002005://用户ID不能为空。
                return "userId 为空";
            case 1002008: //"用户名不能为空。"
                return "username 为空";
            case 1017020: //播放器错误
                return "媒体播放器错误";
            case 1017000: //"输入的 command 参数为空
                return "输入的 command 参数为空";
            case 1017001: //输入的 params 参数为空
                return "输入的 params 参数为空";
            case 1017002: //输入的 song_id 参数为空
                return "输入的 song_id 参数为空";
            case 1017003: //输入的 song_token 参数为空
                return "输入的 song_token 参数为空";
            case 1017004: //输入的 resource_id 参数为空
                return "输入的 resource_id 参数为空";
            case 1017005: //输入的 start_position 参数无效
                return "输入的 start_position 参数无效";
            case 1017006: //输入的 position 参数无效
                return "输入的 position 参数无效";
            case 1017007: //输入的 Volume 参数无效
                return "输入的 Volume 参数无效";
            case 1017008: //输入的 krcToken 参数无效
                return "输入的 krcToken 参数无效";
            case 1017010: //请求版权服务失败（服务响应body解析失败）
                return "请求版权服务失败（服务响应body解析失败）";
            case 1017011: // 错误信息：本地磁盘空间不足
                return "本地磁盘空间不足";
            case 1017012: //错误信息：正在下载中
                return "正在下载中";
            case 1017013: //错误信息：资源文件丢失
                return "资源文件丢失";
            case 1017014: //错误信息：过期的资源文件
                return "过期的资源文件";
            case 1017015: //错误信息：无效的资源文件
                return "无效的资源文件";
            case 1017016: //错误信息：当前资源不支持切换音轨
                return "当前资源不支持切换音轨";
            case 1017017: //错误信息：媒体未开始播放
                return "媒体未开始播放";
            case 1017018: //错误信息：资源ID 未授权
                return "资源ID 未授权";
            case 1017030: //错误信息：音乐无版权
                return "音乐无版权";
            case 1017031: //错误信息：音乐无词曲权限
                return "音乐无词曲权限";
            case 1017032: //错误信息：非包月会员
                return "非包月会员";
            case 1017033: //错误信息：没有对应的伴奏
                return "没有对应的伴奏";
            case 1017034: //错误信息：找不到资源
                return "找不到资源";
            case 1017040: //错误信息：参数非法
                return "参数非法";
            case 1017041: //错误信息：appid 不可用
                return "appid 不可用";
            case 1017042: //错误信息：不支持的付费类型
                return "不支持的付费类型";
            case 1017043: //错误信息：会员按次访问
                return "会员按次访问";
            case 1017044: //错误信息：分享 Token 过期
                return "分享 Token 过期";
            case 1017045: //错误信息：分享 Token 非法
                return "分享 Token 非法";
            case 1017046: //错误信息：krcToken 非法
                return "krcToken 非法";
            case 1017047: //错误信息：krcToken 过期
                return "krcToken 过期";
            case 1017048: //错误信息：获取歌词失败
                return "获取歌词失败";
            case 1017049: //错误信息：获取标准音高线失败
                return "获取标准音高线失败";
            case 1017096: //错误信息：版权音乐模块未初始化
                return "版权音乐模块未初始化";
            case 1017097: //错误信息：系统繁忙
                return "系统繁忙";
            case 1017098: //错误信息：网络错误
                return "网络错误";
            case 1017099: //错误信息：内部未知错误
                return "可能原因：内部未知错误";
            default:
                L.e("KTV", "errorCode" + errorCode);
                return "";
        }
    }

    /**
     * The range is inclusive at both ends: 1017000 and 1017099 return true, 1017100 and 1002005
     * return false.
     */
    public static boolean isMusicSDKErrorCode(int errorCode) {
        if (errorCode >= 1017000 && errorCode <= 1017099) {
            return true;
        }
        return false;
    }

}
