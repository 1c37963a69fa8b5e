package com.bravatro.xchat_android_core.im.event

/**
 * 收到金豆答谢的监听
 */
class ReceivedGoldBeanThanksEvent
