// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: stream playing states.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING
}
