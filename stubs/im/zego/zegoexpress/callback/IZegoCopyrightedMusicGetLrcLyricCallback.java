// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of an LRC lyric request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetLrcLyricCallback {
    void onGetLrcLyricCallback(int errorCode, String lyrics);
}
