// Stand-in for the Zego Express SDK (im.zego.zegoexpress.entity), which no registry serves: custom audio source of a channel.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioSourceType;

public class ZegoCustomAudioConfig {
    public ZegoAudioSourceType sourceType = ZegoAudioSourceType.DEFAULT;
}
