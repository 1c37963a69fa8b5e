/*
 * Serializable summary with a name, two double amounts and an int count, read through getters
 * only; packetNum is a double here, unlike the int packetNum in RedDrawListInfo.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {
    private double chargeBonus;
    private String packetName;
    private double packetNum;
    private int registerCout;

    public double getChargeBonus() {
        return chargeBonus;
    }

    public String getPacketName() {
        return packetName;
    }

    public double getPacketNum() {
        return packetNum;
    }

    public int getRegisterCout() {
        return registerCout;
    }
}
