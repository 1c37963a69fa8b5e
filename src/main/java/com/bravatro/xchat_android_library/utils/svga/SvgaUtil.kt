package com.bravatro.xchat_android_library.utils.svga

import com.opensource.svgaplayer.SVGAImageView

/** Stops the animation and clears what it shows, whatever the view's clearsAfterStop says. */
fun SVGAImageView.stopAfterClearDrawable() {
    stopAnimation(true)
    setImageDrawable(null)
}
