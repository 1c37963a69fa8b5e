// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): camera capture settings.
package com.ss.bytertc.engine.video;

public class VideoCaptureConfig {
    public enum CapturePreference { AUTO, MANUAL, AUTO_PERFORMANCE }

    public int width;
    public int height;
    public int frameRate;
    public CapturePreference capturePreference = CapturePreference.AUTO;

    public VideoCaptureConfig(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
