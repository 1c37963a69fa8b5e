// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity, val dynamicItem: SVGADynamicEntity) : Drawable() {
    constructor(videoItem: SVGAVideoEntity) : this(videoItem, SVGADynamicEntity())

    var cleared = true
        @JvmName("setCleared\$com_opensource_svgaplayer")
        internal set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    /**
     * The image view here never sets this, so it stays 0; the library's player sets it on each
     * animation step.
     */
    var currentFrame = 0
        @JvmName("setCurrentFrame\$com_opensource_svgaplayer")
        internal set(value) {
            if (field == value) return
            field = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
