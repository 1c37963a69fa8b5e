/*
 * An SVGA view that keeps playing and pivots at its left edge, so rotating it swings the drawing
 * around one end like a hand.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class TheOneLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    init {
        clearsAfterStop = false
        // The view holds its last frame when stopped, and Int.MAX_VALUE loops make it repeat for
        // as long as it plays.
        loops = Int.MAX_VALUE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 设置画布旋转轴的位置
        pivotX = 0f
        // The pivot is reset after each layout because it depends on the current height.
        pivotY = height / 2f
    }
}
