/*
 * Holds the key-purchase state for opening boxes: the price of one key, how many keys are held,
 * and the diamond balance. It is a plain mutable holder with no derived values.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * key_num	int		钥匙数量
 * key_price 	int		钥匙价格
 * gold_num	double		APP 钻石余额
 */
public class KeyInfo implements Serializable {

    private int keyPrice;           //钥匙价格
    private int keyNum;             //钥匙数量
    /**
     * A double, unlike the int key price and count, so it can hold fractional balances.
     */
    private double goldNum;         //APP 钻石余额

    public int getKeyPrice() {
        return keyPrice;
    }

    public void setKeyPrice(int keyPrice) {
        this.keyPrice = keyPrice;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }
}
