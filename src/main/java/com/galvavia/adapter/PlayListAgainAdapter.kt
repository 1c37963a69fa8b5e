/*
 * Shows play options as a single-choice list and highlights the row whose layout position equals
 * selectedPosition, which starts at 0.
 */
package com.galvavia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo

class PlayListAgainAdapter(data: List<OrderPlayInfo>) : BaseQuickAdapter<OrderPlayInfo, BaseViewHolder>(R.layout.item_order_play_again, data) {
    var selectedPosition: Int = 0
    override fun convert(helper: BaseViewHolder, info: OrderPlayInfo?) {
        if (info == null) return
        // The choice shows only through the item view's selected state.
        helper.itemView.isSelected = selectedPosition == helper.layoutPosition
        helper.setText(R.id.tv_name, info.name)
    }

    fun getSelectedItem(): OrderPlayInfo? {
        return getItem(selectedPosition)
    }

    fun changedSelected(selectedPosition: Int) {
        // Switching from 0 to 3 rebinds rows 0 and 3, so only row 3 is marked. Picking the current
        // position again does nothing.
        val oldPosition = this.selectedPosition
        if (selectedPosition != oldPosition) {
            notifyItemChanged(oldPosition)
            this.selectedPosition = selectedPosition
            notifyItemChanged(selectedPosition)
        }
    }
}
