/*
 * Shows a two-seat order-chat mic row. Adapter positions 0 and 1 map to mic positions -1 and 0,
 * and each seat is bound from AvRoomDataManager's queue. The holder extends NormalMicroViewHolder
 * and adds a gender-tinted marker and a gender-specific nick background. The room view is held
 * weakly and is only used to build the ReferenceViewLayoutManager when the RecyclerView is bound.
 */
package com.bravatro.hanhan.avroom.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import java.lang.ref.WeakReference

class OrderChatRoomMicroAdapter(roomView: ViewGroup?) : BaseMicroViewAdapter() {
    /**
     * Held weakly, so the adapter does not keep the room view alive.
     */
    var refViewWeakReference: WeakReference<ViewGroup>

    init {
        refViewWeakReference = WeakReference<ViewGroup>(roomView)
    }

    /**
     * If the room view has been collected, the RecyclerView keeps its current layout manager. The
     * adapter is set either way, and a null recyclerView turns both steps into no-ops.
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
                .inflate(R.layout.item_micro_order_chat, parent, false)
        return OrderChatViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If there is no queue entry for mic position − 1, bind is skipped and the holder keeps
        // its previous content.
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1)
                ?: return
        (holder as OrderChatViewHolder).bind(roomQueueInfo, position - 1)
    }

    /**
     * Fixed at two seats, no matter how many queue entries exist.
     */
    override fun getItemCount(): Int {
        return 2
    }

    inner class OrderChatViewHolder(view: View) : NormalMicroViewHolder(view) {
        val vGender: View = view.findViewById(R.id.v_gender)
        val ivBgNick: ImageView = view.findViewById(R.id.iv_bg_nick)

        override fun bind(roomQueueInfo: RoomQueueInfo?, position: Int) {
            super.bind(roomQueueInfo, position)
            val mem: ChatRoomMember? = roomQueueInfo?.mChatRoomMember
            var gender = roomQueueInfo?.gender ?: 0
            // An empty seat counts as gender 0 whatever the queue entry says. Its nick background
            // becomes INVISIBLE, so it still takes up layout space.
            if (mem == null) {
                gender = 0
                ivBgNick.visibility = View.INVISIBLE
            } else {
                ivBgNick.visibility = View.VISIBLE
            }
            // Genders 1 and 2 each pick a tint and a nick background image. Any other value,
            // including the empty-seat 0, gets the fallback tint, and image resource 0 clears the
            // picture.
            when (gender) {
                1 -> {
                    vGender.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#75DDFF")))
                    ivBgNick.setImageResource(R.drawable.ic_bg_room_micro_order_chat_nick_male)
                }
                2 -> {
                    vGender.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(vGender.context.applicationContext, R.color.colorAccent)))
                    ivBgNick.setImageResource(R.drawable.ic_bg_room_micro_order_chat_nick_female)
                }
                else -> {
                    vGender.setBackgroundTintList(ColorStateList.valueOf(-0x1))
                    ivBgNick.setImageResource(0)
                }
            }
        }

        override fun isShowHeadWear(): Boolean {
            return super.isShowHeadWear()
        }
    }
}
