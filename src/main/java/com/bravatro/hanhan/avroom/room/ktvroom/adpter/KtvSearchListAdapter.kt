/*
 * Binds KTV search results to rows showing song name, singer, a logo whose visibility depends on
 * channel being 0, and an order button. The button becomes a disabled already-ordered label once
 * chose is true. Taps go to OnClickActionListener with the row's position at click time and the
 * bound bean.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.adpter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean

class KtvSearchListAdapter : BaseQuickAdapter<KtvSearchBean, BaseViewHolder>(R.layout.item_ktv_song_list) {

    interface OnClickActionListener {
        fun onOrder(position: Int, bean: KtvSearchBean?)
    }

    private var onClickActionListener: OnClickActionListener? = null

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }

    override fun convert(helper: BaseViewHolder, bean: KtvSearchBean?) {
        if (bean == null) {
            return
        }
        val tvSongName = helper?.getView<TextView>(R.id.tv_song_name)
        tvSongName?.text = bean.songName
        val tvSongSinger = helper?.getView<TextView>(R.id.tv_song_singer)
        tvSongSinger?.text = bean.singerName
        helper.setGone(R.id.iv_logo, bean.channel == 0)
        val tvClick = helper?.getView<TextView>(R.id.tv_click)
        tvClick?.run {
            if (bean.chose) {
                text = "已点"
                isEnabled = false
            } else {
                text = "点歌"
                isEnabled = true
            }
            // Reset on every bind, so a recycled row reports the bean it now shows. A disabled
            // button does not deliver this click.
            setOnClickListener {
                onClickActionListener?.onOrder(helper.layoutPosition, bean)
            }
        }
    }

}
