package com.bravatro.xchat_android_core.room.pk;

public class CountDowmEvent {
    public int time;

    public CountDowmEvent(int time) {
        this.time = time;
    }
}
