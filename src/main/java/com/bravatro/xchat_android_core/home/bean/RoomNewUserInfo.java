/*
 * Read-only record of a user: an active flag, avatar, a long birth value, an int gender, nick and
 * uid. uid is an int here, whereas FunBaseRankBean keeps uid as a long.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomNewUserInfo implements Serializable {
    private boolean active;
    private String avatar;
    private long birth;
    private int gender;
    private String nick;
    private int uid;

    public boolean isActive() {
        return active;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirth() {
        return birth;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }
}
