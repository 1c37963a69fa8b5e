package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

public class IndexGiftValue implements Serializable {
    private Long giftValue;
    private long uid;

    public Long getGiftValue() {
        return giftValue;
    }

    public long getUid() {
        return uid;
    }

    // The gift message is parsed by fastjson, which fills fields through setters only.
    public void setGiftValue(Long giftValue) {
        this.giftValue = giftValue;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
