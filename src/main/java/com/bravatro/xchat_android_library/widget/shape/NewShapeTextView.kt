/*
 * A text view, open for subclassing, whose background is built from the ShapeView attributes in
 * its layout XML.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class NewShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * 生成器才会生成背景图
     */
    lateinit var mShapeBuilder:ShapeBuilder
    init {
        // Runs during construction, so mShapeBuilder is set before shape() can be called.
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        mShapeBuilder = NewShapeFactory.getDrawable(context, attrs, this)
        this.background = mShapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return mShapeBuilder
    }
}
