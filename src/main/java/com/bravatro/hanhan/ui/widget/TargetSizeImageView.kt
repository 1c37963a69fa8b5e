/*
 * Image view that rewrites String loads through ImageLoadUtils.urlTransform with a target width
 * and height before passing them to the parent's load; other objects go through unchanged. The
 * target size comes from styled attributes, or is filled in on the first String load.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 *
 * @Description : 在ImageView基础上，根据设定的宽高，进行url的拼接
 *
 */
open class TargetSizeImageView : VImageView {
    private var loadTargetWidth = 0
    private var loadTargetHeight = 0


    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.TargetSizeImageView, defStyle, defStyle)
        // 下标1：目标宽度，下标0：目标高度
        loadTargetWidth = array.getDimensionPixelSize(1, 0)
        loadTargetHeight = array.getDimensionPixelSize(0, 0)
        array.recycle()
    }

    override fun load(obj: Any?) {
        super.load(
            urlTransform(obj)
        )
    }

    private fun urlTransform(obj: Any?): Any? {
        var result = obj
        if (obj is String) {
            // Each missing size falls back to layoutParams and then to the measured size;
            // MATCH_PARENT and WRAP_CONTENT are negative, so they fall through too. A found size
            // stays in the field for later loads, and before layout it can still be 0.
            if (loadTargetWidth <= 0) loadTargetWidth = layoutParams?.width ?: 0
            if (loadTargetHeight <= 0) loadTargetHeight = layoutParams?.height ?: 0
            if (loadTargetWidth <= 0) loadTargetWidth = measuredWidth
            if (loadTargetHeight <= 0) loadTargetHeight = measuredHeight

            result = ImageLoadUtils.urlTransform(obj, loadTargetWidth, loadTargetHeight)
        }
        return result
    }

}
