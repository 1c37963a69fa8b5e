// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: publish channels.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN, AUX
}
