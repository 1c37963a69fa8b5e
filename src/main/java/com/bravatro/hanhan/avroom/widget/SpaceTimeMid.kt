/*
 * Lays out twelve SpaceTimeItem children in a ring around divergentIv from the inflated
 * custom_space_time_mid layout, and fills them from a list of ItemData. The constructor inflates
 * and binds the layout, then builds every item through initData. setData only updates the items
 * that already exist and never adds more.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.CustomSpaceTimeMidBinding
import com.bravatro.hanhan.ui.widget.zhuanpan.ItemData

class SpaceTimeMid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val itemViews = mutableListOf<SpaceTimeItem>()
    private var mBinding: CustomSpaceTimeMidBinding

    init {
        val view = inflate(context, R.layout.custom_space_time_mid, this)
        mBinding = CustomSpaceTimeMidBinding.bind(view)
        initData()
    }

    fun initData() {
        for (i in 0..11) {
            addViewToParent(i)
        }
    }

    fun addViewToParent(i: Int) {
        val spaceTimeItem = SpaceTimeItem(context)
        spaceTimeItem.id = generateViewId()
        // The angle is i × 30, so the twelve items cover 0 to 330 degrees at even steps. For
        // example, i = 3 gives 90. The same angle is used for the circle constraint, so each item
        // is turned to match its position.
        spaceTimeItem.rotation = i * 30f
        spaceTimeItem.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        addView(spaceTimeItem)
        itemViews.add(spaceTimeItem)
        // The set is cloned from the current layout on every call, so the constraints of items
        // added earlier are kept when it is applied again.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this@SpaceTimeMid)
        constraintSet.constrainPercentWidth(spaceTimeItem.id, 0.1f)
        // Each item is placed at radius 250 from the centre of divergentIv, at the same angle as
        // its rotation.
        constraintSet.constrainCircle(spaceTimeItem.id, mBinding.divergentIv.id, 250, (i * 30f))
        constraintSet.applyTo(this@SpaceTimeMid)
    }

    fun setData(itemList: List<ItemData>) {
        itemList.forEachIndexed { idx, itemData ->
            if (idx >= itemViews.size) return
            itemViews[idx].setData(itemData)
        }
    }
}
