/*
 * Serializable record of one claim on a gift red packet: receiver profile and decoration images,
 * sender details, gift, amounts and timing. Counts and the coin price arrive as strings, while
 * type and status are integer codes described on their fields.
 */
package com.bravatro.xchat_android_core.redPacket

import java.io.Serializable

/**
 * There is no equals override, so records compare by reference.
 */
class GiftRedPacketRecord(
    /**
     * 领取人id
     */
    val receiveUid: String,
    /**
     * 领取人昵称
     */
    val receiveNick: String,
    /**
     * 领取人头像
     */
    val receiveAvatar: String,

    /**
     * 送人人头像
     */
    val sendAvatar: String,
    val experUrl: String,
    val charmUrl: String,
    val wealthUrl: String,

    val giftName: String,
    val giftPicUrl: String,
    /**
     * 领取礼包的时间
     */
    val grabTime: Long,
    /**
     * 平台币
     */
    val price: String,
    /**
     * 领取数量
     */
    val receiveNum: String,
    /**
     * 礼包id
     */
    val redPacketId: String,
    /**
     * 礼包发送人昵称
     */
    val sendNick: String,
    /**
     * 领取礼物数量
     */
    val giftNum: String,
    /**
     * 本次发送总数量
     */
    val totalNum: String,
    /**
     * 0（进行中）/1（已完成） / 2（已过期）
     */
    val type: Int,
    /**
     * 0用户不存在  /  2正常 / 3已领取
     */
    val status: Int,
    val sendTime: Long,
    val gender: Int,

    val namePlateUrl:String,
    /***
     * 头像框图
     */
    val toffUrl:String
) : Serializable
