// Stand-in for the Zego Express SDK (im.zego.zegoexpress), which no registry serves: the copyrighted-music (KTV)
// service, a vendor cloud service this machine cannot reach. Here it licenses every song it is asked for: a song's one
// resource (accompaniment with the original track) gets a share token, a lyric token and a short length, a download
// finishes at once, and the lyric is one line naming the song. Scoring is not offered (error code, score 0).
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
    /** Service error: what is asked of the service here is not offered (scoring, pitch, extended requests). */
    static final int ERROR_SERVICE_UNREACHABLE = 1017001;
    /** Invalid share or lyric token. */
    static final int ERROR_INVALID_TOKEN = 1017045;
    /** Length of every song's resource in ms (kept short: the player plays it in real time). */
    static final long SONG_DURATION = 30000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoCopyrightedMusicEventHandler handler;

    ZegoCopyrightedMusic() {
    }

    public void setEventHandler(IZegoCopyrightedMusicEventHandler handler) {
        this.handler = handler;
    }

    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback) {
        main.post(() -> callback.onInitCallback(config == null || config.user == null ? 1002005 : 0));
    }

    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback) {
        main.post(() -> callback.onRequestSongCallback(0, songInfo(config.songID)));
    }

    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        main.post(() -> callback.onRequestAccompanimentCallback(0, songInfo(config.songID)));
    }

    public void getMusicByToken(String shareToken, IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        String songID = songOf(shareToken, "share-");
        main.post(() -> callback.onGetMusicByTokenCallback(songID == null ? ERROR_INVALID_TOKEN : 0, songID == null ? "" : songInfo(songID)));
    }

    public void getKrcLyricByToken(String krcToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        String songID = songOf(krcToken, "krc-");
        String lyric = "{\"lines\":[{\"start\":0,\"duration\":" + SONG_DURATION + ",\"content\":\"" + songID
                + "\",\"words\":[{\"offset\":0,\"duration\":" + SONG_DURATION + ",\"word\":\"" + songID + "\"}]}]}";
        main.post(() -> callback.onGetKrcLyricByTokenCallback(songID == null ? ERROR_INVALID_TOKEN : 0, songID == null ? "" : lyric));
    }

    public void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        main.post(() -> callback.onGetLrcLyricCallback(0, "[00:00.00]" + songID));
    }

    public void getStandardPitch(String resourceID, IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        main.post(() -> callback.onGetStandardPitchCallback(ERROR_SERVICE_UNREACHABLE, ""));
    }

    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        main.post(() -> callback.onSendExtendedRequestCallback(ERROR_SERVICE_UNREACHABLE, command, ""));
    }

    /** Downloads a song's resource: the progress handler hears it complete, then the callback. */
    public void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback) {
        String songID = songOf(resourceID, "res-");
        main.post(() -> {
            if (songID != null && handler != null) handler.onDownloadProgressUpdate(this, resourceID, 1f);
            callback.onDownloadCallback(songID == null ? ERROR_INVALID_TOKEN : 0);
        });
    }

    /** The service's answer for a song: its one resource and the tokens that reach it. */
    private static String songInfo(String songID) {
        return "{\"code\":0,\"data\":{\"songId\":\"" + songID + "\",\"duration\":" + SONG_DURATION
                + ",\"isAccompany\":1,\"hasOriginal\":1,\"krcToken\":\"krc-" + songID + "\",\"resources\":[{\"resourceId\":\"res-"
                + songID + "\",\"shareToken\":\"share-" + songID + "\"}]}}";
    }

    /** The song a token or resource id of the given kind names, or null. */
    static String songOf(String token, String kind) {
        return token != null && token.startsWith(kind) && token.length() > kind.length() ? token.substring(kind.length()) : null;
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
