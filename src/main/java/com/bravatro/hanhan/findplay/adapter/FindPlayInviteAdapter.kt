/*
 * Shows UserInfo rows through the base adapter's data binding, and enables each row's invite
 * button only when that user's uid is not in sendList.
 */
package com.bravatro.hanhan.findplay.adapter

import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.ItemGameInviteFriendBinding
import com.bravatro.xchat_android_core.user.bean.UserInfo

// 108: data binding variable id of the item layout
class FindPlayInviteAdapter : BaseAdapter<UserInfo>(R.layout.item_game_invite_friend, BR.userInfo) {
    /**
     * Uids already invited; the fragment adds to it and then refreshes the row, so convert
     * disables that row's button.
     */
    val sendList = ArrayList<Long>()

    override fun convert(helper: BindingViewHolder, item: UserInfo) {
        super.convert(helper, item)
        val bind = helper.binding as ItemGameInviteFriendBinding
        val content = bind.tvInvite
        if (sendList.contains(item.uid)) {
            content.isEnabled = false
        } else {
            content.isEnabled = true
        }
    }
}
