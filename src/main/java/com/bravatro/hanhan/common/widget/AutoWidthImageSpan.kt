/*
 * Scales a drawable to a requested height with its aspect ratio kept, then lays it into text. The
 * constructor fixes the bounds once; getSize reports that width plus a gap and resizes the line
 * metrics, and draw shifts the drawable to the chosen alignment.
 */
package com.bravatro.hanhan.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import com.tordarel.utils.BasicConfig
import com.bravatro.hanhan.ui.widget.marqueeview.Utils

import kotlin.math.roundToInt

class AutoWidthImageSpan(private val spanDrawable: Drawable, expectedHeight: Int) : ImageSpan(spanDrawable) {

    /**
     * Width is expectedHeight divided by height/width: a 40x20 drawable at expectedHeight 30 gets
     * ratio 0.5 and width 60; a non-positive intrinsic size gives width 0.
     */
    init {
        var ratio = 0f
        if (spanDrawable.intrinsicWidth > 0) {
            ratio = spanDrawable.intrinsicHeight.toFloat() / spanDrawable.intrinsicWidth
        }
        spanDrawable.setBounds(0, 0, if (ratio > 0) (expectedHeight / ratio).roundToInt() else 0, expectedHeight)

    }

    override fun getDrawable(): Drawable {
        return spanDrawable
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // save/restore keeps the translate from leaking into later drawing on the same canvas.
        canvas.save()
        val fm = paint.fontMetricsInt
        //默认底部对齐
        var transY = bottom - getDrawable().bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            //如果mVerticalAlignment==ALIGN_BASELINE,绘制到baseline上面
            transY -= fm.descent
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            //ALIGN_BOTTOM时按文字中线居中绘制
            val textCenterY: Int = ((y + fm.descent + y + fm.ascent) / 2)
            transY = textCenterY - getDrawable().bounds.bottom / 2
        }
        canvas.translate(x, transY.toFloat())
        getDrawable().draw(canvas)
        canvas.restore()
    }

    /**
     * Centres the drawable height on the baseline, then lifts it by a quarter of the font height:
     * height 40 with font height 48 gives ascent -32, descent 8.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = getDrawable().bounds
        val fmPaint = paint.fontMetricsInt
        val fontHeight = fmPaint.bottom - fmPaint.top
        val drHeight = bounds.bottom - bounds.top
        val originDescent = drHeight / 2
        val originAscent = -originDescent
        val offsetY = fontHeight / 4
        val ascentY: Int = (originAscent - offsetY)
        val descentY: Int = (originDescent - offsetY)
        if (fm != null) {
            fm.ascent = ascentY
        }
        if (fm != null) {
            fm.descent = descentY
        }
        if (fm != null) {
            fm.top = fm.ascent
        }
        if (fm != null) {
            fm.bottom = fm.descent
        }
        return bounds.right + Utils.dip2px(BasicConfig.appContext, 3F)
    }
}
