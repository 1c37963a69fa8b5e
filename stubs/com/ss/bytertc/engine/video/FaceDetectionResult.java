// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): faces found in a captured frame.
package com.ss.bytertc.engine.video;

import com.ss.bytertc.engine.data.Rectangle;

public class FaceDetectionResult {
    public int detectResult;
    public int imageWidth;
    public int imageHeight;
    public Rectangle[] faces;
}
