/*
 * Lays out the auction room seats in a RecyclerView. Adapter position 0 is the host seat, position
 * 1 the VIP seat, and every later position a bidder seat, each with its own layout and holder. The
 * item count and placement come from a ReferenceViewLayoutManager built from the given container.
 * Each holder gets its seat's RoomQueueInfo from AvRoomDataManager, using mic position = adapter
 * position − 1. Bidder holders also subscribe to the seat's live auction value and must drop that
 * subscription on every rebind.
 */
package com.bravatro.hanhan.avroom.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ReferenceViewLayoutManager
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils

/**
 * 竞拍麦位
 */
class AuctionMicroViewAdapter(container: ViewGroup?) : BaseMicroViewAdapter() {

    companion object {
    }

    /**
     * Built once from the constructor's container. It also supplies getItemCount, so the number of
     * seats follows the layout manager, not the queue data.
     */
    val layoutManager: ReferenceViewLayoutManager

    init {
        layoutManager = ReferenceViewLayoutManager(container)
    }

    override fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = this
        // The full refresh is posted, so it runs on a later pass of the main loop, after the
        // layout manager and adapter set above are in place.
        recyclerView.post {
            notifyDataSetChanged()
        }
    }

    /**
     * viewType comes from getItemViewType. 0 inflates the host layout, 1 the VIP layout, and any
     * other value falls through to the bidder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_micro_auction_own, parent, false)
            return HostMicroViewHolder(view)
        } else if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_micro_auction_vip, parent, false)
            return VipMicroViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_micro_auction_bindder, parent, false)
        return BidderMicroViewHolder(view)
    }

    override fun getItemCount(): Int {
        return layoutManager.getItemSize()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Adapter positions shift by one to mic positions: position 0 asks for mic -1 (the host)
        // and position 2 for mic 1. If no queue entry exists, bind is skipped and the holder keeps
        // whatever it showed before.
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1)
                ?: return
        if (getItemViewType(position) == 0) {
            (holder as HostMicroViewHolder).bind(roomQueueInfo, position - 1)
        } else if (getItemViewType(position) == 1) {
            (holder as VipMicroViewHolder).bind(roomQueueInfo, position - 1)
        } else {
            (holder as BidderMicroViewHolder).bind(roomQueueInfo, position - 1)
        }
    }

    /**
     * Only positions 0 and 1 are special. Every position from 2 up shares type 2, so all bidder
     * seats draw from one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 2
        }
    }

    // VIP麦位ViewHolder
    inner class VipMicroViewHolder(itemView: View) : GiftValueViewHolder(itemView) {

        val tvLeave: TextView? = itemView.findViewById(R.id.tv_leave_mode)
        val llNick: View? = itemView.findViewById(R.id.ll_nick)

        override fun bind(roomQueueInfo: RoomQueueInfo?, position: Int) {
            super.bind(roomQueueInfo, position)
            if (roomQueueInfo == null) {
                return
            }
            // 显示离开麦上
            val chatRoomMember = roomQueueInfo.mChatRoomMember
            val micInfo = roomQueueInfo.mRoomMicInfo
            // The leave tag shows only when mic info exists, says the occupant is not in the room,
            // and a member is on the seat. A missing micInfo or an empty seat hides it.
            if (micInfo != null && !micInfo.isInRoom && chatRoomMember != null) {
                ViewUtils.setVisible(tvLeave)
            } else {
                ViewUtils.setGone(tvLeave)
            }
            // For a V5 noble, the plain nick replaces the gradient one on the VIP nick background.
            // Otherwise the background is cleared and the text colour reset, and tvNickGradient's
            // visibility is not changed here. A null llNick skips both branches.
            llNick?.let { ll ->
                if (roomQueueInfo.mChatRoomMember?.let { NobleUtil.isV5(it) } == true) {
                    ViewUtils.setGone(tvNickGradient)
                    ViewUtils.setVisible(tvNick)
                    ll.setBackgroundResource(R.drawable.bg_mic_nick_vip)
                    tvNick.setTextColor(Color.parseColor("#FFF580"))
                } else {
                    ll.background = null
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        /**
         * Left empty, so the base showCaps does not run for this seat.
         */
        override fun showCaps(roomQueueInfo: RoomQueueInfo?, position: Int) {
        }

        override fun resetPosAndNick(position: Int) {
            // Besides the base reset, hides the leave tag that bind may have shown.
            super.resetPosAndNick(position)
            ViewUtils.setGone(tvLeave)
        }
    }

    // 房主麦位ViewHolder
    inner class HostMicroViewHolder(itemView: View) : GiftValueViewHolder(itemView) {

        val layoutNick: View? = itemView.findViewById(R.id.ll_nick)

        override fun bind(roomQueueInfo: RoomQueueInfo?, position: Int) {
            super.bind(roomQueueInfo, position)
            if (roomQueueInfo == null) {
                return
            }
            // The nick row is only made visible here. Hiding it is done in resetPosAndNick.
            if (roomQueueInfo.mChatRoomMember != null) {
                ViewUtils.setVisible(layoutNick)
            }
        }

        /**
         * Left empty, so the base showCaps does not run for the host seat.
         */
        override fun showCaps(roomQueueInfo: RoomQueueInfo?, position: Int) {
        }

        override fun resetPosAndNick(position: Int) {
            super.resetPosAndNick(position)
            ViewUtils.setGone(layoutNick)
        }
    }

    // 竞拍者麦位ViewHolder
    inner class BidderMicroViewHolder(itemView: View) : GiftValueViewHolder(itemView) {

        val layoutAuctionNum: View? = itemView.findViewById(R.id.layout_auction_num)
        val tvAuctionNum: TextView? = itemView.findViewById(R.id.tv_auction_num)
        val ivNickTip: ImageView? = itemView.findViewById(R.id.iv_nick_tip)
        val tvLeave: TextView? = itemView.findViewById(R.id.tv_leave_mode)
        val llNick: View? = itemView.findViewById(R.id.ll_nick)
        /**
         * Unsubscribe action for the auction value this holder currently observes, or null when
         * none is registered.
         */
        private var removeAuctionObserver: (() -> Unit)? = null

        override fun bind(roomQueueInfo: RoomQueueInfo?, position: Int) {
            super.bind(roomQueueInfo, position)
            // Cleared before any early return. This way a recycled holder never keeps updating
            // from the previous seat's LiveData, even when the new seat has no data.
            removeAuctionObserver?.invoke()
            removeAuctionObserver = null
            if (roomQueueInfo == null) {
                return
            }
            if (isNpe()) {
                return
            }
            // 名次提示
            when (position) {
                // position is the mic position here. Adapter position 2 (mic 1) gets the
                // first-place tip, 3 (mic 2) the second-place tip, and every later seat the
                // third-place icon.
                1 -> ivNickTip?.setImageResource(R.drawable.ic_room_auction_nick_no1)
                2 -> ivNickTip?.setImageResource(R.drawable.ic_room_auction_nick_no2)
                else -> ivNickTip?.setImageResource(R.drawable.ic_room_auction_nick_no3)
            }
            // 显示竞拍金额
            val chatRoomMember = roomQueueInfo.mChatRoomMember
            val micInfo = roomQueueInfo.mRoomMicInfo
            // The amount block is only ever shown here. resetPosAndNick is what hides it.
            if (chatRoomMember != null) {
                ViewUtils.setVisible(layoutAuctionNum)
            }
            // 显示离开麦上
            if (micInfo != null && !micInfo.isInRoom && chatRoomMember != null) {
                ViewUtils.setVisible(tvLeave)
            } else {
                ViewUtils.setGone(tvLeave)
            }
            // Without gift value data, both the initial amount and the live observer are skipped,
            // so no subscription is left active.
            val giftValueData = roomQueueInfo.giftValueData ?: return
            tvAuctionNum?.setText(JavaUtil.transBigNum(giftValueData.auctionValueData))
            // 竞拍金额数据监听
            val observer = Observer<Long> { num ->
                if (num == null) {
                    return@Observer
                }
                if (isNpe()) {
                    return@Observer
                }
                tvAuctionNum?.text = JavaUtil.transBigNum(num)
            }
            // The observer is also recorded on giftValueData itself. Whichever holder binds the
            // same data last replaces the earlier subscription instead of stacking a second one.
            giftValueData.auctionValueObserver?.let { giftValueData.auctionValue.removeObserver(it) }
            giftValueData.auctionValue.observeForever(observer)
            giftValueData.auctionValueObserver = observer
            // Captures this exact observer and LiveData, so the next bind removes precisely this
            // subscription.
            removeAuctionObserver = { giftValueData.auctionValue.removeObserver(observer) }
            llNick?.let { ll ->
                if (roomQueueInfo.mChatRoomMember?.let { NobleUtil.isV5(it) } == true) {
                    ViewUtils.setGone(tvNickGradient)
                    ViewUtils.setVisible(tvNick)
                    ll.setBackgroundResource(R.drawable.bg_mic_nick_vip)
                    tvNick.setTextColor(Color.parseColor("#FFF580"))
                } else {
                    ll.background = null
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }

        /**
         * Left empty, so the base showCaps does not run for bidder seats.
         */
        override fun showCaps(roomQueueInfo: RoomQueueInfo?, position: Int) {
        }

        override fun resetPosAndNick(position: Int) {
            // Besides the base reset, hides the amount block and leave tag that bind may have
            // shown.
            super.resetPosAndNick(position)
            ViewUtils.setGone(layoutAuctionNum)
            ViewUtils.setGone(tvLeave)
        }
    }
}
