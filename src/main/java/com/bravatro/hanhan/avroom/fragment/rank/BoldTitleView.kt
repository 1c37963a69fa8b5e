/*
 * A pager tab title that turns bold at 18sp when selected and returns to normal weight at 16sp
 * when deselected, after the base class handles its own state change.
 */
package com.bravatro.hanhan.avroom.fragment.rank

import android.content.Context
import android.graphics.Typeface

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BoldTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(null, Typeface.BOLD)
        textSize = 18f
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(null, Typeface.NORMAL)
        textSize = 16f
    }
}
