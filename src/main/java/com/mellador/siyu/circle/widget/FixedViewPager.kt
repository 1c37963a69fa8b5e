/*
 * A ViewPager that catches any exception thrown by the base touch handling. It prints the
 * exception and returns false, reporting the event as not handled, instead of letting it
 * propagate.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class FixedViewPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(event)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

}
