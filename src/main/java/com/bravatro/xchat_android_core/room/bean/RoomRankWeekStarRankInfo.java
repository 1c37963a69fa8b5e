/*
 * Serializable read-only ranking row with an avatar, a nick, an erbanNo, a position, a long total
 * and an int uid, which only reflection can fill.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarRankInfo implements Serializable {
    private String avatar;
    private String erbanNo;
    private String nick;
    /**
     * seqNo is a String here, while RoomRankWeekStarMeInfo keeps it as an int.
     */
    private String seqNo;
    private long totalNum;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public int getUid() {
        return uid;
    }
}
