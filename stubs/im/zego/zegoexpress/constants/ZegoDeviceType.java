// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: device kinds.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceType {
    UNKNOWN, CAMERA, MICROPHONE, SPEAKER, AUDIO_DEVICE
}
