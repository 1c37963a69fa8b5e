/*
 * Draws an image span vertically centred in its line and, when font metrics are requested,
 * reshapes them so the line is as tall as the drawable. Both draw and getSize read the drawable's
 * bounds, so those bounds must be set before layout.
 */
package com.bravatro.hanhan.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * Image span whose drawable is vertically centred on the text line.
 */
class CenterImageSpan : ImageSpan {
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap) {}

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.save()
        // The offset is the line top plus half the free space: with top 0, bottom 60 and a
        // drawable bottom of 40, the image is drawn 10 pixels down.
        canvas.translate(
                x, (top + (bottom - top - drawable.bounds.bottom) / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val fmInt = paint.fontMetricsInt
            val originHeight = fmInt.bottom - fmInt.top
            val drawableHeight = drawable.bounds.bottom - drawable.bounds.top
            val fontHeight = originHeight / 2
            val centerY = drawableHeight / 2 - fontHeight / 2
            // Example: a text height of 40 gives fontHeight 20, and a drawable of 60 gives centerY
            // 20 and ascent -40, so the line spans exactly 60 pixels.
            fm.ascent = -(drawableHeight / 2 + fontHeight / 2)
            fm.top = fm.ascent
            fm.bottom = centerY
            fm.descent = centerY
        }
        // When fm is null, only the width is reported and the line metrics stay unchanged.
        return drawable.bounds.right
    }
}
