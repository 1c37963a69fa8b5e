// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry serves: the copyrighted-music (KTV)
// service. That is a vendor cloud service this machine cannot reach: every request reports an error code and no data.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

public class ZegoCopyrightedMusic {
    /** Network error: the copyrighted-music service is not reachable from here. */
    static final int ERROR_SERVICE_UNREACHABLE = 1017001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoCopyrightedMusicEventHandler handler;

    ZegoCopyrightedMusic() {
    }

    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
        this.handler = handler;
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        main.post(() -> callback.onInitCallback(ERROR_SERVICE_UNREACHABLE));
    }

    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        main.post(() -> callback.onRequestSongCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        main.post(() -> callback.onRequestAccompanimentCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        main.post(() -> callback.onGetMusicByTokenCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        main.post(() -> callback.onGetKrcLyricByTokenCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        main.post(() -> callback.onGetLrcLyricCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        main.post(() -> callback.onGetStandardPitchCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        main.post(() -> callback.onSendExtendedRequestCallback(ERROR_SERVICE_UNREACHABLE, command, ""));
    }

    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        main.post(() -> callback.onDownloadCallback(ERROR_SERVICE_UNREACHABLE));
    }

    public long getCacheSize() {
        return 0;
    }

    public void clearCache() {
    }

    public int startScore(String resourceID, int pitchValueInterval) {
        return ERROR_SERVICE_UNREACHABLE;
    }

    public int pauseScore(String resourceID) {
        return ERROR_SERVICE_UNREACHABLE;
    }

    public int resumeScore(String resourceID) {
        return ERROR_SERVICE_UNREACHABLE;
    }

    public int stopScore(String resourceID) {
        return ERROR_SERVICE_UNREACHABLE;
    }

    public int resetScore(String resourceID) {
        return ERROR_SERVICE_UNREACHABLE;
    }

    public int getPreviousScore(String resourceID) {
        return 0;
    }

    public int getAverageScore(String resourceID) {
        return 0;
    }

    public int getTotalScore(String resourceID) {
        return 0;
    }

    public int getCurrentPitch(String resourceID) {
        return 0;
    }
}
