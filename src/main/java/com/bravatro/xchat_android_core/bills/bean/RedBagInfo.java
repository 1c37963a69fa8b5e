/*
 * Read-only red bag record: a creation time, a packet count and a type string.
 */
package com.bravatro.xchat_android_core.bills.bean;

import java.io.Serializable;

public class RedBagInfo implements Serializable {
    private long createTime;
    /**
     * An int count that defaults to 0 when the value was never set.
     */
    private int packetNum;
    private String typeStr;

    public long getCreateTime() {
        return createTime;
    }

    public int getPacketNum() {
        return packetNum;
    }

    public String getTypeStr() {
        return typeStr;
    }
}
