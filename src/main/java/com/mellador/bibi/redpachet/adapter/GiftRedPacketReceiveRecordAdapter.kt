/*
 * Binds gift red packet receive records into rows showing the gift image, the sender's avatar and
 * name, the grab time, the gift name and the count. A tap anywhere on a row is forwarded to the
 * clickItem callback that the owner supplies, which defaults to doing nothing.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

class GiftRedPacketReceiveRecordAdapter(
    var clickItem: (GiftRedPacketRecord) -> Unit = {},
) :
    BaseQuickAdapter<GiftRedPacketRecord, BaseViewHolder>(R.layout.item_gift_red_packet_receive_record) {

    override fun convert(holder: BaseViewHolder, record: GiftRedPacketRecord) {
        val ivHead: ImageView? = holder.getView(R.id.iv_icon)
        ImageLoadUtils.loadImage(holder.getView(R.id.iv_gift), record.giftPicUrl)
        ImageLoadUtils.loadCircleImage(mContext, record.sendAvatar, ivHead, R.drawable.default_avatar)
        holder.setText(
            R.id.tv_name, SpannableStringUtils.getBuilder(record.sendNick.toString())
                .append(" 的红包")
                .setForegroundColor(Color.parseColor("#8B5306"))
                .create()
        )
            ?.setText(R.id.tv_date, TimeUtils.getCustomTimeString(mContext, record.grabTime))
            ?.setText(R.id.tv_gift_name, record.giftName)
            ?.setText(R.id.tv_count, "x${record.giftNum}")
            ?.setVisible(R.id.tv_count, !TextUtils.isEmpty(record.giftNum))
        // The listener is reset on every bind, replacing the one left on a recycled row, so a tap
        // reports the record currently bound.
        holder.itemView.setOnClickListener {
            clickItem(record)
        }
    }
}
