/*
 * Feeds a scrolling banner of gift broadcasts, one page per PartyGiftLogData. Each page shows the
 * sender and receiver avatars, a styled sentence naming sender, receiver and gift, the gift count
 * and the gift icon. onCreateHolder inflates one layout per page and its ViewHolder caches the
 * five views, which onBindView then fills from the record.
 */
package com.bravatro.hanhan.fragment.live

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ext.shortenText
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerAdapter

/**
 *    desc   :赠送滚动播报
 */
class PresentLogAdapter : BannerAdapter<PartyGiftLogData, PresentLogAdapter.ViewHolder>(mutableListOf()) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                parent?.context
            ).inflate(R.layout.item_present_log, parent, false)
        )
    }

    override fun onBindView(holder: ViewHolder?, data: PartyGiftLogData?, position: Int, size: Int) {
        // SpanUtils applies each setForegroundColor to the span appended just before it, so the
        // nicknames are black, the 送给 word and the gift name are pink, and the space separators
        // keep the default colour. create() applies the built text to contentTv, and a null
        // giftName becomes an empty span.
        SpanUtils.with(holder?.contentTv)
            .append(data?.nick.shortenText())
            .setForegroundColor(Color.BLACK)
            .append(" ")
            .append("送给")
            .setForegroundColor(Color.parseColor("#E8819D"))
            .append(" ")
            .append(data?.tagNick.shortenText())
            .setForegroundColor(Color.BLACK)
            .append(" ")
            .append(data?.giftName ?: "")
            .setForegroundColor(Color.parseColor("#E8819D"))
            .create()

        // Prefixes the count with x, so giftNum 3 shows as x3.
        holder?.numTv?.text = java.lang.String.format("x%s",data?.giftNum)

        // The sender's avatar goes in the first slot and the receiver's tagAvatar in the second.
        ImageLoadUtils.loadImage(holder?.avatar1Iv, data?.avatar)
        ImageLoadUtils.loadImage(holder?.avatar2Iv, data?.tagAvatar)

        ImageLoadUtils.loadImage(holder?.giftIv, data?.giftAvatar)
    }

    public inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar1Iv : ShapeableImageView = itemView.findViewById(R.id.avatar1Iv)
        val avatar2Iv : ShapeableImageView = itemView.findViewById(R.id.avatar2Iv)
        val contentTv : AppCompatTextView = itemView.findViewById(R.id.contentTv)
        val numTv : AppCompatTextView = itemView.findViewById(R.id.numTv)
        val giftIv : AppCompatImageView = itemView.findViewById(R.id.giftIv)
    }
}
