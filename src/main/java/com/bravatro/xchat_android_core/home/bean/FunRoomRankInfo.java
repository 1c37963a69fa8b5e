/*
 * Holds one avatar string with a getter and a setter, so the value can change after construction.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class FunRoomRankInfo implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
