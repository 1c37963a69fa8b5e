/*
 * Groups gift packages under one expiry time and defines numeric status and category codes.
 */
package com.bravatro.xchat_android_core.redPacket

class GiftRedPacket(
    val giftPackageList: MutableList<GiftPackageList>? = null,
    val expireTime: Long,
) {
    /**
     * Codes 0 to 2 match the status values noted on GiftRedPacketInfo.status.
     */
    companion object {
        /**
         * 进行中
         */
        val TYPE_ONGOING = 0

        /**
         * 已完成
         */
        val TYPE_COMPLE = 1

        /**
         * 已过期
         */
        val TYPE_OVERDUE = 2

        /**
         * 涡轮房
         */
        val TYPE_ROOM = 6

        /**
         * 所有
         */
        val TYPE_ALL = 7
    }
}
