package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

/**
 * Kept for name-based JSON mapping. mp4 and svgg are non-null with empty defaults, while every
 * other field is nullable.
 */
@Keep
data class DecorationCenterData(
    val actualValue: String?,// 奖品实际价值
    val creator: String?,// 创建人
    val giftPackId: Int?,
    val id: Int?,
    val platformValue: String?,// 奖品平台价值
    val prizeImgUrl: String?,// 奖品图片
    val prizeLevel: String?,// 奖品等级
    val prizeName: String?,// 奖品名称
    val prizeType: Int?,// 奖品大类型
    val rawId: String?,// 奖品 ID
    val referenceId: Int?,// CODE ID
    val referenceValue: String?,// CODE VALUE
    val remark: String?,
    val mp4: String = "",// url
    val svgg: String = "",// url
)
