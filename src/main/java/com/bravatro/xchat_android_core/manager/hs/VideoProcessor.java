/*
 * A video frame hook that replaces each frame with a pixelated copy while the mosaic is on. After
 * the mosaic is switched off, it keeps pixelating for a short countdown. enableMosaic and
 * checkDelay share the flag and counter that processVideoFrame reads on every frame.
 */
package com.bravatro.xchat_android_core.manager.hs;

import com.tordarel.log.L;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoFrame;

public class VideoProcessor extends IVideoProcessor {
    private static final String TAG = "VideoProcessor";
    private boolean mEnableMosaic = false;
    private static final int MOSAIC_WIDTH = 50;
    private static final int DELAY_MOSAIC_FRAME = 3;
    private boolean mDelayMosaicFrame = false;
    private int mDelayFrameCount = 0;


    /**
     * The countdown is armed only on a transition from on to off. Calling this with false while
     * already off changes nothing.
     */
    public void enableMosaic(boolean enable)
    {
        if(!enable && mEnableMosaic)
        {
            //说明是将马赛克关闭  延迟3帧
            mDelayMosaicFrame = true;
            mDelayFrameCount = DELAY_MOSAIC_FRAME;
        }
        mEnableMosaic = enable;
        L.e(TAG, "enableMosaic:" + mEnableMosaic);
    }

    @Override
    public VideoFrame processVideoFrame(VideoFrame videoFrame) {
        VideoFrame processVideoFrame;
        // Because of the short-circuit, checkDelay runs only while mosaic is disabled, so the
        // countdown advances only on frames that arrive after switch-off.
        if(mEnableMosaic || checkDelay())
        {
            //去做马赛克
            processVideoFrame = MosaicUtils.mosaicVideoFrame(videoFrame, MOSAIC_WIDTH);
            // The result is null only for a null input, in which case the input is returned as is.
            if(processVideoFrame != null)
            {
                return processVideoFrame;
            }
        }
        return videoFrame;
    }

    /**
     * Trace from a count of 3: successive calls return true with the count at 2, 1 and 0. The next
     * call fails the count check at the top and returns false, giving DELAY_MOSAIC_FRAME extra
     * mosaic frames.
     */
    private boolean checkDelay()
    {
        if(!mDelayMosaicFrame || mDelayFrameCount <= 0)
        {
            return false;
        }
        if(--mDelayFrameCount < 0)
        {
            mDelayMosaicFrame = false;
            mDelayFrameCount = -1;
            return false;
        } else {
            L.e(TAG, "checkDelay delaying");
            return true;
        }
    }
}
