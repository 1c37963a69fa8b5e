// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry serves: a media player. Its sources are a
// resource of the copyrighted-music stand-in or a sound file of the device (its play time from its length); once started it
// plays in real (looper) time, reporting its progress, up to the source's end (PLAY_ENDED). No sound is made; aux
// marks its sound as mixed into the stream the engine publishes.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    /** Resource not loaded: not a resource of the copyrighted-music service. */
    static final int ERROR_RESOURCE_NOT_LOADED = 1008001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerEventHandler handler;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private String resourceID;
    private int volume = 60;
    private int audioTrackIndex;
    private int progressInterval = 1000;
    private long progress;
    private long duration;
    /** Counts loads, stops and pauses, so a tick scheduled before one of them does nothing. */
    private int run;
    private boolean aux;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.handler = handler;
    }

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        run++;
        boolean known = ZegoCopyrightedMusic.songOf(resourceID, "res-") != null;
        this.resourceID = known ? resourceID : null;
        duration = known ? ZegoCopyrightedMusic.SONG_DURATION : 0;
        progress = Math.min(Math.max(startPosition, 0), duration);
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(known ? 0 : ERROR_RESOURCE_NOT_LOADED));
    }

    /**
     * A file of the device: its play time is a WAV's from its header, a compressed song's (MP3, M4A, Ogg, FLAC) at
     * 128 kbit/s; a file that holds no sound (none of these, or no play time) is not loaded.
     */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        run++;
        java.io.File file = new java.io.File(path == null ? "" : path);
        duration = file.isFile() ? playTime(file) : 0;
        boolean known = duration > 0;
        this.resourceID = known ? path : null;
        progress = 0;
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(known ? 0 : ERROR_RESOURCE_NOT_LOADED));
    }

    private static long playTime(java.io.File file) {
        byte[] head = new byte[44];
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            int read = in.read(head);
            String tag = new String(head, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (read == 44 && tag.equals("RIFF") && new String(head, 8, 4).equals("WAVE")) {
                long byteRate = java.nio.ByteBuffer.wrap(head, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt();
                return byteRate <= 0 ? 0 : (file.length() - 44) * 1000 / byteRate;
            }
            boolean song = tag.startsWith("ID3") || (head[0] & 0xFF) == 0xFF && (head[1] & 0xE0) == 0xE0
                    || tag.equals("OggS") || tag.equals("fLaC") || new String(head, 4, 4).equals("ftyp");
            return read < 4 || !song ? 0 : file.length() * 8 / 128;
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    /** Mixes the player's sound into the published stream (or not). */
    public void enableAux(boolean enable) {
        aux = enable;
    }

    public void start() {
        if (resourceID == null) return;
        setState(ZegoMediaPlayerState.PLAYING);
        tick(++run);
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            run++;
            setState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            setState(ZegoMediaPlayerState.PLAYING);
            tick(++run);
        }
    }

    public void stop() {
        run++;
        resourceID = null;
        progress = 0;
        if (state != ZegoMediaPlayerState.NO_PLAY) setState(ZegoMediaPlayerState.NO_PLAY);
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        int code = resourceID == null ? ERROR_RESOURCE_NOT_LOADED : 0;
        if (code == 0) progress = Math.min(Math.max(millisecond, 0), duration);
        if (callback != null) main.post(() -> callback.onSeekToTimeCallback(code));
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public long getCurrentProgress() {
        return progress;
    }

    public long getTotalDuration() {
        return duration;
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

    /** One step of playing: reports the progress, and ends the resource once it is played through. */
    private void tick(int current) {
        long step = Math.max(progressInterval, 200);
        main.postDelayed(() -> {
            if (current != run || state != ZegoMediaPlayerState.PLAYING) return;
            progress = Math.min(progress + step, duration);
            IZegoMediaPlayerEventHandler h = handler;
            if (h != null) h.onMediaPlayerPlayingProgress(this, progress);
            if (progress >= duration) {
                setState(ZegoMediaPlayerState.PLAY_ENDED);
            } else {
                tick(current);
            }
        }, step);
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        IZegoMediaPlayerEventHandler h = handler;
        main.post(() -> {
            if (h != null) h.onMediaPlayerStateUpdate(this, newState, 0);
        });
    }
}
