/*
 * Carries one public, mutable long time that the constructor sets.
 */
package com.bravatro.xchat_android_core.room.pk;

public class CountDowmEvent {
    public long time;

    public CountDowmEvent(long time) {
        this.time = time;
    }
}
