/*
 * Fills one match-record row from an OrderUserRecordInfo: the avatar, the nickname with a gender
 * icon, the wealth and charm badges, a description that includes the match time, a duration label
 * and an action button. Taps on the action button are registered as child clicks, so the host
 * handles them through the adapter's child-click listener.
 */
package com.galvavia.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class MatchRecordAdapter : BaseQuickAdapter<OrderUserRecordInfo, BaseViewHolder>(R.layout.adapter_match_record) {
    override fun convert(helper: BaseViewHolder, info: OrderUserRecordInfo?) {
        // A null record leaves the row's views exactly as they were last bound.
        if (info == null) {
            return
        }
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        //描述
        val tvDesc = helper.getView<TextView>(R.id.tv_desc)
        // 昵称
        val tvNick = helper.getView<TextView>(R.id.tv_nick)
        //富豪
        val ivWealthLevel: ImageView = helper.getView(R.id.iv_wealth_level)
        //魅力
        val ivCharmLevel: ImageView = helper.getView(R.id.iv_charm_level)
        //性别
        val genderResId = if (info.gender == 1) R.drawable.ic_male else R.drawable.ic_female
        // Gender 1 puts the male icon at the end of the nickname, and any other value, including
        // 0, gets the female icon.
        tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, genderResId, 0)
        //头像加载
        ImageLoadUtils.loadAvatar(ivAvatar, info.avatar)
        //昵称加载
        val nick = info.nick
        //富豪
        ImageLoadUtils.loadImage(ivWealthLevel, info.wealthUrl)
        //魅力
        ImageLoadUtils.loadImage(ivCharmLevel, info.charmUrl)
        //头像
        ImageLoadUtils.loadAvatar(ivAvatar, info.avatar)
        //昵称
        tvNick.text = nick
        tvDesc.text = "${info.getMatchNameByMatchType()}时间: ${TimeUtils.dateLong2Time(info.matchTime, "yyyy-MM-dd HH:mm:ss")}"
        val vAction = helper.getView<TextView>(R.id.v_action)
        // opType 2 shows the connect-again label with the button selected, and every other value
        // shows the chat label with it unselected.
        if (info.opType == 2) {
            vAction.text = "再次连麦"
            vAction.isSelected = true
        } else {
            vAction.text = "去聊聊"
            vAction.isSelected = false
        }
        helper.addOnClickListener(R.id.v_action)
        helper.setText(R.id.tv_time, TimeUtils.getTimeStrHMSOpBySecond(info.duration))
    }
}
