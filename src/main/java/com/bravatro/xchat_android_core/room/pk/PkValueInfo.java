/*
 * Serializable read-only entry with a uid, a nick, an avatar and an int pkVal, which only
 * reflection can fill; pkVal is an int, unlike the long totals of the ranking beans.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkValueInfo implements Serializable {
    private String avatar;
    private String nick;
    private int pkVal;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getPkVal() {
        return pkVal;
    }

    public long getUid() {
        return uid;
    }
}
