/*
 * Binds a grid of wish gifts in which each item is either a gift card or an empty slot, chosen by
 * the item type registered in init. convert picks the binder for that type and then sets the item
 * width. Each click is passed to the one OnClickActionListener together with the holder's
 * position. The isAuthor and isModify flags are fixed at construction and decide which buttons a
 * gift card shows.
 */
package com.bravatro.hanhan.avroom.authorwish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils

class AuthorWishGiftAdapter(list: List<WishGiftBean>?, val isAuthor: Boolean, val isModify: Boolean) :
    BaseMultiItemQuickAdapter<WishGiftBean, BaseViewHolder>(list) {

    /**
     * Nullable, so clicks made before a listener is set are dropped by the safe calls.
     */
    var onClickActionListener: OnClickActionListener? = null

    init {
        addItemType(WishGiftBean.TYPE_GIFT, R.layout.item_author_wish_gift)
        addItemType(WishGiftBean.TYPE_NULL, R.layout.item_author_wish_null)
    }

    fun setActionListener(onClickActionListener: OnClickActionListener?) {
        this.onClickActionListener = onClickActionListener
    }

    public override fun convert(helper: BaseViewHolder, item: WishGiftBean) {
        if (item.itemType == WishGiftBean.TYPE_NULL) {
            setNull(helper, item)
        } else {
            setGiftData(helper, item)
        }
        // three items per row
        ViewUtils.setWidth(helper.itemView, (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(56f)) / 3)
    }

    fun setGiftData(holder: BaseViewHolder, bean: WishGiftBean) {
        // Authors and non-authors get opposite settings for the send and delete buttons and a
        // different background; for authors, delete also follows isModify.
        if (!isAuthor) {
            holder.setGone(R.id.tv_send, true)
            holder.setGone(R.id.tv_delete, false)
            holder.setBackgroundRes(R.id.layout_content, R.drawable.bg_item_giftdream_179)
        } else {
            holder.setGone(R.id.tv_send, false)
            holder.setGone(R.id.tv_delete, isModify)
            holder.setBackgroundRes(R.id.layout_content, R.drawable.bg_item_giftdream_153)
        }

        val giftEntity: GiftInfo? = bean.wishGiftInfo

        // Title, price, progress and icon are only filled when the bean carries gift info.
        if (giftEntity != null) {
            holder.setText(R.id.tv_title, giftEntity.giftName)
            holder.setText(R.id.tv_tip, giftEntity.goldPrice.toString() + "淘乐币")
            val pb = holder.getView<ProgressBar>(R.id.progress_bar)
            // The bar spans the wish total, so 3 finished of 10 shows 3/10 and a bar 30% full.
            pb.max = giftEntity.totalWishNum
            pb.progress = giftEntity.finishedWishNum
            holder.setText(
                R.id.tv_num,
                giftEntity.finishedWishNum.toString() + "/" + giftEntity.totalWishNum
            )
            ImageLoadUtils.loadImage(
                holder.getView<View>(R.id.iv_gift_icon) as ImageView,
                giftEntity.giftUrl
            )
        }

        holder.getView<View>(R.id.tv_delete)?.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it follows later
            // inserts or removals.
            onClickActionListener?.onDeleteGift(bean, holder.layoutPosition)
        }

        holder.getView<View>(R.id.tv_send)?.setOnClickListener {
            onClickActionListener?.onSendGift(bean, holder.layoutPosition)
        }

        holder.itemView.setOnClickListener {
            onClickActionListener?.onClickContent(bean, holder.layoutPosition)
        }
    }

    /**
     * Empty slots react only to a tap on their icon, which asks the listener to add a gift at that
     * position.
     */
    fun setNull(holder: BaseViewHolder, bean: WishGiftBean) {
        holder.getView<View>(R.id.iv_icon)?.setOnClickListener {
            onClickActionListener?.onAddGift(holder.layoutPosition)
        }
    }

    interface OnClickActionListener {
        fun onDeleteGift(item: WishGiftBean, position: Int)

        fun onSendGift(item: WishGiftBean, position: Int)

        fun onClickContent(item: WishGiftBean, position: Int)

        fun onAddGift(position: Int)
    }
}
