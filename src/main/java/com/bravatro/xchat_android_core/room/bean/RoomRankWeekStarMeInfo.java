/*
 * Serializable read-only bean with a nick, an avatar, an int position and a long total; it has no
 * setters, so values arrive by reflection.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarMeInfo implements Serializable {
    private String avatar;
    private String nick;
    private int seqNo;
    private long totalNum;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public long getTotalNum() {
        return totalNum;
    }
}
