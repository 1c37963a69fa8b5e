/*
 * Serializable charge option whose product id, name, money and isSelected flag are public and
 * writable, while giftPackName is private and only read through its getter.
 */
package com.bravatro.xchat_android_core.pay.bean;

import java.io.Serializable;

public class ChargeBean implements Serializable {
    public String chargeProdId;
    private String giftPackName;
    public boolean isSelected;
    public int money;
    public String prodName;

    public String getGiftPackName() {
        return giftPackName;
    }

    public int getMoney() {
        return money;
    }
}
