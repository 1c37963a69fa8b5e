// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of an accompaniment request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestAccompanimentCallback {
    void onRequestAccompanimentCallback(int errorCode, String resource);
}
