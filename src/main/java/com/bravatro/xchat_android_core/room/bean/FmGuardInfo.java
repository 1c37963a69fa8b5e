/*
 * Serializable bean with two independent boolean flags, goldGuard and silverGuard. Nothing stops
 * both from being true at once.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class FmGuardInfo implements Serializable{

    private boolean goldGuard;
    private boolean silverGuard;

    public boolean isGoldGuard() {
        return goldGuard;
    }

    public void setGoldGuard(boolean goldGuard) {
        this.goldGuard = goldGuard;
    }

    public boolean isSilverGuard() {
        return silverGuard;
    }

    public void setSilverGuard(boolean silverGuard) {
        this.silverGuard = silverGuard;
    }
}
