// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: mixing states.
package com.ss.bytertc.engine.data;

public enum AudioMixingState {
    AUDIO_MIXING_STATE_PRELOADED, AUDIO_MIXING_STATE_PLAYING, AUDIO_MIXING_STATE_PAUSED, AUDIO_MIXING_STATE_STOPPED, AUDIO_MIXING_STATE_FAILED, AUDIO_MIXING_STATE_FINISHED
}
