/*
 * A FrameLayout subclass whose two overrides only call through to FrameLayout. It therefore lays
 * out its children exactly as FrameLayout does.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RoomRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyle, defStyleRes) {

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return super.generateDefaultLayoutParams()!!
    }
}
