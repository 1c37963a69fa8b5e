/*
 * Paints its text with a three-color linear gradient and, when canLooper is set, slides that
 * gradient across the text in an endless one-second loop. setText rebuilds the shader and restarts
 * the animation, while attach and detach start and cancel it.
 */
package com.bravatro.hanhan.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView : AppCompatTextView {

    private var mValueAnimator: ValueAnimator? = null


    /**
     * Read only by setText and onAttachedToWindow, so a change applies from the next text set or
     * attach.
     */
    var canLooper = true


    private var mDx = 0f

    private var mGradientMatrix: Matrix? = null


    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )


    private var mLinearGradient: LinearGradient? = null
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {

        super.setText(text, type)

        val textLen = length()

        // Rough text width that treats each character as textSize wide; for example, 4 characters
        // at 40 px give 160.
        val itemWidth = textLen * textSize


        cancel()

        // When looping, the gradient spans -160..0 and so starts left of the text; CLAMP extends
        // the end colors beyond that span.
        mLinearGradient = LinearGradient(
            if (canLooper) -itemWidth else 0f,
            0f,
            if (canLooper) 0f else itemWidth,
            0f,
            intArrayOf(
                0xFF2FFFE9.toInt(),
                0xFFFF28F7.toInt(),
                0xFFCBC2FF.toInt(),
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        mGradientMatrix = Matrix()

        paint.shader = mLinearGradient


        if (canLooper && isAttachedToWindow) {
            start(itemWidth)
        } else {
            postInvalidate()
        }


    }


    fun start(itemWidth: Float) {



        // setText cancels first, so this guard only skips a second start for the same gradient.
        if (mValueAnimator?.isStarted == true) {
            return
        }

        // Translating by 0..2×itemWidth moves the -160..0 span to 160..320, which sweeps the band
        // fully past the 160 px text.
        mValueAnimator = ValueAnimator.ofFloat(0f, itemWidth * 2).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener {
                val dx = it.animatedValue as Float
                mDx = dx

                mGradientMatrix?.setTranslate(dx, 0f)

                mLinearGradient?.setLocalMatrix(mGradientMatrix)
                postInvalidate()
            }
            start()
        }


    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (canLooper && length() > 0) {
            start(length() * textSize)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()


        mValueAnimator?.cancel()
    }

    fun cancel() {
        mValueAnimator?.cancel()
    }

}
