/*
 * Serializable headline-slot state: holder, rooms, price, gifts and tiers, plus whether the slot
 * is live now.
 */
package com.bravatro.xchat_android_core.headlines.bean

import java.io.Serializable

data class FmHeadlinesBean(
    var nick: String?,
    var grabStatus: Boolean = false,
    var roomAvatar: String?,
    var roomNick: String?,
    var price: Long,
    var avatar: String?,
    var endTime: Long,
    var uid: Long,
    var headlinesList: List<HeadlinesListBean>?,
    var giftList: List<HeadlineGiftBean>,
    var curRoomNick: String?,
    var curRoomAvatar: String?,
    var roomUid: Long
): Serializable {

    /**
     * True only while grabStatus is set and endTime, read as epoch milliseconds, is still ahead; a
     * grabbed slot past endTime gives false.
     */
    val isHasHeadlines: Boolean
        get() = grabStatus && System.currentTimeMillis() < endTime
}
