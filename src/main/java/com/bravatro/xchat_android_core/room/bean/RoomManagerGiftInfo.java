/*
 * Serializable pair of a picture URL and an int receive count, read through getters only.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomManagerGiftInfo implements Serializable {
    private String picUrl;
    private int reciveCount;

    public String getPicUrl() {
        return picUrl;
    }

    public int getReciveCount() {
        return reciveCount;
    }
}
