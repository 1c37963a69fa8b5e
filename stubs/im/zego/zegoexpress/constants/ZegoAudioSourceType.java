// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: audio sources of a publish channel.
package im.zego.zegoexpress.constants;

public enum ZegoAudioSourceType {
    DEFAULT, CUSTOM, MEDIA_PLAYER
}
