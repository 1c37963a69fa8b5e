/*
 * Supplies enter and exit animations for a floating window by animating its LayoutParams x or y
 * between its current position and a point just off-screen. initValue picks the axis and the
 * off-screen target from the SidePattern, or from the nearest edge otherwise. getAnimator then
 * builds a one-second int animator, from off-screen to the current position on enter and the
 * reverse on exit. Each animated value is pushed into the window through updateViewLayout. Before
 * entering, enterAnim moves a window that sits at the very top of the screen down below the status
 * bar.
 */
package com.galvavia.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.utils.DisplayUtils

class WorkBenchCardAnimator : OnFloatAnimator {
    override fun enterAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator {
        // Only when y is 0 and the view's on-screen top is also 0 is the window pushed down by the
        // status bar height.
        if (params.y == 0) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            if (location[1] == 0) {
                params.y = DisplayUtils.getStatusBarHeight(view.context.applicationContext)
                windowManager.updateViewLayout(view, params)
            }
        }
        return getAnimator(view, params, windowManager, sidePattern, false)
    }

    override fun exitAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator {
        return getAnimator(view, params, windowManager, sidePattern, true)
    }

    private fun getAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        manager: WindowManager,
        pattern: SidePattern,
        isExit: Boolean
    ): Animator {
        // The Triple's order is (end, start, isX), and the third value selects x when true and y
        // when false.
        val (endValue, startValue, boolean) = initValue(view, params, manager, pattern)
        // For LEFT with x 100 and view.right 300, enter runs -300 to 100 and exit runs 100 to
        // -300.
        return ValueAnimator.ofInt(
            if (isExit) startValue else endValue,
            if (isExit) endValue else startValue
        ).apply {
            duration = 1000
        }.apply {
            addUpdateListener {
                try {
                    val toInt = it.animatedValue as Int
                    if (boolean) params.x = toInt else params.y = toInt
                    manager.updateViewLayout(view, params)
                } catch (e: Exception) {
                    // If updating the window layout throws, the animation is cancelled instead of
                    // retrying on every frame.
                    it.cancel()
                }
            }
        }
    }

    private fun initValue(
        view: View,
        params: WindowManager.LayoutParams,
        manager: WindowManager,
        pattern: SidePattern
    ): Triple<Int, Int, Boolean> {
        val screenSize = Rect()
        manager.defaultDisplay.getRectSize(screenSize)
        val left = params.x
        // The gap to the right screen edge uses view.right as the window's extent past params.x.
        val right = screenSize.right - (left + view.right)
        val top = params.y
        val bottom = screenSize.bottom - (top + view.bottom)
        // The smallest horizontal and vertical gaps are used only by the nearest-edge fallback
        // below.
        val min = minOf(left, right)
        val minV = minOf(top, bottom)
        //默认水平移动
        var isX = true
        var startValue = 0
        // -view.right puts the window's right edge at 0, and screenSize.right puts its left edge
        // at the screen's right edge.
        var endValue = when (pattern) {
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> {
                startValue = params.x
                -view.right
            }
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> {
                startValue = params.x
                screenSize.right
            }
            SidePattern.TOP, SidePattern.RESULT_TOP -> {
                isX = false
                startValue = params.y
                -view.bottom
            }
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> {
                isX = false
                startValue = params.y
                screenSize.bottom + getCompensationHeight(view, params)
            }

            SidePattern.DEFAULT, SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> {
                startValue = params.x
                // Goes toward the closer side: with screen width 1080, x 100 and view.right 300,
                // left is 100 and right is 680, so the target is -300.
                if (left < right) -view.right else screenSize.right
            }

            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                isX = false
                startValue = params.y
                if (top < bottom) -view.bottom else screenSize.bottom + getCompensationHeight(
                    view,
                    params
                )
            }
            //其他情况：按离得最近的边决定移动方向
            else -> {
                when {
                    // On a tie the window moves horizontally.
                    min <= minV -> {
                        startValue = params.x
                        if (left < right) -view.right else screenSize.right
                    }
                    else -> {
                        isX = false
                        startValue = params.y
                        if (top < bottom) -view.bottom else screenSize.bottom + getCompensationHeight(
                            view,
                            params
                        )
                    }
                }
            }

        }
        return Triple(endValue, startValue, isX)
    }

    /**
     * 用于补偿在状态栏需要去除状态栏的高度
     */
    private fun getCompensationHeight(view: View, params: WindowManager.LayoutParams): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Adds the status bar height only when the view's screen y equals params.y; otherwise the
        // compensation is 0.
        return if (location[1] == params.y) DisplayUtils.statusBarHeight(view) else 0
    }
}
