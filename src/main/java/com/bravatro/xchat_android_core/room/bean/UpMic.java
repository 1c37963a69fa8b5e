/*
 * Serializable holder of one uid string; the constructor sets it and no setter exists.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class UpMic implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }

    public UpMic(String uid) {
        this.uid = uid;
    }
}
