/*
 * Pairs one packet's details with the list of user records under it, as a serializable holder.
 */
package com.bravatro.xchat_android_core.luckymoney;

import java.io.Serializable;
import java.util.List;

public class LuckyMoneyRecordsInfo implements Serializable {

    private LuckyMoneyInfo redPacket;
    /**
     * Stored as given by the setter, with no copy; null is allowed.
     */
    private List<LuckyMoneyUserInfo> records;

    public LuckyMoneyInfo getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(LuckyMoneyInfo redPacket) {
        this.redPacket = redPacket;
    }

    public List<LuckyMoneyUserInfo> getRecords() {
        return records;
    }

    public void setRecords(List<LuckyMoneyUserInfo> records) {
        this.records = records;
    }
}
