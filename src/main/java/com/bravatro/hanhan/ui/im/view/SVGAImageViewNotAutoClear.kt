/*
 * Subclasses the SVGA player view so that leaving the window no longer runs the parent's detach
 * cleanup, and the owner decides when that cleanup happens.
 */
package com.bravatro.hanhan.ui.im.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView

/**
 * 不会自动递归清空的SVGAImageView
 */
open class SVGAImageViewNotAutoClear : SVGAImageView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Resources are kept on detach; call clearRes() to release them explicitly.
    @SuppressLint("MissingSuperCall")
    public override fun onDetachedFromWindow() {
    }


    /**
     * Runs the parent's detach logic on demand, since the overridden callback above never does, so
     * the owner must call this when the view is finally discarded.
     */
    fun clearRes() {
        super.onDetachedFromWindow()
    }

}
