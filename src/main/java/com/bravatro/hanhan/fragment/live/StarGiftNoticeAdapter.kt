/*
 * Binds one gift record per row. The sender and receiver avatars and their nicknames are shortened
 * to 5, and getAgoTime gives a relative time. The row also shows the gift icon and a gift line
 * with the name in blue, followed by the amount and count in black. wgTv and both avatars are
 * registered as child-click targets for the activity's listener.
 */
package com.bravatro.hanhan.fragment.live

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ext.shortenText
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class StarGiftNoticeAdapter : BaseQuickAdapter<PartyGiftLogData, BaseViewHolder>(R.layout.item_star_gift_notice) {

    override fun convert(helper: BaseViewHolder?, item: PartyGiftLogData?) {
        ImageLoadUtils.loadImage(helper?.getView<ShapeableImageView>(R.id.startAvatarIv), item?.avatar)
        ImageLoadUtils.loadImage(helper?.getView<ShapeableImageView>(R.id.endAvatarIv), item?.tagAvatar)
 
        val contentTv = helper?.getView<TextView>(R.id.contentTv)

        helper?.getView<TextView>(R.id.agoTv)?.text = java.lang.String.format("%s",getAgoTime(item?.createTime))
        helper?.getView<TextView>(R.id.startTv)?.text = java.lang.String.format("%s",item?.nick.shortenText(5))
        helper?.getView<TextView>(R.id.endTv)?.text = java.lang.String.format("%s",item?.tagNick.shortenText(5))

        ImageLoadUtils.loadImage(helper?.getView<ImageView>(R.id.giftIv), item?.giftAvatar ?: "")

        SpanUtils.with(helper?.getView<TextView>(R.id.giftTv))
            .append(item?.giftName ?: "")
            .setForegroundColor(Color.parseColor("#595CFF"))
            .append("(${item?.amount})x${item?.giftNum}")
            .setForegroundColor(Color.parseColor("#000000"))
            .create()
        
        // Registering these ids routes their taps to the listener set with
        // setOnItemChildClickListener.
        helper?.addOnClickListener(R.id.wgTv)
        helper?.addOnClickListener(R.id.startAvatarIv)
        helper?.addOnClickListener(R.id.endAvatarIv)
    }
}
