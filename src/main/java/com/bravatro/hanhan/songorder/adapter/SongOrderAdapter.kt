/*
 * Renders the song queue: each row shows the song title, the requester's nick, a 1-based sequence
 * number and a right-side drawable that depends on whether the row's fakeId is a key in the shared
 * mapIds map. Row views come from a view binding when getBindingView returns one, and otherwise
 * from the base adapter's own inflation. convert reads that binding back from itemView. Because
 * only convert sets the drawable, the icon changes only after mapIds changes and the rows are
 * bound again.
 */
package com.bravatro.hanhan.songorder.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemSongOrderBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.hanhan.ui.widget.MarqueeTextView
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.xchat_android_core.songorder.SongValue

/**歌曲列表的 adapter*/
class SongOrderAdapter(var mapIds: MutableMap<Int, SongValue>)
    : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_song_order) {

    /**
     * Runs each time a row is attached to the window, new or recycled, so the title marquee is
     * started here; convert does not start it.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        holder.getView<MarqueeTextView>(R.id.tv_content)?.marqueeStart()
    }

    /**
     * Uses the binding's root view when getBindingView yields one; a null result falls back to the
     * base adapter's plain layout inflation.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = getBindingView(layoutResId, parent, mLayoutInflater)
        return binding ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: SongOrder) =
            getBinding<ItemSongOrderBinding>(helper.itemView).run {
                tvContent.text = item.song
                mTvNick.text = item.nick
                // absoluteAdapterPosition is 0-based, so the first row shows "1"; the number
                // follows the list position, not any field of the item.
                mTvSeq.text = (helper.absoluteAdapterPosition + 1).toString() //显示当前歌曲的序列号

                // Only row 0 with the title 随心听 gets the special layout; the same title anywhere
                // else keeps the nick and label. Both branches set all three views because a
                // recycled holder keeps its previous row's visibility.
                if (helper.absoluteAdapterPosition == 0 && "随心听" == item.song) { //第一首为随心听时不显示点歌人
                    mTvNick.visibility = View.GONE
                    mTvTxt.visibility = View.GONE
                    mTvSui.visibility = View.VISIBLE
                } else {
                    mTvNick.visibility = View.VISIBLE
                    mTvTxt.visibility = View.VISIBLE
                    mTvSui.visibility = View.GONE
                }

                // Selection here is keyed by fakeId, while SongSearchAdapter checks item.id, so
                // the map's keys decide which list shows a row as selected.
                if (mapIds.containsKey(item.fakeId)) {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.song_select,0)
                } else {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.song_unselect,0)
                }
            }
}
