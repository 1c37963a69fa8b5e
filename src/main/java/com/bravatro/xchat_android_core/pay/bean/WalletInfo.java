/*
 * Serializable wallet balances: an int amount, a Long diamond count, several double balances, a
 * first-charge flag and a Long uid.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class WalletInfo implements Serializable {
    private int amount;
    /**
     * Boxed Long, so it can be null; unboxing a null result of getDiamondNum into a long throws
     * NullPointerException.
     */
    private Long diamondNum;
    private boolean firstCharge;
    private double gemNum;
    /**
     * Public as well as having a getter and setter, so code can also read or change it directly.
     */
    public double goldNum;
    private double redDiamond;
    private double redDiamondNum;
    /**
     * Boxed Long with only a setter here; it is null until set.
     */
    private Long uid;

    public int getAmount() {
        return amount;
    }

    public Long getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(Long diamondNum) {
        this.diamondNum = diamondNum;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public void setFirstCharge(boolean firstCharge) {
        this.firstCharge = firstCharge;
    }

    public double getGemNum() {
        return gemNum;
    }

    public void setGemNum(double gemNum) {
        this.gemNum = gemNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setRedDiamond(double redDiamond) {
        this.redDiamond = redDiamond;
    }

    public double getRedDiamondNum() {
        return redDiamondNum;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
