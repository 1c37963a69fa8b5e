/*
 * Serializable, mutable summary of a user: avatar, nick, uid, an index and sugarCnt, each with a
 * getter and a setter.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class SimpleUserInfo implements Serializable {
    private String avatar;
    /**
     * gender, unlike the other fields, is public and has no accessor, so callers read and write it
     * directly; it defaults to 0.
     */
    public int gender;
    private int index;
    private String nick;
    private int sugarCnt;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSugarCnt() {
        return sugarCnt;
    }

    public void setSugarCnt(int sugarCnt) {
        this.sugarCnt = sugarCnt;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
