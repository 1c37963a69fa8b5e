/*
 * Carries one gift red packet's data: sender, gift, package value, room, claim records and timing.
 * Equality and hashing use redPacketId alone, so two instances for the same packet match in sets
 * and maps. Status is the only mutable field.
 */
package com.bravatro.xchat_android_core.redPacket

import android.text.TextUtils
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo
import java.io.Serializable

/**
 * 推送消息
 */
class GiftRedPacketInfo(
    /**
     * 礼包id
     */
    val redPacketId: String,
    /**
     * 礼包发送人Id
     */
    val sendUid: String,
    /**
     * 礼包发送人头像
     */
    val sendAvatar: String,
    /**
     * 礼包发送人昵称
     */
    val sendNick: String,
    /**
     * 过期时间
     * 返回时间戳
     */
    val expireTime: Long,
    /**
     * 礼物名称
     */
    val giftName: String,
    /**
     * 礼物图片
     */
    val giftPicUrl: String,
    /**
     * 礼包描述,
     */
    val givenMsg: String,
    /**
     * 礼包类型：1普通 6涡轮
     */
    val type: Int,
    /**
     * 进行中（0） /已完成（1） / 已过期（2）
     */
    var status: Int,

    val giftPackageVo: GiftPackageVo? = null,

    val grabStartTime: Long,
    /**
     * 总份数
     */
    val giftTotalNum: Int,
    /**
     * 单个礼包内礼物数量
     */
    val giftNum: Int?,
    /**
     * 房间id
     */
    val roomUid: Long,
    /**
     * 房间名称
     */
    val roomName: String,
    /**
     * 领取列表
     */
    val recordList: MutableList<GiftRedPacketRecord>? = null,
    /**
     * 领取状态
     */
    val hasOpen: Boolean,
    val fullBannerPushMsg: FullBannerInfo?,
) : Serializable {
    /**
     * Consistent with equals, because matching ids give equal hashes.
     */
    override fun hashCode(): Int {
        return redPacketId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // If either id is empty, equals returns false, even when both ids are empty or other is
        // this same object.
        return if (other is GiftRedPacketInfo && !TextUtils.isEmpty(redPacketId) && !TextUtils.isEmpty(other.redPacketId)) {
            redPacketId == other.redPacketId || super.equals(other)
        } else {
            false
        }
    }
}
