/*
 * Serializable prize entry with id, name, image, optional quantity and an integer platform-coin
 * value.
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

class GiftRedPacketVoList(
    val id: String,
    /**
     * 奖品名称
     */
    val prizeName: String,
    /**
     * 图片
     */
    val prizeImgUrl: String,

    /*奖品数量*/
    val num: Int?,
    /*平台币价值*/
    val platformValue: Int,
) : Serializable
