/*
 * Draws a circular countdown ring with a gradient fill, a centred label and an "x<n>" combo
 * counter above it. Each startAnimation call raises the counter, shows the view and refills the
 * ring over 300 ms. When the refill ends, a 4-second countdown drains the ring. If no new call
 * arrives before it empties, release zeroes the counter, hides the view and runs the setDoOnEnd
 * callback. Touch input only scales the view and dispatches clicks.
 */
package com.bravatro.hanhan.avroom.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

/**
 *
 *说明：连打动画
 *
 **/
class ComboButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Number of startAnimation calls since the last release. It is drawn only when above 0, and
     * release uses 0 as its "already done" guard.
     */
    private var comboCount = 0

    /**
     * Holds the most recent refill animator so that release can cancel it.
     */
    private var fillAnimFloat: ValueAnimator? = null

    /**
     * Degrees of ring drawn clockwise from the top (270°), in the range 0 to 360. Both the
     * countdown and the refill write it, so a refill starts from wherever the countdown stopped.
     */
    private var sweepAngle = 0f

    private var doOnEnd: () -> Unit = {}

    private var content = "连击"

    /**
     * The countdown takes about 11.1 ms per degree (4000 / 360). Release is driven from the update
     * listener once the angle nears 0, not from onAnimationEnd, which only logs.
     */
    private val animFloat =
        ValueAnimator.ofFloat(360f, 0f).apply { //第一步：动画在无操作时连续运行
            duration = 4000
            addUpdateListener {
                sweepAngle = it.animatedValue as Float
                invalidate()
                if (sweepAngle < 0.01) {
                    release()
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    Log.d("连击动画: ", "doOnEnd")
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }


    private var defaultScale = 1f
    private var scaleStart = 1f
    private var scaleEnd = 1.2f
    /**
     * Grows the view from 1 to 1.2 in 100 ms while a finger is down.
     */
    private val scaleDownAnim = ValueAnimator.ofFloat(1f, 1.2f).apply {
        duration = 100
        addUpdateListener {
            defaultScale = it.animatedValue as Float
            scaleX = defaultScale
            scaleY = defaultScale
        }
    }
    /**
     * Shrinks the view from 1.2 back to 1. scaleEnd and scaleStart are read once at construction,
     * so changing them later has no effect on this animator.
     */
    private val scaleUpAnim = ValueAnimator.ofFloat(scaleEnd, scaleStart).apply {
        duration = 100
        addUpdateListener {
            defaultScale = it.animatedValue as Float
            scaleX = defaultScale
            scaleY = defaultScale
        }
    }

    /**
     * Fills the inner disc, while newPaint strokes the 10 px ring. Each draw gives both paints the
     * same gradient.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val newPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f
    }

    // 渐变方向角度
    private val angle = -45f

    private var textPaint: Paint = Paint().apply {
        isAntiAlias = true// 平滑
        isDither = true// 防抖动
        color = Color.WHITE
    }
    private var comboPaint: Paint = Paint().apply {
        isAntiAlias = true// 平滑
        isDither = true// 防抖动
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGradientCircle(canvas)
    }

    /**
     * 执行动画，即点击按钮后开始执行
     */
    fun startAnimation() {
        // release sets the view to GONE, so a new combo must make it visible again.
        if (visibility != VISIBLE)
            visibility = VISIBLE
        comboCount++
        animFloat.cancel()
        // The refill runs from the current angle up to 360. For example, at 180° it covers 180° in
        // 300 ms.
        ValueAnimator.ofFloat(sweepAngle, 360f).apply {
            duration = 300
            addUpdateListener {
                sweepAngle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                    // Cancelling before start makes the countdown begin again from 360.
                    if (animFloat.isRunning) {
                        animFloat.cancel()
                    }
                    animFloat.start()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            fillAnimFloat = this
            start()
        }
    }

    private fun drawGradientCircle(canvas: Canvas) {
        val centerX = width / 2f
        // Layout example for a 100×150 view with a counter text height of 30: the text size is 40,
        // the ring centre is at y = 60 + 30 = 90, bigRadius is 48 and smallRadius is 40.8. Bounds
        // are measured even when comboCount is 0, so the ring keeps the same top space whether or
        // not the counter is drawn.
        val comboTextSize = 0.4f * width.coerceAtMost(height)
        val text = "x$comboCount"
        val textRect = Rect()
        comboPaint.textSize = comboTextSize
        comboPaint.getTextBounds(text, 0, text.length, textRect)
        if (comboCount > 0) {
            val y = textRect.height().toFloat()
            canvas.drawText(text, centerX - textRect.width() / 2, y, comboPaint)
        }

        // This value is the height left below the counter text, and it is halved to get both
        // radii.
        val circleRadius = height - textRect.height()
        val circlePadding = ((circleRadius.toFloat() / 2) + textRect.height())
        val bigRadius = circleRadius.toFloat() / 2 * 0.8f
        val smallRadius = (circleRadius.toFloat() / 2 * 0.68f)
        // With angle -45°, the gradient runs from the lower-right edge of the disc (#CC22EE) to
        // its upper-left edge (#2277FF).
        val colors = intArrayOf(Color.parseColor("#CC22EE"), Color.parseColor("#2277FF"))
        // 创建线性渐变Shader
        val gradient =
            LinearGradient(
                centerX + smallRadius * Math.cos(angle * Math.PI / 180).toFloat(),
                circlePadding - smallRadius * Math.sin(angle * Math.PI / 180).toFloat(),
                centerX - smallRadius * Math.cos(angle * Math.PI / 180).toFloat(),
                circlePadding + smallRadius * Math.sin(angle * Math.PI / 180).toFloat(),
                colors,
                null,
                Shader.TileMode.CLAMP
            )

        paint.setShader(gradient)
        newPaint.setShader(gradient)
        // 绘制环形渐变
        canvas.drawArc(
            RectF(
                centerX - bigRadius,
                circlePadding - bigRadius,
                centerX + bigRadius,
                circlePadding + bigRadius
            ), 270f, sweepAngle, false, newPaint
        )

        // 绘制中心小圆形
        canvas.drawCircle(centerX, circlePadding, smallRadius, paint)

        val textRect1 = Rect()
        textPaint.getTextBounds(content, 0, content.length, textRect1)
        textPaint.setTextSize(smallRadius * 0.6f)
        // Subtracting the midpoint of the glyph bounds' top and bottom centres the label
        // vertically on circlePadding.
        val y = circlePadding - (textRect1.top + textRect1.bottom) / 2f
        canvas.drawText(content, centerX - textRect1.width() / 2, y, textPaint)

    }

    /**
     * The comboCount check makes repeated calls do nothing until a new combo starts. Callers see
     * the callback only after the view is already GONE.
     */
    private fun release() {
        if (comboCount == 0)
            return
        comboCount = 0
        fillAnimFloat?.cancel()
        animFloat.cancel()
        fillAnimFloat = null
        if (visibility == VISIBLE) {
            visibility = GONE
        }
        doOnEnd.invoke()
    }

    fun setDoOnEnd(doOnEnd: () -> Unit) {
        this.doOnEnd = doOnEnd
    }


    /**
     * Down, cancel and up are consumed here, and up also triggers performClick so click listeners
     * fire. Any other action goes to the default handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下，开始缩放动画
                scaleDownAnim.start()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                scaleUpAnim.start()
                return true
            }

            MotionEvent.ACTION_UP -> {
                // 手指抬起，结束缩放动画
                scaleUpAnim.start()
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

}
