/*
 * Serializable snapshot pairing a timestamp with a list of IndexGiftValue entries; the setter
 * stores the list reference as given, without copying it.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;
import java.util.List;

public class RoomGiftValue implements Serializable {
    private long currentTime;               //当前时间
    private List<IndexGiftValue> giftValueVos;


    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

}
