/*
 * Reuses the base room presenter unchanged as the order chat room's presenter type.
 */
package com.bravatro.hanhan.avroom.room.order.chat

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView

class OrderChatRoomPresenter : BaseRoomPresenter<IBaseRoomFragmentView>() {
}
