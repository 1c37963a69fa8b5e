// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.type), which no registry serves: what is subscribed of a remote stream.
package com.ss.bytertc.engine.type;

public enum SubscribeMediaType {
    RTC_SUBSCRIBE_MEDIA_TYPE_NONE, RTC_SUBSCRIBE_MEDIA_TYPE_AUDIO_ONLY, RTC_SUBSCRIBE_MEDIA_TYPE_VIDEO_ONLY, RTC_SUBSCRIBE_MEDIA_TYPE_AUDIO_AND_VIDEO
}
