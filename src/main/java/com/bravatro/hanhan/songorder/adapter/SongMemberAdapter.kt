/*
 * Shows a row of mic seats, each with an avatar, a seat number and a highlight for the selected
 * seat. Seat data comes from AvRoomDataManager's mMicQueueMemberMap, not from the adapter item.
 * convert reads the entry at index adapterPosition + 1 and writes its account back as item.uid.
 * setPosition stores the selection and redraws every row.
 */
package com.bravatro.hanhan.songorder.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ItemSongMemberBinding
import com.bravatro.hanhan.ext.getBinding
import com.bravatro.hanhan.ext.getBindingView
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 点歌麦位
 */
class SongMemberAdapter : BaseQuickAdapter<MicMemberInfo, BaseViewHolder>(R.layout.item_song_member) {
    /**
     * Index of the selected row; -1 selects none.
     */
    private var mPosition = -1

    override fun convert(helper: BaseViewHolder, item: MicMemberInfo) {
        val binding: ItemSongMemberBinding = getBinding(helper.itemView)
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        // keyAt picks by index, so row 0 reads the map's second entry and row 1 the third.
        val mRoomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(mMicQueueMemberMap.keyAt(helper.adapterPosition + 1))
        val shapeAvatar = binding.ivAvatarBg.shape()
        //选中头像更改
        if (helper.adapterPosition == mPosition) {
            binding.tvPosition.shape().shapeBackgroundNormal(Color.parseColor("#FE3CA3")).builder()
            shapeAvatar.shapeStrokeColorNormal(Color.parseColor("#FE3CA3"))
        } else {
            shapeAvatar.shapeStrokeColorNormal(Color.parseColor("#26FFFFFF"))
            binding.tvPosition.shape().shapeBackgroundNormal(Color.parseColor("#312947")).builder()
        }
        // Built after the stroke color is chosen, so the selected or normal color takes effect.
        shapeAvatar.builder()
        //布局属性修改
        val layoutParams = binding.ivAvatarBg.layoutParams as ConstraintLayout.LayoutParams
        if (helper.adapterPosition == 0) {
            // The first row has no left margin and every other row has 8dp, so gaps appear only
            // between avatars.
            layoutParams.setMargins(0, 0, 0, 0)
        } else {
            layoutParams.setMargins(ScreenUtils.dp2px(8), 0, 0, 0)
        }
        binding.ivAvatarBg.layoutParams = layoutParams
        try {
            // A non-numeric account throws and is ignored, leaving item.uid unchanged. A missing
            // member or account sets it to 0.
            val uid: Long? = mRoomQueueInfo?.mChatRoomMember?.account?.toLong()
            item.uid = uid ?: 0L
        } catch (e: Exception) {
        }
        
        if (mRoomQueueInfo?.mChatRoomMember != null) {
            binding.ivAvatar.visibility = View.VISIBLE
            ImageLoadUtils.loadAvatar(binding.ivAvatar, mRoomQueueInfo.mChatRoomMember.avatar)
        } else {
            binding.ivAvatar.visibility = View.GONE
            // Clearing stops a recycled row from showing the previous seat's avatar.
            Glide.with(binding.ivAvatar).clear(binding.ivAvatar)
        }
        // Seat labels are 1-based, so row 0 shows "1".
        binding.tvPosition.text = (helper.adapterPosition + 1).toString()
        
        helper.addOnClickListener(R.id.iv_avatar)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup): View =
        getBindingView(layoutResId, parent, mLayoutInflater)
            ?: super.getItemView(layoutResId, parent)

    fun setPosition(position: Int) {
        this.mPosition = position
        // A full refresh redraws both the old and the new selected row.
        notifyDataSetChanged()
    }

    fun getPosition() = mPosition
}
