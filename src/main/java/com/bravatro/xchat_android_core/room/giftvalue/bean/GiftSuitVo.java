/*
 * Serializable holder for one prize entry: a display name, an integer reference value and an item
 * count, set and read only through plain accessors that do no checks.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

public class GiftSuitVo implements Serializable {
    private String prizeName;             //奖励页面名称
    /**
     * Kept as an int, so a value above Integer.MAX_VALUE cannot be held here.
     */
    private int prizeRefValue;            //奖励价值
    private int suitItemNum;             //奖励道具数目

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeRefValue() {
        return prizeRefValue;
    }

    public void setPrizeRefValue(int prizeRefValue) {
        this.prizeRefValue = prizeRefValue;
    }

    public int getSuitItemNum() {
        return suitItemNum;
    }

    public void setSuitItemNum(int suitItemNum) {
        this.suitItemNum = suitItemNum;
    }
}
