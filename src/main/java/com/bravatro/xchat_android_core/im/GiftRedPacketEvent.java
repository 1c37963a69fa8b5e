/*
 * Event carrying a red packet's id, a status code and a taken flag. All three are set in the
 * constructor but remain public and mutable.
 */
package com.bravatro.xchat_android_core.im;

/**
 * 该红包是否被领取事件
 */

public class GiftRedPacketEvent {

    public String id;
    public int status;
    public boolean isGet;

    public GiftRedPacketEvent(String id, int status, boolean isGet) {
        this.id = id;
        this.status = status;
        this.isGet = isGet;
    }

}
