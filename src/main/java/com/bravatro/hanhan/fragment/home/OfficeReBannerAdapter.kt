/*
 * Builds the pages of a banner carousel from SquareViewBean.TopBean items, one
 * item_office_re_banner view per page. The banner library calls onCreateHolder to inflate a page,
 * whose ViewHolder looks up its five views once, then calls onBindView with each position's bean
 * to fill them. onBindView picks a background image, shows a formatted online count, loads a tag
 * picture, attaches a new StarOnlineAvatarAdapter holding the item's avatarList, and passes title
 * and nick to setRoomTitle. All bean and holder access goes through safe calls, so a null bean or
 * holder does not by itself throw.
 */
package com.bravatro.hanhan.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.setRoomTitle
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.youth.banner.adapter.BannerAdapter

class OfficeReBannerAdapter(data: List<SquareViewBean.TopBean>)
    : BannerAdapter<SquareViewBean.TopBean, OfficeReBannerAdapter.ViewHolder>(data) {

    /**
     * Keeps the constructor list; onBindView gets its bean as a parameter from the base adapter,
     * not from this field.
     */
    var data = data

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false, so the inflated view is returned unattached.
        return ViewHolder(
                LayoutInflater.from(
                        parent?.context
                ).inflate(R.layout.item_office_re_banner, parent, false)
        )
    }

    override fun onBindView(
            holder: ViewHolder?,
            bean: SquareViewBean.TopBean?,
            position: Int,
            size: Int
    ) {

        //设置背景
        if (!bean?.avatar.isNullOrBlank()) {
            // avatar wins only when it has non-blank text.
            ImageLoadUtils.loadImage(holder?.avatarIv, bean?.avatar)
        } else {
            // For a null, empty or whitespace avatar, such as " ", userAvatar is used as given,
            // even if it is empty too.
            ImageLoadUtils.loadImage(holder?.avatarIv, bean?.userAvatar)
        }
        //设置在线人数
        holder?.hotTv?.text = "${JavaUtil.formatHotNum((bean?.onlineNum ?: "0").toLong())}"
        //达人等标签
        ImageLoadUtils.loadImage(holder?.tagIv, bean?.tagPict)
        //粉丝头像
        val starOnlineAvatarAdapter: BaseQuickAdapter<String, BaseViewHolder> = StarOnlineAvatarAdapter()
        // Runs only when both holder and avatarRcv are present; otherwise the new adapter is
        // dropped unused.
        holder?.avatarRcv?.let {
            // A null avatarList becomes an empty list, so the inner adapter always has a list. The
            // data is set before the adapter is attached.
            starOnlineAvatarAdapter.setNewData(bean?.avatarList ?: ArrayList())
            it.adapter = starOnlineAvatarAdapter
        }
        // Title and nick may both be null here; setRoomTitle chooses the text shown.
        holder?.nameTv?.setRoomTitle(bean?.title, bean?.nick)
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
