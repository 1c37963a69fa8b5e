// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type), which no registry serves: audio/video stream selector.
package com.ss.bytertc.engine.type;

public enum MediaStreamType {
    RTC_MEDIA_STREAM_TYPE_AUDIO, RTC_MEDIA_STREAM_TYPE_VIDEO, RTC_MEDIA_STREAM_TYPE_BOTH
}
