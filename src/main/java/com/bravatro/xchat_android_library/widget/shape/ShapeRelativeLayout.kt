/*
 * Relative layout whose background is set during construction to the drawable
 * ShapeFactory.getDrawable returns for this view's context and XML attributes.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ShapeRelativeLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        background = ShapeFactory.getDrawable(context, attrs, this)
    }

}
