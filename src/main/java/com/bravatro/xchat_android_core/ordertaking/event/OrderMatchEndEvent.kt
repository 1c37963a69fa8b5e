package com.bravatro.xchat_android_core.ordertaking.event

import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchEndAttachment

/**
 * 订单结束事件
 * 更新订单
 *
 */
class OrderMatchEndEvent(var orderMatchEndAttachment: OrderMatchEndAttachment)
