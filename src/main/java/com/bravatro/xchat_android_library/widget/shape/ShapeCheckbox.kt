/*
 * A CheckBox whose constructor builds its background from the ShapeView XML attributes, which also
 * sets its state-dependent text colours.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

class ShapeCheckbox: AppCompatCheckBox {

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0): super(context, attrs, defStyleAttrs) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        background = ShapeFactory.getDrawable(context, attrs, this)
    }
}
