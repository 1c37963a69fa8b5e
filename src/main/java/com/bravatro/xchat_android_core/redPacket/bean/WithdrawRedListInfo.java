/*
 * Serializable list entry with an int packetId and a double packetNum, both read-only.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class WithdrawRedListInfo implements Serializable {
    /**
     * Public and writable with no accessor; defaults to false.
     */
    public boolean isSelected;
    private int packetId;
    private double packetNum;

    public int getPacketId() {
        return packetId;
    }

    public double getPacketNum() {
        return packetNum;
    }
}
