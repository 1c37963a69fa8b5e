/*
 * Serializable summary of one gift: id, name, image url, currency code and two prices, the listed
 * price and the actual one. Every member is a plain getter or setter with no defaults or checks,
 * so unset strings are null and unset prices are 0.
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.io.Serializable;

public class SimpleGiftInfo implements Serializable {

    /**
     * 礼物id
     */
    private int giftId;
    /**
     * 礼物价格
     */
    private int goldPrice;
    /**
     * 礼物的实际价格
     */
    private int actualGoldPrice;
    /**
     * 礼物图片地址
     */
    private String giftUrl;

    /**
     * 礼物名字
     */
    private String giftName;
    /**
     * 币种：coin：金币，diamond：钻石，ticket：门票
     */
    private String currency;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    /**
     * Kept apart from goldPrice; nothing here computes one from the other.
     */
    public int getActualGoldPrice() {
        return actualGoldPrice;
    }

    public void setActualGoldPrice(int actualGoldPrice) {
        this.actualGoldPrice = actualGoldPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
