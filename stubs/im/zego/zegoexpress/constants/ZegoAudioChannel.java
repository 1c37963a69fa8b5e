// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: audio channel count.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    UNKNOWN, MONO, STEREO
}
