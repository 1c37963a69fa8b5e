/*
 * An in-memory singleton cache of lyrics keyed by song id. putLyric replaces a missing or empty
 * lyric with a one-line placeholder, caches it, and hands it to the player's song object, which in
 * turn notifies that song's listener.
 */
package com.bravatro.xchat_android_core.ktv.manage;

import android.text.TextUtils;

import com.tordarel.log.L;

import im.zego.lyricview.model.ZGKTVLyric;

import java.util.HashMap;
import java.util.Map;

public class ZGKTVLyricManager {

    private static final String TAG = "ZGKTVLyricManager";

    /**
     * Created eagerly, so the null check in getInstance normally finds an instance already there.
     */
    private volatile static ZGKTVLyricManager mInstance = new ZGKTVLyricManager();

    private Map<String, ZGKTVLyric> mLyricMap;

    private ZGKTVLyricManager() {
        mLyricMap = new HashMap<>();
    }

    public static ZGKTVLyricManager getInstance() {
        if (mInstance == null) {
            synchronized (ZGKTVLyricManager.class) {
                if (mInstance == null) {
                    mInstance = new ZGKTVLyricManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取歌词对象
     *
     * @param zgSongId
     * @return 歌词对象
     */
    public ZGKTVLyric getLyric(String zgSongId) {
        return mLyricMap.get(zgSongId);
    }

    /**
     * 添加歌词对象
     *
     * @param zgSongId
     * @param lyric
     */
    public void putLyric(String zgSongId, ZGKTVLyric lyric) {
        L.i("CopyrightedMusicManager", "putLyric :songID:" + zgSongId + "lyric 为空" + (lyric == null));
        L.i(TAG, "putLyric :songID:" + zgSongId + "lyric 为空" + (lyric == null));
        // A null lyric, or one with an empty LRC text, is swapped for a single placeholder line at
        // time zero. As a result getLyric returns non-null for any stored id until clearData.
        if (lyric == null) {
            lyric = new ZGKTVLyric();
            lyric.setLrcFormat("[00:00.00]未获得歌词");
        }
        if (TextUtils.isEmpty(lyric.getLrcFormat())) {
            lyric.setLrcFormat("[00:00.00]未获得歌词");
        }
        mLyricMap.put(zgSongId, lyric);
        // If the player does not know the song yet, only the cache is updated.
        ZGKTVCopyrightedSong song = ZGKTVPlayerManager.getInstance().getSong(zgSongId);
        if (song != null) {
            song.setLyric(lyric);
        }
    }

    public void clearData() {
        mLyricMap.clear();
    }

}
