/*
 * Sizes an animation view from the screen size rather than the parent size, and pins it to the end
 * edge. For a 1080x2340 screen the scale is max(1.267, 1.384) = 1.384, so a 750x1488 video becomes
 * 1037x2059.
 */
package com.bravatro.hanhan.avroom.widget

import android.view.Gravity
import android.widget.FrameLayout
import com.tordarel.utils.ScreenUtils
import com.tencent.qgame.animplayer.util.IScaleType

/**
 * 默认是以{@code centerTop}的位置为中心缩放的,如果设置小于等于0，则为中心点缩放
 */
class ScaleTypeEndCrop : IScaleType {

    var centerTop = 0

    var realWidth = 0

    var realHeight = 0

    var screenWidth = ScreenUtils.getScreenWidth()

    var screenHeight = ScreenUtils.getScreenHeight()

    var scale: Double = (0.88 * screenWidth / 750).coerceAtLeast(0.88 * screenHeight / 1488)

    override fun getLayoutParam(
        parentWidth: Int,
        parentHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams {

        val scale: Double = scale

        realWidth = (videoWidth * scale).toInt()
        realHeight = (videoHeight * scale).toInt()

        if (centerTop > 0) {
            // With centerTop 600 and realHeight 400, topMargin is 400, which puts the view's
            // vertical center at 600.
            layoutParams.topMargin = centerTop - realHeight / 2
        }

        layoutParams.width = realWidth
        layoutParams.height = realHeight
        layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        return layoutParams
    }

    override fun getRealSize(): Pair<Int, Int> = Pair(realWidth, realHeight)
}
