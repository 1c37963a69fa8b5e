// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: mixing error codes.
package com.ss.bytertc.engine.data;

public enum AudioMixingError {
    AUDIO_MIXING_ERROR_OK, AUDIO_MIXING_ERROR_PRELOAD_FAILED, AUDIO_MIXING_ERROR_START_FAILED, AUDIO_MIXING_ERROR_ID_NOT_FOUND
}
