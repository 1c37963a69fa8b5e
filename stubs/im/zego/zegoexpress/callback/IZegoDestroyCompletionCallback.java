// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: engine destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
