// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: local video mirroring.
package com.ss.bytertc.engine.data;

public enum MirrorType {
    MIRROR_TYPE_NONE, MIRROR_TYPE_RENDER, MIRROR_TYPE_RENDER_AND_ENCODER
}
