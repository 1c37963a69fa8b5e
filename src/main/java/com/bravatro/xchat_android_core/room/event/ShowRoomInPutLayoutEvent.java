/*
 * Carries one int type, which the constructor fixes and no setter can change.
 */
package com.bravatro.xchat_android_core.room.event;

public class ShowRoomInPutLayoutEvent {
    private int type;

    public int getType() {
        return type;
    }

    public ShowRoomInPutLayoutEvent(int type) {
        this.type = type;
    }
}
