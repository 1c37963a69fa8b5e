/*
 * Inflates custom_space_time_item directly into this layout and fills its price text and image
 * from an ItemData.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.CustomSpaceTimeItemBinding
import com.bravatro.hanhan.ui.widget.zhuanpan.ItemData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class SpaceTimeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mBinding: CustomSpaceTimeItemBinding =
        CustomSpaceTimeItemBinding.bind(ViewGroup.inflate(context, R.layout.custom_space_time_item, this))
    fun setData(data: ItemData){
        // Formats data.number with %s, so any type prints through its string form.
        mBinding.priceTv.text = String.format("%s", data.number)
        ImageLoadUtils.loadImage(mBinding.itemIv, data.avatar)
    }
}
