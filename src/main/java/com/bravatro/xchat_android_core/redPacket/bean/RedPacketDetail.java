/*
 * Models a red packet's detail response: the packet itself plus its list of receive records, read
 * through getters only. Fields are bound to JSON keys with Gson's SerializedName, so a Java field
 * can be renamed freely, but each key string must match what the server sends.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import com.google.gson.annotations.SerializedName;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

//红包详情
public class RedPacketDetail implements Serializable {


    @SerializedName("redPacket")
    private RedPacket redPacket;

    /**
     * The JSON key recordList fills a field named recordItemList; Gson leaves it null if the key
     * is absent.
     */
    @SerializedName("recordList")
    private List<RedPacketRecordItem> recordItemList;


    public RedPacket getRedPacket() {
        return redPacket;
    }

    public List<RedPacketRecordItem> getRecordItemList() {
        return recordItemList;
    }

    /**
     * A non-static inner class, so writing one with Java serialization also writes its enclosing
     * RedPacketDetail.
     */
    public class RedPacket implements java.io.Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("roomUid")
        public String roomUid;

        @SerializedName("sender")
        public long sender;

        @SerializedName("type")
        public int type;

        @SerializedName("amount")
        public long amount;

        @SerializedName("count")
        public long count;

        @SerializedName("receiveAmount")
        public long receiveAmount;

        @SerializedName("receiveCount")
        public long receiveCount;

        @SerializedName("text")
        public String text;

        @SerializedName("status")
        public int status;

        /**
         * Times are kept as strings here, not numbers.
         */
        @SerializedName("createTime")
        public String createTime;

        /**
         * updateTime has no getter; it can be read only through the public field.
         */
        @SerializedName("updateTime")
        public String updateTime;

        public String getId() {
            return id;
        }

        public long getAmount() {
            return amount;
        }

        public long getCount() {
            return count;
        }

        public String getText() {
            return text;
        }

        public long getSender() {
            return sender;
        }

        /**
         * The getter is spelled getRoomuid and returns the String roomUid.
         */
        public String getRoomuid() {
            return roomUid;
        }

        public int getType() {
            return type;
        }

        public long getReceiveAmount() {
            return receiveAmount;
        }

        public long getReceiveCount() {
            return receiveCount;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * Also an inner class; each record embeds the receiver's full UserInfo rather than just an id.
     */
    public class RedPacketRecordItem implements java.io.Serializable {
        @SerializedName("redPacketId")
        public String redPacketId;

        @SerializedName("uid")
        public long uid;

        @SerializedName("receiveAmount")
        public long receiveAmount;

        @SerializedName("createTime")
        public String createTime;

        @SerializedName("receiver")
        public UserInfo receiver;

        public long getReceiveAmount() {
            return receiveAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public UserInfo getReceiver() {
            return receiver;
        }
    }

}
