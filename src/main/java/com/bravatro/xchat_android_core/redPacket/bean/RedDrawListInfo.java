/*
 * Serializable row pairing a nickname with an int packet count, read through getters only.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class RedDrawListInfo implements Serializable {
    private String nick;
    private int packetNum;

    public String getNick() {
        return nick;
    }

    public int getPacketNum() {
        return packetNum;
    }
}
