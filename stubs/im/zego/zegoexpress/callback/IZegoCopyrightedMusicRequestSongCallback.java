// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of a song request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestSongCallback {
    void onRequestSongCallback(int errorCode, String resource);
}
