// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of a KRC lyric request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetKrcLyricByTokenCallback {
    void onGetKrcLyricByTokenCallback(int errorCode, String lyrics);
}
