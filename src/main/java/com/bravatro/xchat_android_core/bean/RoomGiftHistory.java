/*
 * One read-only gift-sending record: what was sent, how many, the picture and both users, plus a
 * record id.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;

import java.io.Serializable;

public class RoomGiftHistory implements Serializable {
    /**
     * A long creation time; its unit is not fixed by this class.
     */
    private long createTime;
    private String giftName;
    private int giftNum;
    private String picUrl;
    /**
     * receUser and sendUser are nested SimpleUserInfo objects and stay null when absent.
     */
    private SimpleUserInfo receUser;
    private SimpleUserInfo sendUser;
    private String sendRecordId;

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

    public SimpleUserInfo getReceUser() {
        return receUser;
    }

    public SimpleUserInfo getSendUser() {
        return sendUser;
    }

    public String getSendRecordId() {
        return sendRecordId;
    }
}
