// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: camera choice.
package com.ss.bytertc.engine.data;

public enum CameraId {
    CAMERA_ID_FRONT, CAMERA_ID_BACK
}
