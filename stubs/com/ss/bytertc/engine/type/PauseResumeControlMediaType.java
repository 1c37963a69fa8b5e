// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type), which no registry serves: media kind paused or resumed.
package com.ss.bytertc.engine.type;

public enum PauseResumeControlMediaType {
    RTC_PAUSE_RESUME_CONTROL_AUDIO, RTC_PAUSE_RESUME_CONTROL_VIDEO, RTC_PAUSE_RESUME_CONTROL_AUDIO_AND_VIDEO
}
