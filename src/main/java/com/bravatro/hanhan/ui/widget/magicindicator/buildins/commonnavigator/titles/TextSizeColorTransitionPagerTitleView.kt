/*
 * Tab title that applies selectedSize when selected and normalSize when deselected, and can tie
 * fake bold to selection, on top of the inherited color transition.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles

import android.content.Context

/**
 * 颜色渐变并且带大小变化的 IPagerTitleView
 */
open class TextSizeColorTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    /**
     * Size changes take effect only on the next onSelected or onDeselected call.
     */
    var selectedSize = 14
    var normalSize = 12
    /**
     * When false, the paint's fake-bold flag is left untouched.
     */
    var selectBold = false

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(selectedSize.toFloat())
        if (selectBold) {
            paint.isFakeBoldText = true
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(normalSize.toFloat())
        if (selectBold) {
            paint.isFakeBoldText = false
        }
    }
}
