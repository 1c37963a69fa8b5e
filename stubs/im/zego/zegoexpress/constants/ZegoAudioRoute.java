// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: audio output routes.
package im.zego.zegoexpress.constants;

public enum ZegoAudioRoute {
    SPEAKER, HEADPHONE, BLUETOOTH, RECEIVER
}
