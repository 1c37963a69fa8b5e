/*
 * Binds string items as cells of alternating color, each half the screen wide; the string content
 * itself is never shown.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R

class GiftRedPacketAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_red_packet) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val root: View? = holder.getView(R.id.root_view)
        // Even adapter positions are red and odd ones are black, so position 0 is red and position
        // 1 is black.
        root?.setBackgroundColor(if (holder.adapterPosition % 2 == 0) Color.RED else Color.BLACK)
        val params = root?.layoutParams
        params?.width = (ScreenUtils.getScreenWidth() * 0.5f).toInt()
        root?.layoutParams = params
    }
}
