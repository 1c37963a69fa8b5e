/*
 * Binds one grab record per row: the receiver's avatar, nickname and gender icon, the grab time,
 * and the gift picture with its name and count. Up to four badge images appear, each only when its
 * URL is present. BaseQuickAdapter calls convert for every bound or recycled row, so each view is
 * reset from the current item every time.
 */
package com.mellador.bibi.redpachet.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketRecord
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class GiftRedPacketResultAdapter : BaseQuickAdapter<GiftRedPacketRecord,BaseViewHolder>(R.layout.item_gift_red_packet_result) {

    override fun convert(helper: BaseViewHolder?, item: GiftRedPacketRecord?) {
        val iv_avatar = helper?.getView<ImageView>(R.id.iv_avatar)
        val iv_gift = helper?.getView<ImageView>(R.id.iv_gift)
        val iv_sex = helper?.getView<ImageView>(R.id.iv_sex)
        // Only a gender of 1 picks the male icon; any other value, or a null item, falls to the
        // female icon.
        if(item?.gender == 1){
            iv_sex?.setImageResource(R.drawable.icon_man)
        }else{
            iv_sex?.setImageResource(R.drawable.icon_female)
        }
        val iv_icon = helper?.getView<ImageView>(R.id.iv_icon)
        val iv_icon1 = helper?.getView<ImageView>(R.id.iv_icon1)
        val iv_icon2 = helper?.getView<ImageView>(R.id.iv_icon2)
        val iv_icon4 = helper?.getView<ImageView>(R.id.iv_icon4)
        // Each badge view is shown when its URL is non-empty and removed from layout otherwise, so
        // a recycled row never keeps a badge from an earlier record.
        helper?.setGone(R.id.iv_icon,!TextUtils.isEmpty(item?.namePlateUrl))
            ?.setGone(R.id.iv_icon4,!TextUtils.isEmpty(item?.toffUrl))
            ?.setGone(R.id.iv_icon1,!TextUtils.isEmpty(item?.wealthUrl))
            ?.setGone(R.id.iv_icon2,!TextUtils.isEmpty(item?.charmUrl))
        ImageLoadUtils.loadImage(iv_icon,item?.namePlateUrl)
        ImageLoadUtils.loadImage(iv_icon4,item?.toffUrl)
        ImageLoadUtils.loadImage(iv_icon1,item?.wealthUrl)
        ImageLoadUtils.loadImage(iv_icon2,item?.charmUrl)
        ImageLoadUtils.loadCircleImage(mContext,item?.receiveAvatar,iv_avatar, R.drawable.default_avatar)
        ImageLoadUtils.loadImage(iv_gift,item?.giftPicUrl)
        // A null grab time falls back to 0 before it is formatted.
        helper?.setText(R.id.tv_name, item?.receiveNick)?.setText(R.id.tv_date, TimeUtils.getCustomTimeString(mContext, item?.grabTime ?: 0))?.setText(R.id.tv_gift_name, "${item?.giftName} x${item?.giftNum}")

    }

}
