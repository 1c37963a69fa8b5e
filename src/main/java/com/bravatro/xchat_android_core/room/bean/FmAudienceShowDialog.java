/*
 * Serializable carrier of a single uid, fixed at construction and readable through its getter.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class FmAudienceShowDialog implements Serializable {
    private long uid;

    public long getUid() {
        return uid;
    }

    public FmAudienceShowDialog(long uid) {
        this.uid = uid;
    }
}
