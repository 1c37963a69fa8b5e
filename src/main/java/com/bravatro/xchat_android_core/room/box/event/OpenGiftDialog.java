/*
 * Holds one int type; setType returns this so construction and setting can be chained.
 */
package com.bravatro.xchat_android_core.room.box.event;

public class OpenGiftDialog {

    private int type;

    public OpenGiftDialog setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }
}
