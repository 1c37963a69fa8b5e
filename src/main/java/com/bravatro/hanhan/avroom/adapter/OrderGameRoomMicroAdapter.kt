/*
 * Shows a two-seat order-game mic row. Adapter positions 0 and 1 map to mic positions -1 and 0 in
 * AvRoomDataManager's queue. Each seat adds only a gender-tinted marker on top of
 * NormalMicroViewHolder's bind. The room view is kept weakly and is used only to build the layout
 * manager during binding.
 */
package com.bravatro.hanhan.avroom.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import java.lang.ref.WeakReference

class OrderGameRoomMicroAdapter(roomView: ViewGroup) : BaseMicroViewAdapter() {
    var refViewWeakReference: WeakReference<ViewGroup>

    init {
        refViewWeakReference = WeakReference(roomView)
    }

    /**
     * If the weakly held room view is gone, the RecyclerView keeps its current layout manager. The
     * adapter is set either way.
     */
    override fun bindToRecyclerView(recyclerView: RecyclerView?) {
        if (refViewWeakReference.get() != null) {
            val layoutManager = ReferenceViewLayoutManager(refViewWeakReference.get())
            recyclerView?.layoutManager = layoutManager
        }
        recyclerView?.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_micro_order_game, parent, false)
        return OrderGameViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If there is no queue entry for mic position − 1, bind is skipped and the holder keeps
        // its previous content.
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1)
                ?: return
        (holder as OrderGameViewHolder).bind(roomQueueInfo, position - 1)
    }

    /**
     * Fixed at two seats, no matter how many queue entries exist.
     */
    override fun getItemCount(): Int {
        return 2
    }

    inner class OrderGameViewHolder(view: View) : NormalMicroViewHolder(view) {
        val vGender: View = view.findViewById(R.id.v_gender)

        override fun bind(roomQueueInfo: RoomQueueInfo?, position: Int) {
            super.bind(roomQueueInfo, position)
            val mem: ChatRoomMember? = roomQueueInfo?.mChatRoomMember
            val roomQueueInfoGender = roomQueueInfo?.gender ?: 0
            // The queue's gender counts only when a member sits on the seat. For example, an empty
            // seat whose entry says 2 still falls to the else branch's fallback tint.
            val gender = if (mem != null) roomQueueInfoGender else 0
            when (gender) {
                1 -> {
                    vGender.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75DDFF")))
                }
                2 -> {
                    vGender.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(vGender.context.applicationContext, R.color.colorAccent)))
                }
                else -> {
                    vGender.setBackgroundTintList(ColorStateList.valueOf(-0x1))
                }
            }
        }
    }
}
