/*
 * Callback for parsing one SVGA url. On success it plays the result in the given view. It hides
 * the view when the view now carries a different url tag or when parsing fails.
 */
package com.bravatro.hanhan.user

import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.R

class SvgaUrlParseCompletion(
    private val svgaImageView: SVGAImageView?,
    private val url: String
) : SVGAParser.ParseCompletion {
    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {

        // Only play if the view still expects this url
        val cacheUrl = svgaImageView!!.getTag(R.id.head_svga_tag_id)
        if (cacheUrl == url) {
            // A loop count of -1 repeats the animation forever.
            svgaImageView.loops = -1
            svgaImageView.setImageDrawable(SVGADrawable(svgaVideoEntity))
            svgaImageView.startAnimation()
        } else {
            svgaImageView.visibility = View.GONE
        }
    }

    override fun onError() {
        svgaImageView!!.visibility = View.GONE
    }
}
