package com.bravatro.xchat_android_core.im.event

/**
 * 关注信息变化的监听
 */
class RelationEvent
