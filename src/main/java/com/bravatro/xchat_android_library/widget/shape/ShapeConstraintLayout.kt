/*
 * A ConstraintLayout whose constructor builds a state-dependent background from ShapeView XML
 * attributes; shape() returns a fresh ShapeBuilder with every option at 0, for setting the
 * background in code instead.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout: ConstraintLayout {

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0):
            super(context, attrs, defStyleAttrs) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        background = ShapeFactory.getDrawable(context, attrs, this)
    }

    fun shape(): ShapeBuilder {
        return ShapeBuilder(this)
    }
}
