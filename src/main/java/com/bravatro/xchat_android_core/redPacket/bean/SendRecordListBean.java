/*
 * Serializable record of one sent item: count and receiveCount as ints, originAmount and
 * createTime as longs, and status and typeName as strings. It has only getters, and nothing here
 * checks receiveCount against count.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class SendRecordListBean implements Serializable {
    private int count;
    private long createTime;
    private long originAmount;
    private int receiveCount;
    private String status;
    private String typeName;

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getOriginAmount() {
        return originAmount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }
}
