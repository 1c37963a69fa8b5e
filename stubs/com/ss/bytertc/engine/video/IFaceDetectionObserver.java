// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): receives face detection results.
package com.ss.bytertc.engine.video;

public interface IFaceDetectionObserver {
    void onFaceDetectResult(FaceDetectionResult result);

    void onExpressionDetectResult(ExpressionDetectResult result);
}
