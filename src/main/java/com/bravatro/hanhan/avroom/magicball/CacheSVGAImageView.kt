/*
 * An SVGA image view that keeps the last SVGADrawable it was given in cacheSvgaDrawable, so
 * callers can read it back; setting any other drawable or null leaves the stored one unchanged.
 */
package com.bravatro.hanhan.avroom.magicball

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView

class CacheSVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    var cacheSvgaDrawable: SVGADrawable? = null
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable is SVGADrawable) {
            this.cacheSvgaDrawable = drawable
        }
    }
}
