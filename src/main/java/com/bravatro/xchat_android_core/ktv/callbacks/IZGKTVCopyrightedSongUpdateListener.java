/*
 * Single-method listener that receives a ZGKTVCopyrightedSong instance.
 */
package com.bravatro.xchat_android_core.ktv.callbacks;

import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;

public  interface IZGKTVCopyrightedSongUpdateListener {
    void onZGKTVCopyrightedSongUpdate(ZGKTVCopyrightedSong song);
}
