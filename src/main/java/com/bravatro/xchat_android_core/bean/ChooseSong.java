/*
 * Avatar and uid can be read and written, while nick has only a setter and no getter.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class ChooseSong implements Serializable {
    private String avatar;
    private String nick;
    /**
     * uid is a long, unlike the String uid of GameRooMGamePlayerInfo.
     */
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
