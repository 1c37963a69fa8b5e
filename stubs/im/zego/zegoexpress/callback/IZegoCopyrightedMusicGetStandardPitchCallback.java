// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of a standard pitch request.
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicGetStandardPitchCallback {
    void onGetStandardPitchCallback(int errorCode, String pitch);
}
