package com.bravatro.xchat_android_library.record;

/**
 * Settings of an {@link ExtAudioRecorder}: 16-bit mono PCM at sampleRate, written as WAV when
 * uncompressed.
 */
public class AuditRecorderConfiguration {
    public final boolean uncompressed;
    public final int sampleRate;

    private AuditRecorderConfiguration(Builder builder) {
        uncompressed = builder.uncompressed;
        sampleRate = builder.sampleRate;
    }

    public static class Builder {
        private boolean uncompressed = true;
        private int sampleRate = 16000;

        public Builder uncompressed(boolean uncompressed) {
            this.uncompressed = uncompressed;
            return this;
        }

        public AuditRecorderConfiguration builder() {
            return new AuditRecorderConfiguration(this);
        }
    }
}
