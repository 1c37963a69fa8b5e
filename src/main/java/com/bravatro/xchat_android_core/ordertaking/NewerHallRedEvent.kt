package com.bravatro.xchat_android_core.ordertaking

/**
 * 新手大厅小红点
 */
class NewerHallRedEvent
