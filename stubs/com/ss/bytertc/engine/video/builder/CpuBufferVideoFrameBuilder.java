// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video.builder): builds a CPU-memory video frame.
package com.ss.bytertc.engine.video.builder;

import com.ss.bytertc.engine.data.ColorSpace;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;
import com.ss.bytertc.engine.video.VideoFrame;

import java.nio.ByteBuffer;

public class CpuBufferVideoFrameBuilder {
    private final VideoPixelFormat format;
    private int width;
    private int height;
    private VideoRotation rotation = VideoRotation.VIDEO_ROTATION_0;
    private long timeStampUs;
    private ColorSpace colorSpace = ColorSpace.UNKNOWN;
    private final ByteBuffer[] planes = new ByteBuffer[3];
    private final int[] strides = new int[3];

    public CpuBufferVideoFrameBuilder(VideoPixelFormat format) {
        this.format = format;
    }

    public CpuBufferVideoFrameBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public CpuBufferVideoFrameBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public CpuBufferVideoFrameBuilder setRotation(VideoRotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public CpuBufferVideoFrameBuilder setTimeStampUs(long timeStampUs) {
        this.timeStampUs = timeStampUs;
        return this;
    }

    public CpuBufferVideoFrameBuilder setColorSpace(ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
        return this;
    }

    public CpuBufferVideoFrameBuilder setPlaneData(int plane, ByteBuffer data) {
        planes[plane] = data;
        return this;
    }

    public CpuBufferVideoFrameBuilder setPlaneStride(int plane, int stride) {
        strides[plane] = stride;
        return this;
    }

    public VideoFrame build() {
        return new VideoFrame() {
            @Override public VideoPixelFormat getPixelFormat() { return format; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public VideoRotation getRotation() { return rotation; }
            @Override public long getTimeStampUs() { return timeStampUs; }
            @Override public ColorSpace getColorSpace() { return colorSpace; }
            @Override public ByteBuffer getPlaneData(int plane) { return planes[plane]; }
            @Override public int getPlaneStride(int plane) { return strides[plane]; }
        };
    }
}
