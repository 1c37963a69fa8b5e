// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine): one encoder setting.
package com.ss.bytertc.engine;

public class VideoStreamDescription {
    public int width;
    public int height;
    public int frameRate;
    public int maxKbps;

    public VideoStreamDescription(int width, int height, int frameRate, int maxKbps) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.maxKbps = maxKbps;
    }
}
