/*
 * Binds HGRankData rows to item_hunting_ground_rank. Each row shows the avatar, nick, winNumber,
 * and winPoints formatted by JavaUtil.formatGiftMoney. The holder's position picks the rank
 * marker. Positions 0 to 2 show a medal drawable in rankIv. Every later position shows its
 * one-based number in rankNumTv.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class HGRankAdapter : BaseQuickAdapter<HGRankData, BaseViewHolder>(R.layout.item_hunting_ground_rank) {
    override fun convert(helper: BaseViewHolder?, item: HGRankData?) {
        // The row's position is its rank, with position 0 meaning first place.
        val index = helper?.position
        // Both rank views are reset to GONE on every bind. A recycled holder may still show the
        // previous row's marker, and the when below then makes exactly one of them visible.
        helper?.getView<AppCompatImageView>(R.id.rankIv)?.visibility = View.GONE
        helper?.getView<AppCompatTextView>(R.id.rankNumTv)?.visibility = View.GONE

        ImageLoadUtils.loadImage(helper?.getView(R.id.avatarIv), item?.avatar)
        // Formatting with %s turns a null nick or null item into the text "null" instead of
        // failing.
        helper?.getView<AppCompatTextView>(R.id.nicknameTv)?.text = String.format("%s", item?.nick)
        helper?.getView<AppCompatTextView>(R.id.successTv)?.text = String.format("%s", item?.winNumber)
        // A missing winPoints is formatted as 0.0.
        helper?.getView<AppCompatTextView>(R.id.getValueTv)?.text =
            String.format("%s", JavaUtil.formatGiftMoney(item?.winPoints ?: 0.0))

        // The top three ranks show a medal image, the rest a number
        when (index) {
            0 -> {
                helper?.getView<AppCompatImageView>(R.id.rankIv)?.visibility = View.VISIBLE
                helper?.getView<AppCompatImageView>(R.id.rankIv)?.setImageResource(R.drawable.icon_hunting_ground_rank_1)
            }
            1 -> {
                helper?.getView<AppCompatImageView>(R.id.rankIv)?.visibility = View.VISIBLE
                helper?.getView<AppCompatImageView>(R.id.rankIv)?.setImageResource(R.drawable.icon_hunting_ground_rank_2)
            }
            2 -> {
                helper?.getView<AppCompatImageView>(R.id.rankIv)?.visibility = View.VISIBLE
                helper?.getView<AppCompatImageView>(R.id.rankIv)?.setImageResource(R.drawable.icon_hunting_ground_rank_3)
            }
            else -> {
                helper?.getView<AppCompatTextView>(R.id.rankNumTv)?.visibility = View.VISIBLE
                // The number is the position plus one, so position 3 shows "4"; a null index would
                // show "1".
                helper?.getView<AppCompatTextView>(R.id.rankNumTv)?.text = String.format("%s", (index ?: 0) + 1)
            }
        }
    }
}
