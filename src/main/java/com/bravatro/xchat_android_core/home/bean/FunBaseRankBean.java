/*
 * Base rank entry with avatar, a long uid and nick. FunRoomRankPk extends it without adding
 * members.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class FunBaseRankBean implements Serializable {
    private String avatar;
    private long uid;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }
}
