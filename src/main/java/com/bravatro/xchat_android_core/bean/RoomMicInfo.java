/*
 * Read-only state of one mic seat in a room: position, occupant uid, lock and mute flags, expiry
 * and related seat position.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomMicInfo implements Serializable {
    private long expiredTime;
    private boolean inRoom;
    /**
     * isChosen and isPub are ints, not booleans like micLock and micMute, so callers compare them
     * to numeric values.
     */
    private int isChosen;
    private int isPub;
    private boolean micLock;
    private boolean micMute;
    private int position;
    private int relationMicPosition;
    private long uid;
    private boolean vip;

    public long getExpiredTime() {
        return expiredTime;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public int getIsChosen() {
        return isChosen;
    }

    public int getIsPub() {
        return isPub;
    }

    public boolean isMicLock() {
        return micLock;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public int getPosition() {
        return position;
    }

    public int getRelationMicPosition() {
        return relationMicPosition;
    }

    public long getUid() {
        return uid;
    }

    public boolean isVip() {
        return vip;
    }
}
