// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of a share-token song request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetMusicByTokenCallback {
    void onGetMusicByTokenCallback(int errorCode, String resource);
}
