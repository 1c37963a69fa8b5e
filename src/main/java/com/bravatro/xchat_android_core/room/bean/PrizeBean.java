/*
 * Serializable record of one prize: a user's uid, nick and avatar, a roomUid, the prize name,
 * image URL, count and double platform value, the int codes actType and poolType, and a nested
 * FullBannerInfo. Every field is private and read through a getter only, so callers cannot change
 * a received prize.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {
    private int actType;
    private String avatar;
    /**
     * An object reference, so it stays null unless the data fills it, and callers must check it
     * before use.
     */
    private FullBannerInfo fullBannerPushMsg;
    private String nick;
    private double platformValue;
    private int poolType;
    private String prizeImgUrl;
    private String prizeName;
    private int prizeNum;
    private long roomUid;
    private long uid;

    public int getActType() {
        return actType;
    }

    public String getAvatar() {
        return avatar;
    }

    public FullBannerInfo getFullBannerPushMsg() {
        return fullBannerPushMsg;
    }

    public String getNick() {
        return nick;
    }

    public double getPlatformValue() {
        return platformValue;
    }

    public int getPoolType() {
        return poolType;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getUid() {
        return uid;
    }
}
