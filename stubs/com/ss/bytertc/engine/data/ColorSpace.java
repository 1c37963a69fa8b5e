// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: video frame color spaces.
package com.ss.bytertc.engine.data;

public enum ColorSpace {
    UNKNOWN, BT601_LIMITED_RANGE, BT601_FULL_RANGE
}
