/*
 * Builds the order chat room screen on the shared order-room base fragment. newInstance stores the
 * RoomInInfo in the arguments under "room_in_info". During view lookup it points the mic view at
 * the box_mic_reference container. Listener setup adds the close-order button after the base
 * listeners are attached.
 */
package com.bravatro.hanhan.avroom.room.order.chat

import android.os.Bundle
import android.view.ViewGroup
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.BaseOrderRoomFragment
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView
import com.bravatro.xchat_android_core.room.bean.RoomInInfo

class OrderChatRoomFragment : BaseOrderRoomFragment<IBaseRoomFragmentView, OrderChatRoomPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo): OrderChatRoomFragment {
            val fragment = OrderChatRoomFragment()
            val args = Bundle().apply {
                putSerializable("room_in_info", roomInInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun onFindViews() {
        super.onFindViews()
        microView.setMicPosRefView(f<ViewGroup>(R.id.box_mic_reference))
    }
    override fun onSetListener() {
        super.onSetListener()
        initCloseOrderBtn()
    }
    override fun setContentLayoutId() = R.layout.fragment_room_order_chat
    override fun initLayoutDiff() {
        super.initLayoutDiff()
    }
}
