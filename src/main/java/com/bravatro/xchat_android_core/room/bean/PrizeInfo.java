/*
 * Describes one prize from a box or egg draw: its name, image, level, description, time, crit
 * flag, count, shown odds, key count and platform coin value. formatXNum adds a display string
 * built from the prize count.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * <p> 奖品 bean </p>
 *
 */

public class PrizeInfo implements Serializable {

    private String prizeName;               //礼物名称：XXXX 未中奖
    private String prizeImgUrl;             //礼物图片
    /**
     * Raw int level code with no range check; zero means it was never set.
     */
    private int prizeLevel;                 //1-一般奖   2-珍贵奖   3-稀有奖   4-佳品奖   5-极品大奖  6-超级大奖
    private String prizeTypeDesc;           //奖品描述
    private String createTime;              //公屏用，获奖时间
    private boolean triggerCrit;            //公屏用，触发暴击
    private int prizeNum;                   //数量
    /**
     * Kept as a String, so it is shown as given and never parsed into a number here.
     */
    private String showRate;                //展示概率
    private int keyNum;                     //token 数量
    private int platformValue;              //平台金币数量

    public String getShowRate() {
        return showRate;
    }

    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }

    /**
     * Leaves every field at its default: strings null, counts zero and triggerCrit false.
     */
    public PrizeInfo() {
    }

    /**
     * Sets only the image and level; everything else stays at its default, so prizeNum is 0 and
     * formatXNum returns "X0".
     */
    public PrizeInfo(String prizeImgUrl, int prizeLevel) {
        this.prizeImgUrl = prizeImgUrl;
        this.prizeLevel = prizeLevel;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    public boolean isTriggerCrit() {
        return triggerCrit;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    /**
     * Prefixes the count with X: prizeNum 3 gives "X3", and a negative count such as -1 gives
     * "X-1".
     */
    public String formatXNum() {
        return "X" + prizeNum;
    }
}
