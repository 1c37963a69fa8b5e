/*
 * Animates a floating window for the EasyFloat callbacks. Entering slides the window along one
 * axis, from an off-screen coordinate back to its current position, over 1000 ms. Each frame
 * writes params.x or params.y and calls updateViewLayout. Exiting keeps the position and fades
 * params.alpha from 1 to 0 instead. Both animators get their axis and range from initValue, which
 * chooses an edge from the side pattern and the window's distances to the screen edges.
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
import kotlin.math.min

class OrderCardAnimator : OnFloatAnimator {
    override fun enterAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator = getAnimator(view, params, windowManager, sidePattern, false)

    override fun exitAnim(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator = exitAnimator(view, params, windowManager, sidePattern, true)

    fun getAnimator(
        view: View,
        params: WindowManager.LayoutParams, windowManager: WindowManager,
        sidePattern: SidePattern, isDismiss: Boolean
    ): Animator {
        val value = initValue(view, params, windowManager, sidePattern)

        // Entering passes isDismiss false, so the value runs from the off-screen coordinate to the
        // current one and the window slides in.
        val start = if (isDismiss) value.second else value.first
        val end = if (isDismiss) value.first else value.second
        val animator = ValueAnimator.ofInt(start, end).setDuration(1000)
        animator.addUpdateListener { animation ->
            try {
                val animatedValue = animation.animatedValue as Int
                // The third value picks which coordinate is driven; the other axis is left
                // untouched.
                if (value.third) params.x = animatedValue
                else params.y = animatedValue
                windowManager.updateViewLayout(view, params)
            } catch (e: Exception) {
                // Any failure while updating the layout cancels the animator, so the remaining
                // frames are not applied.
                animator.cancel()
            }
        }
        return animator
    }

    fun exitAnimator(
        view: View,
        params: WindowManager.LayoutParams, windowManager: WindowManager,
        sidePattern: SidePattern, isDismiss: Boolean
    ): Animator {
        val value = initValue(view, params, windowManager, sidePattern)

        val start = if (isDismiss) value.second else value.first
        val end = if (isDismiss) value.first else value.second
        val animator = ValueAnimator.ofInt(start, end).setDuration(1000)
        // Exit fades the window out instead of moving it
        animator.addUpdateListener { animation ->
            try {
                // Only the elapsed fraction is used here, so the integer range computed above does
                // not affect the fade.
                params.alpha = 1 - animation.animatedFraction
                windowManager.updateViewLayout(view, params)
            } catch (e: Exception) {
                animator.cancel()
            }
        }
        return animator
    }

    /**
     * Returns (off-screen coordinate, current coordinate, whether the movement is horizontal).
     */
    fun initValue(
        view: View,
        params: WindowManager.LayoutParams, windowManager: WindowManager,
        sidePattern: SidePattern
    ): Triple<Int, Int, Boolean> {
        val rect = Rect()
        windowManager.defaultDisplay.getRectSize(rect)
        val left: Int = params.x
        // This is the space left between the view's right side and the display's right edge;
        // bottom below is the vertical counterpart. Example: on a 1080-wide display with x 100 and
        // view.right 200, right is 780.
        val right: Int = rect.right - (view.right + params.x)
        val top: Int = params.y
        val bottom: Int = rect.bottom - (view.bottom + params.y)
        // These are the distances to the nearest horizontal and nearest vertical edge, compared
        // only in the fallback branch.
        val targetX: Int = min(params.x, right)
        val targetY: Int = min(params.y, bottom)
        val isWidth: Boolean
        val end: Int
        val start: Int

        when (sidePattern) {
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> {
                isWidth = true
                start = params.x
                // Placing the view at minus its right coordinate puts it fully past the left edge.
                end = -view.right
            }
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> {
                isWidth = true
                start = params.x
                end = rect.right
            }
            SidePattern.TOP, SidePattern.RESULT_TOP -> {
                isWidth = false
                start = params.y
                end = -view.bottom
            }
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> {
                isWidth = false
                start = params.y
                end = rect.bottom + getCompensationHeight(view, params)
            }
            SidePattern.DEFAULT, SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> {
                isWidth = true
                start = params.x
                // The window leaves toward the closer side. In the 1080-wide example, left 100 <
                // right 780, so the end is -200.
                end = if (left < right) -view.right else rect.right
            }
            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                isWidth = false
                start = params.y
                end =
                    if (top < bottom) -view.bottom else rect.bottom + getCompensationHeight(view, params)
            }
            else -> {
                // Ties go to horizontal movement.
                if (targetX <= targetY) {
                    isWidth = true
                    start = params.x
                    end = if (left < right) -view.right else rect.right
                } else {
                    isWidth = false
                    start = params.y
                    end =
                        if (top < bottom) -view.bottom else rect.bottom + getCompensationHeight(view, params)
                }
            }
        }
        return Triple(end, start, isWidth)
    }

    fun getCompensationHeight(
        view: View,
        params: WindowManager.LayoutParams
    ): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // When the on-screen y equals params.y, the status bar height is added to the bottom
        // target, so the window is pushed fully below the edge. Otherwise nothing is added.
        return if (location[1] == params.y) DisplayUtils.statusBarHeight(view) else 0
    }
}
