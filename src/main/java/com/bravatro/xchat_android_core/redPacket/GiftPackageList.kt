/*
 * Holds one gift package's prize list, package id, platform-coin value and total count.
 */
package com.bravatro.xchat_android_core.redPacket

class GiftPackageList(
    val giftPackPrizeVO: MutableList<GiftRedPacketVoList>? = null,
    val giftPackId: String,
    /**
     * 获奖平台币价值
     */
    val platformValue: String,
    /**
     * 礼包总数量
     */
    val totalNum: String,
)
