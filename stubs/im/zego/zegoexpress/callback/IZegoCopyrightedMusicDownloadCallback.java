// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of a song download.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicDownloadCallback {
    void onDownloadCallback(int errorCode);
}
