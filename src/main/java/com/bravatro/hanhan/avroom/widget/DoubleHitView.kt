/*
 * Draws one round-capped purple arc inside its measured size. onMeasure sets the arc bounds to the
 * content width and height, and sets the stroke width to a tenth of the larger of the two. With
 * mProgress at 1, onDraw sweeps 356.4° from the 3 o'clock position, leaving a small gap.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

class DoubleHitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var progressWidth = 0f
    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
        color = Color.parseColor("#983dda")

    }
    private var mProgress = 1f
    /**
     * Created while both sizes are 0. onMeasure fills in the real bounds.
     */
    private var mRectF = RectF(0f, 0f, viewWidth, viewHeight)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        viewHeight = (measuredHeight - paddingTop - paddingBottom).toFloat()
        progressWidth = max(viewWidth, viewHeight) / 10f
        progressPaint.strokeWidth = progressWidth
        mRectF.set(0f, 0f, viewWidth, viewHeight)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Sweep is 360 - 360 × mProgress / 100. For example, a progress of 25 gives 270°.
        canvas?.drawArc(mRectF, 0f, 360 - 360 * mProgress / 100f, false, progressPaint)
    }
}
