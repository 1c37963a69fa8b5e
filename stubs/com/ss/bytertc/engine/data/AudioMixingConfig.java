// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data): how an audio file is mixed.
package com.ss.bytertc.engine.data;

public class AudioMixingConfig {
    public AudioMixingType type;
    public int playCount;

    public AudioMixingConfig(AudioMixingType type, int playCount) {
        this.type = type;
        this.playCount = playCount;
    }
}
