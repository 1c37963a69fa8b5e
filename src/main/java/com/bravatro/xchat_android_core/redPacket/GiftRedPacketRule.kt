/*
 * Holds the link to the gift red packet rules page.
 */
package com.bravatro.xchat_android_core.redPacket

class GiftRedPacketRule(
    /**
     * 规则链接
     */
    val ruleUrl: String,
)
