// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): expressions found in a captured frame.
package com.ss.bytertc.engine.video;

public class ExpressionDetectResult {
    public int detectResult;
}
