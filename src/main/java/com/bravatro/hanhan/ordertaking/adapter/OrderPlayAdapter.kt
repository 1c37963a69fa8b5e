/*
 * Keeps a single selected row among play options. convert marks a row selected when its layout
 * position equals selectedPosition, and changedSelected moves the selection and redraws only the
 * old and new rows.
 */
package com.bravatro.hanhan.ordertaking.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class OrderPlayAdapter : BaseQuickAdapter<OrderPlayInfo, BaseViewHolder>(R.layout.item_order_play) {

    /**
     * Starts at 0, so the first item counts as selected before any tap. getSelectedItem is typed
     * nullable because getItem may find no item at this position.
     */
    var selectedPosition: Int = 0
        private set

    override fun convert(holder: BaseViewHolder, item: OrderPlayInfo?) {
        if (item == null) return
        holder.itemView.isSelected = selectedPosition == holder.layoutPosition
        holder.setText(R.id.tv_name, item.name)
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_icon), item.icon)
    }

    fun getSelectedItem(): OrderPlayInfo? {
        return getItem(selectedPosition)
    }

    fun changedSelected(position: Int) {
        if (position == selectedPosition) return
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

}
