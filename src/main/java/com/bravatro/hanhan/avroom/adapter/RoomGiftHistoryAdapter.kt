/*
 * Binds each room gift-history record to one list row, showing the sender and receiver nicknames,
 * gift name, count, formatted send time, sender avatar and gift picture. A missing nickname or
 * gift name falls back to one fixed placeholder text.
 */
package com.bravatro.hanhan.avroom.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.bean.RoomGiftHistory
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class RoomGiftHistoryAdapter :
    BaseQuickAdapter<RoomGiftHistory, BaseViewHolder>(R.layout.item_room_gift_history) {


    /**
     * A null item returns early, so the recycled row keeps whatever it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: RoomGiftHistory?) {
        if (item == null) return

        helper.getView<TextView>(R.id.tv_sender_nick)?.apply {
            text = item.sendUser?.nick ?: "暂无"
        }

        helper.getView<TextView>(R.id.tv_receiver_nick)?.apply {
            text = item.receUser?.nick ?: "暂无"
        }


        helper.getView<TextView>(R.id.tv_gift_name)?.apply {
            text = item.giftName ?: "暂无"
        }


        helper.getView<TextView>(R.id.tv_gift_number)?.apply {
            // The count gets an x prefix, so a giftNum of 3 shows as x3.
            text = "x${item.giftNum}"
        }


        helper.getView<TextView>(R.id.tv_time)?.apply {
            // createTime is formatted with the application context rather than the row's context,
            // and two fixed flags are passed along with it.
            text = TimeUtils.getPostTimeString(
                BasicConfig.INSTANCE.appContext,
                item.createTime,
                true,
                false
            )
        }


        helper.getView<ImageView>(R.id.iv_avatar)?.apply {
            ImageLoadUtils.loadImage(this, item.sendUser?.avatar)
        }

        helper.getView<ImageView>(R.id.iv_gift)?.apply {
            ImageLoadUtils.loadImage(this, item.picUrl)

        }
    }
}
