/*
 * Pairs the sent totals with a list of SendRecordListBean entries, like RedReceiveInfo but without
 * a luckiest count.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Red packet sent information
 */
public class RedSendInfo implements Serializable {

    /**
     * The totals are plain stored ints, not computed from sendRecordList.
     */
    private int totalSendAmount;
    private int totalSendCount;
    /**
     * Null until set.
     */
    private List<SendRecordListBean> sendRecordList;

    public int getTotalSendAmount() {
        return totalSendAmount;
    }

    public void setTotalSendAmount(int totalSendAmount) {
        this.totalSendAmount = totalSendAmount;
    }

    public int getTotalSendCount() {
        return totalSendCount;
    }

    public void setTotalSendCount(int totalSendCount) {
        this.totalSendCount = totalSendCount;
    }

    public List<SendRecordListBean> getSendRecordList() {
        return sendRecordList;
    }

    public void setSendRecordList(List<SendRecordListBean> sendRecordList) {
        this.sendRecordList = sendRecordList;
    }
}
