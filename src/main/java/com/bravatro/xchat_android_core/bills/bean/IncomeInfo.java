/*
 * Read-only income record covering amounts, gift data and the nicknames and avatars of both the
 * user and the target.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class IncomeInfo implements Serializable {
    /**
     * Two separate double values, amount and money; nothing here relates one to the other.
     */
    private double amount;
    /**
     * Diamond, gem and gold counts are independent ints with no conversion between them in this
     * class.
     */
    private int diamondNum;
    private int gemNum;
    private String giftName;
    private String giftPic;
    private int goldNum;
    private double money;
    private long recordTime;
    /**
     * Target fields describe the other party and user fields describe the user; each pair is read
     * independently and either may be null.
     */
    private String targetAvatar;
    private String targetNick;
    private String userAvatar;
    private String userNick;

    public double getAmount() {
        return amount;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public int getGemNum() {
        return gemNum;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public double getMoney() {
        return money;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }
}
