/*
 * Read-only record of a visit: avatar, nick, a long uid and a long visitedTime, which hold null
 * and 0 until set from outside.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class RoomVisitBean implements Serializable {
    private String avatar;
    private String nick;
    private long uid;
    private long visitedTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public long getVisitedTime() {
        return visitedTime;
    }
}
