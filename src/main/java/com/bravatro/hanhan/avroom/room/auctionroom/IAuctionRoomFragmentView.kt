/*
 * Declares the callbacks the auction room presenter drives on its view: the gift list, showing and
 * hiding progress, messages through t, bid value updates, and the start, protect, result and
 * auctioneer-leave dialogs.
 */
package com.bravatro.hanhan.avroom.room.auctionroom

import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean

interface IAuctionRoomFragmentView : IBaseRoomFragmentView {
    fun setAuctionGiftData(giftList: List<AuctionGiftInfoBean>)
    fun goToStartDialog()
    fun startProgress()
    fun dismissProgress()
    fun goToProtect()
    fun goToResultDialog()
    fun t(message: String?)
    fun setBidVal(bidValue: Long)
    fun goToAuctioneerLeaveDialog()
}
