/*
 * Pairs a gold and a silver RoomGuard. With no constructor setting them, either field stays null
 * until its setter runs, so callers must check before use.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomGuardList implements Serializable {

    private RoomGuard goldGuard;
    private RoomGuard silverGuard;


    public RoomGuard getGoldGuard() {
        return goldGuard;
    }

    public void setGoldGuard(RoomGuard goldGuard) {
        this.goldGuard = goldGuard;
    }

    public RoomGuard getSilverGuard() {
        return silverGuard;
    }

    public void setSilverGuard(RoomGuard silverGuard) {
        this.silverGuard = silverGuard;
    }
}
