/*
 * Wraps one boolean flag, isShowFollowInRoom, which is false by default, behind a getter and
 * setter.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class MomentsFollowRoomInfo implements Serializable{
    public boolean isShowFollowInRoom;

    public boolean isShowFollowInRoom() {
        return isShowFollowInRoom;
    }

    public void setShowFollowInRoom(boolean showFollowInRoom) {
        isShowFollowInRoom = showFollowInRoom;
    }
}
