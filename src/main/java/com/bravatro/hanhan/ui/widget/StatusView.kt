/*
 * Fills a blank strip as tall as the status bar: the height is read once at construction, and
 * onMeasure reports it with the width taken from the parent's spec.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

class StatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    private var mStatusHeight = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            mStatusHeight
        )
    }

    companion object {
        /**
         * 获取状态栏高度
         * @param context
         * @return
         */
        fun getStatusHeight(context: Context): Int {
            // Reads the framework's internal status_bar_height dimen id by reflection and resolves
            // it in pixels; any failure leaves 0, so the view has no height.
            var statusHeight = 0
            try {
                val c = Class.forName("com.android.internal.R\$dimen")
                val o = c.newInstance()
                val field = c.getField("status_bar_height")
                val x = field[o].toString().toInt()
                statusHeight = context.resources.getDimensionPixelSize(x)
            } catch (e: Exception) {
            }
            return statusHeight
        }
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mStatusHeight = getStatusHeight(context)
        }
    }
}
