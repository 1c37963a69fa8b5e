/*
 * Binds auction gift rows, each showing "+" with the gold price, the gift image and a tip that
 * appears only for banner gifts. A tap on the row reports the row's position and the bean to
 * onActionListener. Passing the bean as a GiftInfo compiles only because AuctionGiftInfoBean is a
 * GiftInfo.
 */
package com.bravatro.auction.room.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AuctionGiftAdapter :
    BaseQuickAdapter<AuctionGiftInfoBean, BaseViewHolder>(R.layout.item_auction_room_gift) {

    /**
     * While this is null, taps on gift rows do nothing.
     */
    var onActionListener: OnActionListener? = null

    override fun convert(helper: BaseViewHolder?, item: AuctionGiftInfoBean?) {
        if (helper == null) {
            return
        }

        if (item == null) {
            return
        }
        helper.setText(R.id.tv_num, "+" + item.goldPrice)
        helper.getView<ImageView>(R.id.iv_gift)?.let {
            ImageLoadUtils.loadGiftInPanel(item.giftUrl, it)
        }
        // The click listener is set again on every bind, so a recycled row reports its current
        // item. The position is read when the tap happens.
        helper.getView<View>(com.tordarel.core.R.id.root)?.setOnClickListener {
            onActionListener?.onSendGift(helper.layoutPosition,item)
        }
        helper.setGone(R.id.tv_tip,item.isBanner)
    }

    interface OnActionListener {
        fun onSendGift(position: Int, gift: GiftInfo)
    }

}
