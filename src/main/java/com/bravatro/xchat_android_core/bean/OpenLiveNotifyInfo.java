/*
 * Holds a user's avatar, gender, nick, room uid, message and timestamp; every field has a getter
 * and setter except msg.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class OpenLiveNotifyInfo implements Serializable {
    private String avatar;
    private int gender;
    private String msg;
    private String nick;
    private String roomUid;
    private long timestamp;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * msg has a setter only; no getter exists, so the message cannot be read back through this
     * class.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    /**
     * timestamp is a long while roomUid is a String.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
