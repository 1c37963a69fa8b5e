/*
 * Carries one uid string, fixed at construction and exposed only through getUid.
 */
package com.bravatro.xchat_android_core.room.event;

public class FmRankSendGiftEvent {

    private String uid;

    public FmRankSendGiftEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
