package com.bravatro.xchat_android_core.bean.event

/**
 * 房间不受限制了事件
 */
class ChannelUnrestrictedEvent
