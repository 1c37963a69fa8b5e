/*
 * Serializable, read-only set of eight boolean flags plus a String id, each read through its own
 * getter. With no setters, values arrive by deserialization or reflection.
 */
package com.bravatro.xchat_android_core.noble;

import java.io.Serializable;

public class NobleRight implements Serializable {
    private boolean chatBubble;
    private boolean enterNotice;
    /**
     * The only non-boolean field; it is null when absent, while every flag defaults to false.
     */
    private String id;
    private boolean micDecorate;
    private boolean micHalo;
    private boolean openEffect;
    private boolean roomMedal;
    private boolean screenMedal;
    private boolean userMedal;

    public boolean isChatBubble() {
        return chatBubble;
    }

    public boolean isEnterNotice() {
        return enterNotice;
    }

    public String getId() {
        return id;
    }

    public boolean isMicDecorate() {
        return micDecorate;
    }

    public boolean isMicHalo() {
        return micHalo;
    }

    public boolean isOpenEffect() {
        return openEffect;
    }

    public boolean isRoomMedal() {
        return roomMedal;
    }

    public boolean isScreenMedal() {
        return screenMedal;
    }

    public boolean isUserMedal() {
        return userMedal;
    }
}
