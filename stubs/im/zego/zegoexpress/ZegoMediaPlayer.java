// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry serves: a media player. Its only source
// here is the copyrighted-music service, which this machine cannot reach, so loads fail and nothing plays.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    /** Resource not loaded: the copyrighted-music service is not reachable. */
    static final int ERROR_RESOURCE_NOT_LOADED = 1008001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler handler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private String resourceID;
    private int volume = 60;
    private int audioTrackIndex;
    private int progressInterval = 1000;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.handler = handler;
    }

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        this.resourceID = null;
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(ERROR_RESOURCE_NOT_LOADED));
    }

    public void start() {
        if (resourceID == null) return;
        setState(ZegoMediaPlayerState.PLAYING);
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) setState(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) setState(ZegoMediaPlayerState.PLAYING);
    }

    public void stop() {
        resourceID = null;
        if (state != ZegoMediaPlayerState.NO_PLAY) setState(ZegoMediaPlayerState.NO_PLAY);
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        int code = resourceID == null ? ERROR_RESOURCE_NOT_LOADED : 0;
        if (callback != null) main.post(() -> callback.onSeekToTimeCallback(code));
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public long getCurrentProgress() {
        return 0;
    }

    public long getTotalDuration() {
        return 0;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setAudioTrackIndex(int index) {
        audioTrackIndex = index;
    }

    public void setProgressInterval(long millisecond) {
        progressInterval = (int) millisecond;
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        IZegoMediaPlayerEventHandler h = handler;
        main.post(() -> {
            if (h != null) h.onMediaPlayerStateUpdate(this, newState, 0);
        });
    }
}
