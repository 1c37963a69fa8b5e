/*
 * A round view that inflates its own layout, shows a number and passes that number to a click
 * callback. setNumber stores the value that the click handler later reports, so the callback gets
 * whatever was set last. A click before any setNumber reports 0, and a click before addOnClick
 * does nothing. setIsSelect only swaps the background drawables.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.CustomHuntingGroundButtonBinding
import com.bravatro.hanhan.ext.clickNoRepeat

/**
 * 打猎场呐喊圆形按钮
 */
class HuntingGroundButton @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0,
      defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    var mBinding: CustomHuntingGroundButtonBinding = CustomHuntingGroundButtonBinding.bind(inflate(context, R.layout.custom_hunting_ground_button, this))
    var onClick: ((Int) -> Unit)? = null

    /**
     * value or index
     */
    var value = 0

    init {
        // The lambda reads value and onClick when the click happens, so later setNumber or
        // addOnClick calls take effect without registering again.
        mBinding.root.clickNoRepeat { onClick?.invoke(value) }
    }

    /**
     * 設置數字內容
     *
     * @param number 數字內容
     */
    fun setNumber(number: Int) {
        // Stores the number so that clicks report it, for example setNumber(10) then a click calls
        // onClick(10).
        value = number
        mBinding.numberTv.text = String.format("%s", number)
    }

    /**
     * 添加點擊監聽事件
     *
     * @param onClick 監聽觸發
     */
    fun addOnClick(onClick: (Int) -> Unit) {
        this.onClick = onClick
    }

    /**
     * 切換選中或未選中背景
     *
     * @param select 是否選中
     */
    fun setIsSelect(select: Boolean) {
        val bgId = if (select) {
            R.drawable.icon_hunting_ground_select
        } else {
            R.drawable.icon_hunting_ground_unseleect
        }
        mBinding.bgIv.setImageResource(bgId)

        mBinding.leafIv.setImageResource(R.drawable.icon_hunting_ground_leaf_select)
    }
}
