package com.bravatro.hanhan.common.svga

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGACallback with empty bodies: callers override only what they need.
 */
open class SimpleSvgaCallback : SVGACallback {
    override fun onPause() {}
    override fun onFinished() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
