// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.video): pixel format a local processor wants.
package com.ss.bytertc.engine.video;

import com.ss.bytertc.engine.data.VideoPixelFormat;

public class VideoPreprocessorConfig {
    public VideoPixelFormat required_pixel_format = VideoPixelFormat.kVideoPixelFormatUnknown;
}
