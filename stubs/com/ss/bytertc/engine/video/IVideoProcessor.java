// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): app hook that processes captured frames.
package com.ss.bytertc.engine.video;

public abstract class IVideoProcessor {
    public abstract VideoFrame processVideoFrame(VideoFrame frame);
}
