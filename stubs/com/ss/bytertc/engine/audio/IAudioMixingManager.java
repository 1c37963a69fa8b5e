// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.audio): mixing of audio files into the stream.
package com.ss.bytertc.engine.audio;

import com.ss.bytertc.engine.data.AudioMixingConfig;
import com.ss.bytertc.engine.data.AudioMixingType;

public interface IAudioMixingManager {
    void startAudioMixing(int mixId, String filePath, AudioMixingConfig config);

    void stopAudioMixing(int mixId);

    void pauseAudioMixing(int mixId);

    void resumeAudioMixing(int mixId);

    void setAudioMixingVolume(int mixId, int volume, AudioMixingType type);
}
