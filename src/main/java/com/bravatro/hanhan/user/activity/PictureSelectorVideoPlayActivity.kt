/*
 * Plays a picture-selector video preview inside a fixed-ratio RectLayout, scaling the video up
 * when it is too wide for the frame.
 */
package com.bravatro.hanhan.user.activity

import android.media.MediaPlayer
import android.widget.VideoView
import com.luck.picture.lib.PictureVideoPlayActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.widget.RectLayout

class PictureSelectorVideoPlayActivity : PictureVideoPlayActivity() {

    lateinit var mVideoView: VideoView
    lateinit var rectLayout: RectLayout

    override fun initWidgets() {
        mVideoView = findViewById(R.id.video_view)
        // Both views are assigned before super.initWidgets, so they are set before the base setup
        // runs.
        rectLayout = findViewById(R.id.rectLayout)
        super.initWidgets()
    }

    override fun onPrepared(mp: MediaPlayer) {
        super.onPrepared(mp)
        // Example: for a 1280x720 video, rate = 720/1280 = 0.5625. With hwRatio 1.0, both scales
        // become about 1.78, which fills the frame and crops the sides. Videos at least as tall as
        // the ratio are left unscaled.
        val rate = mp.videoHeight.toFloat() / mp.videoWidth
        val hwRatio = rectLayout.hwRatio
        if (rate < hwRatio) {
            mVideoView.scaleX = hwRatio / rate
            mVideoView.scaleY = mVideoView.scaleX
        }
    }

    override fun getResourceId(): Int {
        return R.layout.act_pictureselector_video_play
    }
}
