/*
 * Binds song request history rows: the sequence number, the anchor's and the requester's avatars,
 * a scrolling "song-anchor" title, the requester's name in two places, an optional line of songs
 * sung before, and a time string built by TimeUtils.getCustomTimeString from createTime. Row views
 * come from a binding when one can be created, and otherwise from base inflation.
 */
package com.bravatro.hanhan.songorder.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemSongRecordBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.xchat_android_core.songorder.SongRecord
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class  SongRecordAdapter
    : BaseQuickAdapter<SongRecord.ListBean, BaseViewHolder>(R.layout.item_song_record) {

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = getBindingView(layoutResId, parent, mLayoutInflater)
        return binding ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: SongRecord.ListBean) =
            getBinding<ItemSongRecordBinding>(helper.itemView).run {
        // 编号
        tvNum.text = item.seq.toString()
        // 主播头像
        ImageLoadUtils.loadAvatar(ivAvatar, item.anchorAvatar)
        // 点歌用户头像
        ImageLoadUtils.loadAvatar(ivAvatarRight, item.avatar)
        // A null songName or anchorNick is interpolated as the text "null", for example
        // "SongA-null".
        tvTitle.text = "${item.songName}-${item.anchorNick}" // 标题（歌名-主播昵称）
        // Started on every bind, so a recycled row's title scrolls again with its new text.
        tvTitle.marqueeStart()
        tvDesc.text = "点歌者：${item.nick}" // 点歌者（nick）
        tvName.text = item.nick// 点歌者昵称
        // The text is cleared explicitly when empty, so a recycled row doesn't keep the previous
        // item's past-songs line. The ?: "" below only satisfies nullability, since this check
        // already rules out null.
        if (item.pastSong.isNullOrEmpty()) {
            tvSingSong.text = ""
        } else {
            tvSingSong.text = "Ta还唱过："+(item.pastSong ?: "")// 唱过的歌
        }
        // 点歌时间
        tvTime.text = TimeUtils.getCustomTimeString(mContext, item.createTime)
    }
}
