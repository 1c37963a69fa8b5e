/*
 * Serializable holder pairing a package's prize list with its total platform-coin value.
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

class GiftPackageVo(
    val giftPackPrizeVO: MutableList<GiftRedPacketVoList>? = null,
    /**
     * 礼包平台币总价值
     */
    val platformValue: String,
) : Serializable
