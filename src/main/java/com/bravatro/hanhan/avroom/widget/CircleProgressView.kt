/*
 * A ring view that draws the part of the circle not yet covered by a 0–100 progress value,
 * starting just past the top. Separately, a main-looper-style Handler can count up once per
 * second, report each count to mProgressListener and stop at mCurrentMax. stop and destory cancel
 * the animator and any pending tick, and detaching the view runs destory.
 */
package com.bravatro.hanhan.avroom.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import com.bravatro.hanhan.R

class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mStrokeWidth = 0
    private var mProgPaint: Paint? = null
    private var mRectF: RectF? = null
    private var mViewWidth = 0
    private var mViewHeight = 0

    private var mStoreHalf = 0
    private var mRadius = 0

    private var mValueAnimator: ValueAnimator? = null
    private var mCurrentValue = 0
    private var mCurrentMax = 0
    private var mProgressListener: (Int) -> Unit = {}

    private val WHAT_COUNTDOWN = 1

    /**
     * Uses the Looper of the thread that builds the view. Each tick adds 1, notifies the listener,
     * and either stops or schedules the next tick one second later; with max 3, the listener sees
     * 1, 2 and 3.
     */
    private var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_COUNTDOWN) {
                mCurrentValue += 1
                mProgressListener.invoke(mCurrentValue)
                if (mCurrentValue >= mCurrentMax) {
                    stop()
                } else {
                    sendEmptyMessageDelayed(WHAT_COUNTDOWN, 1000L)
                }
            }
        }
    }

    private var mProgress: Float = 0f

    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        // The ring width is read in pixels and truncated to Int, and defaults to 0.
        mStrokeWidth = array.getDimension(R.styleable.CircleProgressView_ring_width, 0f).toInt()
        val progressColor = array.getColor(R.styleable.CircleProgressView_progress_color, Color.BLACK)
        array.recycle()

        mProgPaint = Paint()
        mProgPaint?.let {
            it.style = Paint.Style.STROKE
            // Round caps make the ends of the arc rounded instead of flat.
            it.strokeCap = Paint.Cap.ROUND
            it.isAntiAlias = true
            it.isDither = true
            it.strokeWidth = mStrokeWidth.toFloat()
            it.color = progressColor
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = measuredWidth - paddingLeft - paddingRight
        mViewHeight = measuredHeight - paddingTop - paddingBottom
        // shr(1) halves each value. The rect is inset by half the stroke so the stroke is not
        // clipped; for example, width 100 and stroke 10 give a rect from 5 to 95.
        mRadius = mViewWidth.shr(1)
        mStoreHalf = mStrokeWidth.shr(1)
        mRectF = RectF(0f + mStoreHalf, 0f + mStoreHalf, mViewWidth - mStoreHalf.toFloat(), mViewHeight - mStoreHalf.toFloat())
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        val rectF = mRectF
        if (rectF != null && canvas != null) {
            // 剩余部分的扫过角度
            val _360 = 360f - (360f * mProgress / 100.0f)
            canvas.drawArc(rectF, 275f, _360, false, mProgPaint!!)
        }
    }

    /**
     * Stores the value as given and redraws.
     */
    fun setProgress(mProgress: Float) {
        this.mProgress = mProgress
        invalidate()
    }

    fun getProgress(): Float {
        return mProgress
    }

    /**
     * Can be called when nothing is running, and removes any queued countdown tick.
     */
    fun stop() {
        if (mValueAnimator != null && mValueAnimator!!.isRunning) {
            mValueAnimator!!.cancel()
        }
        mHandler?.removeMessages(WHAT_COUNTDOWN)
    }

    /**
     * Also drops the animator's listeners and the animator itself, but keeps the handler.
     */
    fun destory() {
        stop()
        mValueAnimator?.removeAllUpdateListeners()
        mValueAnimator = null
    }

    /**
     * Runs before super so no tick or animation update reaches a detached view.
     */
    override fun onDetachedFromWindow() {
        destory()
        super.onDetachedFromWindow()
    }
}
