/*
 * Binds each gift red packet into a card showing the sender, the value, the total count, a grid of
 * up to four prizes and a countdown button. On every bind the prize grid is rebuilt with a fresh
 * GiftRedPacketSendAdapter. The countdown compares grabStartTime against the current clock, so it
 * changes only when the item is rebound. Taps on the button area reach the base adapter's
 * child-click listener.
 */
package com.mellador.bibi.redpachet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.widget.CircleProgressView
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.SpannableStringUtils

class GiftRedPacketInfoAdapter :
    BaseQuickAdapter<GiftRedPacketInfo, BaseViewHolder>(R.layout.item_gift_red_packet_info) {

    override fun convert(holder: BaseViewHolder, info: GiftRedPacketInfo) {
        val ivAvatar: ImageView? = holder.getView(R.id.iv_avatar)
        ImageLoadUtils.loadCircleImage(
            mContext,
            info.sendAvatar,
            ivAvatar,
            R.drawable.default_avatar
        )
        holder.setText(R.id.tv_name, info.sendNick)
            ?.setText(R.id.tv_price, "送出${info.giftPackageVo?.platformValue}淘乐币礼物红包")
            ?.setText(R.id.tv_total, "共${info.giftTotalNum}个红包，每人获得1个随机礼物发放至背包中")
        val circleProgressView: CircleProgressView? = holder.getView(R.id.cpv_view)
        val recyclerView: RecyclerView? = holder.getView(R.id.rv_list)
        // The column count is the prize count capped at 4: 6 prizes give 4 columns, 2 give 2, and
        // a null list gives 0, which skips the grid.
        val size = (info.giftPackageVo?.giftPackPrizeVO?.size ?: 0).run { if (this < 4) info.giftPackageVo?.giftPackPrizeVO?.size else 4 }
            ?: 0
        // Recycled rows keep their decorations, so spacing is added only when none exists yet;
        // otherwise it would stack up on each rebind.
        if ((recyclerView?.itemDecorationCount ?: 0) <= 0) {
            recyclerView?.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(5f), ScreenUtils.dp2px(5f), false))
        }
        if (size > 0) {
            recyclerView?.layoutManager =
                GridLayoutManager(mContext, size)
            val adapter = GiftRedPacketSendAdapter(true)
            recyclerView?.adapter = adapter
            info.giftPackageVo?.giftPackPrizeVO?.let { adapter.addData(it) }
        }
        val tvTime: TextView? = holder.getView(R.id.tv_time)
        val btnBg: ImageView? = holder.getView(R.id.iv_btn_bg)

        // timeInt is the number of whole seconds left, and num is that time as a percentage of one
        // minute. For example, 30 s gives num 50 and progress 50, while 90 s gives num 150 and
        // progress -50.
        val timeInt = (info.grabStartTime - System.currentTimeMillis()) / 1000
        val num = timeInt / 60f * 100
        circleProgressView?.setProgress(100f - num)
        if (timeInt > 0) {
            // The ring is shown only while less than a minute and more than zero percent remain.
            // At 90 s, num is 150, so the ring is hidden.
            circleProgressView?.visibility = if (num == 0f || num >= 100) View.GONE else View.VISIBLE
            btnBg?.setImageResource(R.drawable.btn_bg_gift_redpack)
            tvTime?.visibility = View.VISIBLE
            tvTime?.text = SpannableStringUtils.getBuilder(formatTime(timeInt).toString())
                .setProportion(1.4f)
                .append("\n后可抢")
                .create()
        } else {
            // Once the start time has passed, the countdown and ring are hidden and the grab
            // button image is shown.
            tvTime?.visibility = View.GONE
            circleProgressView?.visibility = View.GONE
            btnBg?.setImageResource(R.drawable.btn_bg_gift_redpack_rob)
        }

        holder.addOnClickListener(R.id.cl_btn)
    }

    /**
     * At a minute or more, only the minutes within the hour are shown: 150 s gives 2分钟 and 3700 s
     * gives 1分钟. Shorter times show seconds, such as 45s.
     */
    fun formatTime(time: Long): String {
        val min = time / 60 % 60
        return if (time >= 60) "${min}分钟" else "${time}s"
    }
}
