/*
 * Serializable entry for a room: uid, nick, avatar, erbanNo, room id, title, online count, update
 * time and a validity flag, all read through getters only. roomId is a String here, while RoomInfo
 * keeps its roomId as a long, so moving between the two needs a conversion.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class AttentionRoomInfo implements Serializable {
    private String avatar;
    private int erbanNo;
    private String nick;
    private int onlineNum;
    private String roomId;
    private String title;
    private long uid;
    private long updateTime;
    private boolean valid;

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isValid() {
        return valid;
    }
}
