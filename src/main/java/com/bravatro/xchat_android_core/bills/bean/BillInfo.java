/*
 * Read-only bill record holding an amount, three separate int counters, a gift name, a room title,
 * a record time and a display string.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class BillInfo implements Serializable {
    /**
     * A double, unlike the int counters below, so it can hold fractional values.
     */
    private double actualAmount;
    /**
     * Diamond, gem and gold counts are separate fields, and nothing here sums or converts between
     * them.
     */
    private int diamondNum;
    private int gemNum;
    private String giftName;
    private int goldNum;
    private long recordTime;
    private String roomTitle;
    /**
     * A display string kept alongside the raw numbers; nothing here derives it from them.
     */
    private String showStr;

    public double getActualAmount() {
        return actualAmount;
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

    public int getGoldNum() {
        return goldNum;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getShowStr() {
        return showStr;
    }
}
