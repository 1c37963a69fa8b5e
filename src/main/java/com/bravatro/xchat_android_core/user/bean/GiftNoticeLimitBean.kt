/*
 * Serializable holder of a gift-notice level threshold and a recharge flag.
 */
package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

data class GiftNoticeLimitBean(
    val notifyLevelId: Int,//礼物信息通知应大于该等级,送礼金额大于这个就能出现
    val isRechargeLimit: Boolean //是否影响充值消息
) : Serializable
