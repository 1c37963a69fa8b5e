/*
 * A ViewPager whose swiping can be turned off: with noScroll set, both touch methods return false,
 * so the pager neither intercepts nor consumes touches. Exceptions from the base handling are
 * printed and also yield false.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollFixedViewPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    /**
     * Blocks touch input only; setCurrentItem still changes pages.
     */
    var noScroll = false

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return if (noScroll) false else super.onTouchEvent(ev)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return if (noScroll) false else super.onInterceptTouchEvent(event)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

}
