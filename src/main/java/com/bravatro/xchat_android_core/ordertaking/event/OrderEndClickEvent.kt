package com.bravatro.xchat_android_core.ordertaking.event

/**
 * 重新下单点击订单结束事件
 *
 * @property recordId String
 */
class OrderEndClickEvent(var recordId:String = "")
