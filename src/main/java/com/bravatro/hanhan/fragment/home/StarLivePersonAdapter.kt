/*
 * Fills the same item_star_home_guess_your_like card as StarHomeGuessAdapter, but from
 * RecreationSquareGameRoomInfo: tag image, avatar with a user-avatar fallback, title and nick,
 * member avatars and online count. The binding steps match that adapter one for one, so a change
 * to the card layout or its view ids has to be made in both convert methods.
 */
package com.bravatro.hanhan.fragment.home

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.setAnimHotDrawable
import com.bravatro.hanhan.utils.setRoomTitle
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class StarLivePersonAdapter :
    BaseQuickAdapter<RecreationSquareGameRoomInfo, BaseViewHolder>(R.layout.item_star_home_guess_your_like) {

    override fun convert(holder: BaseViewHolder?, bean: RecreationSquareGameRoomInfo?) {
        ImageLoadUtils.loadImage(holder?.getView<AppCompatImageView>(R.id.tagIv), bean?.tagPict)
        val avatar = holder?.getView<ShapeableImageView>(R.id.avatarIv)
        // Fall back to the user's avatar when the room avatar is blank
        if (bean?.avatar?.trim()?.isEmpty() == true) {
            ImageLoadUtils.loadImage(avatar, bean.userAvatar)
        } else {
            ImageLoadUtils.loadImage(avatar, bean?.avatar)
        }

        holder?.getView<AppCompatTextView>(R.id.nameTv).setRoomTitle(bean?.title, bean?.nick)

        val onlineAvatar = holder?.getView<RecyclerView>(R.id.memberRcv)
        // A new inner adapter per bind keeps memberRcv showing only this room's avatars, and a
        // missing avatarList gives it an empty list.
        val onlineAvatarAdapter = StarOnlineAvatarAdapter()
        onlineAvatar?.run {
            onlineAvatarAdapter.setNewData(bean?.avatarList ?: mutableListOf())
            adapter = onlineAvatarAdapter

        }

        // onlineNum goes to formatHotNum without the toLong step used for FunRoomInfo, with 0
        // substituted when it is null.
        holder?.getView<TextView>(R.id.hotTv)?.text =
            String.format("%s", JavaUtil.formatHotNum(bean?.onlineNum ?: 0))
        holder?.getView<AppCompatImageView>(R.id.hotIv).setAnimHotDrawable(holder?.itemView?.context)


    }
}
