package com.bravatro.xchat_android_core.room.event

/**
 * 赠送冰雪大冒险列表成功事件
 */
class IceWorldGiftsEvent(val list: List<String>)
