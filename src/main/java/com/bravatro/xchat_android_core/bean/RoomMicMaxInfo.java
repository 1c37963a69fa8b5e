/*
 * Serializable holder that pairs one mic-queue entry with an integer position. Both fields are
 * public and are also exposed through plain getters and setters, so callers may use either route.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMicMaxInfo implements Serializable {
    public RoomQueueInfo roomQueueInfo;
    public int position;

    public RoomQueueInfo getRoomQueueInfo() {
        return roomQueueInfo;
    }

    public void setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
