/*
 * Wraps one RedPacketInfoV3 passed to the constructor; the class offers no way to replace that
 * reference afterwards.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;

public class AllRedEvent {
    private RedPacketInfoV3 redPacketInfoV3;

    public RedPacketInfoV3 getRedPacketInfoV3() {
        return redPacketInfoV3;
    }

    public AllRedEvent(RedPacketInfoV3 redPacketInfoV3) {
        this.redPacketInfoV3 = redPacketInfoV3;
    }
}
