package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class RoomGiftHistory implements Serializable {
    private long createTime;
    private String giftName;
    private int giftNum;
    private String picUrl;
    private String receUser;
    private String sendUser;

    public long getCreateTime() {
        return createTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getReceUser() {
        return receUser;
    }

    public String getSendUser() {
        return sendUser;
    }
}
