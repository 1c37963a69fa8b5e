package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

// 兑换货币信息

data class ExchangeMsgInfo(
    //是否绑定了支付方式
    val bindAlipay: Boolean,
    //是否绑定了支付密码
    val bindPaymentPwd: Boolean,
    //是否绑定了手机号
    val boundPhone: Boolean,
    //钻石总数量
    val diamondNum: Double,
    //账户余额
    val goldNum: Double,
    //是否是白名单用户
    val isSendGoldWhite: Boolean,
    //手机号码
    val phone: String,
    //安全方式
    val securityMode: Int,
    //用户ID
    val uid: Long
) : Serializable
