/*
 * Holds a gift id and a sent count as an event, both set by the constructor and changeable through
 * setters.
 */
package com.bravatro.xchat_android_core.gift.event;

/**
 * 更新礼物背包事件
 *
 */
public class UpdateKnapEvent {
    //礼物id
    private int giftId;
    //礼物赠送的数量
    private int sendNumber;

    /**
     * Neither value is checked, so zero or negative ids and counts pass through unchanged.
     */
    public UpdateKnapEvent(int giftId, int sendNumber) {
        this.giftId = giftId;
        this.sendNumber = sendNumber;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(int sendNumber) {
        this.sendNumber = sendNumber;
    }
}
