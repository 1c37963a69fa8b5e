/*
 * A scroll view that sizes its mFragmentContainerView child to the scroll view's own height and
 * records mLlContent's measured height after each measure.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.bravatro.hanhan.R

class MyNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private var contentHeight = 0
    private var mFragmentContainerView: FrameLayout? = null
    private var mLlContent: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        mFragmentContainerView = findViewById(R.id.mFragmentContainerView)
        mLlContent = findViewById(R.id.mLlContent)


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the height from the previous measure pass, which is 0 before the first one; it is
        // set before super so this pass sees it.
        mFragmentContainerView?.layoutParams?.height = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        contentHeight = mLlContent?.measuredHeight ?: 0
    }
}
