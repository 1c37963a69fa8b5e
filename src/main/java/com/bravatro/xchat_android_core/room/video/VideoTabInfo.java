/*
 * Serializable read-only pair of an int cid and a name.
 */
package com.bravatro.xchat_android_core.room.video;

import java.io.Serializable;

public class VideoTabInfo implements Serializable {
    private int cid;
    private String name;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
