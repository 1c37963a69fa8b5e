package com.bravatro.xchat_android_core.ktv.callbacks;

import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;

/**
 * Check errorCode before using song; it is documented as returned only when the request succeeds.
 */
public interface IZGKTVRequestMusicCallback {
    /**
     * Callback interface for token requesting music of songs
     * @param errorCode
     * @param songID  song ID
     * @param song  If the request is successful, the song information is returned
     */
    void onRequestMusicCallback(int errorCode, String songID, ZGKTVCopyrightedSong song);
}
