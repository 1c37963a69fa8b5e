/*
 * Binds each row of the room's KTV song-request list: song name, singer, a logo toggled by
 * channel, and a request button whose state depends on KtvSongManager and the bean. Button taps go
 * to an OnClickActionListener, assigned through the public field or the setter.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.adpter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager

/**
 * 房间 KTV 点歌列表
 */
class KtvSongListAdapter : BaseQuickAdapter<KtvTopSongBean, BaseViewHolder>(
    R.layout.item_ktv_song_list
) {
    @JvmField
    var onClickActionListener: OnClickActionListener? = null

    override fun convert(helper: BaseViewHolder, bean: KtvTopSongBean?) {
        if (bean == null) return
        helper.getView<TextView>(R.id.tv_song_name)?.apply {
            this.text = bean.songName
        }
        helper.getView<TextView>(R.id.tv_song_singer)?.apply {
            this.text = bean.singerName
        }
        helper.setGone(R.id.iv_logo, bean.channel == 0)
        helper.getView<TextView>(R.id.tv_click)?.apply {

            // A song counts as requested if the manager holds an order for its songId or chose is
            // true. For example, no order and chose false gives 点歌 and an enabled button, while
            // either condition gives 已点 and a disabled one.
            if (KtvSongManager.getOrder(bean.songId) == null && !bean.chose) {
                this.text = "点歌"
                this.isEnabled = true
            } else {
                this.text = "已点"
                this.isEnabled = false
            }

            // The listener is attached in both states, but a disabled view does not fire clicks,
            // so only requestable rows reach onOrder.
            this.setOnClickListener {
                // The listener and layoutPosition are both read at tap time, so a listener set
                // after binding still works and the position reflects any later moves.
                onClickActionListener?.onOrder(helper.layoutPosition, bean)
            }

        }
    }

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }

    interface OnClickActionListener {
        fun onOrder(position: Int, bean: KtvTopSongBean?)
    }
}
