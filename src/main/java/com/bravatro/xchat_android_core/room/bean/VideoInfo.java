/*
 * Holds a live video's user id and a raw int status; both default to 0 and no code here checks or
 * maps them.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    private long liveVideoUid;
    private int status;


    public long getLiveVideoUid() {
        return liveVideoUid;
    }

    public void setLiveVideoUid(long liveVideoUid) {
        this.liveVideoUid = liveVideoUid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
