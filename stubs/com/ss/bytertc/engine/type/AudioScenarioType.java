// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type), which no registry serves: audio scenarios.
package com.ss.bytertc.engine.type;

public enum AudioScenarioType {
    AUDIO_SCENARIO_MUSIC, AUDIO_SCENARIO_HIGHQUALITY_COMMUNICATION, AUDIO_SCENARIO_COMMUNICATION
}
