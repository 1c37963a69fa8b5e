// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: noise suppression strength.
package im.zego.zegoexpress.constants;

public enum ZegoANSMode {
    SOFT, MEDIUM, AGGRESSIVE
}
