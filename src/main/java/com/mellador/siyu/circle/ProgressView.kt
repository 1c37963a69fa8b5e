/*
 * Draws a round progress indicator on top of what RView draws: a grey full circle as the track and
 * a white arc whose sweep follows progress as a percentage. onLayout computes the inset and the
 * arc bounds from the measured size, and onDraw uses them. Because rectF stays null until the
 * first layout, the arc only appears after that. Setting progress triggers a redraw.
 */
package com.mellador.siyu.circle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.tordarel.utils.ScreenUtils
import com.ruffian.library.widget.RView

class ProgressView: RView {
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int): super(context, set, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    /**
     * Declared before paint, so its value is already set when paint's initializer reads it.
     */
    var mRingWidth = ScreenUtils.dp2px(6)

    val paint:Paint = Paint().apply {
        strokeWidth = mRingWidth.toFloat()
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    var rectF: RectF? = null
    var innerBorderWidth = 0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(measuredWidth > 0 && canvas != null){
            // The hex literal is a Long in Kotlin, and toInt() keeps its 32 ARGB bits as the Int
            // that Paint takes.
            paint.color = 0xff646464.toInt()
            canvas.drawCircle(measuredWidth/2f,
                measuredHeight/2f,measuredWidth/2f - innerBorderWidth,paint
            )

            paint.color = Color.WHITE
            rectF?.run {
                // The sweep starts at 3 o'clock and runs clockwise. For example, progress 25 gives
                // 25/100*360 = 90 degrees.
                canvas.drawArc(this,0f,progress/100.0f * 360,false,paint)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With width 120 px and a ring of 18 px, the inset is 120/6 - 9 = 11. The track radius 60
        // - 11 = 49 then matches the half-width of rectF, 98/2, so the arc lies on the circle.
        innerBorderWidth = measuredWidth / 6.0f - mRingWidth / 2.0f
        rectF = RectF(innerBorderWidth, innerBorderWidth,
            (measuredWidth - innerBorderWidth), (measuredHeight - innerBorderWidth))
    }

    var progress : Int = 0
        set(value) {
            field = value
            invalidate()
        }
}
