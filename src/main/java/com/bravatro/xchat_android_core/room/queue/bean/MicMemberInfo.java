/*
 * Serializable bean for one mic member, built through setters: uid, nick, avatar, gender, owner
 * flag, mic position and a select flag.
 */
package com.bravatro.xchat_android_core.room.queue.bean;

import java.io.Serializable;

public class MicMemberInfo implements Serializable {
    private String avatar;
    private int gender;
    private int micPosition;
    private String nick;
    private boolean roomOwnner;
    /**
     * select has both a getter and a setter, so it can be flipped in place on a shared instance.
     */
    private boolean select;
    private long uid;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomOwnner(boolean roomOwnner) {
        this.roomOwnner = roomOwnner;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
