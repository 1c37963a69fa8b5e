/*
 * Groups received-gift events under one gift type, NORMAL or LUCKY, with an all flag; each setter
 * returns this, so a caller can chain setGiftType(...).setAll(...).setData(...).
 */
package com.bravatro.xchat_android_core.gift.bean;

import java.util.List;

public class GiftTypeReceiveInfo {


    /**
     * 礼物类型
     */
    public enum GiftType {
        NORMAL, LUCKY
    }

    private GiftType giftType;
    /**
     * False unless set; the class only stores the flag and never reads it.
     */
    private boolean all;
    private List<GiftReceiveInfo> data;

    public GiftType getGiftType() {
        return giftType;
    }

    public GiftTypeReceiveInfo setGiftType(GiftType giftType) {
        this.giftType = giftType;
        return this;
    }

    public boolean isAll() {
        return all;
    }

    public GiftTypeReceiveInfo setAll(boolean all) {
        this.all = all;
        return this;
    }

    public List<GiftReceiveInfo> getData() {
        return data;
    }

    public GiftTypeReceiveInfo setData(List<GiftReceiveInfo> data) {
        this.data = data;
        return this;
    }
}
