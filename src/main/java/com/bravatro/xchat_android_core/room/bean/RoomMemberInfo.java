/*
 * Serializable holder of one avatar string, readable only through its getter.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomMemberInfo implements Serializable {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
