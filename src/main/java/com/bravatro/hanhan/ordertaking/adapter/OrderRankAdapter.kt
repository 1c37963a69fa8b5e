/*
 * Binds rank entries into a list where the rank comes from each row's layout position, not from
 * the data. Nick, gender icon, avatar and income are filled the same way for every row. The first
 * three positions then get their own background, border and badge images, and every later row
 * shows a plain number.
 */
package com.bravatro.hanhan.ordertaking.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.ordertaking.OrderRankInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class OrderRankAdapter : BaseQuickAdapter<OrderRankInfo, BaseViewHolder>(R.layout.item_order_rank) {

    override fun convert(holder: BaseViewHolder, item: OrderRankInfo?) {
        if (item == null) return
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvNick = holder.getView<TextView>(R.id.tv_nick)
        val tvIncome = holder.getView<TextView>(R.id.tv_income)
        // Gender 1 gets the male icon at the end of the nick; any other value gets the female
        // icon.
        tvNick.text = item.nick
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.gender == 1) R.drawable.ic_male else R.drawable.ic_female,
            0
        )
        ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)

        // transBigNum takes a Double, so the income is converted before formatting.
        tvIncome.text = JavaUtil.transBigNum(item.income.toDouble())
        val tvRankTopNum = holder.getView<TextView>(R.id.tv_rank_top_num)
        val ivRankTopBorder = holder.getView<ImageView>(R.id.iv_rank_top_border)
        val ivBgRank = holder.getView<ImageView>(R.id.iv_bg_rank)
        // Positions 0 to 2 show a badge image with empty text. From position 3 on, the text is the
        // position plus one; for example, layoutPosition 3 shows "4".
        when (holder.layoutPosition) {
            0 -> {
                ivBgRank.setImageResource(R.drawable.ic_bg_order_match_rank_1)
                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_1)
                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_1)
                tvRankTopNum.text = ""
            }
            1 -> {
                ivBgRank.setImageResource(R.drawable.ic_bg_order_match_rank_2)
                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_2)
                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_2)
                tvRankTopNum.text = ""
            }
            2 -> {
                ivBgRank.setImageResource(R.drawable.ic_bg_order_match_rank_3)
                ivRankTopBorder.setImageResource(R.drawable.bg_room_rank_top_3)
                tvRankTopNum.setBackgroundResource(R.drawable.ic_room_rank_3)
                tvRankTopNum.text = ""
            }
            else -> {
                // Every image and the badge background are reset here, because a recycled holder
                // may still carry a top-three drawable from an earlier bind.
                ivBgRank.setImageDrawable(null)
                ivRankTopBorder.setImageDrawable(null)
                tvRankTopNum.text = (holder.layoutPosition + 1).toString()
                tvRankTopNum.background = null
            }
        }
    }

}
