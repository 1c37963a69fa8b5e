/*
 * AppCompat text view whose background is set during construction to the drawable
 * ShapeFactory.getDrawable returns for its context and XML attributes. shape() returns a new
 * ShapeBuilder that wraps this view.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        background = ShapeFactory.getDrawable(context, attrs, this)
    }

    fun shape(): ShapeBuilder {
        return ShapeBuilder(this)
    }
}
