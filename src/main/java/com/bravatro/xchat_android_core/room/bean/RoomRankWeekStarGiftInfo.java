/*
 * Serializable read-only pair of a gift name and a picture URL, which only reflection such as JSON
 * parsing can fill.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomRankWeekStarGiftInfo implements Serializable {
    private String giftName;
    private String picUrl;

    public String getGiftName() {
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
