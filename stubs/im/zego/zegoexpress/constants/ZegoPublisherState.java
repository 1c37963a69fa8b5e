// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: stream publishing states.
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH, PUBLISH_REQUESTING, PUBLISHING
}
