/*
 * Describes the room shown with a contribution leaderboard: a nickname, two int identifiers and an
 * avatar string, with value-based equality and hashing over all four fields.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * 房间信息
 */
public class RoomContributeRoomInfo implements Serializable {
    private String nick;
    private int uid;
    private int erbanNo;
    private String avatar;

    public RoomContributeRoomInfo() {
    }

    public RoomContributeRoomInfo(String nick, int uid, int erbanNo, String avatar) {
        this.nick = nick;
        this.uid = uid;
        this.erbanNo = erbanNo;
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomContributeRoomInfo)) return false;

        RoomContributeRoomInfo that = (RoomContributeRoomInfo) o;

        // The two ints are checked first, then nick and avatar null-safely; the first mismatch
        // returns false.
        if (getUid() != that.getUid()) return false;
        if (getErbanNo() != that.getErbanNo()) return false;
        if (getNick() != null ? !getNick().equals(that.getNick()) : that.getNick() != null)
            return false;
        return getAvatar() != null ? getAvatar().equals(that.getAvatar()) : that.getAvatar() == null;

    }

    @Override
    public int hashCode() {
        // Worked example: nick null, uid 1, erbanNo 2, avatar null gives 0, then 31*0+1 = 1, then
        // 31*1+2 = 33, then 31*33+0 = 1023. Larger values wrap on int overflow.
        int result = getNick() != null ? getNick().hashCode() : 0;
        result = 31 * result + getUid();
        result = 31 * result + getErbanNo();
        result = 31 * result + (getAvatar() != null ? getAvatar().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RoomContributeRoomInfo{" +
                "nick='" + nick + '\'' +
                ", uid=" + uid +
                ", erbanNo=" + erbanNo +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
