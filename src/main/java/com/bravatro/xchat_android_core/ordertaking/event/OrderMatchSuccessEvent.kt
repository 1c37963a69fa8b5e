package com.bravatro.xchat_android_core.ordertaking.event

import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment

/**
 * 匹配成功通知
 *
 */
class OrderMatchSuccessEvent(val orderMatchSuccessAttachment: OrderMatchSuccessAttachment)
