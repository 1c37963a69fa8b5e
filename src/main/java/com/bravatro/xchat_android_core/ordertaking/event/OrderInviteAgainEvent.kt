package com.bravatro.xchat_android_core.ordertaking.event

import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo

/**
 * 下单再次邀请
 *
 */
class OrderInviteAgainEvent(val orderMatchInfo:OrderMatchInfo?)
