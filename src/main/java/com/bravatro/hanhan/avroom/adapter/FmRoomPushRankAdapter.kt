/*
 * Binds FM room push-ranking rows through data binding, then sets the rank badge, the shortened
 * nick and the assist-charm text by hand.
 */
package com.bravatro.hanhan.avroom.adapter

import android.text.SpannableStringBuilder

import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemFmPushRankingBinding
import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean
import com.bravatro.xchat_android_library.utils.JavaUtil

class FmRoomPushRankAdapter : BaseAdapter<FmRoomPushRankBean>(R.layout.item_fm_push_ranking, BR.fmRankBean) {
    override fun convert(helper: BindingViewHolder, item: FmRoomPushRankBean) {
        super.convert(helper, item)
        val binding = helper.binding as ItemFmPushRankingBinding
        // Forces pending bindings to run now, so the values written below are not overwritten by a
        // later binding pass.
        binding.executePendingBindings()
        // Only ranks 1 to 3 set a badge. Any other rank leaves imgRank as the recycled row had it.
        when (item.rankNo) {
            1 -> {
                binding.imgRank.setImageResource(R.drawable.fm_ranking_top1)
            }
            2 -> {
                binding.imgRank.setImageResource(R.drawable.fm_ranking_top2)
            }
            3 -> {
                binding.imgRank.setImageResource(R.drawable.fm_ranking_top3)
            }
        }
        binding.tvName.text = cutStr(item.nick)
        val money = JavaUtil.formatGiftMoney(item.goldAmount)
        val ssb = SpannableStringBuilder()
        // The text reads 助攻, then the formatted gold amount, then 魅力值, with no separators.
        ssb.append("助攻")
        ssb.append(money)
        ssb.append("魅力值")
        binding.tvCharm.text = ssb
    }

    /**
     * Returns null for null input. Otherwise it keeps at most four UTF-16 characters and appends
     * "..." when it cuts: "abcdef" becomes "abcd...", while "abcd" is returned unchanged.
     */
    fun cutStr(str:String?):String?{
        if (str == null){
            return str
        }

        if (str!!.length > 4) {
            return str!!.substring(0, 4) + "..."
        }
        return str
    }
}
