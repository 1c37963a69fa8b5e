/*
 * Shows songs as a column of text rows whose first and last rows get 12dp rounded corners, so the
 * rows read as one card.
 */
package com.bravatro.hanhan.songorder.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemPersonalUserInfoBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_library.widget.shape.ShapeBuilder

class PsersonalUserInfoAdapter:BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_personal_user_info) {
    private val dp12 = ScreenUtils.dp2px(12)

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View =
        getBindingView(layoutResId, parent, mLayoutInflater)
            ?: super.getItemView(layoutResId, parent)

    override fun convert(helper: BaseViewHolder, item: SongOrder) {
        val binding: ItemPersonalUserInfoBinding = getBinding(helper.itemView)
        val shape: ShapeBuilder = binding.tvContent.shape()
        // Corners are reset first because a recycled view keeps the shape of the row it showed
        // last.
        shape.shapeRadius(0)
        // Positions are shifted by one: with 3 items, position 1 gets the top corners and position
        // 3 the bottom ones. With a single item only the top corners apply, since the two branches
        // exclude each other.
        if (helper.adapterPosition == 1) {
            shape.shapeTopLeftRadius(dp12)
            shape.shapeTopRightRadius(dp12)
        } else if (helper.adapterPosition == data.size) {
            shape.shapeBottomLeftRadius(dp12)
            shape.shapeBottomRightRadius(dp12)
        }
        binding.tvContent.text = item.song.toString()
        shape.builder()
    }
}
