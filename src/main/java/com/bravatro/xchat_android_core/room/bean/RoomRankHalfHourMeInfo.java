/*
 * Serializable read-only bean holding an avatar, a room title, an int rank position and a long
 * total; it has no setters or constructor, so its fields can be filled only by reflection, such as
 * JSON parsing.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankHalfHourMeInfo implements Serializable {
    private String avatar;
    private String roomTitle;
    private int seqNo;
    private long totalNum;

    public String getAvatar() {
        return avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public long getTotalNum() {
        return totalNum;
    }
}
