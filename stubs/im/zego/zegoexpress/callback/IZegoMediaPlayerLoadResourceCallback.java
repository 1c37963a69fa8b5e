// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of loading a media player resource.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
