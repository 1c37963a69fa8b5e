package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

public class GiftWallInfo implements Serializable {
    private String giftId;
    private String giftName;
    private boolean lightUp;
    private String picUrl;
    private int reciveCount;

    public String getGiftId() {
        return giftId;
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
