/*
 * Room presenter that adds no members and takes all its behaviour from BaseRoomPresenter.
 */
package com.bravatro.hanhan.avroom.room.order.mask

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView

class OrderMaskRoomPresenter: BaseRoomPresenter<IBaseRoomFragmentView>() {




}
