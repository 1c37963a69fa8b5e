/*
 * Reports a song's load state and a float progress, keyed by song id.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;

public interface IZGKTVCopyrightedSongLoadCallback {
    void onLoadUpdate(String songId,  ZGKTVSongLoadState loadState, float progress);
}
