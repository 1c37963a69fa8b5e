/*
 * Groups a user's receive totals with the ReceiveRecordListBean entries listed alongside them.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Red packet received information
 */
public class RedReceiveInfo implements Serializable {
    /**
     * The three totals are stored as given; nothing here derives them or checks them against the
     * record list, so they can differ from its size.
     */
    private int totalReceiveAmount;
    private int totalReceiveCount;
    private int totalLuckiestCount;
    /**
     * Stays null until it is set or parsed, so check it for null before iterating.
     */
    private List<ReceiveRecordListBean> receiveRecordList;

    public int getTotalReceiveAmount() {
        return totalReceiveAmount;
    }

    public void setTotalReceiveAmount(int totalReceiveAmount) {
        this.totalReceiveAmount = totalReceiveAmount;
    }

    public int getTotalReceiveCount() {
        return totalReceiveCount;
    }

    public void setTotalReceiveCount(int totalReceiveCount) {
        this.totalReceiveCount = totalReceiveCount;
    }

    public int getTotalLuckiestCount() {
        return totalLuckiestCount;
    }

    public void setTotalLuckiestCount(int totalLuckiestCount) {
        this.totalLuckiestCount = totalLuckiestCount;
    }

    public List<ReceiveRecordListBean> getReceiveRecordList() {
        return receiveRecordList;
    }

    public void setReceiveRecordList(List<ReceiveRecordListBean> receiveRecordList) {
        this.receiveRecordList = receiveRecordList;
    }
}
