/*
 * Groups the callback interfaces that ExoMediaPlayer calls from its player listeners, covering
 * completion, playback errors, playback stage changes and video size; ExoMediaPlayer checks each
 * for null before calling it.
 */
package com.mellador.siyu.circle.widget.exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface OnPlayerStateListener {

    /**
     * 播放完毕
     */
    interface OnCompleteListener {

        void onComplete();
    }

    interface OnErrorListener {

        void onError(ExoPlaybackException error);
    }

    interface OnPlayStateListener {

        void onRenderFirstFrame();

        void onLoading();

        void onPrepare();

        void onPlay();

    }

    interface OnVideoInfoListener {

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }
}
