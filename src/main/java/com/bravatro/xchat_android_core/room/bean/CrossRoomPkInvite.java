/*
 * Serializable bean for an invite between rooms. It holds a creation timestamp, a roomUid and a
 * targetRoomUid as longs, read and written through plain getters and setters.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class CrossRoomPkInvite implements Serializable {
    private long creatTimestamp;
    private long targetRoomUid;
    private long roomUid;

    public long getCreatTimestamp() {
        return creatTimestamp;
    }

    public void setCreatTimestamp(long creatTimestamp) {
        this.creatTimestamp = creatTimestamp;
    }

    public void setTargetRoomUid(long targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public long getTargetRoomUid() {
        return targetRoomUid;
    }

    public long getRoomUid() {

        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }
}
