package com.bravatro.xchat_android_core.room.ordertaking

/**
 * 接单诱导相关配置
 * Describe: 返回接单数据信息
 */
class OrderTakingInfo(
    var honor: Int = 0,
    var isNotify: Boolean = false,
    var banned: Boolean = false
)
