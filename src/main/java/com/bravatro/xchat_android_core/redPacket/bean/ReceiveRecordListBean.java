/*
 * Holds one entry of a user's received red packet records, as listed by RedReceiveInfo; it is a
 * plain mutable bean with no logic.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

//领取记录
public class ReceiveRecordListBean implements Serializable {
    private String avatar;
    private String redPacketId;
    /**
     * An int amount here, while RedPacketDetail keeps its amounts as long.
     */
    private int receiveAmount;
    private boolean luckiest;
    /**
     * A numeric timestamp here, whereas RedPacketDetail stores createTime as a String.
     */
    private long createTime;
    /**
     * The sender is an int id kept next to its nickname, unlike the long sender in
     * RedPacketDetail.
     */
    private int sender;
    private String senderNick;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public boolean isLuckiest() {
        return luckiest;
    }

    public void setLuckiest(boolean luckiest) {
        this.luckiest = luckiest;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSender() {
        return sender;
    }

    public void setSender(int sender) {
        this.sender = sender;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }
}
