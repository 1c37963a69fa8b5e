/*
 * Binds one leaderboard row: the user's avatar and nick, plus the name, count and image of the
 * entry's maxPrize, each set into fixed text such as "x3" for a prizeNum of 3.
 */
package com.bravatro.hanhan.avroom.goldbox.gacha

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.bean.BoxRankInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class GachaMachineRankAdapter :
    BaseQuickAdapter<BoxRankInfo.Item, BaseViewHolder>(R.layout.item_gacha_machine_rank) {
    /**
     * Holder and item are nullable, so every access uses safe calls, and with a null holder the
     * text assignments are skipped.
     */
    override fun convert(holder: BaseViewHolder?, item: BoxRankInfo.Item?) {
        ImageLoadUtils.loadImage(holder?.getView<ShapeableImageView>(R.id.avatarIv), item?.avatar)
        holder?.getView<AppCompatTextView>(R.id.nicknameTv)?.text = String.format("%s", item?.nick)
        holder?.getView<AppCompatTextView>(R.id.getDetailTv)?.text =
            String.format("在扭蛋机中获得%s", item?.maxPrize?.prizeName)
        holder?.getView<AppCompatTextView>(R.id.numTv)?.text = String.format("x%s", item?.maxPrize?.prizeNum)
        ImageLoadUtils.loadImage(
            holder?.getView<AppCompatImageView>(R.id.giftIv),
            item?.maxPrize?.prizeImgUrl
        )
    }

}
