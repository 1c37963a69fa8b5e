/*
 * Serializable read-only bean with one boolean flag and eight String fields, among them a gift id,
 * name, type, gold price and prize; only reflection fills them.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class WholeMicRuleBean implements Serializable {
    private boolean alertPromoteTips;
    private String currency;
    private String giftId;
    private String giftName;
    private String giftType;
    /**
     * goldPrice is a String, so callers must parse it before doing any arithmetic, and it stays
     * null if the parsed data has no value for it.
     */
    private String goldPrice;
    private String groupNumber;
    private String prize;
    private String qcodeUrl;

    public boolean isAlertPromoteTips() {
        return alertPromoteTips;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGoldPrice() {
        return goldPrice;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getPrize() {
        return prize;
    }

    public String getQcodeUrl() {
        return qcodeUrl;
    }
}
