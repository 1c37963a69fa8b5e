// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data): interval of the audio (volume) reports.
package com.ss.bytertc.engine.data;

public class AudioPropertiesConfig {
    public int interval;

    public AudioPropertiesConfig(int interval) {
        this.interval = interval;
    }
}
