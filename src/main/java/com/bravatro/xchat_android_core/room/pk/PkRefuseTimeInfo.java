/*
 * Serializable holder of two public, mutable fields, a refusal time count and the time of the
 * first refusal, with plain accessors, both starting at 0.
 */
package com.bravatro.xchat_android_core.room.pk;

import java.io.Serializable;

public class PkRefuseTimeInfo implements Serializable {
    public int time = 0;//拒绝pk时间
    public long fristRefusePkTime = 0;//第一次拒绝pk的时间

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public long getFristRefusePkTime() {
        return fristRefusePkTime;
    }

    public void setFristRefusePkTime(long fristRefusePkTime) {
        this.fristRefusePkTime = fristRefusePkTime;
    }
}
