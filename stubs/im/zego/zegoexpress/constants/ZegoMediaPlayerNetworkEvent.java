// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: media player buffering events.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN, BUFFER_ENDED
}
