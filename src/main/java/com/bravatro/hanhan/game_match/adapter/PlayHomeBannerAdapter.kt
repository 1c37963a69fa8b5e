/*
 * Builds one rolling-pager page for each find-play invite, showing the inviter's avatar, icon,
 * title and message. The caller must assign findPlayInviteBeans, context and mInflater before the
 * pager asks for a count or a view, because all three are lateinit and reading them unset throws.
 * On each page, tapping the end icon enters the inviter's room, and tapping anywhere else opens
 * the public chat and play home screen.
 */
package com.bravatro.hanhan.game_match.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.jude.rollviewpager.adapter.StaticPagerAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.common.widget.CircleImageView
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatAndPlayHomeActivity
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class PlayHomeBannerAdapter: StaticPagerAdapter() {

    /**
     * The pager's page count is this list's size, and each position indexes straight into it, so
     * the list must be in place before the adapter is attached.
     */
    lateinit var findPlayInviteBeans: List<FindPlayInviteBean>
    lateinit var context: Context
    lateinit var mInflater: LayoutInflater
    override fun getCount(): Int = findPlayInviteBeans.size

    override fun getView(container: ViewGroup?, position: Int): View {
        val findPlayInviteBean = findPlayInviteBeans[position]
        val inflate: View =
            mInflater.inflate(R.layout.item_find_play_home_banner, container, false)
        val ivAvatar = inflate.findViewById<CircleImageView>(R.id.iv_avatar)
        val ivEnd = inflate.findViewById<ImageView>(R.id.iv_end)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val ivIcon = inflate.findViewById<ImageView>(R.id.iv_icon)
        val tvTip = inflate.findViewById<TextView>(R.id.tv_tip)

        //头像
        ImageLoadUtils.loadAvatar(context, findPlayInviteBean.avatar, ivAvatar)
        //icon
        ImageLoadUtils.loadImage(context, findPlayInviteBean.icon, ivIcon)
        //暱称
        tvTitle.text = findPlayInviteBean.title
        //发布的内容
        tvTip.text = findPlayInviteBean.message
        // Only the end icon joins a room: the invite's uid, with the fixed arguments 0, 20 and -1
        // that EnterRoomUtil consumes.
        ivEnd.setOnClickListener {
            EnterRoomUtil.get().enterRoom(
                context,
                findPlayInviteBean.uid,
                0,
                20,
                -1
            )
        }
        // The rest of the page opens the chat hall at index 0; taps on the end icon go to the
        // icon's own listener, not this one.
        inflate.setOnClickListener {
            PublicChatAndPlayHomeActivity.start(context, 0)
        }
        return inflate
    }
}
