// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine): the view a video stream is bound to.
package com.ss.bytertc.engine;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View renderView;
    public String uid;
    public boolean isScreen;
    public int renderMode = RENDER_MODE_HIDDEN;
}
