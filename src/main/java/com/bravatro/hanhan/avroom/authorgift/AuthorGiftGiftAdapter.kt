/*
 * Renders the gifts of a gift task as list rows. Each row shows an image, price, name, a
 * finished/total count and a send button. The button's look and enabled state follow the
 * adapter-wide finishProcess and the row's own progress. The owner sets finishProcess and
 * onActionListener before binding, and a tap on an enabled send button passes the row's GiftInfo
 * to the listener. The send button is hidden when the logged-in uid equals the room uid.
 */
package com.bravatro.hanhan.avroom.authorgift

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ext.gone
import com.bravatro.hanhan.ext.visible
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class AuthorGiftGiftAdapter : BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_author_gift_gift) {

    /**
     * 0:未开始
     * 1:进行中
     * 2:已完成
     */
    var finishProcess: Int = 0

    var onActionListener: OnActionListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GiftInfo?) {
        if (item == null) return

        helper.getView<ImageView>(R.id.iv_image).apply {
            ImageLoadUtils.loadImage(this.context, item.giftUrl, this)
        }

        val giftNumView = helper.getView<TextView>(R.id.tv_gift_num)
        val btnSendView = helper.getView<TextView>(R.id.btn_send)

        helper.setText(R.id.tv_num, "${item.goldPrice}淘乐币")
                .setText(R.id.tv_name, item.giftName)
        // The count reads as 2/5 when finishedWishNum is 2 and totalWishNum is 5.
        giftNumView.text = "${item.finishedWishNum}/${item.totalWishNum}"

        if (AuthModel.get().currentUid == AvRoomDataManager.get().roomUid) {
            ViewUtils.setGone(btnSendView)
        } else {
            ViewUtils.setVisible(btnSendView)
        }

        // Only state 1 with finishedWishNum below totalWishNum enables the button with pink
        // styling. For example, 3/5 can be sent, while 5/5 or 6/5 falls back to the grey disabled
        // look. Any other value leaves the recycled row's previous styling untouched.
        when (finishProcess) {
            0 -> {
                btnSendView.setBackgroundResource(R.drawable.ic_author_gift_task_btn_1)
                btnSendView.isEnabled = false
                giftNumView.setBackgroundResource(R.drawable.shape_b8b3b3_stroke_7)
                giftNumView.setTextColor(Color.parseColor("#b8b3b3"))
            }
            1 -> {
                if (item.finishedWishNum >= item.totalWishNum) {
                    btnSendView.setBackgroundResource(R.drawable.ic_author_gift_task_btn_1)
                    btnSendView.isEnabled = false
                    giftNumView.setBackgroundResource(R.drawable.shape_b8b3b3_stroke_7)
                    giftNumView.setTextColor(Color.parseColor("#b8b3b3"))
                } else {
                    btnSendView.setBackgroundResource(R.drawable.ic_author_gift_task_btn_2)
                    btnSendView.isEnabled = true
                    giftNumView.setBackgroundResource(R.drawable.shape_ff96bc_stroke_7)
                    giftNumView.setTextColor(Color.parseColor("#ff96bc"))
                }
            }
            2 -> {
                btnSendView.setBackgroundResource(R.drawable.ic_author_gift_task_btn_1)
                btnSendView.isEnabled = false
                giftNumView.setBackgroundResource(R.drawable.shape_b8b3b3_stroke_7)
                giftNumView.setTextColor(Color.parseColor("#b8b3b3"))
            }
        }
        // Both branches are needed because rows are recycled. An empty tagUrl must hide a tag left
        // over from an earlier item, and a present tagUrl is loaded at 100 by 100.
        helper.getView<ImageView>(R.id.iv_tag)?.apply {
            val imgUrl = item.tagUrl
            if (!TextUtils.isEmpty(imgUrl)) {
                visible()
                ImageLoadUtils.loadImage(this, imgUrl, 100,100)
            } else {
                gone()
            }
        }


        btnSendView.setOnClickListener {
            onActionListener?.onClick(item)
        }
    }

    interface OnActionListener {
        fun onClick(info: GiftInfo?)
    }
}
