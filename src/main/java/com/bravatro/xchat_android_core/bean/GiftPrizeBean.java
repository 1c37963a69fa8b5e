/*
 * Prize details read through getters, all set only when parsed.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class GiftPrizeBean implements Serializable {
    private int days;
    private int num;
    private String prizeImgUrl;
    private String prizeName;
    /**
     * Unlike the others, prizeType is public with no accessor, so code reads or changes it
     * directly.
     */
    public int prizeType;

    public int getDays() {
        return days;
    }

    public int getNum() {
        return num;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
