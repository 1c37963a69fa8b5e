/*
 * Serializable record of one gift-wall entry: id, name, picture URL, a lit-up flag that is false
 * by default, and reciveCount; only giftId has a setter, the rest are read-only here.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class GiftWallInfo implements Serializable {
    private int giftId;
    private String giftName;
    private boolean lightUp;
    private String picUrl;
    private int reciveCount;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public boolean isLightUp() {
        return lightUp;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getReciveCount() {
        return reciveCount;
    }
}
