/*
 * Carries one public, mutable boolean open flag that the constructor sets.
 */
package com.bravatro.xchat_android_core.room.event;

public class TeenagerModeEvent {
    public boolean open;

    public TeenagerModeEvent(boolean open) {
        this.open = open;
    }
}
