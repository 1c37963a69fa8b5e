// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: voice changer presets.
package im.zego.zegoexpress.constants;

public enum ZegoVoiceChangerPreset {
    NONE, MAJOR_C
}
