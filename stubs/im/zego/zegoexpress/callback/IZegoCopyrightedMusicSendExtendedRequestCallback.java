// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of an extended request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicSendExtendedRequestCallback {
    void onSendExtendedRequestCallback(int errorCode, String command, String result);
}
