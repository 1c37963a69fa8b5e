/*
 * Fills one row per order record with the nick, gender icon, description, avatar, connection start
 * time and income. The income's end icon switches between gold and silver according to
 * isGoldIncome.
 */
package com.bravatro.hanhan.ordertaking.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.ordertaking.OrderRecordInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class OrderRecordAdapter :
    BaseQuickAdapter<OrderRecordInfo, BaseViewHolder>(R.layout.item_order_record) {

    override fun convert(holder: BaseViewHolder, item: OrderRecordInfo?) {
        if (item == null) return
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvNick = holder.getView<TextView>(R.id.tv_nick)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvIncome = holder.getView<TextView>(R.id.tv_income)

        tvNick.text = item.nick
        // Gender 1 shows the male icon at the end of the nick; every other value shows the female
        // icon.
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.gender == 1) {
                R.drawable.ic_male
            } else {
                R.drawable.ic_female
            },
            0
        )
        tvDesc.text = item.desc
        ImageLoadUtils.loadAvatar(ivAvatar, item.avatar)

        // connectStartTime is formatted with a full date-and-time pattern, down to seconds.
        tvTime.text = TimeUtils.getDateTimeString(
            item.connectStartTime,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Income is converted to Double for transBigNum. The icon after it is the gold one when
        // isGoldIncome is true and the silver one otherwise.
        tvIncome.text = JavaUtil.transBigNum(item.income.toDouble())
        tvIncome.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (item.isGoldIncome())
                R.drawable.room_ic_money_gold else R.drawable.room_ic_money_sliver, 0
        )
    }

}
