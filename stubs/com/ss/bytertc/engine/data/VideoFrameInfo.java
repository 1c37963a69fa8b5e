// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data): size and rotation of a rendered frame.
package com.ss.bytertc.engine.data;

public class VideoFrameInfo {
    public int width;
    public int height;
    public VideoRotation rotation = VideoRotation.VIDEO_ROTATION_0;
}
