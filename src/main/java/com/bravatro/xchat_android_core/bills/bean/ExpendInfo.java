/*
 * Read-only spending record: a gift name and picture, a gold amount, a record time, a display
 * string and a target nickname.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class ExpendInfo implements Serializable {
    private String giftName;
    private String giftPic;
    /**
     * An int count; every field has only a getter, so values arrive only from outside this class.
     */
    private int goldNum;
    private long recordTime;
    private String showStr;
    private String targetNick;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getShowStr() {
        return showStr;
    }

    public String getTargetNick() {
        return targetNick;
    }
}
