/*
 * Serializable room details: a uid and avatar, a compere nick and avatar, an introduction, and two
 * flags for a gift red packet and for PK. The boolean getters use the is prefix, so the first flag
 * reads as isHasGiftRedPacket.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class FmRoomInfo implements Serializable {
    private String avatar;
    private String compereAvatar;
    private String compereNick;
    private boolean hasGiftRedPacket;
    private String introduction;
    private boolean pking;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getCompereAvatar() {
        return compereAvatar;
    }

    public String getCompereNick() {
        return compereNick;
    }

    public boolean isHasGiftRedPacket() {
        return hasGiftRedPacket;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isPking() {
        return pking;
    }

    public long getUid() {
        return uid;
    }
}
