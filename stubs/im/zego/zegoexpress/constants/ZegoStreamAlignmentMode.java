// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: mixer stream alignment.
package im.zego.zegoexpress.constants;

public enum ZegoStreamAlignmentMode {
    NONE, TRY
}
