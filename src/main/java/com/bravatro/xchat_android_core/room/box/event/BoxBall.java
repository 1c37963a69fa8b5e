/*
 * Serializable mutable holder of a gift count, a one-gift flag, a PrizeInfo and an int type,
 * filled through setters.
 */
package com.bravatro.xchat_android_core.room.box.event;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import java.io.Serializable;

public class BoxBall implements Serializable {
    private int giftNum;
    private boolean oneGift;
    /**
     * prizeInfo is stored by reference, so later changes to that PrizeInfo object show through
     * getPrizeInfo.
     */
    private PrizeInfo prizeInfo;
    private int type;

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isOneGift() {
        return oneGift;
    }

    public void setOneGift(boolean oneGift) {
        this.oneGift = oneGift;
    }

    public PrizeInfo getPrizeInfo() {
        return prizeInfo;
    }

    public void setPrizeInfo(PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
