package com.bravatro.hanhan.user

import com.bravatro.hanhan.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays a decoded SVGA on the view, unless the view has since been given another URL
 * (R.id.head_svga_tag_id); a failed decode clears the view's animation.
 */
class SvgaUrlCallback(private val imageView: SVGAImageView, private val url: String) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (imageView.getTag(R.id.head_svga_tag_id) != url) return
        imageView.setVideoItem(videoItem)
        imageView.startAnimation()
    }

    override fun onError() {
        if (imageView.getTag(R.id.head_svga_tag_id) == url) {
            imageView.clearAnimation()
        }
    }
}
