/*
 * Switches a view between grayscale and normal drawing by giving it a hardware layer whose Paint
 * has a zero-saturation color filter, or no filter.
 */
package com.bravatro.hanhan.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * @Description: 灰色模式与普通模式切换
 */
object GrayManager {

    val colorMatrix by lazy {
        ColorMatrix().apply {
            setSaturation(0f)
        }
    }

    val paint by lazy {
        Paint().apply {
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }

    /**
     * This paint has no filter, so the view keeps a hardware layer but draws in full color.
     */
    val paintNormal by lazy {
        Paint()
    }

    fun setLayerGrayType(view: View?) {
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun setLayerNormalType(view: View?) {
        view?.setLayerType(View.LAYER_TYPE_HARDWARE, paintNormal)
    }

}
