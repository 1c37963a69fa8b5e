/*
 * Delivers a lyric request result as an error code, a song id and a ZGKTVLyric.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import im.zego.lyricview.model.ZGKTVLyric;

/**
 * Lyrics request callback
 */
public interface IZGKTVGetLyricCallback {
    void onGetLyricCallback(int errorCode, String songID, ZGKTVLyric lyric);
}
