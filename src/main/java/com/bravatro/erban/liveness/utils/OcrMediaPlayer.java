/*
 * Wraps an optional MediaPlayer; stop does nothing when the player is null or not playing.
 */
package com.bravatro.erban.liveness.utils;

import android.media.MediaPlayer;

public class OcrMediaPlayer {
    public MediaPlayer mMediaPlayer;

    public void stop() {
        if(this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
            this.mMediaPlayer.stop();
        }
    }
}
