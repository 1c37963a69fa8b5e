package com.bravatro.xchat_android_core.room.box.event

/**
 * @description 动作zip包更新事件
 */
class ActionZipUpdateEvent
