/*
 * Pairs a long currentTime with a list of IndexGiftValue entries. Both are only read here, so they
 * stay 0 and null unless set from outside.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import java.io.Serializable;
import java.util.List;

public class GiftMultiReceiverInfo implements Serializable {
    private long currentTime;
    private List<IndexGiftValue> giftValueVos;

    public long getCurrentTime() {
        return currentTime;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }
}
