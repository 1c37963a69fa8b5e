/*
 * Wraps one GiftRedPacketInfo, set at construction and only readable afterwards, since there is no
 * setter.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo;

public class AllGiftRedPacketEvent {

    private GiftRedPacketInfo info;

    public AllGiftRedPacketEvent(GiftRedPacketInfo info) {
        this.info = info;
    }

    public GiftRedPacketInfo getInfo() {
        return info;
    }
}
