/*
 * Binds each AuctionBidderBean to an item_auction_bidders row showing a rank, the avatar, the
 * nickname, a gender icon and the formatted deal price. BaseQuickAdapter calls convert for every
 * row it binds. The rank is the row's layout position plus one, so the order of the list handed to
 * the adapter decides the ranks. Nothing here sorts the list.
 */
package com.bravatro.auction.room.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.auction.bean.AuctionBidderBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

/**
 * 房间内竞拍人列表Adapter
 */
class AuctionBiddersListAdapter :
    BaseQuickAdapter<AuctionBidderBean, BaseViewHolder>(R.layout.item_auction_bidders) {

    /**
     * A null holder or item returns at once, so the row keeps whatever it showed from its last
     * binding.
     */
    override fun convert(helper: BaseViewHolder?, item: AuctionBidderBean?) {
        if (helper == null) {
            return
        }

        if (item == null) {
            return
        }
        // Ranks 1-3 show an image badge, the rest show the number as text
        when (helper.layoutPosition + 1) {
            1 -> {
                // setGone with true shows a view and false hides it. Each branch sets both views
                // because rows are recycled: a row moved from position 5 to position 0 must hide
                // its text number and show the badge.
                helper.setGone(R.id.iv_num, true)
                helper.setGone(R.id.tv_num, false)
                helper.getView<ImageView>(R.id.iv_num)
                    ?.setImageResource(R.drawable.ic_room_auction_nick_no1)
            }
            2 -> {
                helper.setGone(R.id.iv_num, true)
                helper.setGone(R.id.tv_num, false)
                helper.getView<ImageView>(R.id.iv_num)
                    ?.setImageResource(R.drawable.ic_room_auction_nick_no2)
            }
            3 -> {
                helper.setGone(R.id.iv_num, true)
                helper.setGone(R.id.tv_num, false)
                helper.getView<ImageView>(R.id.iv_num)
                    ?.setImageResource(R.drawable.ic_room_auction_nick_no3)
            }
            else -> {
                // Ranks 4 and above hide the badge and print the number, so position 4 shows "5".
                helper.setGone(R.id.iv_num, false)
                helper.setGone(R.id.tv_num, true)
                helper.setText(R.id.tv_num, (helper.layoutPosition + 1).toString())
            }
        }
        helper.getView<ImageView>(R.id.iv_avatar)?.let {
            ImageLoadUtils.loadAvatar(it, item.bidderAvatar)
        }
        helper.setText(R.id.tv_name, item.bidderNick)
        helper.getView<ImageView>(R.id.iv_sex)?.apply {
            // Only gender 1 gets the male icon; 0 or any other value gets the female icon.
            if (item.bidderGender == 1) {
                setImageResource(R.drawable.ic_male)
            } else {
                setImageResource(R.drawable.ic_female)
            }
        }
        helper.setText(R.id.tv_price, JavaUtil.transformBigPrice(item.dealPrice))
    }

}
