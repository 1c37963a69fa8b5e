/*
 * Serializable read-only result row with an avatar, a nick, an erbanNo, a room title, an int
 * online count and a long uid; reflection fills these because there are no setters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class SearchRoomInfo implements Serializable {
    private String avatar;
    private String erbanNo;
    private String nick;
    private int onlineNum;
    private String title;
    /**
     * uid is a long here, whereas RoomRankHalfHourRankInfo holds it as an int.
     */
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }
}
