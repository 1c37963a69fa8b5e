/*
 * Shows gift prizes, each row an icon with an optional count, and forwards row taps to clickItem
 * along with the tapped view and item. The isRedPacketInfo flag applies to every row and switches
 * all of them to a larger framed style for the red-packet detail view.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketVoList
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout

/**
 * Both properties are JvmField so Java callers can reassign them. Because convert reads them on
 * every bind, only rows bound after a change pick it up.
 */
class GiftRedPacketSendAdapter(@JvmField var isRedPacketInfo:Boolean = false, @JvmField var clickItem:(View?,GiftRedPacketVoList?)->Unit = { _, _ ->}): BaseQuickAdapter<GiftRedPacketVoList,BaseViewHolder>(R.layout.item_gift_redpacket_send) {

    override fun convert(holder: BaseViewHolder?, item: GiftRedPacketVoList?) {
        val ivIcon = holder?.getView<ImageView>(R.id.iv_icon)
        val rootView = holder?.getView<ShapeConstraintLayout>(R.id.root_view)
        ImageLoadUtils.loadImage(ivIcon,item?.prizeImgUrl)
        // When num is null the count label is hidden but keeps its space; a num of 3 shows x3.
        holder?.setText(R.id.tv_count,"x${item?.num}")?.setVisible(R.id.tv_count, item?.num != null)
        //红包详情模式下，放大礼物图标并加边框
        if(isRedPacketInfo){
            // Rows become 50dp squares with 40dp icons, an 8dp corner radius, a translucent white
            // fill and a 1dp stroke.
            val layoutParames = rootView?.layoutParams
            val ivIconParames = ivIcon?.layoutParams
            layoutParames?.width = ScreenUtils.dp2px(50f)
            layoutParames?.height = ScreenUtils.dp2px(50f)
            rootView?.layoutParams = layoutParames
            rootView
                ?.shape()
                ?.shapeRadius(ScreenUtils.dp2px(8f))
                ?.shapeBackgroundNormal(Color.parseColor("#33FFFFFF"))
                ?.shapeStrokeColorNormal(Color.parseColor("#BFFFFFFF"))
                ?.shapeStrokeWidth(ScreenUtils.dp2px(1f))
                ?.builder()
            ivIconParames?.width = ScreenUtils.dp2px(40f)
            ivIconParames?.height = ScreenUtils.dp2px(40f)
            ivIcon?.layoutParams = ivIconParames
        }

        // The listener is set again on each bind so a recycled row reports its current item rather
        // than the one it held before.
        holder?.itemView?.setOnClickListener {
            clickItem(it,item)
        }
    }
}
