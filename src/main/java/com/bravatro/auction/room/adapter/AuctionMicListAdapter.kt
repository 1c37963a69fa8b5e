/*
 * Binds users to numbered rows with avatar, nickname, gender icon and an invite button. Its
 * visibility follows showInvite for every row, and a tap calls onActionListener.onInvite with the
 * row's position and user. Changing showInvite rebinds the whole list.
 */
package com.bravatro.auction.room.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class AuctionMicListAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_auction_mic) {

    var showInvite: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onActionListener: OnActionListener? = null

    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        //add no when set data
        helper.setText(R.id.iv_num, (helper.layoutPosition + 1).toString())
        helper.getView<ImageView>(R.id.iv_avatar)?.let {
            ImageLoadUtils.loadAvatar(it, item.avatar)
        }
        helper.setText(R.id.tv_name, item.nick)
        helper.getView<ImageView>(R.id.iv_sex)?.apply {
            // Only gender 1 gets the male icon; any other value gets the female icon.
            if (item.gender == 1) {
                setImageResource(R.drawable.ic_male)
            } else {
                setImageResource(R.drawable.ic_female)
            }
        }
        helper.setGone(R.id.tv_invite, this.showInvite)
        // The position is read at tap time, so a row that has moved reports its current index.
        helper.getView<View>(R.id.tv_invite)?.setOnClickListener {
            onActionListener?.onInvite(helper.layoutPosition, item)
        }
    }

    interface OnActionListener {
        fun onInvite(position: Int, user: UserInfo)
    }

}
