/*
 * Immutable event that pairs a source type with a gift count; both are set once in the
 * constructor.
 */
package com.bravatro.xchat_android_core.pay.event;

public class RecieveGiftKnapMsgEvent {


    private int sourceType;

    //总共礼物的数量
    private int giftNum;

    public RecieveGiftKnapMsgEvent(int sourceType, int giftNum) {
        super();
        this.sourceType = sourceType;
        this.giftNum = giftNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getGiftNum() {
        return giftNum;
    }
}
