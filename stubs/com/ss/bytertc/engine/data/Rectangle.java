// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data): a rectangle in a video frame.
package com.ss.bytertc.engine.data;

public class Rectangle {
    public int x;
    public int y;
    public int width;
    public int height;
}
