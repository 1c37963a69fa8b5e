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
}
