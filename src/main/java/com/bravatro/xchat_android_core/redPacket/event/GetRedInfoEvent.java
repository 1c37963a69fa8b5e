/*
 * Carries either a RedPacketInfo or an error message; each constructor sets one and leaves the
 * other null, so a handler tells the two outcomes apart by which getter returns non-null.
 */
package com.bravatro.xchat_android_core.redPacket.event;

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;

public class GetRedInfoEvent {
    private String errorMsg;
    private RedPacketInfo redPacketInfo;

    public String getErrorMsg() {
        return errorMsg;
    }

    public RedPacketInfo getRedPacketInfo() {
        return redPacketInfo;
    }

    public GetRedInfoEvent(RedPacketInfo redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    public GetRedInfoEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
