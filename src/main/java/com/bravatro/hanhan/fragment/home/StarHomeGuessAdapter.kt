/*
 * Binds each FunRoomInfo to a room card showing a tag image, an avatar, the title with the host
 * nick, a nested row of member avatars and a formatted online count beside a hot icon.
 * BaseQuickAdapter inflates item_star_home_guess_your_like and calls convert once per bound
 * position, so every view on the card is set again each time a holder is reused.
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
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class StarHomeGuessAdapter :
    BaseQuickAdapter<FunRoomInfo, BaseViewHolder>(R.layout.item_star_home_guess_your_like) {

    override fun convert(holder: BaseViewHolder?, bean: FunRoomInfo?) {
        ImageLoadUtils.loadImage(holder?.getView<AppCompatImageView>(R.id.tagIv), bean?.tagPict)
        val avatar = holder?.getView<ShapeableImageView>(R.id.avatarIv)
        // Fall back to the user's avatar when the room avatar is blank
        if (bean?.avatar?.trim()?.isEmpty() == true) {
            ImageLoadUtils.loadImage(avatar, bean.userAvatar)
        } else {
            ImageLoadUtils.loadImage(avatar, bean?.avatar)
        }

        holder?.getView<AppCompatTextView>(R.id.nameTv).setRoomTitle(
            bean?.title,
            bean?.nick
        )

        val onlineAvatar = holder?.getView<RecyclerView>(R.id.memberRcv)
        // A fresh inner adapter is built and attached on every bind, so a reused card never keeps
        // the previous room's members, and a null avatarList becomes an empty list that clears the
        // row.
        val onlineAvatarAdapter = StarOnlineAvatarAdapter()
        onlineAvatar?.run {
            onlineAvatarAdapter.setNewData(bean?.avatarList ?: mutableListOf())
            adapter = onlineAvatarAdapter

        }

        // A null onlineNum shows as 0; the count is widened to Long for formatHotNum, and the %s
        // format only turns its result into the label text.
        holder?.getView<TextView>(R.id.hotTv)?.text =
            String.format("%s", JavaUtil.formatHotNum((bean?.onlineNum ?: 0).toLong()))
        holder?.getView<AppCompatImageView>(R.id.hotIv).setAnimHotDrawable(holder?.itemView?.context)
    }
}
