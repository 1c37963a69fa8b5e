package com.bravatro.hanhan.ui.widget.zhuanpan

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Disc of a prize wheel: its children are placed evenly on a circle around its centre, the
 * first at the top, each turned to face outward.
 */
class DiskLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        if (count == 0) return
        val cx = (right - left) / 2f
        val cy = (bottom - top) / 2f
        val radius = min(cx, cy) * 0.7f
        val step = 360f / count
        for (i in 0 until count) {
            val child = getChildAt(i)
            val angle = Math.toRadians((i * step - 90).toDouble())
            val x = cx + radius * cos(angle).toFloat()
            val y = cy + radius * sin(angle).toFloat()
            val w = child.measuredWidth
            val h = child.measuredHeight
            child.layout((x - w / 2f).toInt(), (y - h / 2f).toInt(), (x + w / 2f).toInt(), (y + h / 2f).toInt())
            child.rotation = i * step
        }
    }
}
