/*
 * Mutable Serializable record of proxy charge figures for one user: charge amount, charged gold,
 * transferred gold, remaining gold and a status code. Each field has a plain getter and setter
 * pair with no checks or conversion, so any int value, including negatives, is stored as given.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class ProxyChargeInfo implements Serializable {

    /**
     * All fields are ints, so any value left unset reads as 0.
     */
    private int uid;
    private int totalChargeAmount;
    private int totalChargeGold;
    private int totalTransferGold;
    private int status;
    private int balanceGold;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTotalChargeAmount() {
        return totalChargeAmount;
    }

    public void setTotalChargeAmount(int totalChargeAmount) {
        this.totalChargeAmount = totalChargeAmount;
    }

    public int getTotalChargeGold() {
        return totalChargeGold;
    }

    public void setTotalChargeGold(int totalChargeGold) {
        this.totalChargeGold = totalChargeGold;
    }

    public int getTotalTransferGold() {
        return totalTransferGold;
    }

    public void setTotalTransferGold(int totalTransferGold) {
        this.totalTransferGold = totalTransferGold;
    }

    public int getBalanceGold() {
        return balanceGold;
    }

    public void setBalanceGold(int balanceGold) {
        this.balanceGold = balanceGold;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
