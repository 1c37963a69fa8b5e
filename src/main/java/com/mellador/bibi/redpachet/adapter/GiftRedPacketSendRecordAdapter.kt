/*
 * Lists sent gift red packets, one row per record. Each row shows the price, send time,
 * claimed-of-total count, a status tag and a scope tag. getStatus turns status codes into labels,
 * and an empty label hides the status tag. The scope tag is filled or outlined depending on
 * whether the type equals GiftRedPacket.TYPE_ALL, and tapping a row passes its record to
 * clickItem.
 */
package com.mellador.bibi.redpachet.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView

class GiftRedPacketSendRecordAdapter(@JvmField var clickItem:(GiftRedPacketRecord?)->Unit = {}): BaseQuickAdapter<GiftRedPacketRecord,BaseViewHolder>(R.layout.item_gift_red_packet_send_record) {
    override fun convert(holder: BaseViewHolder?, item: GiftRedPacketRecord?) {
        // A null sendTime is formatted as 0. For receiveNum 3 and totalNum 10 the count reads
        // 3/10.
        holder?.setText(R.id.tv_money, SpannableStringUtils.getBuilder("${item?.price}淘乐币").append(" 礼物红包").setForegroundColor(Color.parseColor("#8B5306")).create())
            ?.setText(R.id.tv_date, TimeUtils.dateLong2Time(item?.sendTime ?: 0,"MM-dd HH:mm"))
            ?.setText(R.id.tv_count,"已领${item?.receiveNum}/${item?.totalNum}")

        val tv_status = holder?.getView<ShapeTextView>(R.id.tv_status)
        val tv_type = holder?.getView<ShapeTextView>(R.id.tv_type)

        // Status 0 gets an orange tag, and every other value, including null, gets a translucent
        // grey one. The shape is rebuilt on every bind because rows are recycled.
        if(item?.status==0) {
            tv_status?.shape()?.shapeBackgroundNormal(Color.parseColor("#FF9600"))?.shapeRadius(ScreenUtils.dp2px(4f))?.builder()
        }else{
            tv_status?.shape()?.shapeBackgroundNormal(Color.parseColor("#26000000"))?.shapeRadius(ScreenUtils.dp2px(4f))?.builder()
        }
        val status = getStatus(item?.status)
        tv_status?.text = status
        // For a null or unknown status getStatus returns an empty string, so the tag is removed
        // from layout.
        tv_status?.visibility = if(TextUtils.isEmpty(status)) View.GONE else View.VISIBLE
        // The type tag's fill, text colour and label are all set in both branches, so a recycled
        // row does not keep the previous record's values.
        if(item?.type == GiftRedPacket.TYPE_ALL) {
            tv_type?.shape()?.shapeBackgroundNormal(Color.parseColor("#29f2e1"))?.shapeRadius(ScreenUtils.dp2px(4f))?.builder()
            tv_type?.setTextColor(Color.WHITE)
            tv_type?.text = "全服红包"
        }else{
            tv_type?.shape()?.shapeBackgroundNormal(Color.TRANSPARENT)?.shapeStrokeWidth(ScreenUtils.dp2px(1f))?.shapeStrokeColorNormal(Color.parseColor("#29f2e1"))?.shapeRadius(ScreenUtils.dp2px(4f))?.builder()
            tv_type?.setTextColor(Color.parseColor("#29f2e1"))
            tv_type?.text = "本房红包"
        }
        holder?.itemView?.setOnClickListener {
            clickItem(item)
        }
    }

    // Maps 0, 1 and 2 to the waiting, fully claimed and expired labels.
    fun getStatus(status:Int?):String{
        return when(status){
            0 -> "待领取"
            1 -> "已领完"
            2 -> "已过期"
            else -> ""
        }
    }
}
