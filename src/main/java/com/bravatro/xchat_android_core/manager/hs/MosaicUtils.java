/*
 * Pixelates an I420 video frame into square blocks of mosaicWidth samples per plane. In each
 * block, the top-left sample of the source is spread right across its row and then down the
 * following rows. Output goes into three static direct buffers that are reused across calls. A
 * buffer is reallocated only when the matching plane's capacity changes. The returned frame wraps
 * those buffers, so the next call overwrites the data of the previous result, and callers on
 * different threads would share them. If building the new frame throws, the input frame is
 * returned unchanged.
 */
package com.bravatro.xchat_android_core.manager.hs;

import com.tordarel.log.L;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.video.VideoFrame;
import com.ss.bytertc.engine.video.builder.CpuBufferVideoFrameBuilder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MosaicUtils {

    /**
     * Output planes, shared by every call. Each one has the same capacity as the matching source
     * plane.
     */
    private static ByteBuffer sBufferY;
    private static ByteBuffer sBufferU;
    private static ByteBuffer sBufferV;

    /**
     * A null frame returns null. mosaicWidth must be positive, since zero makes the % operations
     * throw ArithmeticException.
     */
    public static VideoFrame mosaicVideoFrame(VideoFrame videoFrame, int mosaicWidth) {
        if(videoFrame == null)
        {
            return null;
        }
        ByteBuffer bufferY = videoFrame.getPlaneData(0);
        ByteBuffer bufferU = videoFrame.getPlaneData(1);
        ByteBuffer bufferV = videoFrame.getPlaneData(2);
        int videoFrameWidth = videoFrame.getWidth();
        int videoFrameHeight = videoFrame.getHeight();


        // mosaic bg y
        if (sBufferY == null || sBufferY.capacity() != bufferY.capacity()) {
            sBufferY = ByteBuffer.allocateDirect(bufferY.capacity());
        }
        if (sBufferU == null || sBufferU.capacity() != bufferU.capacity()) {
            sBufferU = ByteBuffer.allocateDirect(bufferU.capacity());
        }
        if (sBufferV == null || sBufferV.capacity() != bufferV.capacity()) {
            sBufferV = ByteBuffer.allocateDirect(bufferV.capacity());
        }

        int firstPosW;
        int firstPosH;
        // The row stride can exceed the visible width. The inner loop runs over the stride and
        // breaks once past the width.
        int stride = videoFrame.getPlaneStride(0);
        byte firstPosValue = 0;

        for (int i = 0; i < videoFrameHeight; i++) {
            for (int j = 0; j < stride; j++) {
                // 宽大于帧的宽度，则跳出本行
                if (j > videoFrameWidth) {
                    break;
                }
                // firstPosW holds the row phase i % mosaicWidth and firstPosH the column phase.
                // Example with mosaicWidth 50: at row 0, column 0 samples the source and columns
                // 1–49 reuse that value; column 50 samples again. Rows 1–49 copy the row above,
                // and row 50 samples afresh.
                int pos = i * stride + j;// Y yuvArray
                // 判断是不是行的首像素
                firstPosW = i % mosaicWidth;
                // 判断是列的首像素
                firstPosH = j % mosaicWidth;

                // mosaic Y
                if (firstPosW == 0) {
                    if (firstPosH == 0) {
                        bufferY.rewind();
                        // Absolute get and put ignore the buffer position, so the rewinds around
                        // them do not change which bytes are read or written.
                        firstPosValue = bufferY.get(pos);
                        bufferY.rewind();
                        sBufferY.rewind();
                        sBufferY.put(pos, firstPosValue);
                    } else {
                        sBufferY.rewind();
                        sBufferY.put(pos, firstPosValue);
                    }
                } else {
                    bufferY.rewind();
                    // Reads the output buffer, not the source, at the same column one row up. That
                    // row was filled on the previous iteration, so the block's sampled value
                    // carries down through all its rows.
                    byte y = sBufferY.get((i - 1) * stride + j);
                    sBufferY.rewind();
                    sBufferY.put(pos, y);
                }
                sBufferY.rewind();
                sBufferY.rewind();
            }
        }
        sBufferY.rewind();

        // mosaic U
        byte firstPosUValue;
        int firstPosYForUOfW;
        int firstPosYForUOfH;
        // In I420 the U and V planes are half the width and height of Y. Example: a 640x480 frame
        // gives 320x240 chroma planes.
        videoFrameWidth /= 2;
        videoFrameHeight /= 2;
        int uStride = videoFrame.getPlaneStride(1);
        bufferU.rewind();

        firstPosUValue = 0;
        for (int i = 0; i < videoFrameHeight; i++) {
            for (int j = 0; j < uStride; j++) {
                if (j > videoFrameWidth) {
                    break;
                }
                // One chroma sample covers 2x2 luma pixels, so a chroma block of mosaicWidth
                // samples spans twice as many image pixels as a Y block. With 50, that is 100
                // pixels.
                int pos = i * uStride + j; //uv 每一个像素代表一个宏块
                // 判断是不是行的首像素
                firstPosYForUOfW = i % mosaicWidth;
                // 判断是列的首像素
                firstPosYForUOfH = j % mosaicWidth;

                if (firstPosYForUOfW == 0) {
                    if (firstPosYForUOfH == 0) {
                        firstPosUValue = bufferU.get(pos);
                        sBufferU.put(pos, firstPosUValue);
                    } else {
                        sBufferU.put(pos, firstPosUValue);
                    }
                } else {
                    sBufferU.rewind();
                    // As in the Y plane, the value is taken from the already written output row
                    // above.
                    byte uValue = sBufferU.get((i - 1) * uStride + j);
                    sBufferU.put(pos, uValue);
                }
                sBufferU.rewind();
            }
        }
        sBufferU.rewind();

        // mosaic V
        byte firstPosVValue;
        int firstPosYForVOfW;
        int firstPosYForVOfH;
        bufferV.rewind();
        int vStride = videoFrame.getPlaneStride(2);
        firstPosVValue = 0;
        // The V plane repeats the U logic, using its own stride and the same halved dimensions.
        for (int i = 0; i < videoFrameHeight; i++) {
            for (int j = 0; j < vStride; j++) {
                // 宽度为 width 半
                if (j > videoFrameWidth) {
                    break;
                }
                int pos = i * vStride + j;
                // 判断是不是行的首像素
                firstPosYForVOfW = i % mosaicWidth;
                // 判断是列的首像素
                firstPosYForVOfH = j % mosaicWidth;

                if (firstPosYForVOfW == 0) {
                    if (firstPosYForVOfH == 0) {
                        firstPosVValue = bufferV.get(pos);
                        sBufferV.put(pos, firstPosVValue);
                    } else {
                        sBufferV.put(pos, firstPosVValue);
                    }
                } else {
                    byte vValue = sBufferV.get((i - 1) * vStride + j);
                    sBufferV.put(pos, vValue);
                }
                sBufferV.rewind();
            }
        }
        sBufferV.rewind();
        try{
            // The frame is always labelled I420, whatever the input format. Size, rotation,
            // timestamp, color space and the source strides are copied so the new planes are read
            // with the same layout.
            return new CpuBufferVideoFrameBuilder(VideoPixelFormat.kVideoPixelFormatI420)
                    .setHeight(videoFrame.getHeight())
                    .setWidth(videoFrame.getWidth())
                    .setRotation(videoFrame.getRotation())
                    .setTimeStampUs(videoFrame.getTimeStampUs())
                    .setColorSpace(videoFrame.getColorSpace())
                    .setPlaneData(0, sBufferY)
                    .setPlaneStride(0, videoFrame.getPlaneStride(0))
                    .setPlaneData(1, sBufferU)
                    .setPlaneStride(1, videoFrame.getPlaneStride(1))
                    .setPlaneData(2, sBufferV)
                    .setPlaneStride(2, videoFrame.getPlaneStride(2))
                    .build();
        }catch (Throwable tr){
            // Logs the exception and falls back to the untouched input frame.
            L.e("VideoProcessor", "got execption ", tr);

            return videoFrame;
        }
    }


}
