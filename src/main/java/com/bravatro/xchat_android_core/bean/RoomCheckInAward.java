/*
 * Serializable prize for a check-in activity: a name, an image URL, a quantity, and whether it is
 * an extra reward. Each has a plain getter and setter, and the quantity is an int with no range
 * check.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

/**
 * 打卡活动奖品
 */
public class RoomCheckInAward implements Serializable {

    /**
     * 奖品名称
     */
    private String prizeName;
    /**
     * 奖品图片
     */
    private String prizeUrl;
    /**
     * 奖品数量
     */
    private int prizeNum;
    /**
     * 奖品是否附加赠送
     */
    private boolean isAttachReward;

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public boolean isAttachReward() {
        return isAttachReward;
    }

    /**
     * The setter is setAttachReward while the field is isAttachReward. Under JavaBeans naming,
     * with isAttachReward() as the getter, the property is seen as attachReward.
     */
    public void setAttachReward(boolean attachReward) {
        isAttachReward = attachReward;
    }
}
