/*
 * A ConstraintLayout that can lock its aspect ratio: a nonzero ratio, read from XML or set in
 * code, makes onMeasure derive one side from whichever side arrives as an exact size.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ruffian.library.widget.RConstraintLayout
import com.bravatro.hanhan.R

open class CustomRatioConstraintLayout : RConstraintLayout {

    /**
     * Width divided by height. A value of 0 leaves measuring to the parent class unchanged, and a
     * new value takes effect on the next measure pass.
     */
    var ratio = 0f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomRatioConstraintLayout)
        // Index 0 is the styleable's first attribute; the current 0 is kept when the XML does not
        // set it.
        ratio = typedArray.getFloat(0, ratio)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {

            val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)

            val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
            val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)


            // Width wins when both sides are exact. For example, an exact width of 300 with ratio
            // 1.5 forces a height of 200, and an exact height of 200 alone gives a width of 300.
            // Otherwise the given specs pass through.
            if (widthMode == View.MeasureSpec.EXACTLY && widthSize > 0) {
                super.onMeasure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec((widthSize / ratio).toInt(), View.MeasureSpec.EXACTLY)
                )
            } else if (heightMode == View.MeasureSpec.EXACTLY && heightSize > 0) {
                super.onMeasure(
                    View.MeasureSpec.makeMeasureSpec((heightSize * ratio).toInt(), View.MeasureSpec.EXACTLY),
                    heightMeasureSpec
                )
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
