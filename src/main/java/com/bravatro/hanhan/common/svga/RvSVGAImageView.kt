package com.bravatro.hanhan.common.svga

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

/**
 * SVGAImageView for list rows: a row scrolled out keeps its frames, and a looping animation
 * that was playing when the row was detached plays again when it is attached.
 */
open class RvSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    private var resumeOnAttach = false

    init {
        clearsAfterDetached = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        resumeOnAttach = isAnimating && loops <= 0
        super.onDetachedFromWindow()
    }
}
