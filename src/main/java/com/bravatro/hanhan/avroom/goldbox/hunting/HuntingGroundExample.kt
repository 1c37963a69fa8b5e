/*
 * Shows an image loaded from a URL together with a multiplier label, inside a layout it inflates
 * into itself.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.CustomHuntingGroundExampleBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 打猎场-在线展示UI
 */
class HuntingGroundExample @JvmOverloads constructor(
      val mContext: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0,
      defStyleRes: Int = 0) : ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes) {
    /**
     * Passing this as the root attaches the inflated layout to this view, and bind wraps the
     * returned root, so the bound views are children of this ConstraintLayout.
     */
    var mBinding: CustomHuntingGroundExampleBinding = CustomHuntingGroundExampleBinding.bind(inflate(mContext, R.layout.custom_hunting_ground_example, this))

    fun setAnimImage(animUrl: String) {
        ImageLoadUtils.loadImage(mBinding.animIv, animUrl)
    }

    fun updateValue(value: Int) {
        // Prefixes the number with x, so 5 is shown as x5.
        mBinding.valueTv.text = String.format("x%s", value)
    }
}
