/*
 * Binds song beans into the rows of a song list, showing the name, the singer, a formatted
 * duration, and a logo that is hidden when the channel is 0. The add button reads each bean's
 * chose flag, which is set first when ZGSongManager reports the song already in the player list.
 * Clicks go to the OnClickActionListener with the row position and the bean.
 */
package com.bravatro.hanhan.audio.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.manager.music.ZGSongManager

class ZegoMusicItemAdapter<T : KtvSongBean>() :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_ktv_song_list) {

    override fun convert(helper: BaseViewHolder, bean: T?) {
        bean ?: return

        helper.getView<TextView>(R.id.tv_song_name)?.run {
            text = bean.songName
        }

        helper.getView<TextView>(R.id.tv_song_singer)?.run {
            text = bean.singerName
        }

        // 时长
        helper.getView<TextView>(R.id.tv_song_duration)?.run {
            text = TimeUtils.getFormatTimeString(bean.duration, "min:sec")
        }
        helper.setVisible(R.id.tv_song_duration, true)

        helper.setGone(R.id.iv_logo, bean.channel == 0)

        helper.getView<TextView>(R.id.tv_click)?.run {
            // A song found in the player list gets chose set to true and keeps it, because this
            // method never sets it back to false. Only KtvTopSongBean and KtvSearchBean carry the
            // flag, so any other subtype always shows the add state.
            if (ZGSongManager.get().isMusicInPlayerList(bean)) {
                if (bean is KtvTopSongBean) {
                    bean.chose = true
                } else if (bean is KtvSearchBean) {
                    bean.chose = true
                }
            }

            if (bean is KtvTopSongBean && bean.chose || bean is KtvSearchBean && bean.chose) {
                text = "已添加"
                isSelected = true
            } else {
                text = "添加"
                isSelected = false
            }

            this.setOnClickListener {
                // layoutPosition is read when the click happens, so it reflects the row's current
                // place rather than its place at bind time. Nothing happens if no listener has
                // been set.
                onClickActionListener?.onOrder(helper.layoutPosition, bean)
            }
        }
    }

    private var onClickActionListener: OnClickActionListener? = null

    fun setOnClickActionListener(onClickActionListener: OnClickActionListener) {
        this.onClickActionListener = onClickActionListener
    }

    interface OnClickActionListener {
        fun onOrder(pos: Int, bean: KtvSongBean)
    }
}
