// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): a video frame in CPU memory.
package com.ss.bytertc.engine.video;

import com.ss.bytertc.engine.data.ColorSpace;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;

import java.nio.ByteBuffer;

public abstract class VideoFrame {
    public abstract VideoPixelFormat getPixelFormat();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract VideoRotation getRotation();

    public abstract long getTimeStampUs();

    public abstract ColorSpace getColorSpace();

    public abstract ByteBuffer getPlaneData(int plane);

    public abstract int getPlaneStride(int plane);
}
