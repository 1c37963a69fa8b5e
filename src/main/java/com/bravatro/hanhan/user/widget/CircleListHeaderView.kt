/*
 * Header row for the circle list. Its whole root view, inflated and attached in init, reports a
 * tap as clickAddCircle to the listener given through setCircleHeaderListener. Passing null there
 * makes taps do nothing.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bravatro.hanhan.databinding.LayoutCircleListHeaderBinding

class CircleListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    interface CircleHeaderListener {
        fun clickAddCircle()
    }

    private var mListener: CircleHeaderListener? = null
    val mBinding: LayoutCircleListHeaderBinding
    fun setCircleHeaderListener(listener: CircleHeaderListener?) {
        mListener = listener
    }

    init {
        mBinding = LayoutCircleListHeaderBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        mBinding.root.setOnClickListener {
            mListener?.clickAddCircle()
        }
    }
}
