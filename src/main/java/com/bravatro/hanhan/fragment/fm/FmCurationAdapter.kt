/*
 * Binds each FunRoomInfo to a room row: avatar, title with the nick, one tag image, member
 * avatars, online count, room ID and an animated hot icon. Each bind builds fresh nested adapters
 * for the tag and member lists, so no adapter state carries over between rows.
 */
package com.bravatro.hanhan.fragment.fm

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.fragment.home.StarOnlineAvatarAdapter
import com.bravatro.hanhan.utils.setAnimHotDrawable
import com.bravatro.hanhan.utils.setRoomTitle
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil

class FmCurationAdapter : BaseQuickAdapter<FunRoomInfo, BaseViewHolder>(R.layout.item_fm_curation) {
    override fun convert(holder: BaseViewHolder?, info: FunRoomInfo?) {
        val avatarIv = holder?.getView<ShapeableImageView>(R.id.avatarIv)
        // A blank avatar such as "  " trims to empty, so the row falls back to userAvatar.
        if (info?.avatar?.trim()?.isNotEmpty() == true) {
            ImageLoadUtils.loadImage(avatarIv, info.avatar)
        } else {
            ImageLoadUtils.loadImage(avatarIv, info?.userAvatar)
        }

        val nameTv = holder?.getView<TextView>(R.id.nameTv)
        nameTv?.setRoomTitle(info?.title, info?.nick)
        val labRcv = holder?.getView<RecyclerView>(R.id.labRcv)
        val tagAdapter = FMTagAdapter()
        labRcv?.let {
            // The list always holds exactly one entry, even when tagPict is null.
            tagAdapter.setNewData(listOf(info?.tagPict))
            it.adapter = tagAdapter
        }

        val memberRcv = holder?.getView<RecyclerView>(R.id.memberRcv)
        val memberAdapter = StarOnlineAvatarAdapter()
        memberRcv?.adapter = memberAdapter
        memberAdapter.setNewData(info?.avatarList)

        val hotTv = holder?.getView<TextView>(R.id.hotTv)
        // A missing onlineNum is shown as the formatted value of 0.
        hotTv?.text = String.format("%s", JavaUtil.formatHotNum((info?.onlineNum ?: 0).toLong()))

        val roomIdTv = holder?.getView<TextView>(R.id.roomIdTv)
        roomIdTv?.text = String.format("ID: %s", info?.erbanNo ?: "")

        val hotIv = holder?.getView<AppCompatImageView>(R.id.hotIv)
        // This is called without a safe call, so setAnimHotDrawable must accept a null receiver.
        hotIv.setAnimHotDrawable(holder?.itemView?.context)
    }
}
