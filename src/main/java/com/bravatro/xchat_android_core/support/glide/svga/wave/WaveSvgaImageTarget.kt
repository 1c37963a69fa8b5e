/*
 * Glide target that takes a loaded SVGA movie, hides two named image layers and plays it on the
 * given SVGAImageView.
 */
package com.bravatro.xchat_android_core.support.glide.svga.wave

import com.bumptech.glide.request.target.ImageViewTarget
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class WaveSvgaImageTarget(val svgaImageView: SVGAImageView) :
    ImageViewTarget<SVGAVideoEntity>(svgaImageView) {

    public override fun setResource(resource: SVGAVideoEntity?) {
        // A null resource returns early, leaving the view's current drawable in place and starting
        // no animation.
        resource ?: return
        // Hide the two image layers before playing the wave animation
        val dynamicEntity = SVGADynamicEntity()
        dynamicEntity.setHidden(true, "img_301")
        dynamicEntity.setHidden(true, "img_303")
        // The drawable pairs the movie with the hidden-layer settings, so the layers stay hidden
        // during playback.
        val drawable = SVGADrawable(resource, dynamicEntity)
        svgaImageView.setImageDrawable(drawable)
        svgaImageView.startAnimation()
    }
}
