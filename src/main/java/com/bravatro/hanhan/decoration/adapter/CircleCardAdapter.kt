/*
 * Binds circle decoration cards into list rows, each showing a selection highlight, an in-use
 * marker, the card name, its picture and a coloured remaining-time label. The selection is held as
 * a position index in `select`, which `convert` compares against each row's adapter position.
 * `check` rewrites `select` and the `inUse` flags across the whole list, then redraws everything
 * if the adapter is attached. All `timeToString` overloads route through `formatTime`, which turns
 * an expiry timestamp into a count and unit pair, and the pair overload turns that into spans.
 */
package com.bravatro.hanhan.decoration.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils

/**
 * Description: 朋友圈装饰卡
 */
class CircleCardAdapter : BaseQuickAdapter<CircleCard, BaseViewHolder>(R.layout.item_circle_card) {

    /**
     * Position of the highlighted card, or -1 for none; it is an index into mData, not a card id,
     * so it must be reset whenever the list contents change.
     */
    var select = -1

    override fun convert(helper: BaseViewHolder, card: CircleCard?) {
        card ?: return
        helper.setVisible(R.id.view, helper.bindingAdapterPosition == select)
            .setVisible(R.id.iv_select, card.inUse)
            .setText(R.id.tv_name, card.momentCardName)
            .setText(R.id.tv_counters, timeToString(System.currentTimeMillis(), card.expireTime))
        val pic = helper.getView<ImageView>(R.id.iv_pic)
        ImageLoadUtils.loadImage(pic, card.picture)
    }


    /**
     * With a null card, only the card at `select` (if that index exists) loses its in-use flag,
     * and the selection is cleared. Otherwise `select` moves to the card with the same
     * userMomentCardId, and that card's in-use flag takes the given value.
     */
    fun check(card: CircleCard?, inUse: Boolean) {
        if (ListUtils.isListEmpty(mData)) return
        if (card == null) {
            mData?.getOrNull(select)?.let {
                it.inUse = false
            }
            select = -1
        } else {
            mData.forEachIndexed { position, circleCard ->
                if (card.userMomentCardId == circleCard.userMomentCardId) {
                    select = position
                    circleCard.inUse = inUse
                } else {
                    // Turning a card on clears every other card, so only cards with the matching
                    // id stay in use; turning it off leaves the others' flags as they were.
                    circleCard.inUse = if (inUse) false else circleCard.inUse
                }
            }
        }
        // With no RecyclerView attached, the data is still updated but no refresh is requested.
        if (recyclerView == null) return
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Returns a count and unit: 0 with "永久" for expireTime 0, and 1 "小时" once expired. Days
         * are truncated, so 25h (90,000,000 ms) gives 1 "天". Under a day the value falls back to
         * whole hours: 2h gives 2 "小时", and anything under one hour is rounded up to 1 "小时".
         */
        fun formatTime(now: Long, expireTime: Long): Pair<Int, String> {
            if (expireTime == 0L) {
                return 0 to "永久"
            }
            val ms = expireTime - now
            if (ms < 0) {
                return 1 to "小时"
            }
            val days = (ms / 24 / 60 / 60 / 1000).toInt()
            if (days > 0) {
                return days to "天"
            } else {
                val days = (ms / 60 / 60 / 1000).toInt()
                if (days == 0) {
                    return 1 to "小时"
                }
                return days to "小时"
            }
        }

        @JvmStatic
        fun timeToString(now: Long = System.currentTimeMillis(), expireTime: Long, selected: Boolean = false): CharSequence {
            return timeToString(
                formatTime(now, expireTime),
                selected
            )
        }

        /**
         * A count of 0 shows only the unit text; otherwise "剩余", then the count in appColor, then
         * the unit. selected switches the surrounding text from grey to white.
         */
        fun timeToString(pair: Pair<Int, String>, selected: Boolean): CharSequence {
            val color =
                if (selected) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.color_8c8c8c)
            val spannable = SpannableStringBuilder()
            if (pair.first == 0) {
                spannable.append(pair.second, ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                spannable.append("剩余", ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(pair.first.toString(), ForegroundColorSpan(ColorUtils.getColor(R.color.appColor)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(pair.second, ForegroundColorSpan(color), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }

        @JvmStatic
        fun timeToString(expireTime: Long): CharSequence {
            return timeToString(
                System.currentTimeMillis(),
                expireTime,
                selected = false
            )
        }
    }

}
