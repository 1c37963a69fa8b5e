/*
 * Serializable result holding one double amount, exposed only through its getter.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class WithdrawRedSucceedInfo implements Serializable {
    private double packetNum;

    public double getPacketNum() {
        return packetNum;
    }
}
