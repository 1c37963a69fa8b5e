// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: mute switch.
package com.ss.bytertc.engine.data;

public enum MuteState {
    MUTE_STATE_OFF, MUTE_STATE_ON
}
