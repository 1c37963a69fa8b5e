// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type), which no registry serves: voice reverb presets.
package com.ss.bytertc.engine.type;

public enum VoiceReverbType {
    VOICE_REVERB_ORIGINAL, VOICE_REVERB_ECHO, VOICE_REVERB_CONCERT, VOICE_REVERB_ETHEREAL, VOICE_REVERB_KTV, VOICE_REVERB_STUDIO
}
