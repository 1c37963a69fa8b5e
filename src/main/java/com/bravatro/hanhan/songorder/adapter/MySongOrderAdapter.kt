/*
 * Shows songs as rows with delete, edit and drag controls, and also implements ItemDragCallback so
 * drag events come back to this adapter. A long press on a row's drag handle passes its holder to
 * dragCallback. onMove then reorders data and calls isSaveClick, while onSelectedChanged and
 * clearView switch the row between its highlighted and normal look. When isSelf is false the three
 * controls are hidden.
 */
package com.bravatro.hanhan.songorder.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemMySongOrderBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.hanhan.ui.widget.MarqueeTextView
import com.bravatro.hanhan.ui.widget.recyclerview.drag.ItemDragCallback
import com.bravatro.hanhan.ui.widget.recyclerview.drag.ItemTouchCallback
import com.bravatro.xchat_android_core.songorder.SongOrder

/**
 * 我的点歌单适配器
 */
class MySongOrderAdapter(
        var dragCallback: (BaseViewHolder) -> Unit = {},
        var isSaveClick: () -> Unit = {},
        val isSelf: Boolean = true
) : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_my_song_order), ItemDragCallback {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the marquee each time a row is attached, for example after it scrolls back into
        // view.
        holder.getView<MarqueeTextView>(R.id.tv_content)?.marqueeStart()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View =
        getBindingView(layoutResId, parent, mLayoutInflater)
            ?: super.getItemView(layoutResId, parent)
    
    override fun convert(helper: BaseViewHolder, item: SongOrder) {
        val mBinding: ItemMySongOrderBinding = getBinding(helper.itemView)
        helper.setText(R.id.tv_content, item.song.toString())
        helper.addOnClickListener(R.id.iv_del)
        helper.addOnClickListener(R.id.iv_edit)
        helper.addOnClickListener(R.id.iv_drag)
        // setGone's flag means visible, so delete, edit and drag show only when isSelf is true.
        helper.setGone(R.id.iv_del, isSelf)
        helper.setGone(R.id.iv_edit, isSelf)
        helper.setGone(R.id.iv_drag, isSelf)
        // The listener is replaced on every bind, so it always reports the holder currently shown.
        mBinding.ivDrag.setOnLongClickListener {
            dragCallback(helper)
            true
        }

    }

    override fun onDragFlag(): Boolean = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition

        val targetPosition = target.adapterPosition
        // data goes to ItemTouchCallback.swap before notifyItemMoved so the list and the display
        // stay in step. isSaveClick runs once per onMove call, so a drag across several rows fires
        // it several times.
        ItemTouchCallback.swap(data, fromPosition, targetPosition)
        isSaveClick()
        notifyItemMoved(fromPosition, targetPosition)
        return true
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        //行高亮显示
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder is BaseViewHolder) {
            val tvMusic = holder.getView<TextView>(R.id.tv_content)
            val ivDelect = holder.getView<ImageView>(R.id.iv_del)
            val ivEdit = holder.getView<ImageView>(R.id.iv_edit)
            ivDelect.setImageResource(R.drawable.music_delect)
            ivEdit.setImageResource(R.drawable.music_edit)
            tvMusic.setTextColor(Color.parseColor("#111111"))
            holder.itemView.elevation = 1f
        }
    }

    // Empty body: swiping changes nothing.
    override fun onSwiped(holder: RecyclerView.ViewHolder?, direction: Int) {
    }

    override fun clearView(view: RecyclerView?, holder: RecyclerView.ViewHolder?) {
        if (holder is BaseViewHolder) {
            val tvMusic = holder.getView<TextView>(R.id.tv_content)
            val ivDelect = holder.getView<ImageView>(R.id.iv_del)
            val ivEdit = holder.getView<ImageView>(R.id.iv_edit)
            ivDelect.setImageResource(R.drawable.music_delect_normal)
            ivEdit.setImageResource(R.drawable.music_edit_normal)
            tvMusic.setTextColor(Color.parseColor("#111111"))
            holder.itemView.elevation = 0f
        }
    }

    override fun onChildDraw(canvas: Canvas?, view: RecyclerView?, holder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
    }

    // Returns 0 for every animation type.
    override fun getAnimationDuration(view: RecyclerView?, animationType: Int, animateDx: Float, animateDy: Float): Long = 0
}
