/*
 * Binds search result rows: a 1-based sequence number, the requester's nick, a select or unselect
 * drawable depending on whether item.id is a key of mapIds, and the song title with the current
 * search text highlighted in color_EBC5A2 through highlightText. setSearchText only stores the
 * query that convert reads. It has to be called before the rows are bound, for example before new
 * data is set or notified, for the highlighting to match.
 */
package com.bravatro.hanhan.songorder.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.highlightText
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemSongSearchBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongValue

/**搜索歌曲列表的 adapter*/
class SongSearchAdapter(var mapIds: MutableMap<Int, SongValue>, var mapUidIndex: MutableMap<String,Int>)
    : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_song_search) {

    /**
     * Null until setSearchText is first called; convert passes it unchanged to highlightText.
     */
    private var songName: String? = null

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = getBindingView(layoutResId, parent, mLayoutInflater)
        return binding ?: super.getItemView(layoutResId, parent)
    }

    /**
     * Only stores the text; rows already on screen keep their old highlighting until they are
     * bound again.
     */
    fun setSearchText(songName: String) {
        this.songName = songName
    }

    override fun convert(helper: BaseViewHolder, item: SongOrder) =
            getBinding<ItemSongSearchBinding>(helper.itemView).run {
                if (mapIds.containsKey(item.id)){
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.song_select,0)
                } else {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.song_unselect,0)
                }
                mTvNick.text = item.nick //点歌人
                // The position is 0-based, so row 0 shows "1".
                mTvSeq.text = (helper.absoluteAdapterPosition + 1).toString() //显示当前歌曲的序列号

                tvContent.text = item.song.highlightText(songName, R.color.color_EBC5A2)
            }
}
