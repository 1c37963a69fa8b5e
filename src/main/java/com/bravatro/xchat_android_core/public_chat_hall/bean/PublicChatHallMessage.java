/*
 * Serializable record of one public chat hall message: sender account, avatar and ext string,
 * message type, client message id, room id, timestamp and an attach string. It has getters only,
 * so its fields keep Java defaults (null or 0) unless something writes them directly, as Java
 * deserialization does.
 */
package com.bravatro.xchat_android_core.public_chat_hall.bean;

import java.io.Serializable;

public class PublicChatHallMessage implements Serializable {
    private String attach;
    private int fromAccount;
    private String fromAvator;
    private String fromExt;
    private long msgTimestamp;
    private String msgType;
    private String msgidClient;
    private String roomId;

    public String getAttach() {
        return attach;
    }

    public int getFromAccount() {
        return fromAccount;
    }

    public String getFromAvator() {
        return fromAvator;
    }

    public String getFromExt() {
        return fromExt;
    }

    public long getMsgTimestamp() {
        return msgTimestamp;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgidClient() {
        return msgidClient;
    }

    public String getRoomId() {
        return roomId;
    }
}
