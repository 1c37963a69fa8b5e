// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a player that decodes and draws
// nothing. A prepared source whose local file is missing fails with TYPE_SOURCE; any other source becomes READY, and
// when played without repeat it ends at once (its duration is unknown).
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long position;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private Surface surface;
    private int generation;

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    /**
     * The context is ignored and no renderers are built.
     */
    SimpleExoPlayer(Context context) {
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    /**
     * The surface is only stored; no frame is ever drawn to it.
     */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setMediaItem(MediaItem mediaItem) {
        mediaSource = new ProgressiveMediaSource.Factory(new DataSource.Factory() {
        }).createMediaSource(mediaItem);
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        prepare();
    }

    public void prepare() {
        if (mediaSource == null) return;
        final int gen = ++generation;
        position = 0;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (gen != generation) return;
            if (!readable(mediaSource.getUri())) {
                setState(STATE_IDLE);
                ExoPlaybackException error = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE,
                        "Source can't be read: " + mediaSource.getUri());
                for (Player.EventListener l : listeners) l.onPlayerError(error);
                return;
            }
            setState(STATE_READY);
            // onRenderedFirstFrame fires on READY even when no surface is set, whereas real
            // ExoPlayer fires it only after a frame reaches a surface.
            for (VideoListener l : videoListeners) l.onRenderedFirstFrame();
            maybeEnd();
        });
    }

    private static boolean readable(Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath() != null && new File(uri.getPath()).canRead();
        }
        return true;
    }

    private void maybeEnd() {
        if (state == STATE_READY && playWhenReady && repeatMode == REPEAT_MODE_OFF) {
            final int gen = generation;
            handler.post(() -> {
                if (gen == generation && state == STATE_READY && playWhenReady && repeatMode == REPEAT_MODE_OFF) {
                    setState(STATE_ENDED);
                }
            });
        }
    }

    private void setState(int newState) {
        state = newState;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        updatePlaying();
    }

    private void updatePlaying() {
        boolean now = state == STATE_READY && playWhenReady;
        if (now != playing) {
            playing = now;
            for (Player.EventListener l : listeners) l.onIsPlayingChanged(now);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
        updatePlaying();
        maybeEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPlaybackState() {
        return state;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        maybeEnd();
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVolume(float volume) {
        // Volume is only stored and read back; nothing is played.
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        if (state == STATE_ENDED) {
            setState(STATE_READY);
            maybeEnd();
        }
    }

    public long getCurrentPosition() {
        // The position changes only through seekTo and prepare and does not advance while playing,
        // unlike real ExoPlayer.
        return position;
    }

    public long getDuration() {
        // Always TIME_UNSET, which is Long.MIN_VALUE + 1 as in real ExoPlayer; the real player
        // reports the media's length once it is known.
        return TIME_UNSET;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters == null ? new PlaybackParameters(1f) : playbackParameters;
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void stop() {
        generation++;
        if (state != STATE_IDLE) setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        videoListeners.clear();
        surface = null;
    }
}
