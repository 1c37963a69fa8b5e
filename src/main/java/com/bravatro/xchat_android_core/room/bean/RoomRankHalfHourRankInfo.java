/*
 * Serializable read-only ranking row with an avatar, a room title, a position, a long total and an
 * int uid, which only reflection such as JSON parsing can fill.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourRankInfo implements Serializable {
    private String avatar;
    private String roomTitle;
    /**
     * The position is a String here, unlike the int seqNo of RoomRankHalfHourMeInfo.
     */
    private String seqNo;
    private long totalNum;
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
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
