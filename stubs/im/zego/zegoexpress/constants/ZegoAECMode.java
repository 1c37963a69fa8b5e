// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: echo cancellation strength.
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    AGGRESSIVE, MEDIUM, SOFT
}
