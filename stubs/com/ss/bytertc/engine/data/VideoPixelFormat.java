// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: video frame pixel formats.
package com.ss.bytertc.engine.data;

public enum VideoPixelFormat {
    kVideoPixelFormatUnknown, kVideoPixelFormatI420
}
