/*
 * Fills carousel pages from FunRoomInfo using the same item_office_re_banner layout and view ids
 * as OfficeReBannerAdapter. onCreateHolder inflates a page and its ViewHolder looks up the views
 * once; onBindView then sets the background image, the online count, the roomTag picture and the
 * title. The background uses avatar unless it is blank, then userAvatar. The title is the room
 * title when it has text; otherwise it is nick followed by "的房间".
 */
package com.bravatro.hanhan.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.youth.banner.adapter.BannerAdapter

/**
 * star banner 首页
 */
class StarFMReBannerAdapter(data: List<FunRoomInfo>)
    : BannerAdapter<FunRoomInfo, StarFMReBannerAdapter.ViewHolder>(data) {

    /**
     * Holds the constructor list; each bound item arrives as the info parameter instead.
     */
    var data = data

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false; the banner library adds the returned view itself.
        return ViewHolder(
                LayoutInflater.from(
                        parent?.context
                ).inflate(R.layout.item_office_re_banner, parent, false)
        )
    }

    override fun onBindView(
            holder: ViewHolder?,
            info: FunRoomInfo?,
            position: Int,
            size: Int
    ) {

        //设置背景
        if (!info?.avatar.isNullOrBlank()) {
            // Chosen only when avatar has non-blank text.
            ImageLoadUtils.loadImage(holder?.avatarIv, info?.avatar)
        } else {
            // Null, empty or whitespace avatar falls back to userAvatar unchecked.
            ImageLoadUtils.loadImage(holder?.avatarIv, info?.userAvatar)
        }
        //设置在线人数
        holder?.hotTv?.text = "${JavaUtil.formatHotNum((info?.onlineNum?:0).toLong())}"
        //达人等标签
        ImageLoadUtils.loadImage(holder?.tagIv, info?.roomTag)
        //粉丝头像
        val starOnlineAvatarAdapter = StarOnlineAvatarAdapter()
        // A new StarOnlineAvatarAdapter is attached to avatarRcv on every bind.
        holder?.avatarRcv?.adapter = starOnlineAvatarAdapter
        // A null title makes the left side null, and null == true is false. So null, empty and
        // blank titles all take the else branch.
        if (info?.title?.isNotBlank() == true) {
            holder?.nameTv?.text = "${info?.title}"
        } else {
            // For example, nick "A" shows "A的房间". A null nick is written by the template as the
            // text "null".
            holder?.nameTv?.text = "${info?.nick}的房间"
        }
    }

    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        //达人角标
        val tagIv: AppCompatImageView = itemView.findViewById(R.id.tagIv)

        //背景图
        val avatarIv: ShapeableImageView = itemView.findViewById(R.id.avatarIv)

        //右下角头像列表
        val avatarRcv: RecyclerView = itemView.findViewById(R.id.avatarRcv)

        //在线人数
        val hotTv: TextView = itemView.findViewById(R.id.hotTv)

        // 昵称
        val nameTv: TextView = itemView.findViewById(R.id.nameTv)
    }
}
